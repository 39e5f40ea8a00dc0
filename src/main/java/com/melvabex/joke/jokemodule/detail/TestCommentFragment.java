/*
 * Comment page for the detail pager, shown as a vertical RecyclerView with grey list dividers and
 * a TestCommentAdapter. It is also the scrollable container whose list the enclosing header pager
 * scrolls with. The list operations (load more, refresh, clear, user id, recommendation
 * visibility) and initData all do nothing, so what the list shows comes only from the adapter set
 * in initView. moveToTop scrolls back to the first item.
 */
package com.melvabex.joke.jokemodule.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melvabex.joke.baselibrary.base.BaseFragment;
import com.melvabex.joke.baselibrary.utils.ListScrollHelper;
import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer;
import com.melvabex.joke.baselibrary.widget.refresh.ListDividerDecoration;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;

public class TestCommentFragment extends BaseFragment implements ScrollableContainer {

    /**
     * R2 supplies constant ids, which Butter Knife annotation values need; the field is filled by
     * binding before initView uses it.
     */
    @BindView(R2.id.recyclerView) RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.joke_test_comment_fragment;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void updateUserId(String userId) {

    }

    @Override
    public void relateRecommendVisibility() {

    }

    @Override
    public String getTitle() {
        return "\u563f\u563f\u563f";
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        // Vertical and not reversed, so position 0 is at the top, which moveToTop depends on.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ListDividerDecoration itemDecoration = new ListDividerDecoration(getContext(), LinearLayoutManager.VERTICAL);
        // Dividers use the 8dp grey drawable in place of the decoration's default one.
        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.joke_divider_list_grey_8dp));
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter is given this fragment; the list gets no other data.
        recyclerView.setAdapter(new TestCommentAdapter(this));
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public View getScrollableView() {
        // Returns the RecyclerView itself, so the container acts on the same view that moveToTop
        // scrolls.
        return recyclerView;
    }

    @Override
    public void moveToTop() {
        // Guards calls made before binding or after the view is cleared; nothing happens in that
        // case.
        if ( recyclerView == null ) return;
        // The cast relies on initView having set a LinearLayoutManager; the target position is 0,
        // the first item.
        ListScrollHelper.scrollToPosition((LinearLayoutManager) recyclerView.getLayoutManager(), recyclerView, 0 );
    }

    /**
     * Holds no child references; code using it must find views on itemView itself.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder
    {
        public CommentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
