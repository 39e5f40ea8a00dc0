/*
 * Feeds joke articles to a RecyclerView, picking a text, photo or video row for each article and
 * binding the shared parts before the type-specific ones. As an IAutoDataProvider it also gives
 * autoplay the item count and mp4 addresses. The JokeListItemListener from setListener and the
 * comment listener from the constructor are handed to each holder when it is bound, so a listener
 * set later reaches only rows bound after that. Outside code can find on-screen holders by article
 * or author id and refresh them in place without a full rebind.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;
import com.melvabex.joke.jokemodule.baselist.autoplay.IAutoDataProvider;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;
import com.melvabex.joke.jokemodule.ttad.AdDislikeListener;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class JokeListAdapter extends BaseRecycleAdapter<JokeArticle, RecyclerView.ViewHolder> implements IAutoDataProvider {
    /**
     * Handed to every holder on bind and may be null; the click listeners shown here check for
     * null and then do nothing.
     */
    protected JokeListItemListener listener;
    public AdDislikeListener dislikeListener;
    /**
     * 默认自动播放
     */
    protected boolean autoPlay = true;
    /**
     * 默认不是详情模式
     */
    protected boolean detailMode = false;

    @Override
    public int getDataCount() {
        return getItemCount();
    }

    /**
     * Gives the mp4 address only when the resource passes ObjectUtils.isNotEmpty and its type is 1 (video). Text,
     * photo and other items give null.
     */
    @Override
    public String getVideoUrl(int position) {
        JokeArticle jokeArticle = getItem(position);
        if (ObjectUtils.isNotEmpty(jokeArticle.resource)) {
            int type = jokeArticle.resource.getType();
            if (1 == type) {
                return jokeArticle.resource.getVideo().getUrls().getMp4();
            }
        }
        return null;
    }

    /**
     * Used to open the detail screen and to read string resources.
     */
    public Context context;

    public JokeListAdapter(Context context, DetailCommentAdapter.OnClickCommentListener commentListener) {
        this.context = context;
        this.commentListener = commentListener;
    }

    private DetailCommentAdapter.OnClickCommentListener commentListener;

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the factory, so view types and the holders created for them always agree.
        JokeArticle joke = getItem(position);
        return JokeListViewFactory.getViewType(joke);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return JokeListViewFactory.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JokeArticle article = getItem(position);
        // Shared fields are bound first for every row type; the cast requires each holder made by
        // the factory to be a JokeListBaseHolder.
        bindItemHolder((JokeListBaseHolder) holder, article, position);

        // Text rows need nothing beyond the shared bind, photo rows bind their grid, and video
        // rows bind their player and extra listeners.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case JokeListViewFactory.viewTypeText:
                break;
            case JokeListViewFactory.viewTypePhoto:
                JokeListPhotoHolder photoHolder = (JokeListPhotoHolder) holder;
                photoHolder.bindData(article, listener, context);
                break;
            case JokeListViewFactory.viewTypeVideo:
                JokeListVideoHolder videoHolder = (JokeListVideoHolder) holder;
                // detailMode is read on each bind, so a change affects only rows bound after it.
                videoHolder.setKeepPlayer(detailMode);

                // autoPlay is read per bind in the same way as detailMode.
                videoHolder.bindArticle(article, position, listener, autoPlay);
                // 编辑推荐精选视频列表/互动帖
                videoHolder.setOnRecommendArticleClickListener(new VideoRecommendClickListener(this, position, videoHolder, article));
                // 查看更多 自动播放
                videoHolder.setOnAutoPlayNextListener(new AutoPlayNextListener(this, position, videoHolder, article));

                break;
        }
    }

    /**
     * Decides by the video's pixel size. If the height is at least the width, the detail screen
     * opens; otherwise the video plays inside this row. For example, 720 wide by 1280 high opens
     * the detail screen, 1280 by 720 plays in place, and a square 720 by 720 also opens the detail
     * screen because the test is >=. article is the video to show, and article2 is the row's own
     * article, whose id becomes the parent id in the detail arguments.
     */
    final void openVideoOrDetail(JokeArticle article, JokeVideoPlayer player, int position, JokeListVideoHolder videoHolder, JokeArticle article2) {
        MediaResource.VideoItem video = article.getResource().getVideo();
        if (video.getH() >= video.getW()) {
            // 竖屏开启详情
            MyVideoManager.backFromFullscreen(player.getContext());
            JokeDetailArguments arguments = new JokeDetailArguments()
                    .setJokeArticle(article)
                    .setShowRecommend(true)
                    .setToCommentPlace(true)
                    .setParentArticleId(article2.getArticleId())
                    .setFrom("-首页推荐");
            JokeNavigator.openJokeDetail(context, arguments);
        } else {
            // 横屏直接播放
            playVideo(article, player, position, videoHolder, article2);
        }
    }

    /**
     * Puts the chosen article into this row's slot, rebinds the holder to it, and then loads and
     * starts the player. The history request is sent with a null callback, so its result is not
     * handled here.
     */
    private void playVideo(JokeArticle article, JokeVideoPlayer player, int position, JokeListVideoHolder videoHolder, JokeArticle article2) {
        MediaResource.VideoItem video = article.getResource().getVideo();
        // Replacing the list entry means later rebinds of this position show the new article; the
        // list change is not announced to RecyclerView, so the holder is rebound directly by the
        // next two calls.
        dataList.set(position, article);
        bindItemHolder(videoHolder, article, position);
        videoHolder.bindArticle(article, position, listener, autoPlay);

        player.loadVideoBean(video, article);
        player.startPlayLogic();

        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().writeStrategyHistory(article.getArticleId()), null);
    }

    /**
     * Overridable hook for the shared bind; onBindViewHolder and playVideo both call it.
     */
    protected void bindItemHolder(JokeListBaseHolder holder, JokeArticle article, int position) {
        holder.bind(article, listener, commentListener, position);
    }

    /**
     * Shows the follow button only when the article and its author are non-null, the author is
     * recommended and the follow status is 3. In every other case the button is hidden explicitly,
     * because a recycled holder keeps the visibility it had for its previous article.
     */
    protected void bindAttentionButton(JokeArticle article, JokeListBaseHolder holder) {
        if (article != null && article.getAuthor() != null && article.getAuthor().getRecommend()) {
            if (article.getAuthor().getFollowStatus() == 3) {
                holder.mTvAttentionBtn.setVisibility(View.VISIBLE);
                holder.mTvAttentionBtn.setText(context.getResources().getString(R.string.user_attention));
                // Each bind sets a new listener, which replaces the one left from the previous
                // article.
                holder.mTvAttentionBtn.setOnClickListener(new FollowClickListener(this, holder, article));
            } else {
                holder.mTvAttentionBtn.setVisibility(View.GONE);
            }
        } else {
            holder.mTvAttentionBtn.setVisibility(View.GONE);
        }

    }

    /**
     * Read on each bind; rows that are already bound keep the value they were given.
     */
    public void setDetailMode(boolean detailMode) {
        this.detailMode = detailMode;
    }

    public boolean getDetailMode() {
        return detailMode;
    }

    public void setListener(JokeListItemListener listener) {
        this.listener = listener;
    }

    /**
     * Only holders attached on screen can be found; if the row for the comment's article is not
     * attached, nothing is refreshed.
     */
    public void refreshHolderByBelong(RecyclerView recyclerView, JokeComment godInfo) {
        JokeListBaseHolder holder = findHolderByArticleId(recyclerView, godInfo.getBelongArticleId());

        if (holder != null) {
            holder.refreshGodComment(godInfo);
        }
    }

    /**
     * Updates only the count views of the visible row for this article id, without a rebind.
     */
    public void refreshArticleHolder(RecyclerView recyclerView, JokeArticle article) {
        JokeListBaseHolder holder = findHolderByArticleId(recyclerView, article.getArticleId());
        if (holder != null) {
            holder.bindCounts(article);
        }
    }

    /**
     * Walks the layout manager's attached children in order and returns the first
     * JokeListBaseHolder whose article id equals articleId, or null if none matches. A child that
     * throws, for example a holder with no article yet, is logged and skipped.
     */
    public JokeListBaseHolder findHolderByArticleId(RecyclerView recyclerView, String articleId) {
        for (int i = 0; i < recyclerView.getLayoutManager().getChildCount(); i++) {
            View childView = recyclerView.getLayoutManager().getChildAt(i);
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
            try {
                if (viewHolder instanceof JokeListBaseHolder) {
                    JokeListBaseHolder holder = (JokeListBaseHolder) viewHolder;
                    if (holder.joke.getArticleId().equals(articleId)) {
                        return holder;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Works like findHolderByArticleId but collects every attached holder whose author id matches,
     * in child order; an empty list means no such row is on screen. Articles without an author are
     * skipped, and a child that throws is logged and skipped.
     */
    public List<JokeListBaseHolder> findHoldersByAuthor(RecyclerView recyclerView, String userId) {
        List<JokeListBaseHolder> holderList = new ArrayList<>();
        for (int i = 0; i < recyclerView.getLayoutManager().getChildCount(); i++) {
            View childView = recyclerView.getLayoutManager().getChildAt(i);
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
            try {
                if (viewHolder instanceof JokeListBaseHolder) {
                    JokeListBaseHolder holder = (JokeListBaseHolder) viewHolder;
                    UserInfo articleAuthor = holder.joke.getAuthor();
                    if (articleAuthor != null && articleAuthor.getUserId().equals(userId)) {
                        holderList.add(holder);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return holderList;
    }


    /**
     * Linear search giving the first index with this id. An id for which ObjectUtils.isEmpty holds never matches.
     * Returns -1 when the list is empty or the id is not found.
     */
    public int indexOfArticle(String articleId) {
        if (getItemCount() > 0) {
            for (int i = 0; i < getDataList().size(); i++) {
                if (!ObjectUtils.isEmpty(articleId) && articleId.equals(getDataList().get(i).getArticleId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Read on each video bind, so a change affects only rows bound after it.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDislikeListener(AdDislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }
}
