package com.melvabex.joke.message.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.baselibrary.utils.DateFormatUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.model.InteractMessage;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.message.R;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.linearLayout)
    protected LinearLayout linearLayout;
    @BindView(R.id.sdv_reply_commenterAvatar)
    protected HeaderView sdv_reply_commenterAvatar;
    @BindView(R.id.tv_reply_Nickname)
    protected TextView tv_reply_Nickname;
    @BindView(R.id.tv_reply_publishTime)
    protected TextView tv_reply_publishTime;
    @BindView(R.id.tv_logout)
    protected TextView tvLogout;
    @BindView(R.id.iv_unread_message_redpoint)
    ImageView ivUnreadRedpoint;
    protected BaseRecycleAdapter.OnItemClick onItemClick;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(InteractMessage item, int position) {
        UserInfo sender = item.getSender();
        // A null sender, or a nickname for which ObjectUtils.isEmpty holds, shows an empty name.
        String userName = sender != null && !ObjectUtils.isEmpty(sender.getNickName()) ? sender.getNickName() : "";
        tv_reply_Nickname.setText(userName);
        // Status 3 shows the logout label; any other status or a null sender hides it.
        if (sender != null && sender.getStatus() == 3) {
            tvLogout.setVisibility(View.VISIBLE);
        } else {
            tvLogout.setVisibility(View.GONE);
        }
        String timeStr = DateFormatUtils.formatDisplayTime(item.getTimeCreated());
        tv_reply_publishTime.setText(timeStr);

        UserInfo userInfo = item.getSender();
        bindSender(userInfo);

        // Each bind installs a new listener capturing this position and item, replacing the one
        // from the previous bind.
        linearLayout.setOnClickListener(new BaseItemClickListener(BaseViewHolder.this, position, item));

    }

    public void bindSender(UserInfo sender) {
        sdv_reply_commenterAvatar.bindUserInfo(sender);
        // The sex marker is always hidden in message rows.
        sdv_reply_commenterAvatar.setSexVisibility(View.GONE);
    }

    public void setOnItemClick(BaseRecycleAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Unread rows get a light grey background (0xFFF5F5F5) and the red dot; read rows are white
     * without the dot.
     */
    public void setReadState(boolean isRead) {
        if (isRead) {
            itemView.setBackgroundColor(Color.WHITE);
            ivUnreadRedpoint.setVisibility(View.GONE);
        } else {
            itemView.setBackgroundColor(0xFFF5F5F5);
            ivUnreadRedpoint.setVisibility(View.VISIBLE);
        }
    }

}
