/*
 * Click listener for one title view that remembers its position and reports it to the adapter's
 * current listener. The listener is looked up at click time, so one set after the views were built
 * still receives clicks.
 */
package com.melvabex.joke.login.topicattention;

import android.view.View;

class TitleItemClickListener implements View.OnClickListener {
  final DiscoverTitleAdapter adapter;
  final int index;

  TitleItemClickListener(DiscoverTitleAdapter adapter, int index) {
    this.adapter = adapter;
    this.index = index;
  }

  @Override
  public void onClick(View view) {
    // With no listener set, the click is ignored.
    if(adapter.listener != null){
      adapter.listener.onTitleViewClick(index);
    }
  }
}
