/*
 * Base fragment for a scrolling list of joke articles. It shows a header-aware RecyclerView inside
 * a pull-to-refresh layout, asks a presenter for pages and applies the results. It turns item
 * callbacks (taps, likes, dislikes, shares, photos, games, topics) into presenter calls,
 * navigation or opening a detail overlay. The lifecycle and visibility callbacks onResume,
 * onPause, onHiddenChanged and setUserVisibleHint each switch autoPlayController and
 * scrollAutoPlayToggle on or off and post a delayed visibility check. EventBus subscriptions,
 * registered in initData and removed in onDestroy, keep on-screen holders and backing data in step
 * with profile, follow, comment and article changes. Per-list video state is reached through
 * getListHelper, keyed by getListId, and the same id tags the detail screen so its selection
 * events can be matched back to this list.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.baselibrary.widget.refresh.LastItemPreLoadHook;
import com.melvabex.joke.baselibrary.widget.refresh.ListDividerDecoration;
import com.melvabex.joke.baselibrary.widget.refresh.OnPreLoadMoreListener;
import com.melvabex.joke.baselibrary.widget.refresh.PreLoadMoreSmartRefreshLayout;
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.event.AdViewHolder;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.event.EmptyEventH;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoLauncher;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.bean.GameInfo;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.analytics.VideoSwitchUtil;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListAdapter;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;
import com.melvabex.joke.jokemodule.baselist.autoplay.BaseAutoPlayHelper;
import com.melvabex.joke.jokemodule.baselist.like.BounceAnimator;
import com.melvabex.joke.jokemodule.baselist.like.LikeToastHelper;
import com.melvabex.joke.jokemodule.comment2.ArticleTag;
import com.melvabex.joke.jokemodule.comment2.JokeCommentHolder;
import com.melvabex.joke.jokemodule.business.GameRankActivity;
import com.melvabex.joke.jokemodule.business.GameReporter;
import com.melvabex.joke.jokemodule.business.GameWebActivity;
import com.melvabex.joke.jokemodule.detail.JokeDetailContainerFragment;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;
import com.melvabex.joke.jokemodule.history.HistoryListFragment;
import com.melvabex.joke.jokemodule.homelist.ActionMiddleHelper;
import com.melvabex.joke.jokemodule.homelist.HomeListFragment;
import com.melvabex.joke.jokemodule.ttad.AdDislikeListener;
import com.melvabex.joke.jokemodule.ttad.CustomAdViewHolder;
import com.melvabex.joke.jokemodule.widget.horizontalrecommend.AutoPlayNextView;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Generic over the presenter type so subclasses get a typed getPresenter(). The fragment
 * implements the item, comment, pre-load and ad-dislike listener interfaces itself, so the adapter
 * and refresh layout call straight back into it.
 */
