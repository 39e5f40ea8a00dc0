/*
 * Opens the post editor, either through the router path "/post" or through three static launchers
 * that each put a content type in the intent. The activity hosts one EditArticleFragment.
 * createFragment copies the intent's type into the fragment's arguments under "type". Once the
 * fragment is ready, onFragmentReady attaches a new PublishArticlePresenter to it as its
 * presenter.
 */
package com.melvabex.joke.postedmodule.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.postedmodule.PublishArticlePresenter;

@RouteNode(path = "/post", desc = "发帖")
public class EditArticleActivity extends BaseMvpActivity<EditArticleFragment> {

    /**
     * The literal type strings passed to putExtra below equal these constants. EditArticleFragment
     * compares the type with equals, so both classes must keep identical values.
     */
    private static final String EXTRA_KEY_TYPE = "intent_key_type";
    private static final String TYPE_PHOTO = "intent_type_photo";
    private static final String TYPE_VIDEO = "intent_type_video";
    private static final String TYPE_TEXT = "intent_type_text";
    private String type;

    /**
     * Opens the editor for a text-only post. A tap that counts as a fast double click returns
     * before any intent is built, so two editors are not stacked.
     */
    public static void startTextArticle(Context context) {
        if (ClickUtils.isFastDoubleClick()) return;
        Intent intent = BaseActivity.createIntent(context, EditArticleActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, "intent_type_text");
        context.startActivity(intent);
    }

    public static void startVideoArticle(Context context) {
        if (ClickUtils.isFastDoubleClick()) return;
        Intent intent = BaseActivity.createIntent(context, EditArticleActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, "intent_type_video");
        context.startActivity(intent);
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, EditArticleFragment fragment) {
        PresenterBinder.bindPresenter(new PublishArticlePresenter(), fragment);
    }

    @Override
    protected EditArticleFragment createFragment() {
        EditArticleFragment editArticleFragment = new EditArticleFragment();
        // Read when the fragment is built. A launch that carries no extra, such as one through the
        // router path, stores null under "type".
        type = getIntent().getStringExtra(EXTRA_KEY_TYPE);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        editArticleFragment.setArguments(bundle);
        return editArticleFragment;
    }

    /**
     * Photo variant of the launchers above, with the same double-click guard.
     */
    public static void startPhotoArticle(Context context) {
        if (ClickUtils.isFastDoubleClick()) return;
        Intent intent = BaseActivity.createIntent(context, EditArticleActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE, "intent_type_photo");
        context.startActivity(intent);
    }
}
