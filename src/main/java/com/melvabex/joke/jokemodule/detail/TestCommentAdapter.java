/*
 * RecyclerView adapter for TestCommentFragment that reports a fixed count of 50 rows. Each row is
 * created by inflating the same comment item layout into a TestCommentFragment.CommentViewHolder.
 */
package com.melvabex.joke.jokemodule.detail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvabex.joke.jokemodule.R;

class TestCommentAdapter extends RecyclerView.Adapter {

    final TestCommentFragment fragment;

    TestCommentAdapter(TestCommentFragment fragment) {
        this.fragment = fragment;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.joke_test_comment_item, parent, false);
        return new TestCommentFragment.CommentViewHolder(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public int getItemCount() {
        return 50;
    }
}
