/*
 * Fragment that shows a vertical RecyclerView of 40 demo rows and hands that list to a nested
 * header-pager container as its scrollable view. initView finds the list in the layout named by
 * getLayoutId, gives it a LinearLayoutManager and a new DemoAdapter. getScrollableView and
 * moveToTop then both work on that same recyclerView field. Most BaseFragment hooks here, such as
 * refresh, loadMore and clearList, are empty, and getTitle returns an empty string.
 */
package com.melvabex.joke.login.userinfo.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.base.BaseFragment;
import com.melvabex.joke.baselibrary.utils.ListScrollHelper;
import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer;
import com.melvabex.joke.login.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * recyclerview实现滑动嵌套展示
 */
public class DemoRecyclerFragment extends BaseFragment implements ScrollableContainer {
    private RecyclerView recyclerView;

    /**
     * Builds a new fragment on every call; nothing is cached.
     */
    public static BaseFragment getPresenter() {
        return new DemoRecyclerFragment();
    }

    @Override
    public void relateRecommendVisibility() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void clearList() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        // The view with id recyclerView in user_fragment_recyclerview must be a RecyclerView, or
        // this cast throws.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(new DemoAdapter());
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_recyclerview;
    }

    /**
     * Returns null until initView has run, since recyclerView is assigned only there.
     */
    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void updateUserId(String str) {

    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void moveToTop() {
        // Before initView there is no list to scroll, so the call does nothing.
        if (recyclerView == null) {
            return;
        }

        // The cast holds because initView installs a LinearLayoutManager; position 0 is the first
        // row.
        ListScrollHelper.scrollToPosition((LinearLayoutManager) recyclerView.getLayoutManager(), recyclerView, 0);
    }

    /**
     * 适配器
     */
    public class DemoAdapter extends RecyclerView.Adapter<DemoAdapter.DemoViewHolder> {
        /**
         * Filled once in the constructor with 40 labels for indices 0 to 39, and not changed after
         * that.
         */
        private List<String> items = new ArrayList<>();

        public DemoAdapter() {
            for (int i = 0; i < 40; i++) {
                items.add("条目" + i);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(DemoViewHolder p1, int p2) {
            p1.bindItem(p2);
        }

        @Override
        public DemoViewHolder onCreateViewHolder(ViewGroup p1, int p2) {

            // Every row uses the platform simple_list_item_1 layout, whose root is a TextView, and
            // DemoViewHolder casts to that. The viewType argument is ignored.
            return new DemoViewHolder(View.inflate(getActivity(), android.R.layout.simple_list_item_1, null));

        }

        public class DemoViewHolder extends RecyclerView.ViewHolder {
            /**
             * Written by bindItem and read by DemoItemClickListener when the row is clicked.
             */
            int position;
            TextView itemView;

            public DemoViewHolder(View v) {
                super(v);
                itemView = (TextView) v;
                // One listener is attached per holder when it is created. It reads position at
                // click time, so it stays correct after the holder is rebound to another row.
                v.setOnClickListener(new DemoItemClickListener(this, DemoAdapter.this));
            }

            public void bindItem(int pos) {
                position = pos;
                itemView.setGravity(Gravity.CENTER);
                itemView.setTextColor(Color.WHITE);
                // Each row is full width and a fixed 300 pixels tall.
                AbsListView.LayoutParams param = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
                itemView.setLayoutParams(param);
                itemView.setText(items.get(pos));
                // A new random color is picked on every bind, so a row changes color when it
                // scrolls away and comes back.
                itemView.setBackgroundColor(randomColor());
            }

            public int randomColor() {
                Random random = new Random();
                // nextInt(150) gives 0 to 149, and adding 50 shifts that to 50 to 199. For
                // example, 0 becomes 50 and 149 becomes 199, so no channel is ever fully dark or
                // fully bright.
                int red = random.nextInt(150) + 50;//50-199
                int green = random.nextInt(150) + 50;
                int blue = random.nextInt(150) + 50;
                return Color.rgb(red, green, blue);
            }

        }


    }
}
