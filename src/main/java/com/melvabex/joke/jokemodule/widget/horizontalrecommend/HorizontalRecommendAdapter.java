/*
 * Binds joke articles into a horizontal list of recommended videos. Each row shows a cover and a
 * title, and video resources also show a duration and a play count. onBindViewHolder sets
 * per-position padding, fills the row and attaches an AdapterItemClickListener built from the
 * adapter and the item, so a tap can reach articleClickListener and videoPlayer through this
 * adapter. The player is given at construction and can be replaced with setVideoPlayer.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

public class HorizontalRecommendAdapter extends
        BaseRecycleAdapter<JokeArticle, RecyclerView.ViewHolder> {

    public OnRecommendArticleClickListener articleClickListener;

    /**
     * 14 dp converted to pixels once, when the adapter is created, and shared by every row.
     */
    private int itemPadding = SizeUtils.dp2px(14);

    JokeVideoPlayer videoPlayer;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates Holder, so this cast holds for every row.
        Holder viewHolder = (Holder) holder;
        JokeArticle item = getItem(position);
        // The first row gets no padding, the last gets itemPadding on both sides and the rest only
        // on the left. For three items the paddings are none, left, and left plus right. With a
        // single item, position 0 wins, so it gets no padding.
        if (position == 0) {
            viewHolder.linearLayout.setPadding(0, 0, 0, 0);
        } else if (position == getItemCount() - 1) {
            viewHolder.linearLayout.setPadding(itemPadding, 0, itemPadding, 0);
        } else {
            viewHolder.linearLayout.setPadding(itemPadding, 0, 0, 0);
        }
        // A null title is shown as an empty text rather than failing.
        viewHolder.tv_title.setText(StringUtils.null2Length0(item.textContent));
        MediaResource resource = item.resource;
        // Anything other than a non-empty video keeps this initial URL and hides the duration and
        // play count.
        String coverUrl = "";
        // type 1 is a video resource
        if (!MediaResource.isVideoEmpty(resource) && 1 == resource.getType()) {
            coverUrl = resource.getVideo().getCover_url();
            // Both labels are set visible again because recycled holders may have been hidden by a
            // non-video row.
            viewHolder.tv_duration.setVisibility(View.VISIBLE);
            viewHolder.tv_play_num.setVisibility(View.VISIBLE);
            viewHolder.tv_duration.setText(TimeFormatUtils.formatDurationHms(resource.getVideo().getDur(), true));
            viewHolder.tv_play_num.setText(CountFormatUtils.formatCount(item.playNum) + "次播放");
        } else {
            viewHolder.tv_duration.setVisibility(View.GONE);
            viewHolder.tv_play_num.setVisibility(View.GONE);
        }

        FrescoImageLoader.loadImage(viewHolder.myLoadImageView, coverUrl);
        // A new listener on every bind ties the tap to the item bound now, not to whatever the
        // recycled holder showed before.
        viewHolder.linearLayout.setOnClickListener(new AdapterItemClickListener(this, item));

    }

    public HorizontalRecommendAdapter(JokeVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating without a parent means the layout root's own layout_ attributes are not
        // applied, and the layout manager supplies default params instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_item_horizontal_recommend_video, null);

        return new Holder(view);
    }

    public void setOnRecommendArticleClickListener(OnRecommendArticleClickListener articleClickListener) {
        this.articleClickListener = articleClickListener;
    }

    public void setVideoPlayer(JokeVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    /**
     * Its fields are filled by the generated binding during ButterKnife.bind in the constructor.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R2.id.imageView)
        MyLoadImageView myLoadImageView;

        @BindView(R2.id.tv_play_num)
        TextView tv_play_num;

        @BindView(R2.id.tv_duration)
        TextView tv_duration;

        @BindView(R2.id.tv_title)
        TextView tv_title;

        @BindView(R2.id.linearLayout)
        LinearLayout linearLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for taps on a recommended article, which receives the player shared by this
     * adapter.
     */
    public interface OnRecommendArticleClickListener {
        void onClick(JokeArticle data, JokeVideoPlayer videoPlayer);

        void onUserInfoClick(UserInfo userInfo);
    }

}
