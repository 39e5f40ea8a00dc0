/*
 * Shows the hot-word list as numbered rows and reports row taps by position. The fragment hands
 * the data in through setData, and onBindViewHolder writes each row's rank and text. Each bind
 * also attaches a HotWordClickListener that reads itemClickListener only when tapped, so a
 * listener set after binding still receives clicks.
 */
package com.melvabex.joke.search.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.componentservice.module.search.SearchHotWord;
import com.melvabex.joke.search.R;
import com.melvabex.joke.search.R2;

/**
 * desc   : 搜索首页热词
 */

public class HotWordAdapter extends BaseRecycleAdapter<SearchHotWord, RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Rank colours are read once from resources in the constructor, so each bind only picks one of
     * four ints.
     */
    private final int numberOneColor;
    private final int numberTwoColor;
    private final int numberThreeColor;
    private final int numberOtherColor;

    public interface OnItemClick {
        void onItemClickListener(int position);
    }

    /**
     * Package-visible so HotWordClickListener can read it at tap time; while it is null, taps do
     * nothing.
     */
    HotWordAdapter.OnItemClick itemClickListener;

    public HotWordAdapter(Context context) {
        this.context = context;
        numberOneColor = context.getResources().getColor(R.color.search_number_one);
        numberTwoColor = context.getResources().getColor(R.color.search_number_two);
        numberThreeColor = context.getResources().getColor(R.color.search_number_three);
        numberOtherColor = context.getResources().getColor(R.color.search_number_other);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HotWordViewHolder hotWordViewHolder = (HotWordViewHolder) holder;
        // A null item returns before any view is touched or any listener is attached.
        final SearchHotWord searchHotWord = getItem(position);
        if (searchHotWord == null)
            return;
        String content = searchHotWord.hotWord;
        // Ranks are 1-based and coloured by position: position 0 shows "1" in numberOneColor,
        // positions 1 and 2 get the second and third colours, and position 5 shows "6" in
        // numberOtherColor.
        hotWordViewHolder.tvNumber.setText(String.valueOf(position + 1));
        if (position == 0) {
            hotWordViewHolder.tvNumber.setTextColor(numberOneColor);
        } else if (position == 1) {
            hotWordViewHolder.tvNumber.setTextColor(numberTwoColor);
        } else if (position == 2) {
            hotWordViewHolder.tvNumber.setTextColor(numberThreeColor);
        } else {
            hotWordViewHolder.tvNumber.setTextColor(numberOtherColor);
        }
        // A null hotWord is shown as an empty string.
        hotWordViewHolder.tvContent.setText(StringUtils.null2Length0(content));
        // A fresh listener is made on every bind so it captures the position the row now shows; a
        // recycled row's old listener is replaced.
        hotWordViewHolder.relativeLayout.setOnClickListener(new HotWordClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_item_hot_word, null);
        viewHolder = new HotWordViewHolder(itemView);
        return viewHolder;
    }

    public void setOnItemClickListener(HotWordAdapter.OnItemClick listener) {
        this.itemClickListener = listener;
    }

    static class HotWordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.relativeLayout)
        LinearLayout relativeLayout;
        @BindView(R2.id.tv_number)
        TextView tvNumber;
        @BindView(R2.id.tv_content)
        TextView tvContent;

        HotWordViewHolder(View itemView) {
            super(itemView);
            // Binding fills relativeLayout, tvNumber and tvContent before onBindViewHolder can use
            // them.
            ButterKnife.bind(this, itemView);
        }
    }

}
