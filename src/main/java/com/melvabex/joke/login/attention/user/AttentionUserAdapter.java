/*
 * Shows UserInfo rows, each with an avatar header, a nickname, a signature and a follow button. It
 * also lets a caller find the visible row for a user id so that row's button can be redrawn after
 * a follow change. onBindViewHolder passes the item at that position and the registered listener
 * to Holder.bind. Each holder keeps a reference to its UserInfo, and findHolderByUserId matches on
 * that reference.
 */
package com.melvabex.joke.login.attention.user;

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
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

public class AttentionUserAdapter extends BaseRecycleAdapter<UserInfo, AttentionUserAdapter.Holder> {
    private OnAttentionItemListener listener;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_attention_user, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(getItem(position), listener);
    }

    public void setOnAttentionItemListener(OnAttentionItemListener listener) {
        this.listener = listener;
    }

    /**
     * Only the children currently attached to the layout manager are scanned, so a row that is off
     * screen is not found. The method returns null when no attached holder has the given id.
     */
    public Holder findHolderByUserId(RecyclerView rvList, String userId) {
        for (int i = 0; i < rvList.getLayoutManager().getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rvList.getChildViewHolder(rvList.getLayoutManager().getChildAt(i));
            // A holder whose userInfo or user id is still null throws a NullPointerException in
            // the comparison. The catch prints the stack trace and the loop moves on to the next
            // child.
            try {
                if (holder instanceof Holder) {
                    if (((Holder) holder).userInfo.getUserId().equals(userId)) {
                        return ((Holder) holder);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public UserInfo userInfo;
        @BindView(R2.id.header_view)
        public HeaderView mHeaderView;
        @BindView(R2.id.tv_nickname)
        public TextView mTvNickname;
        @BindView(R2.id.tv_sign)
        public TextView mTvSign;
        @BindView(R2.id.tv_attention_btn)
        public TextView mTvAttentionBtn;
        @BindView(R2.id.tv_attention_num)
        public TextView mTvAttentionNum;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(UserInfo attention, final OnAttentionItemListener listener) {
            // A null item returns before any field is touched, so the holder keeps the views and
            // userInfo from whatever it showed last.
            if (attention == null) {
                return;
            }

            this.userInfo = attention;
            mHeaderView.bindUserInfo(attention);
            mHeaderView.setSexVisibility(View.GONE);
            //昵称
            mTvNickname.setText(attention.getNickName());

            //个性签名
            String signature = ObjectUtils.isEmpty(attention.getSignature()) ? itemView.getResources().getString(R.string.default_user_signature) : attention.getSignature();
            mTvSign.setText(signature);
            updateFollowButton(attention);

            // setOnClickListener replaces the listener from any earlier bind, so a recycled row's
            // clicks go through this holder.
            itemView.setOnClickListener(new AttentionHolderClickListener(this));
        }


        /**
         * The button is drawn with a null callback. The status is then copied onto the holder's
         * own userInfo, which bind must have set first. When called from bind the object is the
         * same and the copy changes nothing. When called with a FollowEvent's UserInfo, the copy
         * carries the new status into the row's item.
         */
        public void updateFollowButton(UserInfo userInfo) {
            AttentionUtils.bindAttentionButton(userInfo, mTvAttentionBtn, null);
            this.userInfo.setFollowStatus(userInfo.getFollowStatus());
        }
    }

    /**
     * Has no methods. The fragment implements it and registers itself, but nothing is called
     * through it.
     */
    public interface OnAttentionItemListener {

    }


}
