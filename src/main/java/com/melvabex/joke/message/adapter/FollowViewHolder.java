package com.melvabex.joke.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.model.InteractMessage;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.message.R;

public class FollowViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_follow)
    TextView tvFollow;

    private InteractMessage item;

    public FollowViewHolder(View itemView) {
        super(itemView);
        // Binding here fills the inherited base fields as well as tvFollow.
        ButterKnife.bind(this, itemView);
    }

    public InteractMessage getItem() {
        return item;
    }

    public void bindFollowItem(InteractMessage item, int position) {
        this.item = item;
        // bindItem runs first; the plain nickname it sets is then overwritten by the span below.
        bindItem(item, position);
        String title = StringUtils.null2Length0(item.getTitle());
        UserInfo sender = item.getSender();
        String userName = sender != null && !ObjectUtils.isEmpty(sender.getNickName()) ? sender.getNickName() : "";
        tv_reply_Nickname.setText(userName);
        // Replaces the nickname text with a span holding the nickname in bold followed by the
        // title.
        SpanUtils.with(tv_reply_Nickname)
                .append((CharSequence) userName)
                .setTypeface(TypefaceManager.getInstance().getBoldTypeface())
                .appendSpace(SizeUtils.dp2px(10.0F))
                .append((CharSequence) title)
                .create();
        refreshFollowButton();
        setReadState(item.isRead());
    }

    /**
     * Does nothing until bindFollowItem has set an item that has a sender; otherwise it updates
     * that sender in place.
     */
    public void setFollowStatus2(int status) {
        if (item != null && item.getSender() != null) {
            item.getSender().setFollowStatus(status);
            refreshFollowButton();
        }
    }

    private void refreshFollowButton() {
        // item must already be set, so this runs only after bindFollowItem; the sender may be null
        // here.
        UserInfo sender = item.getSender();
        UserServiceManager.getInstance().refreshAttentionUser(sender, tvFollow, null);
    }

}
