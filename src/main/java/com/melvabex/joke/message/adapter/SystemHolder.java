/*
 * Fills one system-notification row. bindSender runs on every bind: it sets the name, text, time,
 * avatar and row click, and resets the optional image and the more label. The message tag then
 * decides what extra to show. Link tags show the message's link name, recommendation tags show a
 * fixed look-more label, article and activity tags show an image with the text clamped to three
 * lines, and other tags show text only. setReadState ends each bind and can also be called alone
 * to restyle a row.
 */
package com.melvabex.joke.message.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.baselibrary.utils.DateFormatUtils;
import com.melvabex.joke.baselibrary.utils.FrescoImageLoader;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.model.InteractMessage;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.message.R;
import com.melvabex.joke.message.R2;

public class SystemHolder extends RecyclerView.ViewHolder {


    @BindView(R2.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R2.id.sdv_reply_commenterAvatar)
    HeaderView headerView;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.imageView)
    SimpleDraweeView imageView;
    @BindView(R2.id.tv_more)
    TextView tv_more;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    /**
     * Item callback stored by setOnItemClickListener; null until then.
     */
    BaseRecycleAdapter.OnItemClick itemClickListener;
    @BindView(R2.id.iv_unread_message_redpoint)
    ImageView ivUnreadRedpoint;

    public SystemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(InteractMessage message, int position) {
        String tag = message.getTag();
        // Must run before the switch, because it resets imageView, tv_more and the line limit that
        // the branches then change.
        bindSender(message, position);
        switch (tag) {
            case "ACTIVITY_CARD":
            case "SEXY_CARD_SCRATCH":
            case "LUCK_TICKET":
            case "COIN_CENTER":
                bindLinkText(message.getLinkName());
                break;
            case "COMMEND":
            case "GODCOMMENT":
                //看更多
                bindLookMore(tag, message, position);
                break;
            case "ARTICLE":
            case "ACTIVITY":
                //展示图片
                bindImageContent(message, position);
                break;
            // NOTIFY falls through to default and keeps the plain text that bindSender set.
            case "NOTIFY":
                //仅展示文本
            default:
                break;
        }
        setReadState(message.isRead());
    }

    private void bindSender(InteractMessage message, int position) {
        // When ObjectUtils.isEmpty(sender) holds, the official nickname string is shown. headerView still
        // receives the same sender value.
        UserInfo sender = message.getSender();
        String nickName = ObjectUtils.isEmpty(sender) ? StringUtils.getString(R.string.message_official_nick_name) : sender.getNickName();
        tvName.setText(nickName);
        // Removes any three-line clamp left on this recycled view by an earlier image row.
        tvContent.setMaxLines(Integer.MAX_VALUE);
        tvContent.setText(message.getContent());
        imageView.setVisibility(View.GONE);
        tv_more.setVisibility(View.GONE);
        tv_time.setText(DateFormatUtils.formatDisplayTime(message.getTimeCreated()));
        headerView.bindUserInfo(sender);
        // The row listener captures this position and message, and is replaced on each bind.
        linearLayout.setOnClickListener(new SystemItemClickListener(SystemHolder.this, position, message));
    }

    /**
     * 展示图片
     */
    private void bindImageContent(InteractMessage message, int position) {
        // Clamps the text to three lines ending in an ellipsis while an image is shown.
        tvContent.setMaxLines(3);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        imageView.setVisibility(View.VISIBLE);
        FrescoImageLoader.loadImage(imageView,message.getImgUrl());
    }

    /**
     * 点击查看更多
     */
    private void bindLookMore(String tag, InteractMessage message, int position) {
        // Shows the fixed look-more string in tv_more, which bindSender hid.
        tv_more.setVisibility(View.VISIBLE);
        tv_more.setText(StringUtils.getString(R.string.message_look_more));
    }

    private void bindLinkText(String link) {
        tv_more.setVisibility(View.VISIBLE);
        // The link name is shown as given, so a null or empty name still makes tv_more visible
        // with no text.
        tv_more.setText(link);
    }

    /**
     * Read rows get an opaque white background and no red dot; unread rows get an opaque light
     * gray background and the red dot. Both branches set both views, so calling this again fully
     * switches the state.
     */
    public void setReadState(boolean isRead) {
        if (isRead) {
            itemView.setBackgroundColor(0xffffffff);
            ivUnreadRedpoint.setVisibility(View.GONE);
        } else {
            itemView.setBackgroundColor(0xfff5f5f5);
            ivUnreadRedpoint.setVisibility(View.VISIBLE);
        }
    }

    public void setOnItemClickListener(BaseRecycleAdapter.OnItemClick onItemClick) {
        this.itemClickListener = onItemClick;
    }
}
