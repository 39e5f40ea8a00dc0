/*
 * Hosts a swipeable detail pager over a list of joke articles, with the list and the current video
 * kept in a VideoSwitchUtil instance shared under listHashCode. The static openDetail is the entry
 * point: it drops calls made within two seconds of the last open, copies the list, hands any live
 * player to the shared manager, adds the fragment and publishes the copy as the manager's video
 * list. initData then reads the arguments, builds the pager over that shared list and subscribes
 * to list-change events, which onDestroy undoes. showDetail removes this container and restores
 * normal bars, and onResume shows a one-time swipe guide.
 */
package com.melvabex.joke.jokemodule.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.base.BaseFragment;
import com.melvabex.joke.baselibrary.widget.video.VideoDownloadView;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.VideoSwitchUtil;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;
import com.melvabex.joke.jokemodule.detail.widget.JokeDetailViewPager;
import com.melvabex.joke.jokemodule.event.detail.JokeDetailListChangeEvent;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;
import com.melvabex.joke.jokemodule.widget.video.VideoPreloader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JokeDetailContainerFragment extends BaseFragment {
    /**
     * Static, so the open throttle applies across every instance; it starts at 0, which makes the
     * first open always pass.
     */
    public static long lastOpenTime;
    public static long lastEventTime;
    /**
     * Milliseconds within which another openDetail call is ignored.
     */
    public static final long DETAIL_OPEN_INTERVAL = 2000;
    /**
     * Shared-preferences key that records the guide overlay has been shown.
     */
    private static final String detailGuideKey = "SP_KEY_HAS_SHOW_DETAIL_GUIDE";
    // 判断detail是否被打开
    public boolean detailLaunched;
    @BindView(R2.id.vp_container)
    public JokeDetailViewPager mVpContainer;
    @BindView(R2.id.fl_guide_container)
    FrameLayout mFlGuideContainer;

    @BindView(R2.id.video_download_progress_view)
    VideoDownloadView videoDownloadView;

    // 直接从Fragment通过这个Key获取到同一个list
    public String listHashCode;

    JokeDetailPagerAdapter mPagerAdapter;

    boolean mPending;
    public boolean mFlag;

    /**
     * Example: lastOpenTime 10 000 and now 11 500 gives 1 500 < 2 000, so true and the open is
     * skipped.
     */
    public static boolean isRecentlyOpened() {
        return System.currentTimeMillis() - lastOpenTime < DETAIL_OPEN_INTERVAL;
    }

    private static void markOpenTime() {
        lastOpenTime = System.currentTimeMillis();
    }

    /**
     * Only switches between VISIBLE and INVISIBLE; a view that is GONE stays GONE either way.
     */
    public void setDownloadViewVisible(boolean visible) {
        if (visible) {
            if (videoDownloadView.getVisibility() == View.INVISIBLE) {
                videoDownloadView.setVisibility(View.VISIBLE);
            }
        } else {
            if (videoDownloadView.getVisibility() == View.VISIBLE) {
                videoDownloadView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_activity_detail_old;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult" + data);

        // The share service is looked up by its simple class name through the router; without a
        // registered service the result is only logged.
        ShareService shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (shareService != null){
            shareService.initQQshareCallBack(activity,requestCode,resultCode,data);
        }
    }

    @Override
    public void initData(Bundle initData) {
        // Expects the arguments openDetail stored under this key; if they are missing, the next
        // line throws a NullPointerException.
        JokeDetailArguments arguments = (JokeDetailArguments) initData.getSerializable("intent_key_arguments");
        this.listHashCode = arguments.listHashCode;

        // The adapter gets the video list the shared manager holds for this key, the list
        // openDetail set, and the manager also acts as the page listener.
        mPagerAdapter = new JokeDetailPagerAdapter(getChildFragmentManager(), VideoSwitchUtil.getInstance(arguments.listHashCode).getVideoList(), arguments);
        mPagerAdapter.setPageListener(getDetailManager());

        mVpContainer.setAdapter(mPagerAdapter);
        mVpContainer.addOnPageChangeListener(new ContainerPageChangeListener(this));

        mVpContainer.setDetailPageListener(new LastPagerListener(this));

        mVpContainer.setCurrentItem(1);

        // Registered only after the adapter exists; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    public static List<JokeArticle> openDetail(FragmentActivity activity, List<JokeArticle> jokeArticles,
                                               JokeListVideoHolder holder, JokeDetailArguments arguments, int contentViewId) {
        // Returns null when throttled, so callers must handle a null list.
        if (isRecentlyOpened()) {
            return null;
        }
        markOpenTime();

        // 复制一份原始数据
        List<JokeArticle> sliceArticlesPlayList = new ArrayList<>(jokeArticles);

        JokeDetailContainerFragment detailFragment = new JokeDetailContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable("intent_key_arguments", arguments);
        detailFragment.setArguments(args);
        // A player from the tapped list item is saved and bound to its holder in the shared
        // manager; if it is not playing, all videos are completed first.
        if (holder != null && holder.jokeVideoPlayer != null) {
            JokeVideoPlayer currentJokeVideoPlayer = holder.jokeVideoPlayer;

            if (!currentJokeVideoPlayer.isInPlayingState()) {
                MyVideoManager.completeAll();
            }
            VideoSwitchUtil.getInstance(arguments.listHashCode).savePlayer(currentJokeVideoPlayer, holder);

            VideoSwitchUtil.getInstance(arguments.listHashCode).bindPlayerAndHolder(currentJokeVideoPlayer, holder);
        }

        // The caller's first article becomes the current video, so jokeArticles must be non-empty
        // or get(0) throws.
        VideoSwitchUtil.getInstance(arguments.listHashCode).setCurrentVideo(jokeArticles.get(0));
        FragmentUtils.add(activity.getSupportFragmentManager(), detailFragment, contentViewId);
        VideoSwitchUtil.getInstance(arguments.listHashCode).setVideoList(sliceArticlesPlayList);
        return sliceArticlesPlayList;
    }

    /**
     * Marks the detail as launched and removes this container, then brings the activity back out
     * of full screen with bars shown and dark status-bar text. It then clears the manager's
     * references, resumes the activity's child fragments and binds a null normal player.
     */
    public void showDetail() {
        detailLaunched = true;
        FragmentUtils.remove(this);
        ImmersionBar.with(activity)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
        ScreenUtils.setNonFullScreen(activity);

        getDetailManager().clearReferences();
        JokeDetailFragment.resumeChildFragments(activity.getSupportFragmentManager(), this);

        getDetailManager().bindNormalPlayer(null);
    }

    /**
     * Null when no manager is returned for the key.
     */
    public List<JokeArticle> getArticleList() {
        VideoSwitchUtil videoSwitchUtil = getDetailManager();
        return videoSwitchUtil != null ? videoSwitchUtil.getVideoList() : null;
    }

    /**
     * Looked up on each call by listHashCode, so it depends on initData having set the key.
     */
    public VideoSwitchUtil getDetailManager() {
        return VideoSwitchUtil.getInstance(listHashCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared manager's references for this list before the event unregistration
        // that pairs with initData.
        getDetailManager().clearReferences();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onJokeDetailListChangeEvent(JokeDetailListChangeEvent event) {
        if (mPagerAdapter != null) {
            // Makes the pager re-read the shared list after articles change.
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    public boolean isDetailShown() {
        return detailLaunched;
    }

    /**
     * Finds the current video's position among the adapter's pages and asks the preloader to
     * preload the list from that index; a current video must be set, or getArticleId throws.
     */
    public void syncVideoPlaylist() {
        List<JokeArticle> articleList = getArticleList();

        JokeArticle currentArticle = getDetailManager().getCurrentVideo();

        int index = mPagerAdapter.indexOfArticle(currentArticle.getArticleId());

        VideoPreloader.getInstance().preloadJokesAt(articleList, index);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();


        List<JokeArticle> articleList = getArticleList();
        // The flag is saved as soon as the guide appears, so it shows once, and only when there is
        // more than one article to swipe to.
        boolean hasShowGuide = SPUtils.getInstance().getBoolean(detailGuideKey, false);
        if (!ObjectUtils.isEmpty(articleList) && articleList.size() > 1 && !hasShowGuide) {
            mFlGuideContainer.setVisibility(View.VISIBLE);
            mFlGuideContainer.setOnClickListener(new GuideDismissClickListener(this));
            SPUtils.getInstance().put(detailGuideKey, true);
        }

    }

    public void onPlayerReset() {
    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
