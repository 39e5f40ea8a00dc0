/*
 * Hosts MoreVideoFragment for the "/moreVideoList" route. start() puts the article id into the
 * intent, and onFragmentReady reads it back, builds a MoreVideoPresenter with it and wires the
 * presenter and the fragment to each other. Activity results are forwarded to the share service,
 * and the back key reports event 500.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.component.componentlib.router.Router;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

/**
 * 更多视频Activity
 */

@RouteNode(path = "/moreVideoList")
public class MoreVideoListActivity extends BaseMvpActivity<MoreVideoFragment> {


    /**
     * Intent extra key that both start() and onFragmentReady must use.
     */
    private static String articleIdKey = "ARTICLEID";

    /**
     * Stays null when the activity has no intent or the extra is absent, and is then passed on as
     * null.
     */
    private String articleId;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The share service is looked up by its simple class name; when the router returns null,
        // the result is not forwarded to the QQ share callback.
        ShareService service = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (service != null)
            service.initQQshareCallBack(this, requestCode, resultCode, data);
    }



    @Override
    public boolean shouldRegisterEventBus() {
        return true;
    }


    @Override
    public void onBackPressed() {
        // finish runs before event 500 is reported and before super.onBackPressed.
        finish();
        EventReporter.reportEvent500();
        super.onBackPressed();
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, MoreVideoFragment childFragment) {
        Intent intent = getIntent();
        if (intent != null) {
            articleId = intent.getStringExtra(articleIdKey);
        }
        // The fragment gets the presenter first and the presenter then gets the fragment as its
        // view; the fragment also stores the id as its parent article id.
        MoreVideoPresenter basePresenter = new MoreVideoPresenter(articleId);
        childFragment.setPresenter(basePresenter);
        childFragment.setParentArticleId3(articleId);
        basePresenter.setView(childFragment);

        StatusBarHelper.getInstance().setActivityBlackBar(this);
    }

    @Override
    protected MoreVideoFragment createFragment() {
        // The hosted fragment comes from MoreVideoFragment's static resumeUnifiedAds method.
        return MoreVideoFragment.resumeUnifiedAds();
    }

    /**
     * 启动更多视频Activity
     *
     * @param articleId 文章id
     */
    public static void start(Context context, String articleId) {
        // A quick repeated tap returns without starting a second activity.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
            Intent intent = BaseActivity.createIntent(context, MoreVideoListActivity.class);
            intent.putExtra(articleIdKey, articleId);
            context.startActivity(intent);
    }


}
