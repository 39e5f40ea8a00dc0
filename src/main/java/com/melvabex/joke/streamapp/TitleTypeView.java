/*
 * Shows five message categories in a vertical RecyclerView. The constructor builds the list,
 * inflates and binds the layout, and feeds the list to a TitleTypeAdapter whose item clicks go to
 * TitleSelectListener. Tapping the mask hides the view and posts a TitleSwitchEvent with the
 * selected position.
 */
package com.melvabex.joke.streamapp;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import com.melvabex.joke.componentservice.event.TitleSwitchEvent;
import com.melvabex.joke.componentservice.module.message.bean.MessageItem;

import org.greenrobot.eventbus.EventBus;

public class TitleTypeView extends LinearLayout {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds a list index from 0 to 4, not a code. It starts at 0, the all-messages entry, so a
     * mask tap before any selection reports position 0.
     */
    int selectedType;
    private List<MessageItem> types;

    TitleTypeAdapter adapter;

    public TitleTypeView(Context context) {
        this(context, null);
    }

    public TitleTypeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order of these entries fixes the positions: 0 all, 1 comments and replies, 2 upvotes, 3
     * follows, 4 system notices.
     */
    private void initTypes() {
        types = new ArrayList<>();
        types.add(new MessageItem("全部消息", MessageItem.CODE_ALL));
        types.add(new MessageItem("评论和回复", "COMMENT"));
        types.add(new MessageItem("点赞", "UPVOTE"));
        types.add(new MessageItem("关注", "FOLLOW"));
        types.add(new MessageItem("通知", "SYSTEM"));
    }

    public void setSelectedType(int type) {
        selectedType = type;
        // The same int becomes the adapter's selected position, so it must be a valid index into
        // types.
        adapter.setSelectedPosition(type);
    }

    public TitleTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initTypes must run before setData below, and binding must happen before any use of
        // recyclerView, which is null until then.
        initTypes();
        // Inflating with this view as parent attaches the layout and returns this view, so root
        // and the bind target are the same object.
        View root = LayoutInflater.from(context).inflate(R.layout.message_dialog_title_type, this);
        ButterKnife.bind(root, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new TitleTypeAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.setData(types);
        adapter.setOnItemClickListener(new TitleSelectListener(this));
    }

    @OnClick(R.id.view)
    public void onViewMaskClick() {
        setVisibility(GONE);
        EventBus.getDefault().post(new TitleSwitchEvent(false, selectedType, adapter.getItem(selectedType)));
    }

    public MessageItem getType(int position) {
        return types.get(position);
    }

}
