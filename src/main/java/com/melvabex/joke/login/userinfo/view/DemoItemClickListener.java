/*
 * Click handler for demo list rows that shows a short toast with the clicked row's position
 * appended.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;
import android.widget.Toast;

class DemoItemClickListener implements View.OnClickListener {
    final DemoRecyclerFragment.DemoAdapter.DemoViewHolder holder;
    final DemoRecyclerFragment.DemoAdapter adapter;

    DemoItemClickListener(DemoRecyclerFragment.DemoAdapter.DemoViewHolder holder, DemoRecyclerFragment.DemoAdapter demoAdapter) {
        this.holder = holder;
        this.adapter = demoAdapter;
    }

    @Override
    public void onClick(View p1){
        // holder.position is whatever bindItem last stored, so the toast shows the row the holder
        // currently displays, not the one it was created for.
        Toast.makeText(p1.getContext(), "点击RecycleView item" + holder.position, Toast.LENGTH_SHORT).show();

    }
}
