/*
 * Activity registered with the router at /myActivity that hosts MyFragment. Once the fragment is
 * ready, it wires a new FeedbackPresenter and the fragment to each other.
 */
package com.melvabex.joke.mymodule;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;

@RouteNode(desc = "我的", path = "/myActivity")
public class MyActivity extends BaseMvpActivity<MyFragment> {
  @Override
  protected void onFragmentReady(@Nullable Bundle savedInstanceState, MyFragment fragment) {
    // A new presenter is created each time onFragmentReady runs.
    FeedbackPresenter presenter = new FeedbackPresenter();
    presenter.setView(fragment);
    fragment.setPresenter(presenter);
  }

  @Override
  protected MyFragment createFragment() {
    return MyFragment.newInstance();
  }
}