public abstract class JokeListFragment<P extends JokeListContract.Presenter>
        extends PresenterFragment<P> implements JokeListContract.View<P>,
        JokeListItemListener, DetailCommentAdapter.OnClickCommentListener, OnPreLoadMoreListener, AdDislikeListener {

    /**
     * Bound from R.id.recyclerView. Its adapter's getHeaderCount is added to data indexes to get
     * layout positions in onJokeDetailListSelectedEvent.
     */
    @BindView(R.id.recyclerView)
    public HeaderAndFooterRecycleView mRecycleView;

    /**
     * Stamped in autoPullRefresh. isRecentPullRefresh treats a refresh as recent for 10 seconds
     * after this time.
     */
    protected long pullRefreshTime;
    /**
     * Set by autoPullRefresh and cleared by finishLoadingAnim. While it is set and recent,
     * showDetail returns without opening anything.
     */
    protected boolean isPullRefreshing;

    /**
     * Created in initView and attached to the list and adapter. Every lifecycle method null-checks
     * it, because setUserVisibleHint and onHiddenChanged can run when it is not yet created.
     */
    public BaseAutoPlayHelper autoPlayController;

    @BindView(R.id.refreshLayout)
    protected PreLoadMoreSmartRefreshLayout mSmartRefreshLayout;

    /**
     * Created once by initAdapter. The event handlers return early while it is still null.
     */
    public JokeListAdapter adapter;

    /**
     * Sets the scan direction in reportVisibleItems. When true, visible items are walked from
     * first to last. When false, they are walked from last to first.
     */
    boolean reverseLayout = false;

    public static final int PAGE_SIZE = 8;
    /**
     * Screen-space Y of the middle line of the content band. It is computed once in initData and
     * passed to every ActionMiddleHelper check in reportVisibleItems.
     */
    public int topOffset;
    private TestDetailFragment detailFragment;

    /**
     * Decides whether an item's on-screen rect is entering or leaving the middle line. It is
     * created in initData, and reportVisibleItems relies on it being set.
     */
    private ActionMiddleHelper autoPlayChecker;
    /**
     * Filled lazily by getListId and never reassigned afterwards.
     */
    private String listId;
    /**
     * Created in initView. This class only calls enable and disable on it, so it can be toggled
     * any number of times.
     */
    protected ScreenOrientationListener scrollAutoPlayToggle;
    /**
     * Receives the list returned by the last openDetail call. onJokeDetailListSelectedEvent
     * ignores selection events until it holds at least one article.
     */
    protected List<JokeArticle> detailList;

    /**
     * The offset is the status height plus the top bar plus half of the band left between the two
     * bars. For example, if ScreenUtils.getScreenHeight() is 1920, the status is 60, the top bar is 144 and the bottom is
     * 153, the band is 1563 and the result is 60 + 144 + 781 = 985.
     */
    private int computeTopOffset() {
        int statusHeight = BarUtils.getStatusBarHeight();
        int titleTopHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.base_topbar_height);
        // The bottom bar is a fixed 51 dp converted for the current density, for example 153 px at
        // density 3.
        int titleBottomHeight = SizeUtils.dp2px(51.0F);
        int middleHeight = ScreenUtils.getScreenHeight() - statusHeight - titleTopHeight - titleBottomHeight;
        // Integer division drops the odd pixel of the band, so 1563 gives 781 and the line sits
        // half a pixel above true centre.
        return statusHeight + titleTopHeight + middleHeight / 2;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the recyclerView and refreshLayout ids that the bindings above
        // expect.
        return R.layout.joke_fragment_list;
    }

    @Override
    protected void onReload() {
        // The guard stops a second full reload while a request is in flight, so repeated taps on
        // the retry view do nothing until loading ends.
        if (!getPresenter().isLoading()) {
            showLoading();
            // Passes true. onPreLoadMore uses the same call with false.
            getPresenter().loadData(true);
        }
    }

    @Override
    public void onPreLoadMore() {
        // Called by the refresh layout through the pre-load hook that initData installs. The false
        // flag is the only difference from onReload's request.
        getPresenter().loadData(false);
    }

    @Override
    public void onCallRecommendInfo(JokeListVideoHolder viewHolder, JokeArticle joke, int position) {

    }

    @Override
    public void onMergelistEnterClicked(JokeListVideoHolder viewHolder, JokeArticle item, int position) {
        // Opens the detail with both the comment section and the merge-list flag turned on.
        showDetail(true, true, viewHolder);
    }

    @Override
    public void onVideoFullScreenBtnClicked(JokeListVideoHolder holder, JokeArticle data, int position) {
        JokeVideoPlayer jokeVideoPlayer = holder.jokeVideoPlayer;
        MediaResource.VideoItem videoItem = data.resource.getVideo();
        // Portrait or square videos open the detail screen instead of going full screen. For
        // example, 720x1280 opens the detail, while 1280x720 takes the else branch.
        if (videoItem.getH() >= videoItem.getW()) {
            showDetail(false, holder);
            EventReporter.reportEvent479();
        } else {
            RefreshState refreshState = mSmartRefreshLayout.getState();
            // Landscape full screen is not started while a pull refresh is running, so a tap
            // during refresh does nothing.
            if (refreshState != RefreshState.Refreshing) {
                jokeVideoPlayer.startWindowFullscreen(getActivity(), true, true);
            }
        }
    }

    @Override
    public void onAttentionComplete(JokeListVideoHolder viewHolder, JokeArticle item, int position) {

    }

    @Override
    public void onItemClicked(JokeListBaseHolder viewHolder, JokeArticle item, int position) {
        showDetail(false, viewHolder);
    }

    @Override
    public void onCommentClicked(JokeListBaseHolder viewHolder, JokeArticle item, int position) {
        // Same as onItemClicked, except true asks the detail to jump to the comment place.
        showDetail(true, viewHolder);
    }

    @Override
    public void onLikeClicked(JokeListBaseHolder viewHolder, JokeArticle item, int position) {
        // 请求点赞
        getPresenter().likeArticle(viewHolder, item, position);

        // item.liked is read after the presenter call. Both the tip and the history save run only
        // when it reads false at that point.
        if (!item.liked) {
            LikeToastHelper.showTipIfAvailable(getContext());
        }

        // History lists do not save to history. The request is sent with a null callback, so its
        // outcome is not handled here.
        if (!item.liked && !(this instanceof HistoryListFragment)) {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().saveMyHistory(item.getArticleId()), null);
        }
    }

    @Override
    public void onWechatShareClicked(JokeListBaseHolder viewHolder, JokeArticle item, int position) {
        // The share service is looked up by simple class name. If it is missing, the tap does
        // nothing.
        Object service = Router.getInstance().getService(ShareService.class.getSimpleName());
        if (service != null) {
            ShareService shareService = (ShareService) service;
            // The holder and article are handed to SimpleShareListener together with this
            // fragment, so the listener can reach all three.
            shareService.showShare(MediaConverter.toShareFromArticle(item, false), getActivity(), 3,
                    new SimpleShareListener(JokeListFragment.this, item, viewHolder));
        }
    }

    @Override
    public void onShareClicked(JokeListBaseHolder viewHolder, JokeArticle item, int position) {
        // The event is reported before the service lookup, so it is logged even when no share
        // service exists.
        EventReporter.reportEvent17(item);
        if (!(this instanceof HistoryListFragment)) {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().saveMyHistory(item.getArticleId()), null);
        }

        ShareContent shareContent = MediaConverter.toShareFromArticle(item, false);
        Object service = Router.getInstance().getService(ShareService.class.getSimpleName());
        if (service != null) {
            ShareService shareService = (ShareService) service;
            shareService.showdialog(shareContent, getActivity(), new ArticleShareListener(JokeListFragment.this, item, viewHolder, position));
            // After the dialog opens, a visible full-screen player has auto-next switched off.
            // This stops it advancing to another video behind the dialog. The cast expects that
            // player to be a JokeVideoPlayer.
            GSYVideoPlayer fullWindowPlayer = MyVideoManager.getFullscreenPlayer(activity);
            if (fullWindowPlayer != null) {
                AutoPlayNextView nextView = ((JokeVideoPlayer) fullWindowPlayer).getAutoPlayNextView();
                nextView.setAutoNextEnable(false);
            }
        }
    }

    @Override
    public void onDislikeClicked(JokeListBaseHolder viewHolder, JokeArticle item, int position) {
        // The bounce runs only on the first dislike and when the icon has no animation in progress
        // (hasTransientState), so rapid taps do not stack animations. The presenter is still
        // called on every tap.
        if (!item.isDisliked() && !viewHolder.mIvDislike.hasTransientState()) {
            BounceAnimator bounceAnimator = new BounceAnimator(viewHolder.mIvDislike);
            bounceAnimator.bounce();
        }

        getPresenter().dislikeArticle(viewHolder, item, position);
    }

    @Override
    public void onPhotoClicked(JokeArticle joke, int index, View imageView, ImageGridView imageGridView, RecyclerView
            browseRecyclerView) {
        BrowseInfo browseInfo = MediaConverter.buildArticleBrowse(joke, index);
        // The tapped view, index and grid RecyclerView go to the photo browser together with the
        // browse info built for that index.
        BrowsePhotoLauncher.openFromRecyclerViewWithBean(getActivity(), browseInfo, imageView,
                index, imageGridView.recyclerView, joke);
        // Same history rule as onLikeClicked: history is saved only for an article not yet liked,
        // and never from the history list.
        if (!joke.liked && !(this instanceof HistoryListFragment)) {
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().saveMyHistory(joke.getArticleId()),
                    null);
        }
    }

    @Override
    public void onClickCommentContent(JokeComment comment) {
        // Finds the on-screen holder whose article owns the comment. The detail is opened from
        // that holder with the comment section in view.
        JokeListBaseHolder viewHolder = adapter.findHolderByArticleId(mRecycleView, comment.getBelongArticleId());
        showDetail(true, viewHolder);
        EventReporter.reportEvent151(viewHolder.joke);
    }


    @Override
    public void onDeleteComment(JokeComment comment, int position) {

    }

    @Override
    public void onPlayGameClicked(JokeListBaseHolder viewHolder, JokeArticle item, int position) {
        // Only the first entry of item.games is used, so the list must contain at least one game.
        GameInfo gameInfo = item.games.get(0);
        GameReporter.report(gameInfo.getGameId());
        EventReporter.reportGameEvent371(item);

        // The game list URL is stored in the shared service before the game activity starts.
        MyServiceManager.getInstance().setGameCenterUrl(gameInfo.getGameList());
        GameWebActivity.start(gameInfo.getGameUrl());
    }

    @Override
    public void onGameRankClicked(JokeListBaseHolder holder, JokeArticle item, int position) {
        GameInfo gameInfo = item.games.get(0);
        EventReporter.reportGameEvent372(item);
        MyServiceManager.getInstance().setGameCenterUrl(gameInfo.getGameList());
        // The numeric game id is turned into a string by concatenating it with the empty string.
        GameRankActivity.start(gameInfo.getRankUrl(), "" + gameInfo.getGameId());
    }

    @Override
    public void onTopicTagClicked(TopicDetail topic) {
        EventReporter.reportTopicEvent307(topic.getTopicTypeId());
        JokeNavigator.openTopic(getContext(), topic);
    }

    @Override
    public void showFailedView() {
        showLoadFailed();
        // Playback is completed only when the fragment is really on screen: not hidden up the
        // tree, visible and user-visible.
        if (!isHiddenRecursive() && isVisible() && getUserVisibleHint()) {
            MyVideoManager.completeAll();
        }
    }

    @Override
    public void showEmptyView() {
        showEmpty();
    }

    @Override
    public void fillData(List<JokeArticle> articleList, List<JokeArticle> feedList, boolean isDist) {
        // Load more is re-enabled here. The results are applied by LoadDataResultRunnable on a
        // later pass of the layout's message queue, with isDist and both lists passed through
        // unchanged.
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.postDelayed(new LoadDataResultRunnable(this, isDist, articleList, feedList), 0);
    }

    @Override
    public void finishLoadingAnim(boolean isLoading, boolean noMoreFeeds) {
        // Both branches clear the pull flag, so showDetail works again as soon as any load
        // finishes.
        isPullRefreshing = false;
        if (isLoading) {
            int count = adapter.getDataCount();
            // After a refresh, the list helper is enabled only while fewer than 8 items are
            // loaded. For example, 5 items enable it and 12 disable it.
            getListHelper().setEnabled(count < 8);
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            // A fresh refresh clears any earlier no-more-data footer.
            mSmartRefreshLayout.setNoMoreData(false);
        } else {
            if (noMoreFeeds) {
                // When paging reports no more feeds, the footer switches to its no-more state and
                // the list helper is enabled.
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                getListHelper().setEnabled(true);
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
            // Re-arms the pre-load hook so the next approach to the last item can trigger
            // onPreLoadMore again.
            mSmartRefreshLayout.resetPreLoadMore();
        }
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void adDislike() {
        // Runs the same delayed auto-play check as a normal scroll settle, after an ad is
        // dismissed.
        autoPlay();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, all players stop and both the controller and the toggle are switched off.
        // When shown, the controller comes back, but the toggle is re-enabled only if the
        // user-visible hint is also true.
        if (hidden) {
            if (autoPlayController != null) {
                autoPlayController.stopAllPlayers();
                autoPlayController.setEnabled(false);
            }
            disableAutoPlay();
        } else {
            if (autoPlayController != null) {
                autoPlayController.setEnabled(true);
            }
            boolean userVisibleHint = getUserVisibleHint();
            if (userVisibleHint) {
                enableAutoPlayIfAllowed();
            }
        }
        // Runs in both branches, so the delayed visibility check follows every hide and every
        // show.
        postCheckVisible();
    }

    private void postCheckVisible() {
        // The Handler uses the calling thread's looper. ScreenSizeRunnable runs 50 ms later with
        // this fragment.
        new Handler().postDelayed(new ScreenSizeRunnable(this), 50);
    }

    @Override
    public boolean isHiddenRecursive() {
        // An open detail overlay counts as hidden even when this fragment and its parents are not
        // hidden themselves.
        if ((getActivity() != null && isDetailShowing(getActivity())) || super.isHiddenRecursive()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Mirrors onHiddenChanged. On becoming visible, it goes through
        // enableAutoPlayIfVisible(true), which also requires isAutoPlayEnabled to pass.
        if (!isVisibleToUser) {
            if (autoPlayController != null) {
                autoPlayController.stopAllPlayers();
                autoPlayController.setEnabled(false);
            }
            disableAutoPlay();
        } else {
            if (autoPlayController != null) {
                autoPlayController.setEnabled(true);
            }
            enableAutoPlayIfVisible(true);
        }
        postCheckVisible();
    }

    @Override
    public void autoPlay() {
        // AutoPlayCheckRunnable runs 500 ms later through the list view's queue. Calls made within
        // that window each post their own run.
        mRecycleView.postDelayed(new AutoPlayCheckRunnable(this), 500);
    }

    @Override
    public void onDiggComment(JokeComment item, ImageView iv_like, TextView tv_like_num) {
        getPresenter().likeGodComment(item, iv_like, tv_like_num);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unified ads in the data list are resumed on every resume, before any auto-play decision.
        resumeUnifiedAds();
        postCheckVisible();
        if (autoPlayController != null) {
            autoPlayController.setEnabled(true);
        }
        // Auto-play starts only when the fragment is user-visible, not hidden and no detail is
        // showing. enableAutoPlayIfAllowed below runs regardless of this check.
        boolean canAutoPlay = getUserVisibleHint() && !isHidden() && !isDetailShowing(getActivity());

        if (canAutoPlay) {
            autoPlay();
        }

        enableAutoPlayIfAllowed();
    }

    private void resumeUnifiedAds() {
        if (ObjectUtils.isEmpty(adapter)) {
            return;
        }
        List<JokeArticle> list = adapter.getDataList();
        if (ObjectUtils.isEmpty(list)) {
            return;
        }

        for (JokeArticle article : list) {
            // Only ad entries with feedType "unified" whose ad object is a NativeUnifiedADData are
            // resumed. Everything else in the list is skipped.
            if (!ObjectUtils.isEmpty(article) && article.isAd && "unified".equals(article.feedType)) {
                Object ad = article.nativeExpressAd;
                if (ad instanceof NativeUnifiedADData) {
                    ((NativeUnifiedADData) ad).resume();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // In full screen, all videos pause and a pending auto-next countdown is cancelled.
        // Otherwise, list players stop only when the list helper holds no saved player, and a
        // saved one is left untouched.
        if (MyVideoManager.isFullscreenShowing(getActivity())) {
            MyVideoManager.pauseAll();
            GSYVideoPlayer fullWindowPlayer = MyVideoManager.getFullscreenPlayer(getActivity());
            if (fullWindowPlayer != null) {
                JokeVideoPlayer jokeVideoPlayer = (JokeVideoPlayer) fullWindowPlayer;
                AutoPlayNextView playNextView = jokeVideoPlayer.getAutoPlayNextView();
                if (playNextView != null && playNextView.getVisibility() == View.VISIBLE) {
                    playNextView.cancelNextPlay();
                }
            }
        } else {
            if (autoPlayController != null) {
                if (getListHelper().getSavedPlayer() == null) {
                    autoPlayController.stopAllPlayers();
                }
                autoPlayController.setEnabled(false);
            }
        }
        // The toggle is disabled in both branches.
        disableAutoPlay();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus first, then clears and releases the list helper that getListId
        // keys.
        EventBus.getDefault().unregister(this);
        getListHelper().clearReferences();
        getListHelper().release();
        disableAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    protected void initAdapter() {
        // The null check makes repeated calls keep the existing adapter and its listeners.
        if (adapter == null) {
            adapter = new JokeListAdapter(getActivity(), this);
            // The casts pick the listener overloads: item callbacks and ad-dislike callbacks both
            // come back to this fragment.
            adapter.setListener((JokeListItemListener) this);
            adapter.setDislikeListener((AdDislikeListener) this);
            mRecycleView.setAdapter(adapter);
        }
    }

    protected boolean isAutoPlayable() {
        // Every condition must hold: this activity is on top, the fragment is visible, resumed,
        // not hidden up the tree, its parent (if any) is user-visible, no detail is showing, and
        // its own user-visible hint is true.
        return ActivityUtils.getTopActivity() == getActivity()
                && isVisible()
                && !isHiddenRecursive()
                && isResumed()
                && (getParentFragment() == null || (getParentFragment() != null && getParentFragment().getUserVisibleHint()))
                && !isDetailShowing(getActivity())
                && getUserVisibleHint();
    }

    protected boolean isCommendList() {
        // True only for a HomeListFragment whose channel is exactly "COMMEND".
        return this instanceof HomeListFragment && "COMMEND".equals(((HomeListFragment) this).channel);
    }

    protected boolean isRecommendList() {
        // Passed to the detail as setShowRecommend. It currently has the same value as
        // isCommendList.
        return isCommendList();
    }

    protected boolean isAutoPlayEnabled(boolean visible) {
        // Same checks as isAutoPlayable, except the caller's visible flag replaces this fragment's
        // own user-visible hint.
        if (ActivityUtils.getTopActivity() == getActivity()
                && isVisible()
                && !isHiddenRecursive()
                && isResumed()
                && (getParentFragment() == null || (getParentFragment() != null && getParentFragment().getUserVisibleHint()))
                && !isDetailShowing(getActivity())
                && visible) {
            return true;
        }
        return false;
    }

    public boolean shouldAutoPlay() {
        // Returns false by default, so enableAutoPlayIfAllowed, enableAutoPlayIfVisible and the
        // initial enable in initView do nothing unless a subclass returns true.
        return false;
    }

    protected boolean isRecentPullRefresh() {
        // For example, a refresh started 4 seconds ago and still running gives true, and one
        // started 11 seconds ago gives false. Once finishLoadingAnim clears the flag, the result
        // is false whatever the time.
        return isPullRefreshing && System.currentTimeMillis() - pullRefreshTime < 10 * 1000;
    }

    protected void enableAutoPlayIfAllowed() {
        if (scrollAutoPlayToggle != null && shouldAutoPlay()) {
            scrollAutoPlayToggle.enable();
        }
    }

    protected void enableAutoPlayIfVisible(boolean visible) {
        // Unlike enableAutoPlayIfAllowed, this also requires the full isAutoPlayEnabled check to
        // pass.
        if (scrollAutoPlayToggle != null && isAutoPlayEnabled(visible) && shouldAutoPlay()) {
            scrollAutoPlayToggle.enable();
        }
    }

    protected void disableAutoPlay() {
        if (scrollAutoPlayToggle != null) {
            scrollAutoPlayToggle.disable();
        }
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    protected void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoFrameEvent(EmptyEventH emptyEventH) {
        // Updates on-screen holders first, then the backing data, so rows bound later also show
        // the new profile. The user info from UserServiceManager must be non-null.
        if (adapter == null) {
            return;
        }
        UserInfo userInfo = UserServiceManager.getInstance().getUserInfo();

        // 改变正在显示的item
        List<JokeListBaseHolder> holderList = adapter.findHoldersByAuthor(mRecycleView, userInfo.getUserId());
        for (JokeListBaseHolder holder : holderList) {
            holder.mHeaderImageView.bindUserInfo(userInfo);
        }

        // 改变还没有显示的item
        List<JokeArticle> data = adapter.getDataList();

        if (ObjectUtils.isEmpty(data)) {
            return;
        }

        for (JokeArticle datum : data) {
            if (userInfo.getUserId().equals(JokeArticle.getUserId(datum))) {
                // Each matching article gets the user info re-read from the service, not the local
                // copy above.
                datum.setAuthor(UserServiceManager.getInstance().getUserInfo());
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onAdCloseEvent(AdViewHolder viewHolder) {

        // Ad close events are ignored unless this list passes isAutoPlayable, so lists in the
        // background keep the ad entry.
        if (!isAutoPlayable()) {
            return;
        }

        NativeExpressADView adView = viewHolder.getNativeExpressADView();
        if (adView == null || adapter == null) {
            return;
        }

        List<JokeArticle> data = adapter.getDataList();
        if (ObjectUtils.isEmpty(data)) {
            return;
        }

        int targetIndex = -1;
        // A linear search for the first ad entry whose ad view equals the closed one. If none
        // matches, targetIndex stays at -1 and nothing is removed.
        for (int i = 0; i < data.size(); i++) {
            JokeArticle joke = data.get(i);
            if (joke.isAd && adView.equals(joke.getNativeExpressAd())) {
                targetIndex = i;
                break;
            }
        }

        LogUtils.d("onAdCloseEvent\uff1atargetIndex\uff1a" + targetIndex);
        if (targetIndex > -1) {
            adapter.removeItem(targetIndex);
            // After the ad row is removed, the delayed auto-play check runs again.
            autoPlay();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onAttentionUserEvent(FollowEvent event) {
        if (adapter != null) {
            // Visible holders by that author update their follow state directly.
            List<JokeListBaseHolder> holderList = adapter.findHoldersByAuthor(mRecycleView, event.userId);
            if (ObjectUtils.isNotEmpty(holderList)) {
                for (JokeListBaseHolder holder : holderList) {
                    holder.updateFollowStatus(event.userInfo);
                }
            }
            // Every item whose author matches and whose follow status differs is updated and
            // rebound. Items already in the right state are skipped, so a repeated event triggers
            // no redraws.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                JokeArticle article = adapter.getItem(i);
                if (article != null && article.getAuthor() != null && event.userId.equals(article.getAuthor().getUserId())
                        && event.followStatus != article.getAuthor().getFollowStatus()) {
                    article.getAuthor().setFollowStatus(event.followStatus);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    public static boolean isDetailShowing(FragmentActivity activity) {
        // Only the first JokeDetailContainerFragment found is checked. The method returns true
        // when that fragment's isDetailShown() is false, and returns false when no container
        // exists.
        List<FragmentUtils.FragmentNode> infoList = FragmentUtils.getAllFragments(activity.getSupportFragmentManager());
        for (FragmentUtils.FragmentNode source : infoList) {
            Fragment curFragment = source.getFragment();
            if (curFragment != null && curFragment instanceof JokeDetailContainerFragment) {
                JokeDetailContainerFragment fragment = (JokeDetailContainerFragment) curFragment;
                return !fragment.isDetailShown();
            }
        }
        return false;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        // The adapter must exist before the auto-play helper attaches to it.
        initAdapter();

        autoPlayController = new BaseAutoPlayHelper();
        autoPlayController.attach(mRecycleView, adapter);
        // Touches on the list are routed through DetailTouchBlockListener with this fragment.
        mRecycleView.setOnTouchListener(new DetailTouchBlockListener(this));

        // The toggle is built with the host activity and starts enabled only if shouldAutoPlay is
        // true.
        scrollAutoPlayToggle = new OrientationChangeListener(this, activity);
        if (shouldAutoPlay()) {
            scrollAutoPlayToggle.enable();
        }
    }

    protected String getFromPage() {
        // Empty by default. It is passed to the detail as setFrom, and subclasses override it to
        // name their page.
        return "";
    }

    protected boolean canSaveHistory() {
        // Passed to the detail as setCanSaveHistory. Subclasses can override it to return false.
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new JokeListRefreshListener(this));
        // A vertical, non-reversed LinearLayoutManager. reportVisibleItems and
        // onJokeDetailListSelectedEvent cast to this type.
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));


        ListDividerDecoration divider = new ListDividerDecoration(getContext(), 1);
        divider.setDrawable(getContext().getResources().getDrawable(R.drawable.joke_divider_list_grey_8dp));

        mRecycleView.addItemDecoration(divider);
        mSmartRefreshLayout.setOnPreLoadMoreListener(this);
        mSmartRefreshLayout.setPreLoadMoreHook(new LastItemPreLoadHook(mRecycleView));
        // Load more stays off until fillData or finishLoadingAnim turns it back on, so no paging
        // happens before the first result arrives.
        mSmartRefreshLayout.setEnableLoadMore(false);

        // 计算可视区域中线位置
        topOffset = computeTopOffset();
        autoPlayChecker = new ActionMiddleHelper();
        // The scroll and attach listeners get this fragment and are added after topOffset and
        // autoPlayChecker exist.
        mRecycleView.addOnScrollListener(new JokeListScrollListener(this));
        mRecycleView.addOnChildAttachStateChangeListener(new JokeListAttachListener(this));
    }

    void updateCustomAd(View view) {
        if (view != null) {
            RecyclerView.ViewHolder childViewHolder = mRecycleView.getChildViewHolder(view);
            // Only custom ad holders record an impression. Other rows are ignored.
            if (childViewHolder instanceof CustomAdViewHolder) {
                ((CustomAdViewHolder) childViewHolder).trackAdShow();
            }
        }
    }

    public void reportVisibleItems() {
        try {
            // Nothing is reported while the fragment is not visible or a detail covers it.
            if (!isVisible() || isDetailShowing(getActivity())) {
                return;
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecycleView.getLayoutManager();
            int firstIndexOfPage = linearLayoutManager.findFirstVisibleItemPosition();
            int lastIndexOfPage = linearLayoutManager.findLastVisibleItemPosition();
            // The layout manager returns -1 for both positions when no item is laid out. An empty
            // data list also returns early.
            if (firstIndexOfPage == -1 || lastIndexOfPage == -1 || adapter == null || org.apache.commons.collections4.CollectionUtils.isEmpty(adapter.getDataList())) {
                return;
            }
            List<JokeArticle> data = adapter.getDataList();
            if (reverseLayout) {
                // Top-down scan. The first item found entering or leaving the middle line gets its
                // callback and stops the loop, so at most one event fires per call.
                for (int i = firstIndexOfPage; i <= lastIndexOfPage; i++) {
                    if (i >= data.size()) {
                        break; // 容错
                    }
                    JokeArticle joke = data.get(i);
                    // The item's global visible rect is measured in screen coordinates, the same
                    // space as topOffset.
                    View view = mRecycleView.findViewHolderForAdapterPosition(i).itemView;
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    if (autoPlayChecker.isEnteringMiddleLine(rect, joke, reverseLayout, topOffset)) {
                        autoPlayChecker.onEnterMiddleLine(joke, getContext());
                        onItemShown(joke);
                        break;
                    }
                    if (autoPlayChecker.isLeavingMiddleLine(rect, joke, reverseLayout, topOffset)) {
                        autoPlayChecker.onLeaveMiddleLine(joke, getContext());
                        onItemHidden(joke);
                        break;
                    }
                }
            } else {
                // Bottom-up scan, with the same one-event-per-call rule as the other branch.
                for (int i = lastIndexOfPage; i >= firstIndexOfPage; i--) {
                    if (i >= data.size()) {
                        break; // 容错
                    }
                    JokeArticle joke = data.get(i);
                    View view = mRecycleView.findViewHolderForAdapterPosition(i).itemView;
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    if (autoPlayChecker.isEnteringMiddleLine(rect, joke, reverseLayout, topOffset)) {
                        autoPlayChecker.onEnterMiddleLine(joke, getContext());
                        onItemShown(joke);
                        break;
                    }
                    if (autoPlayChecker.isLeavingMiddleLine(rect, joke, reverseLayout, topOffset)) {
                        autoPlayChecker.onLeaveMiddleLine(joke, getContext());
                        onItemHidden(joke);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hook called when an item enters the middle line. It does nothing here.
     */
    protected void onItemShown(JokeArticle article) {

    }

    /**
     * Hook called when an item leaves the middle line. It does nothing here.
     */
    protected void onItemHidden(JokeArticle article) {

    }

    public void onListShown() {

    }

    @Override
    public boolean canAutoPlay() {
        // Returns true by default. Subclasses can override it to turn auto-play off for their
        // list.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(int keyCode, KeyEvent event) {
        int action = event.getAction();
        // Only the down half of a back press is handled. Leaving full screen comes first. Next, an
        // open detailFragment is passed to FragmentUtils.remove and the field is cleared, so the next
        // press falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && action == KeyEvent.ACTION_DOWN) {
            if (MyVideoManager.backFromFullscreen(getActivity())) {
                return true; // 已处理
            } else if (detailFragment != null) {
                FragmentUtils.remove(detailFragment);
                detailFragment = null;
                return true;
            }
        }

        return super.dispatchKeyEvent(keyCode, event);
    }


    protected void showDetail(boolean isShowComment, JokeListBaseHolder viewHolder) {
        // Delegates with the merge list turned off.
        showDetail(isShowComment, false, viewHolder);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onJokeGodCommentChangeEvent(JokeCommentHolder event) {
        if (adapter != null) {
            // Refreshes only the holders on screen that belong to the changed comment's article.
            adapter.refreshHolderByBelong(mRecycleView, event.mJokeComment);
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onJokeArticleChangeEvent(ArticleEvent event) {
        if (adapter != null) {
            // Refreshes the on-screen holder of the changed article.
            adapter.refreshArticleHolder(mRecycleView, event.article);
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onJokeDetailListSelectedEvent(ArticleTag event) {
        if (ObjectUtils.isEmpty(detailList)) {
            return;
        }

        // Only events tagged with this list's id are handled, so other lists ignore selections
        // made in the shared detail screen.
        if (!event.tag.equals(getListId())) {
            return;
        }

        int index = adapter.indexOfArticle(event.article.articleId);
        // Header rows are added to the data index to get the layout position. For example, index 4
        // with 1 header scrolls to position 5.
        int selectIndex = index + mRecycleView.mAdapter.getHeaderCount();
        mRecycleView.scrollToPosition(selectIndex);
        ((LinearLayoutManager) mRecycleView.getLayoutManager()).scrollToPositionWithOffset(selectIndex, 0);
        // AutoPlayHolderRunnable runs 10 ms later, after the scroll has been requested.
        mRecycleView.postDelayed(new AutoPlayHolderRunnable(this, event), 10);
    }

    protected void showDetail(boolean isShowCommentSection, boolean isShowMergelist, JokeListBaseHolder viewHolder) {
        // Opening is refused right after another detail opened or during a recent pull refresh,
        // which stops double taps from stacking details.
        if (JokeDetailContainerFragment.isRecentlyOpened() || isRecentPullRefresh()) {
            return;
        }

        final List<JokeArticle> data = adapter.getDataList();

        final int position = adapter.indexOfArticle(viewHolder.joke.getArticleId());
        // Returns quietly when the holder's article is no longer in the adapter.
        if (position == -1) {
            return;
        }

        // The detail gets the tapped article and everything after it. For example, tapping index 3
        // of 10 passes 7 articles. subList is a view of the adapter's list, not a copy.
        List<JokeArticle> finalData = data.subList(position, data.size());
        JokeListVideoHolder oldVideoHolder =
                viewHolder instanceof JokeListVideoHolder ? (JokeListVideoHolder) viewHolder : null;
        // Only video holders are handed to the detail. Other rows pass null.
        if (oldVideoHolder == null) {
            // 非视频条目：先结束列表中的播放
            MyVideoManager.completeAll();
        }

        JokeDetailArguments arguments = new JokeDetailArguments();
        arguments.setJokeArticle(viewHolder.joke)
                .setFrom(getFromPage())
                .setToCommentPlace(isShowCommentSection)
                .setCanSaveHistory(canSaveHistory())
                .setListHashCode(getListId())
                .setShowMergelist(isShowMergelist)
                .setShowRecommend(isRecommendList());
        // The returned list is kept so that later selection events from the detail can be mapped
        // back to adapter rows.
        detailList = JokeDetailContainerFragment.openDetail(getActivity(),
                finalData, oldVideoHolder, arguments, R.id.detail_container);
        // Called after opening, so this list is told it is no longer visible.
        notifyInvisible();
    }

    public VideoSwitchUtil getListHelper() {
        // Each list id maps to its own VideoSwitchUtil instance, so the lists do not share video
        // switching state.
        return VideoSwitchUtil.getInstance(getListId());
    }

    public String getListId() {
        // The first call stores this instance's hashCode as text. Every later call returns the
        // same id, so tags sent to the detail keep matching.
        if (ObjectUtils.isEmpty(listId)) {
            listId = "" + hashCode();
        }

        return listId;
    }

    @Override
    public void autoPullRefresh() {
        // The flag and timestamp are set before posting, so showDetail is blocked at once.
        // AutoRefreshRunnable then runs on the refresh layout's next queue pass.
        isPullRefreshing = true;
        pullRefreshTime = System.currentTimeMillis();
        mSmartRefreshLayout.post(new AutoRefreshRunnable(this));
    }
}
