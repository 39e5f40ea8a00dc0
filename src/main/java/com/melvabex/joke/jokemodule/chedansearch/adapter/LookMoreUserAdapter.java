/*
 * Shows a list of users. Each row has a head image and a nickname whose matched parts are colored.
 * On each bind the row's left and right padding is chosen from the item's position. A fresh
 * LookMoreUserClickListener is attached, built from the adapter, the bound user and the holder.
 */
package com.melvabex.joke.jokemodule.chedansearch.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.chedansearch.search.KeywordHighlighter;

public class LookMoreUserAdapter extends BaseRecycleAdapter<UserInfo, RecyclerView.ViewHolder> {

    private String keyword;
    /**
     * Both paddings are converted from dp to pixels once, when the adapter is created. edgePadding
     * goes on the outer side of the first and last items, and innerPadding goes between items.
     */
    private int edgePadding = SizeUtils.dp2px(14.0F);
    private int innerPadding = SizeUtils.dp2px(16.0F);
    KeywordHighlighter keywordHighlighter;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder mHolder = (Holder) holder;
        final UserInfo user = getItem(position);
        mHolder.bindUser(user);
        // The first item gets edgePadding on the left, the last gets innerPadding left and
        // edgePadding right, and the rest get innerPadding left. With a single item, position 0 is
        // both first and last, so only the first branch runs and no right edgePadding is applied.
        if (position == 0) {
            mHolder.linearLayout.setPadding(edgePadding, 0, 0, 0);
        } else if (position == getItemCount() - 1) {
            mHolder.linearLayout.setPadding(innerPadding, 0, edgePadding, 0);
        } else {
            mHolder.linearLayout.setPadding(innerPadding, 0, 0, 0);
        }

        // A new listener is made on every bind, so a recycled holder always opens the user it
        // currently shows.
        mHolder.linearLayout.setOnClickListener(new LookMoreUserClickListener(this,user, mHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_more_user_item, null);
        Holder holder = new Holder(view);
        return holder;
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R2.id.hv_head)
        MyLoadImageView headerView;
        @BindView(R2.id.tv_nick_name)
        TextView nickname;
        @BindView(R2.id.linearLayout)
        LinearLayout linearLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindUser(UserInfo userInfo) {
            // Colors every span of the nickname matched by the user's highlight patterns with
            // app_news_color.
            nickname.setText(KeywordHighlighter.colorMatches(nickname.getContext().getResources().getColor(R.color.app_news_color), userInfo.getNickName(), userInfo.getHighLights()));
            headerView.setImageURI(userInfo.getHeadPic());
        }
    }
}
