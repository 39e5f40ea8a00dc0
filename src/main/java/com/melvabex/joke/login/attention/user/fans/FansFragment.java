/*
 * Fans list screen built on the shared attention-list fragment. It supplies its own layout, empty
 * view and event tag, and wires both top-bar back paths to the activity's back handling.
 * newInstance links it to a FansPresenter.
 */
package com.melvabex.joke.login.attention.user.fans;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.login.attention.user.AttentionUserFragment;

public class FansFragment extends AttentionUserFragment<FansConstract.Presenter> implements FansConstract.View {
   @BindView(R2.id.topbar)
   Topbar mTopbar;

   public void initData(Bundle savedInstanceState) {
      super.initData(savedInstanceState);
      // Back is wired through both the left icon's own click listener and the top bar's left
      // callback.
      mTopbar.getIv_left().setOnClickListener(new FansBackClickListener(this));
      mTopbar.setOnClickTopbarLeftListener(new FansTopbarLeftListener(this));
   }

   protected View getEmptyView() {
      return View.inflate(this.getContext(), R.layout.user_fans_empty, null);
   }

   public int getLayoutId() {
      return R.layout.user_fans_fragment;
   }

   protected String getEventTag() {
      return "粉丝列表";
   }

   /**
    * The loading state is drawn over the refresh layout that the base fragment keeps.
    */
   protected View getLoadingRoot() {
      return super.mSmartRefreshLayout;
   }

   /**
    * The presenter and the fragment are linked both ways before the fragment is returned, so the
    * presenter can reach its view from the first load.
    */
   public static FansFragment newInstance(String userId) {
      FansFragment fansFragment = new FansFragment();
      FansPresenter fansPresenter = new FansPresenter(userId);
      fansFragment.setPresenter(fansPresenter);
      fansPresenter.setView(fansFragment);
      return fansFragment;
   }
}
