/*
 * Adapter for rows that each show one user's profile header, a follower count line, a follow
 * button and a nested card list of that user's articles. Each row's holder owns its own card
 * adapter and keeps the bound item. findHolderByUserId reads that item to find the on-screen row
 * for a user.
 */
package com.melvabex.joke.jokemodule.attention_more;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;

import java.util.List;

public class AttentionMoreAdapter extends BaseRecycleAdapter<ArticleListBean, RecyclerView.ViewHolder> {


    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R2.id.linearLayout)
        LinearLayout linearLayout;
        @BindView(R2.id.headerView)
        HeaderView headerView;
        @BindView(R2.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R2.id.tv_attention_count)
        TextView tvAttentionCount;
        @BindView(R2.id.tv_attention)
        TextView tvAttention;
        @BindView(R2.id.recyclerView)
        RecyclerView recyclerView;

        AttentionCardAdapter cardAdapter;

        ArticleListBean item;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Each holder builds its horizontal card adapter once; later binds only swap the card
            // data.
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            cardAdapter = new AttentionCardAdapter();
            recyclerView.setAdapter(cardAdapter);
        }

        public void bind(ArticleListBean item) {
            // The item is stored so findHolderByUserId can match this row by its user later.
            this.item = item;
            UserInfo kol = item.kol;
            // A missing user falls back to a blank UserInfo, so the header, name and follow button
            // still bind without null checks.
            if (kol == null) {
                kol = new UserInfo();
            }
            headerView.bindUserInfo(kol);
            tvNickName.setText(StringUtils.null2Length0(kol.getNickName()));
            // The count line puts the formatted fans number into the joke_attention string, then
            // adds a middle dot and the personality tag.
            tvAttentionCount.setText(StringUtils.getString(R.string.joke_attention, CountFormatUtils.formatCount(kol.getFansNum())) + "·" + kol.getPersonalityTag());

            bindFollowButton(kol);

            List<JokeArticle> articleVOS = item.articleVOS;
            cardAdapter.setData(articleVOS);
        }

        /**
         * Stores the item without refreshing any views, unlike bind.
         */
        public void setItem(ArticleListBean item) {
            this.item = item;
        }

        public void bindFollowButton(UserInfo userInfo) {
            UserServiceManager.getInstance().refreshAttentionUser(userInfo, tvAttention, null);
            // Follow status 2 gets 12 text size, every other status 14; refreshAttentionUser runs first
            // and sets the text.
            if (2 == userInfo.getFollowStatus()) {
                tvAttention.setTextSize(12f);
            } else {
                tvAttention.setTextSize(14f);
            }
        }

        public ArticleListBean getItem() {
            return item;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Holder hold = (Holder) holder;
        final ArticleListBean item = getItem(position);

        hold.bind(item);

        // One listener, built with this row's position, handles taps on both the avatar and the
        // whole row.
        final ItemClickListener listener = new ItemClickListener(AttentionMoreAdapter.this, position);
        hold.headerView.setOnClickListener(listener);
        hold.itemView.setOnClickListener(listener);

        // The 1dp auth-icon margins are converted to pixels here, while the header size values are
        // passed as given.
        hold.headerView.setHeaderSize(61, 61);
        hold.headerView.setAuthIconMargins(0, 0, SizeUtils.dp2px(1.0F), SizeUtils.dp2px(1.0F));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML layout params on the row root are ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_item_attention_more, null);
        return new Holder(view);
    }

    public Holder findHolderByUserId(RecyclerView recyclerView, String userId) {
        // Only attached child views are scanned, so a user whose row is scrolled off screen yields
        // null.
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getLayoutManager().getChildAt(i));
                // Any exception for one child, for example a row whose item or user is null, is
                // logged and the loop goes on. A null userId therefore just logs for each child
                // and returns null.
                if (holder instanceof Holder) {
                    Holder hold = (Holder) holder;
                    if (userId.equals(hold.getItem().kol.getUserId())) {
                        return hold;
                    }
                }
            } catch (Exception e) {
                LogUtils.e(Log.getStackTraceString(e));
            }
        }
        // Null when no visible row matches; if a user appears twice, the first match wins.
        return null;
    }

}
