/*
 * Renders feedback chat messages as list rows, each placed on the left or the right according to
 * its message type. getItemViewType picks the side, onCreateViewHolder inflates the matching
 * layout, and both layouts share one Holder, so they must contain the same ids. onBindViewHolder
 * fills in the time, the avatar, the text and the pictures, and hides the text or picture block
 * when the message has none. Rows come from BaseRecycleAdapter's getItem.
 */
package com.melvabex.joke.mymodule.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.baselibrary.utils.DateFormatUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.module.my.ChatMessage;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.mymodule.R;
import com.melvabex.joke.mymodule.R2;

public class FeedBackListAdapter extends BaseRecycleAdapter<ChatMessage,RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_LEFT = 0;
    /**
     * Evaluates to 1; the two view types only need to differ from each other.
     */
    private static final int VIEW_TYPE_RIGHT = VIEW_TYPE_LEFT + 1;

    @Override
    public int getItemViewType(int position) {
        final ChatMessage model = getItem(position);
        // type 2 is shown on the left side
        if (2 == model.type) {
            return VIEW_TYPE_LEFT;
        }
        // Any other type, for example 1 or 3, goes to the right layout.
        return VIEW_TYPE_RIGHT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        final ChatMessage model = getItem(position);
        int type = model.type;
        String message = model.text;
        MediaResource mediaResource= model.resource;
        String time=DateFormatUtils.formatDisplayTime(model.timeCreated);
        h.tvTime.setText(time);

        // A fresh UserInfo carries only the head picture, so the header view gets nothing else
        // from the message.
        UserInfo userInfo=new UserInfo();
        userInfo.setHeadPic(model.headPic);
        h.headerView.bindUserInfo(userInfo);

        // Visibility is set on every bind because holders are recycled; a row reused from a text
        // message would otherwise keep showing text.
        h.tvContent.setVisibility(StringUtils.isEmpty((CharSequence) message) ? View.GONE : View.VISIBLE);
        if (h.tvContent.getVisibility()==View.VISIBLE){
            h.tvContent.setText(model.text);
        }
        // Same pattern for pictures: the picture block is shown only when the resource is not
        // empty, and only then given the image list.
        h.llPic.setVisibility(MediaResource.isMediaEmptyFeedBack(mediaResource) ? View.GONE : View.VISIBLE);
        if (h.llPic.getVisibility()==View.VISIBLE){
            h.llPic.setImgList(model.resource);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case VIEW_TYPE_LEFT:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_item_feed_back_list_left, parent, false);
                break;
            case VIEW_TYPE_RIGHT:
            // Unknown view types fall back to the right-hand layout.
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_item_feed_back_list_right, parent, false);
                break;
        }

        Holder h = new Holder(v);
        return h;
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_time)
        TextView tvTime;
        @BindView(R2.id.headerView)
        HeaderView headerView;
        @BindView(R2.id.tv_content)
        TextView tvContent;
        @BindView(R2.id.ll_pic)
        FeedBackListPicView llPic;

        Holder(View view) {
            super(view);
            // Binds the fields declared below from whichever layout was inflated.
            ButterKnife.bind(this, view);
        }
    }
}
