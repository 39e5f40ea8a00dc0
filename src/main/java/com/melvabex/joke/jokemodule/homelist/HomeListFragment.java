/*
 * Channel-specific home feed page built on JokeListFragment, with newInstance wiring a
 * HomeListPresenter for the same channel. The initial load starts from whichever of initData,
 * setUserVisibleHint or onHiddenChanged first sees the page visible, and dataLoaded stops a second
 * initial load, so later visibility changes restart auto play. Scrolling posts RefreshEvent and
 * FlagHolder events over EventBus, dislikes remove items, and a HomeRefreshEvent scrolls to the
 * top and refreshes. For the COMMEND channel an inner publish listener shows a progress header
 * above the list during an upload and puts the published article at the top on success.
 */
package com.melvabex.joke.jokemodule.homelist;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.baselibrary.utils.TopToastUtils;
import com.melvabex.joke.baselibrary.widget.refresh.OnPreLoadMoreListener;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.event.HomeRefreshEvent;
import com.melvabex.joke.componentservice.event.FlagHolder;
import com.melvabex.joke.componentservice.event.RefreshEvent;
import com.melvabex.joke.componentservice.convert.DebugFlags;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.componentservice.module.dataAnalysis.TopPage;
import com.melvabex.joke.componentservice.module.joke.PullAutoPlayListener;
import com.melvabex.joke.componentservice.module.post.OnPublishListener;
import com.melvabex.joke.componentservice.module.post.PostService;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.DislikePopupManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;
import com.melvabex.joke.jokemodule.home.HomeFragment;
import com.melvabex.joke.jokemodule.home.adapter.HomeListAdapter;
import com.melvabex.joke.jokemodule.homelist.attention.HomeAttentionTipManager;
import com.melvabex.joke.jokemodule.ttad.AdDislikeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeListFragment<P extends HomeListContract.Presenter> extends JokeListFragment<P> implements
        HomeListContract.View<P>, OnPreLoadMoreListener,
        TopPage, HomeListAdapter.OnHomeListDeleteListener {

    /**
     * Bundle key under which newInstance stores the channel that initData reads back.
     */
    protected static final String ARG_CHANNEL = "params_key_channel";
    /**
     * 频道
     */
    public String channel;

    public PopupWindow popupWindow;
    @BindView(R.id.iv_first_bg)
    ImageView mIvFirstBg;

    /**
     * Set once the initial loadData(true) is requested; decides whether becoming visible loads
     * data or only resumes auto play.
     */
    protected boolean dataLoaded;

    /**
     * Set at the end of initData, so visibility changes that arrive earlier do not start loading
     * or auto play.
     */
    private boolean initialized;
    /**
     * Channel for which the scroll check uses the larger threshold of 6.
     */
    private static final String CHANNEL_JOKE = "JOKE";

    /**
     * Created only for the COMMEND channel and only when the post service is found; null
     * otherwise.
     */
    private HomeListFragment.OnArticlePublishListener publishListener;
    /**
     * Looked up only for the COMMEND channel; also read by CancelPublishCallback and the header's
     * click handler.
     */
    PostService postService;

    private long lastCheckTime;

    /**
     * Posts a RefreshEvent whose flag is true once the last visible position reaches 3, or 6 on
     * the JOKE channel; for example, JOKE with last visible position 5 gives 5 >= 6, false.
     * Nothing is posted while full-screen video shows, and any exception is printed and swallowed.
     */
    private void reportScrollPosition(){
       try {
           if(MyVideoManager.isFullscreenShowing(activity)) return;
           LinearLayoutManager layoutManager = (LinearLayoutManager) mRecycleView.getLayoutManager();
           int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
           int count = adapter.getItemCount();
           LogUtils.d("lastVisibleItemPosition=" + lastVisibleItemPosition +",count=" + count);

           int checkCount = 3;
           if (CHANNEL_JOKE.equals(channel))
               checkCount = 6;
           // NO_POSITION (-1) comes back when no item is visible, for example in an empty list,
           // and then no event is posted.
           if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
               boolean isShow = lastVisibleItemPosition >= checkCount;
               long now = System.currentTimeMillis();
               EventBus.getDefault().post(new RefreshEvent(isShow));
               lastCheckTime = now;
           }

       }catch (Exception e){
           e.printStackTrace();
       }
    }

    /**
     * Creates the HomeListAdapter only once, so later calls such as the one from onPublishStart
     * keep the existing adapter and its data; the fragment registers as item, dislike and delete
     * listener.
     */
    @Override
    protected void initAdapter() {
        if (adapter == null) {
            adapter = new HomeListAdapter(getActivity(), this);
            adapter.setListener((JokeListItemListener) this);
            adapter.setDislikeListener((AdDislikeListener) this);
            mRecycleView.setAdapter(adapter);
            ((HomeListAdapter) adapter).setOnHomeListDeleteListener(this);
        }
    }

    /**
     * The channel is read before anything below uses it, and initialized is set only after this
     * setup.
     */
    @Override
    public void initData(Bundle args) {
        super.initData(args);
        // A missing key gives an empty channel, which matches neither special channel.
        channel = args.getString(ARG_CHANNEL, "");
        adapter.setDetailMode(isCommendList());
        computeTopOffset();

        initialized = true;

        // Only COMMEND registers for publish progress and asks the presenter for the notice
        // permission; without the post service, publish events are not shown.
        if ("COMMEND".equals(channel)) {
            postService = (PostService) Router.getInstance().getService(PostService.class.getSimpleName());
            if (postService != null) {
                publishListener = new OnArticlePublishListener();
                postService.registPublishListener(publishListener);
            }
            getPresenter().uploadNoticePermission(getContext());

        }
        // Runs for every channel on each initData.
        HomeAttentionTipManager.getInstance().recordLaunchTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed page stops hearing publish progress; only the live COMMEND page shows it.
        if (publishListener != null) {
            // postService is non-null here because publishListener is only created after that null
            // check.
            postService.unregistPublishListener(publishListener);
        }
    }

    @Override
    protected String getEventTag() {
        // The tag is the fixed prefix followed by the channel; an empty channel yields the prefix
        // alone.
        return "首页" + channel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_home_fragment_list;
    }



    @Override
    public void onListShown() {
        super.onListShown();
        // Only a HomeFragment parent is asked to show its download progress.
        if(getParentFragment() != null && getParentFragment() instanceof HomeFragment){
            ((HomeFragment) getParentFragment()).showDownloadProgress();
        }
    }

    /**
     * Links the fragment and a new presenter for the same channel both ways before any lifecycle
     * callback, so initData and the visibility callbacks can call getPresenter.
     */
    public static HomeListFragment newInstance(String channel) {
        HomeListFragment fragment = new HomeListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CHANNEL, channel);
        fragment.setArguments(args);
        BasePresenterImpl presenter = new HomeListPresenter<>(channel);
        fragment.setPresenter(presenter);
        presenter.setView(fragment);
        return fragment;
    }

    @Override
    protected void onReload() {
        super.onReload();

        // After the base reload, a HomeFragment parent is asked to refresh its category list if it
        // is empty.
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).refreshCategoriesIfEmpty();
        }

    }

    /**
     * Starts the initial load only when the page is visible and DebugFlags.enabled is false;
     * otherwise the load waits for setUserVisibleHint or onHiddenChanged.
     */
    protected void computeTopOffset() {
        if (getUserVisibleHint() && !DebugFlags.enabled) {
            getPresenter().loadData(true);
            dataLoaded = true;
        }
    }

    @Override
    public boolean shouldAutoPlay() {
        return true;
    }

    @Override
    public boolean canAutoPlay() {
        // Auto play needs the base condition and, when the host activity implements
        // PullAutoPlayListener, its permission; other activities add no restriction.
        boolean canPullAutoPlay = true;
        if (getActivity() instanceof PullAutoPlayListener)
            canPullAutoPlay = ((PullAutoPlayListener) getActivity()).canPullAutoPlay();
        return super.canAutoPlay() && canPullAutoPlay;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        reportScrollPosition();
        // Only downward scrolls (positive dy) post FlagHolder(false).
        if(dy>0){
            EventBus.getDefault().post(new FlagHolder(false));
        }
    }

    @Override
    public String getTopPage() {
        return channel;
    }

    @Override
    public void hideFirstBg() {
        // The visibility is changed only when the background is not already gone.
        if (mIvFirstBg.getVisibility() != View.GONE)
            mIvFirstBg.setVisibility(View.GONE);
    }

    @Override
    public void onAttentionComplete(final JokeListVideoHolder holder, JokeArticle article, int position) {
        // The attention tip is not shown over full-screen video.
        if (!MyVideoManager.isFullscreenShowing(activity)) {
            HomeAttentionTipManager.getInstance().showAttentionTip(activity, holder.mTvAttentionBtn, mRecycleView, article);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When shown while user-visible, the page marks its channel as top page, then either
        // resumes auto play or, if nothing was loaded yet, starts the initial load.
        if (!hidden && getUserVisibleHint()) {
            AnalysisManager.getInstance().setTopPage(getTopPage());
            AnalysisManager.getInstance().setTopPage(getTopPage());

            if (dataLoaded) {
                autoPlay();
            } else {
                getPresenter().loadData(true);
                dataLoaded = true;
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The top page is recorded on any visible hint, but loading or auto play waits until
        // initData has set initialized.
        if (isVisibleToUser) {
            AnalysisManager.getInstance().setTopPage(getTopPage());
        }

        if (isVisibleToUser && initialized) {
            if (!dataLoaded) {
                getPresenter().loadData(true);
                dataLoaded = true;
            } else {
                autoPlay();
            }
        }
    }


    @Override
    public void onPreLoadMore() {
        // Next-page preload passes false, while the initial load passes true.
        getPresenter().loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()&&!isHidden()){
            Fragment homeFragment = getParentFragment();
            // The top page is claimed on resume only when this page and its parent are visible,
            // the parent is resumed, and the host is the top activity.
            if(homeFragment != null && !homeFragment.isHidden() && ActivityUtils.getTopActivity() == getActivity() && homeFragment.isResumed() && homeFragment.getUserVisibleHint()){
                AnalysisManager.getInstance().setTopPage(getTopPage());
            }
        }

    }

    @Override
    public void onHomeItemDelete(JokeListBaseHolder holder, int position, JokeArticle article) {
        // Uses a new popup manager per delete; when its dislike fires, AdDislikeCallback removes
        // the item at this position and restarts auto play.
        DislikePopupManager dislikePopupManager = new DislikePopupManager();
        dislikePopupManager.bindHolderDislike(holder, position, article
                , new AdDislikeCallback(this, position));
    }

    /**
     * 处理下拉回首页刷新的EventBus
     */
    @Subscribe
    public void onHomeRefreshEvent(HomeRefreshEvent homeRefreshEvent) {
        // Only the shown, user-visible channel reacts, so one event refreshes only the page on
        // screen.
        if (!isHidden() && getUserVisibleHint()) {
            mRecycleView.scrollToPosition(0);
            autoPullRefresh();
            EventReporter.reportEvent187();
        }
    }

    /**
     * Shows upload progress as a list header. rootView is inflated and bound once on the first
     * onPublishStart and reused, and the other callbacks use its views, so onPublishStart must
     * come first. An error turns the text into a retry control and shows the cancel icon, while
     * cancel or success removes the header.
     */
    public class OnArticlePublishListener implements OnPublishListener, View.OnClickListener {

        @BindView(R.id.rl_video_thumb)
        RelativeLayout rlVideoThumb;
        @BindView(R.id.iv_video_thumb)
        MyLoadImageView ivThumb;
        @BindView(R.id.iv_video_play)
        ImageView ivPlayBtn;
        @BindView(R.id.joke_textview)
        TextView tvProgress;
        @BindView(R.id.joke_progressbar)
        ProgressBar progressBar;
        @BindView(R.id.iv_cancel)
        ImageView ivCancel;
        @BindView(R.id.tv_post_text)
        TextView tvPostText;
        @BindView(R.id.joke_relativelayout)
        RelativeLayout jokeRelativeLayout;
        private View rootView;

        /**
         * Gives CancelPublishCallback access to the outer fragment.
         */
        HomeListFragment getFragment() {
            return HomeListFragment.this;
        }

        @Override
        public void onPublishStart(String coverUrl, String articleType, List<UploadMediaInfo> mediaInfoList, String contentText) {

            // Inflated without attaching, because the list adds it as a header further down.
            if (rootView == null) {
                rootView = LayoutInflater.from(activity).
                        inflate(R.layout.joke_layout_home_list_publish_progress, mRecycleView, false);
                ButterKnife.bind(this, rootView);

                ivCancel.setOnClickListener(this);
            }

            // Text and colour come from resources, which need the fragment attached; the progress
            // bar is reset in any case.
            if (isAdded()) {
                String str = getContext().getResources().getString(R.string.joke_home_list_publish_progress);
                tvProgress.setText(String.format(str, 0));
                tvProgress.setTextColor(getResources().getColor(R.color.text_color_3));
                tvProgress.setOnClickListener(null);
                ivCancel.setVisibility(View.GONE);
            }
            progressBar.setProgress(0);

            //发布列表占位图判断
            if (ObjectUtils.isEmpty(mediaInfoList)) {
                tvPostText.setVisibility(View.VISIBLE);
                tvPostText.setText(contentText);
                ivThumb.setVisibility(View.GONE);
                rlVideoThumb.setVisibility(View.GONE);
                ivPlayBtn.setVisibility(View.GONE);
                jokeRelativeLayout.setVisibility(View.GONE);
            }

            // With media, video shows the thumbnail container, thumbnail and play button; other
            // types hide only the video thumbnail container.
            if (!ObjectUtils.isEmpty(mediaInfoList) && "video".equals(articleType)) {
                rlVideoThumb.setVisibility(View.VISIBLE);
                tvPostText.setVisibility(View.GONE);
                ivThumb.setVisibility(View.VISIBLE);
                jokeRelativeLayout.setVisibility(View.VISIBLE);
                ivPlayBtn.setVisibility(View.VISIBLE);
            } else if (!ObjectUtils.isEmpty(mediaInfoList) && !"video".equals(articleType)) {
                rlVideoThumb.setVisibility(View.GONE);
                tvPostText.setVisibility(View.GONE);
                ivThumb.setVisibility(View.VISIBLE);
                jokeRelativeLayout.setVisibility(View.VISIBLE);
                ivPlayBtn.setVisibility(View.VISIBLE);
            }

            if (!ObjectUtils.isEmpty(coverUrl)) {
                // coverUrl is treated as a local file path.
                ivThumb.setImageURI(Uri.fromFile(new File(coverUrl)));
            }
            mRecycleView.scrollToPosition(0);
            // Ensures an adapter exists before its data list is read below.
            initAdapter();

            // An empty list is set so the data list exists when the header is shown and when
            // onPublishSuccess inserts into it.
            if (ObjectUtils.isEmpty(adapter.getDataList())) {
                List<JokeArticle> dataList = new ArrayList<JokeArticle>();
                adapter.setData(dataList);
            }

            // rootView is added only when the list has no header, so a repeated start reuses the
            // header already present.
            if (null == mRecycleView.getHeader())
                mRecycleView.addHeaderView(rootView);

            showLoadSuccess();
        }

        @Override
        public void onProgressChanged(float progress) {
            // Progress is a fraction; for example, 0.456 becomes 45 after truncation.
            int progressInt = (int) (progress * 100);
            if (isAdded()) {
                String str = getResources().getString(R.string.joke_home_list_publish_progress);
                tvProgress.setText(String.format(str, progressInt));
            }
            progressBar.setProgress(progressInt);
        }

        @Override
        public void onPublishError(Throwable error) {
            if (isAdded()) {
                tvProgress.setTextColor(getResources().getColor(R.color.app_news_color));
                tvProgress.setText(getResources().getString(R.string.joke_home_list_publish_error));
            }
            // After an error, tapping the text republishes through onClick, and the cancel icon
            // appears.
            tvProgress.setOnClickListener(this);
            ivCancel.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPublishCancel() {
            tvProgress.setOnClickListener(null);
            // Removes the list's current header, which is the progress header added in
            // onPublishStart.
            mRecycleView.removeHeaderView(mRecycleView.getHeader());
        }

        @Override
        public void onPublishSuccess(JokeArticle article) {

            // The article is handed to the presenter and inserted at index 0 of the data list, and
            // then the progress header is removed.
            getPresenter().setLastPublishArticle(article);
            adapter.getDataList().add(0, article);
            mRecycleView.removeHeaderView(mRecycleView.getHeader());
            autoPlay();

            TopToastUtils.showToast(getContext(), "发布成功");
        }

        @Override
        public void onClick(View v) {
            // Clicks do nothing without the post service; the text is clickable only after an
            // error.
            if (postService != null ) {
                if (v.getId() == R.id.joke_textview) {
                    postService.republishArticle();
                } else if (v.getId() == R.id.iv_cancel) {
                    DialogUtils.showMessageDialog(activity, "确定取消发布吗？", "取消", "确定", new CancelPublishCallback(this));
                }
            }
        }

    }

}
