/*
 * Layout that works alongside a video player. It shows the current article's author and follow
 * button, like and collect buttons, replay and back controls, and a horizontal row of recommended
 * articles. Butter Knife binds its child views and click handlers. Each action sends a request,
 * and its callback object updates the shared article field and the buttons. setVideoPlayer and
 * bindArticle must be called before the user acts, because the follow, collect, like and back
 * handlers read the player and the article.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;
import com.melvabex.joke.jokemodule.widget.video.VideoInteractionHelper;

import java.util.List;

public class HorizontalRecommendView extends LinearLayout {
    @BindView(R2.id.fl_hrvcontainer)
    FrameLayout frameLayout;
    @BindView(R2.id.ll_container)
    LinearLayout linearLayout;
    @BindView(R2.id.head_view)
    HeaderView myLoadImageView;
    @BindView(R2.id.tv_nick_name)
    TextView nickname;
    @BindView(R2.id.bt_attention)
    public TextView tvAttention;
    @BindView(R2.id.tv_replay)
    TextView replay;
    @BindView(R2.id.digg)
    public TextView digg;
    @BindView(R2.id.collect)
    public TextView collect;
    @BindView(R2.id.rv_horizontalvideo)
    public RecyclerView recyclerView;
    public HorizontalRecommendAdapter adapter;
    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    private List<JokeArticle> recommendList;
    private VideoInteractionHelper videoPlayNextManager;
    private JokeVideoPlayer videoPlayer;
    /**
     * Receives replay taps; it stays null until setReplayOnCLickLinstener is called, and replay()
     * checks for that.
     */
    public ReplayOnCLickLinstener replayListener;
    /**
     * Package-private so the callbacks and listeners in this package can read and update it.
     * bindArticle sets it.
     */
    JokeArticle article;
    /**
     * Kept on the view as well as in the adapter so the avatar click listener can reach it.
     */
    HorizontalRecommendAdapter.OnRecommendArticleClickListener articleClickListener;

    public interface ReplayOnCLickLinstener {
        void clickReplay();
    }

    public HorizontalRecommendView(Context context) {
        this(context, null);
    }

    public HorizontalRecommendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRecommendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * When signed out, the player is first asked to leave full screen, and the login screen opens
     * 200 ms later on this view's handler. When signed in, the author's follow status chooses
     * between a follow request and an unfollow request, and both report back through
     * AttentionCallback.
     */
    @OnClick(R2.id.bt_attention)
    public void attention() {
        if (!UserServiceManager.getInstance().isLogin()) {
            //跳转登录界面
            videoPlayer.backFromFull(getContext());
            postDelayed(new LoginRunnable(this), 200);
        } else {
            AttentionUserCallback callback = new AttentionCallback(this);
            UserInfo user = article.getAuthor();
            // Only status 3 sends a follow. Statuses 1 and 2, and also 4 or any other value, send
            // an unfollow.
            if (user.getFollowStatus() == 3) {//关注用户
                UserServiceManager.getInstance().attentionUser(user.getUserId(), callback);
            } else {//取消关注
                UserServiceManager.getInstance().cancelAttentionUser(user.getUserId(), callback);
            }
        }
    }

    /**
     * Uses the player's context, so setVideoPlayer must have been called first.
     */
    @OnClick(R2.id.iv_back)
    public void back() {
        MyVideoManager.backFromFullscreen(videoPlayer.getContext());
    }

    /**
     * Signed out, this takes the same leave-full-screen-then-login path as attention. Signed in,
     * the collected flag chooses the request: cancelCollect with CancelCollectCallback, or collect
     * with CollectCallback. The flag changes only when a request succeeds.
     */
    @OnClick(R2.id.collect)
    public void collect() {
        if (!UserServiceManager.getInstance().isLogin()) {
            videoPlayer.backFromFull(getContext());
            postDelayed(new LoginPromptRunnable(this), 200);
        } else {
            if (article.isCollected()) {
                ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().cancelCollectJokeArticle(article.articleId), new CancelCollectCallback(this));
            } else {
                ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().collectJokeArticle(article.articleId), new CollectCallback(this));
            }
        }
    }

    /**
     * There is no login check here. The liked flag chooses un-like or like, and the flag and count
     * change only inside the success callbacks.
     */
    @OnClick(R2.id.digg)
    public void digg() {
        if (article.liked) {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().cancelLikeJokeArticle(article.articleId), new CancelLikeCallback(this));
        } else {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().likeJokeArticle(article.articleId), new LikeCallback(this));
        }
    }

    /**
     * Fills the header and buttons from the article and hands the whole list to the adapter. The
     * like text is the formatted count when it is above zero and a fixed label otherwise: a
     * likeCount of 0 shows the label, and 12 shows formatCount(12). The avatar listener is rebuilt
     * on each bind so it carries the current author.
     */
    public void bindArticle(JokeArticle article, List<JokeArticle> articleList) {
        this.article = article;
        myLoadImageView.bindUserInfo(this.article.getAuthor());
        nickname.setText(this.article.getAuthor().getNickName());
        digg.setSelected(this.article.liked);
        digg.setText(this.article.getLikeCount() > 0 ? CountFormatUtils.formatCount(this.article.getLikeCount()) : "点赞");
        collect.setSelected(this.article.collected);
        adapter.setData(articleList);
        final UserInfo user = this.article.getAuthor();
        updateAttentionButton(user);
        myLoadImageView.setOnClickListener(new UserInfoClickListener(this, user));
    }

    /**
     * Makes the button visible first so that an earlier hide does not persist. Statuses 1 and 2
     * select the button with the followed or mutual label, and 3 deselects it with the follow
     * label. Status 4, or any other value, hides it.
     */
    public void updateAttentionButton(UserInfo user) {
        int att = user.getFollowStatus();
        tvAttention.setVisibility(VISIBLE);
        switch (att) {
            case 1: //已关注
                tvAttention.setText(tvAttention.getContext().getResources().getString(R.string.user_has_attention));
                tvAttention.setSelected(true);
                break;
            case 2: //互相关注
                tvAttention.setText(tvAttention.getContext().getResources().getString(R.string.user_mutual_attention));
                tvAttention.setSelected(true);
                break;
            case 3: //未关注
                tvAttention.setText(tvAttention.getContext().getResources().getString(R.string.user_attention));
                tvAttention.setSelected(false);
                break;
            case 4:
                tvAttention.setVisibility(GONE);
                break;
            default:
                tvAttention.setVisibility(GONE);
        }
    }

    @OnClick(R2.id.tv_replay)
    public void replay() {
        if (null != replayListener) {
            replayListener.clickReplay();
        }
    }

    /**
     * Stored for avatar clicks and forwarded to the adapter for list item clicks.
     */
    public void setOnRecommendArticleClickListener(final HorizontalRecommendAdapter.OnRecommendArticleClickListener listener) {
        this.articleClickListener = listener;
        if (null != adapter) {
            adapter.setOnRecommendArticleClickListener(listener);
        }
    }

    public void setReplayOnCLickLinstener(ReplayOnCLickLinstener replayOnCLickLinstener) {
        this.replayListener = replayOnCLickLinstener;
    }

    /**
     * Also forwarded to the adapter, whose item click handler reads the player for its analytics
     * event and listener call.
     */
    public void setVideoPlayer(JokeVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
        if (null != adapter) {
            adapter.setVideoPlayer(videoPlayer);
        }
    }

    /**
     * Inflates the layout into this view and then binds it. The RecyclerView can only be
     * configured after binding has filled its field. The horizontal LinearLayoutManager places the
     * recommended articles in one scrolling row.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.joke_layout_horizontal_video_recommend, this);
        // ButterKnife loads HorizontalRecommendView_ViewBinding, which fills the @BindView fields
        // and attaches the click handlers.
        ButterKnife.bind(this, view);
        adapter = new HorizontalRecommendAdapter(videoPlayer);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        setOnClickListener(new BlankClickListener(this));
        videoPlayNextManager = new VideoInteractionHelper(videoPlayer);
    }

    public JokeVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }
}
