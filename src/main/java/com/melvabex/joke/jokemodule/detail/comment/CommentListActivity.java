/*
 * Activity that shows all comments for an article by hosting a CommentFragment. launch stores the
 * article and a comment id as intent extras. createFragment reads them back under the same keys
 * and builds the fragment. onFragmentReady creates a DetailCommentPresenter and links it to the
 * fragment in both directions.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;

@RouteNode(path = "/commentList")
public class CommentListActivity extends BaseMvpActivity<CommentFragment> {

    private JokeArticle article;
    private String commentId;


    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, CommentFragment commentFragment) {
        //初始化页面的MVP数据
        DetailCommentPresenter fragmentPresenter = new DetailCommentPresenter();
        // Both links are set so that the fragment can call the presenter and the presenter can
        // update the fragment.
        commentFragment.setPresenter(fragmentPresenter);
        fragmentPresenter.setView(commentFragment);
    }

    @Override
    protected CommentFragment createFragment() {
        Intent intent = getIntent();
        // The keys "art" and "commentId" must match the ones launch writes. A page opened without
        // them passes null values to newInstance.
        article = (JokeArticle) intent.getSerializableExtra("art");
        commentId = intent.getStringExtra("commentId");
        return CommentFragment.newInstance(article, commentId);
    }

    /**
     * 打开所有评论页面
     *
     * @param article
     */
    public static void launch(Context context, JokeArticle article, String commentId) {
        // A tap that counts as a fast double click returns early, so quick repeated taps do not
        // open several comment pages.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("art", article);
        intent.putExtra("commentId", commentId);
        context.startActivity(intent);
    }
}
