/*
 * Lists users found by search. Each row shows a header, a highlighted nickname, a formatted fans
 * count and a follow button whose text and selected state follow the user's follow status. On each
 * bind the holder keeps the user, and fresh click listeners are attached to the row and to the
 * follow button. findHoldersByUserId returns the attached holders currently showing a given user
 * id, whose follow button can then be redrawn with updateFollowStatus.
 */
package com.melvabex.joke.jokemodule.chedansearch.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.chedansearch.search.KeywordHighlighter;

import java.util.ArrayList;
import java.util.List;

public class SearchUserAdapter extends BaseRecycleAdapter<UserInfo, RecyclerView.ViewHolder> {

    String keyword;

    public SearchUserAdapter(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Holder mHolder = (Holder) holder;
        final UserInfo user = getItem(position);

        mHolder.bindUser(user, mHolder);
        // New listeners are created on every bind so they refer to the user this recycled holder
        // now shows.
        mHolder.rluser.setOnClickListener(new SearchUserClickListener(this,user, mHolder));
        mHolder.tvAttention.setOnClickListener(new FollowClickListener(this, mHolder, user));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item, null);
        Holder holder = new Holder(view);
        return holder;
    }


    /**
     * Only children the layout manager currently has attached are searched, so rows scrolled off
     * screen are not returned. Holders whose user was never bound are skipped.
     */
    public List<Holder> findHoldersByUserId(RecyclerView rv, String uid) {
        List<Holder> list = new ArrayList<>();
        for (int i = 0; i < rv.getLayoutManager().getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(rv.getLayoutManager().getChildAt(i));
            // An exception for one child is printed and the loop moves on to the next child. An
            // example is a user whose getUserId() returns null, which fails at equals.
            try {

                if (holder instanceof Holder) {
                    Holder mHolder = (Holder) holder;
                    // Several visible rows may show the same user, so every match is collected,
                    // not just the first.
                    if (mHolder.user != null && mHolder.user.getUserId().equals(uid)) {
                        list.add(mHolder);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R2.id.rluser)
        RelativeLayout rluser;
        @BindView(R2.id.hv_head)
        HeaderView headerView;
        @BindView(R2.id.tv_nick_name)
        TextView nickname;
        @BindView(R2.id.fans)
        TextView fans;
        @BindView(R2.id.tv_attention)
        TextView tvAttention;
        /**
         * This field is set only by bindUser with a non-null user and is read by
         * findHoldersByUserId.
         */
        private UserInfo user;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindUser(UserInfo userInfo, Holder holder) {
            // A null user leaves every view and the stored user as the previous bind left them.
            if (userInfo != null) {
                user = userInfo;
                headerView.bindUserInfo(userInfo);
                nickname.setText(KeywordHighlighter.colorMatches(nickname.getContext().getResources().getColor(R.color.app_news_color), userInfo.getNickName(), userInfo.getHighLights()));
                // The count goes through CountFormatUtils.formatCount before the label text is
                // prepended.
                fans.setText("粉丝数：" + CountFormatUtils.formatCount(userInfo.getFansNum()));
                updateFollowStatus(userInfo, holder);
            }
        }

        /**
         * The holder argument is not read, so the method changes this holder's own follow button.
         */
        public void updateFollowStatus(UserInfo userInfo, Holder holder) {

            // The button is made visible first because an earlier bind of this recycled holder may
            // have hidden it.
            tvAttention.setVisibility(View.VISIBLE);
            // Status 2 shows mutual-follow text and status 1 shows followed text, both selected.
            // Status 3 shows the follow text unselected. Status 4 and any other value hide the
            // button.
            switch (userInfo.getFollowStatus()) {
                case 2: {
                    tvAttention.setText(tvAttention.getContext().getResources().getString(R.string.user_mutual_attention));
                    tvAttention.setSelected(true);
                }
                break;
                case 1: {
                    tvAttention.setText(tvAttention.getContext().getResources().getString(R.string.user_has_attention));
                    tvAttention.setSelected(true);
                }
                break;
                case 3: {
                    tvAttention.setText(tvAttention.getContext().getResources().getString(R.string.user_attention));
                    tvAttention.setSelected(false);
                }
                break;
                case 4: {
                    tvAttention.setVisibility(View.GONE);
                }
                break;
                default:
                    tvAttention.setVisibility(View.GONE);
            }
        }
    }
}
