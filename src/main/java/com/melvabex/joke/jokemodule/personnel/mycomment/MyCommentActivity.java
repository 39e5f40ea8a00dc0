/*
 * Hosts the my-comments fragment; createFragment returns a bare MyCommentFragment, and
 * onFragmentReady then creates a MyCommentPresenter and links it to the fragment in both
 * directions.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;

/**
 * 我的评论
 */
@RouteNode(desc = "我的评论", path = "/myCommentActivity")
public class MyCommentActivity extends BaseMvpActivity<MyCommentFragment<MyCommentContract.Presenter>> {

  @Override
  protected void onFragmentReady(@Nullable Bundle saveIntense, MyCommentFragment fragment) {
    BasePresenterImpl myCommentPresenter= new MyCommentPresenter<>();
    // Both links are needed: the presenter reports back through setView, and the fragment calls it
    // through getPresenter.
    myCommentPresenter.setView(fragment);
    fragment.setPresenter(myCommentPresenter);
  }

  @Override
  protected MyCommentFragment createFragment() {
    return MyCommentFragment.newInstance();
  }

}
