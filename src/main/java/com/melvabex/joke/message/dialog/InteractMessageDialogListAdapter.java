package com.melvabex.joke.message.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.message.R;

/**
 * Lists users for the interact message dialog. Tapping a row opens that user's posts.
 */
public class InteractMessageDialogListAdapter extends BaseRecycleAdapter<UserInfo, InteractMessageDialogListAdapter.Holder> {
    @Override
    public void onBindViewHolder(Holder holder, int i) {
        UserInfo user = getItem(i);
        holder.headerView.bindUserInfo(user);
        holder.tvNickname.setText(user.getNickName());
        // Text is set in both branches, so a recycled holder never keeps the previous user's
        // signature. The default string is used when ObjectUtils.isNotEmpty does not hold.
        if (ObjectUtils.isNotEmpty(user.getSignature())) {
            holder.tvSignature.setText(user.getSignature());
        } else {
            holder.tvSignature.setText(holder.itemView.getContext().getString(R.string.default_user_signature));
        }
        UserServiceManager.getInstance().refreshAttentionUser(user, holder.tvAttention, null);
        // A new listener is set on every bind, so a recycled holder opens the user it currently
        // shows.
        holder.itemView.setOnClickListener(new AttentionUserClickListener(this, holder, user));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.message_interact_like_user_list_item_layout, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(2131427543)
        HeaderView headerView;
        @BindView(2131427410)
        TextView tvAttention;
        @BindView(2131428164)
        TextView tvNickname;
        @BindView(2131428178)
        TextView tvSignature;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
