package com.melvabex.joke.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.componentservice.http.model.InteractMessage;
import com.melvabex.joke.message.R;

public class MessageAdapter extends BaseRecycleAdapter<InteractMessage, RecyclerView.ViewHolder> {
    /**
     * These codes match the literals 0, 1 and 2 used below, so they must stay equal.
     */
    private static final int TYPE_FOLLOW = 0;
    private static final int TYPE_INTERACT = 1;
    private static final int TYPE_SYSTEM = 2;
    private Context context;

    public MessageAdapter(Context context2) {
        this.context = context2;
    }

    @Override
    public int getItemViewType(int i) {
        InteractMessage message = getItem(i);
        String type = message.getType();
        String tag = message.getTag();
        // Only INTERACT messages are split by tag: a FOLLOW tag gives 0, any other tag gives 1.
        // Any other type, including null, gives 2.
        return "INTERACT".equals(type) ? "FOLLOW".equals(tag) ? 0 : 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InteractMessage message = getItem(i);
        // Each cast below relies on onCreateViewHolder having built the holder for this same type
        // code.
        int itemViewType = getItemViewType(i);
        if (itemViewType == 0) {
            FollowViewHolder followViewHolder = (FollowViewHolder) viewHolder;
            followViewHolder.setOnItemClick(this.onItemClick);
            followViewHolder.bindFollowItem(message, i);
        } else if (itemViewType == 1) {
            InteractViewHolder interactViewHolder = (InteractViewHolder) viewHolder;
            interactViewHolder.setOnItemClick(this.onItemClick);
            interactViewHolder.bind(message, i);
        } else  {
            SystemHolder systemHolder = (SystemHolder) viewHolder;
            systemHolder.setOnItemClickListener(this.onItemClick);
            systemHolder.bind(message, i);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 uses the follow layout and type 1 the interact layout. Every other code falls
        // through to the system layout.
        return i == 0 ?
                new FollowViewHolder(LayoutInflater.from(this.context).inflate(R.layout.message_item_interact_follow, viewGroup, false)) :
                i == 1 ? new InteractViewHolder(LayoutInflater
                        .from(this.context)
                        .inflate(R.layout.message_item_interact, viewGroup, false)) :
                        new SystemHolder(LayoutInflater
                                .from(this.context)
                                .inflate(R.layout.message_item_system, viewGroup, false));
    }
}
