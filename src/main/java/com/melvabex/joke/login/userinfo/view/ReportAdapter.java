/*
 * Shows report reasons in a RecyclerView with two kinds of row: category titles and selectable
 * reasons. getItemViewType maps PersonalSettingItem.TYPE_TITLE to the title row and every other
 * item type to the reason row. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Both kinds of row send their taps to a ReportItemClickListener made
 * from this adapter and the row position.
 */
package com.melvabex.joke.login.userinfo.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

public class ReportAdapter extends BaseRecycleAdapter<PersonalSettingItem, RecyclerView.ViewHolder> {

    /**
     * Private view type ids. Any item whose type is not TYPE_TITLE falls into ITEM_TYPE_DESC,
     * including TYPE_CONTENT.
     */
    private final int ITEM_TYPE_TITLE = 1;
    private final int ITEM_TYPE_DESC = 2;
    @Override
    public int getItemViewType(int position) {

        PersonalSettingItem actionItem = getItem(position);

        return actionItem.type == PersonalSettingItem.TYPE_TITLE ? ITEM_TYPE_TITLE : ITEM_TYPE_DESC;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from the item, so the holder cast below matches what
        // onCreateViewHolder built for that type.
        final int type = getItemViewType(position);

        final PersonalSettingItem actionItem = getItem(position);

        if (type == ITEM_TYPE_TITLE) {

            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            viewHolder.tvTitle.setText(actionItem.title);
            // The arrow shows only when the item's hasMore is set.
            viewHolder.ivMore.setVisibility(actionItem.hasMore ? View.VISIBLE : View.GONE);

            // The listener holds the position it was bound with, so it is created anew on every
            // bind.
            viewHolder.linearLayout.setOnClickListener(new ReportItemClickListener(this, position));

        } else {
            DescViewHolder descViewHolder = (DescViewHolder) holder;
            descViewHolder.textView.setText(actionItem.desc);
            // The icon follows the item's choose flag: the selected icon when it is true, the
            // unselected icon otherwise.
            if (actionItem.choose) {
                descViewHolder.imageView.setImageResource(R.drawable.edit_icon_report_sel);
            } else {
                descViewHolder.imageView.setImageResource(R.drawable.edit_icon_sex_unsel);
            }

            descViewHolder.linearLayout.setOnClickListener(new ReportItemClickListener(this, position));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than ITEM_TYPE_TITLE gets the reason layout.
        if (viewType == ITEM_TYPE_TITLE)
            return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_report_title, parent, false));
        else
            return new DescViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_report_desc, parent, false));
    }

    /**
     * Holder for category title rows. Its fields are filled by the generated binding class through
     * ButterKnife.bind.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.iv_more)
        ImageView ivMore;
        @BindView(R2.id.linearLayout)
        LinearLayout linearLayout;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for reason rows, whose fields ButterKnife fills in the same way.
     */
    static class DescViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.textView)
        TextView textView;
        @BindView(R2.id.imageView)
        ImageView imageView;
        @BindView(R2.id.linearLayout)
        LinearLayout linearLayout;


        DescViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
