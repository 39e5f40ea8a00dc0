/*
 * Host activity for the joke detail page, reached through the "/jokeDetail" route or start().
 * start() rate-limits launches through the static lastLaunchTime and packs JokeDetailArguments
 * into the intent. initData unpacks those arguments to build the JokeDetailFragment. A
 * SwipeBackHelper created in initData backs swipe-to-close: view lookup, the swipe layout,
 * post-create setup and finishing all go through it, so those calls depend on initData having run
 * first.
 */
package com.melvabex.joke.jokemodule.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeBackHelper;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeBackLayout;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeBackUtils;
import com.melvabex.joke.baselibrary.widget.video.VideoDownloadView;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;

@RouteNode(path = "/jokeDetail")
public class JokeDetailActivity extends BaseActivity {

    // Guards against opening the detail page twice in quick succession
    public static boolean isLaunchedRecently() {
        // lastLaunchTime starts at 0, so the first check passes. With a launch at 5000 ms, a call
        // at 5600 ms gives 600 < 1000 and is refused. A call at 6000 ms gives exactly 1000, which
        // is not below the limit, so it is allowed.
        return System.currentTimeMillis() - lastLaunchTime < LAUNCH_INTERVAL_MS;
    }

    private static void recordLaunchTime() {
        lastLaunchTime = System.currentTimeMillis();
    }

    public static final long LAUNCH_INTERVAL_MS = 1000L;

    /**
     * Static and shared by every caller in the process; only recordLaunchTime writes it.
     */
    public static long lastLaunchTime;

    @BindView(R2.id.video_download_view)
    VideoDownloadView videoDownloadView;

    FrameLayout containerLayout;

    SwipeBackHelper swipeBackHelper2;

    @Override
    protected int getLayoutId() {
        return R.layout.joke_activity_detail;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The extra key must match the one start() writes. If the extra is missing,
        // getSerializableExtra returns null and the fragment is built with null arguments.
        JokeDetailArguments arguments = (JokeDetailArguments) getIntent().getSerializableExtra("intent_key_arguments");
        JokeDetailFragment fragment = JokeDetailFragment.newInstance(arguments);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
        // The helper is created after the fragment is added. Until it exists, findViewById skips
        // its fallback and getSwipeBackLayout cannot be used.
        swipeBackHelper2 = new SwipeBackHelper(this);
        swipeBackHelper2.onCreate();
    }


    /**
     * Only switches between VISIBLE and INVISIBLE, so a view that is GONE stays GONE whichever
     * value is passed. When the bound view is null, the call does nothing.
     */
    public void setDownloadViewVisible(boolean setVisible) {
        if (videoDownloadView == null)
            return;
        if (setVisible) {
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
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Views not found in the activity hierarchy are looked up through the swipe-back helper
        // once it exists.
        if (v == null && swipeBackHelper2 != null) {
            return swipeBackHelper2.findViewById(id);
        }
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper2.getSwipeBackLayout();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper2.onPostCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Each flag triggers one upload of the push notification status and is then cleared, so
        // later resumes skip that upload until the flag is set again.
        if (isUserVisible()) {
            MyServiceManager.getInstance().uploadPushNotifyStatus();
            setUserVisible(false);
        }

        if (isInitialized()) {
            MyServiceManager.getInstance().uploadPushNotifyStatus();
            setInitialized(false);
        }
    }

    public void releaseResources(){

    }

    @Override
    public void scrollToFinishActivity() {
        // The window is made translucent first, so the activity beneath can show while the swipe
        // layout slides this one away.
        SwipeBackUtils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    public static void start(Context context, JokeDetailArguments arguments) {
        // A launch within LAUNCH_INTERVAL_MS of the previous one is dropped silently. The time is
        // recorded only after startActivity has been called.
        if (isLaunchedRecently()) {
            return;
        }
        Intent intent = createIntent(context, JokeDetailActivity.class);
        intent.putExtra("intent_key_arguments", arguments);
        context.startActivity(intent);
        recordLaunchTime();
    }

    @Override
    public boolean shouldRegisterEventBus() {
        return false;
    }

}
