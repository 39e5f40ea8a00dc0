/*
 * Adapter for the article cards shown inside each row of AttentionMoreAdapter. Binding sets
 * per-position padding and the title. It then shows either a video cover with duration and play
 * count, or the first image with a GIF badge, before loading the chosen URL and attaching a click
 * listener.
 */
package com.melvabex.joke.jokemodule.attention_more;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.baselibrary.utils.FrescoImageLoader;
import com.melvabex.joke.baselibrary.utils.TimeFormatUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;

public class AttentionCardAdapter extends BaseRecycleAdapter<JokeArticle, RecyclerView.ViewHolder> {

    /**
     * Outer padding on the first card's left and the last card's right, 14dp converted to pixels
     * once per adapter.
     */
    private int edgePadding = SizeUtils.dp2px(14.0F);
    private int itemPadding = SizeUtils.dp2px(6.0F);


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Holder hold = (Holder) holder;
        final JokeArticle item = getItem(position);

        // The first card gets left edge padding, the last card gets left item spacing plus right
        // edge padding, and the others get only the 6dp spacing. A single-item list takes the
        // first branch and gets no right edge padding.
        if (position == 0) {
            hold.linearLayout.setPadding(edgePadding, 0, 0, 0);
        } else if (position == (getItemCount() - 1)) {
            hold.linearLayout.setPadding(itemPadding, 0, edgePadding, 0);
        } else {
            hold.linearLayout.setPadding(itemPadding, 0, 0, 0);
        }

        hold.tvTitle.setText(StringUtils.null2Length0(item.textContent));

        MediaResource mResource = item.resource;
        String url = "";
        // Every optional view is hidden first, so a recycled holder does not keep the video or GIF
        // state of its previous item.
        hold.tvType.setVisibility(View.GONE);
        hold.ivBg.setVisibility(View.GONE);
        hold.tvDuration.setVisibility(View.GONE);
        hold.tvPlayNum.setVisibility(View.GONE);

        // 类型 1 为视频，0 为图片
        if (!MediaResource.isVideoEmpty(mResource) && 1 == mResource.getType()) {
            url = mResource.getVideo().getCover_url();
            hold.tvDuration.setVisibility(View.VISIBLE);
            hold.tvPlayNum.setVisibility(View.VISIBLE);
            hold.ivBg.setVisibility(View.VISIBLE);
            hold.tvDuration.setText(TimeFormatUtils.formatDurationHms(mResource.getVideo().getDur(), true));
            hold.tvPlayNum.setText(CountFormatUtils.formatCount(item.playNum) + "次播放");
        } else if (!MediaResource.isPicEmpty(mResource) && mResource.getType() == 0) {
            MediaResource.MediaImage mImage = mResource.getImgs().get(0);
            url = mImage.getUrls_webp().getImg_360();
            if ("gif".equals(mImage.getType())) {
                hold.tvType.setVisibility(View.VISIBLE);
            }
        }
        // If neither media branch matched, the URL stays empty and that empty string is passed to
        // the loader.
        FrescoImageLoader.loadImage(hold.imageView, url);

        hold.linearLayout.setOnClickListener(new CardClickListener(this, item, hold));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the item root in XML are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_item_attention_card, null);
        return new Holder(view);
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;
        @BindView(R.id.imageView)
        MyLoadImageView imageView;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.tv_play_num)
        TextView tvPlayNum;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
