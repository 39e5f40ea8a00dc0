/*
 * Pull-to-refresh and load-more listener for the attention list fragment; both gestures are passed
 * to the fragment's presenter as loadData calls.
 */
package com.melvabex.joke.login.attention.user;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.melvabex.joke.componentservice.db.table.UserInfo;

class AttentionRefreshListener implements OnRefreshLoadMoreListener {
   final AttentionUserFragment fragment;

   AttentionRefreshListener(AttentionUserFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Load-more passes the adapter's last item with refreshing false, so the presenter pages on
    * from that item's sort id.
    */
   @Override
   public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
      ((AttentionUserContract.Presenter) this.fragment.getPresenter()).loadData(this.fragment.adapter.getItem(this.fragment.adapter.getItemCount() - 1), false);
   }

   /**
    * Refresh passes no item and true, so the presenter asks for the first page with an empty
    * cursor.
    */
   @Override
   public void onRefresh(@NonNull RefreshLayout refreshLayout) {
      ((AttentionUserContract.Presenter) this.fragment.getPresenter()).loadData(null, true);
   }

}
