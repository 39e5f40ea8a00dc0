/*
 * Shows one comment's detail screen. It reads the comment id, article id, current comment id and a
 * from-message flag from the launching Intent and copies them, under the same keys, into the
 * arguments of a new CommentDetailFragment. When the base activity hands that fragment back, it
 * links the fragment to a fresh CommentDetailPresenter. The static start method builds the Intent
 * and plays the open animation, and finish plays the open/close pair on exit.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.utils.ActivityUtils;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.jokemodule.R;

@RouteNode(path = "/commentDetail")
public class CommentDetailActivity extends BaseMvpActivity<CommentDetailFragment> {

    /**
     * Hold the Intent extras read in createFragment, kept only to be forwarded into the fragment's
     * arguments.
     */
    private String commentId, articleId;
    private String currentCommentId;
    //是否通过跳转消息而来
    private boolean isFromMsgOrComment;

    private void initStatusBar() {
        // A translucent status bar gets black bar colour, light icons and content fitted below it;
        // otherwise content is not fitted and the window goes full screen.
        if (ActivityUtils.isTranslucentStatusBar(this)) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.black)
                    .statusBarDarkFont(false)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .statusBarColor(R.color.black)
                    .init();
            ScreenUtils.setFullScreen(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the custom animations replace the default exit transition.
        overridePendingTransition(R.anim.comment_detail_activity_open, R.anim.comment_detail_activity_close);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, CommentDetailFragment fragment) {
        CommentDetailPresenter presenter = new CommentDetailPresenter();
        // Links both ways: the presenter reports results to the fragment, and the fragment sends
        // user actions to the presenter.
        presenter.setView(fragment);
        fragment.setPresenter(presenter);
        getSwipeBackLayout().setEdgeTrackingEnabled(5);
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected CommentDetailFragment createFragment() {
        // The status bar is configured here, before the fragment is built.
        initStatusBar();
        commentId = getIntent().getStringExtra("intent_key_comment_id");
        articleId = getIntent().getStringExtra("is_from_msg_or_comment_articleid");
        isFromMsgOrComment = getIntent().getBooleanExtra("is_from_msg_or_comment", false);
        currentCommentId = getIntent().getStringExtra("is_from_msg_or_current_commentid");

        CommentDetailFragment jokeCommentDetailFragment = new CommentDetailFragment();
        // The same key strings as the Intent extras are reused, so the fragment reads the values
        // under the names the Intent used.
        Bundle bundle = new Bundle();
        bundle.putString("is_from_msg_or_comment_articleid", articleId);
        bundle.putString("intent_key_comment_id", commentId);
        bundle.putBoolean("is_from_msg_or_comment", isFromMsgOrComment);
        bundle.putString("is_from_msg_or_current_commentid", currentCommentId);
        jokeCommentDetailFragment.setArguments(bundle);
        return jokeCommentDetailFragment;
    }

    public static void start(Context context, String commentId, String articleId, String id) {
        // A second tap inside the fast-click window is dropped, so only one detail screen opens.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("intent_key_comment_id", commentId);
        intent.putExtra("is_from_msg_or_comment_articleid", articleId);
        // The from-message flag is never put here, so createFragment reads its default of false.
        intent.putExtra("is_from_msg_or_current_commentid", id);
        // The cast requires context to be an Activity; any other Context throws
        // ClassCastException.
        Activity activity = (Activity) context;
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.comment_detail_activity_open, R.anim.comment_detail_activity_open);
    }
}
