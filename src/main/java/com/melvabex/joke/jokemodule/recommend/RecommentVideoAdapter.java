/*
 * RecyclerView adapter that shows recommended video articles as rows with thumbnail, duration,
 * title, author nickname and play count. It keeps a reference to the caller's list, so the owner
 * changes that list and calls notifyDataSetChanged. Row clicks go through
 * RecommendAdapterClickListener to the public onClickItemListener.
 */
package com.melvabex.joke.jokemodule.recommend;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.baselibrary.utils.TimeFormatUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;

import java.util.List;

public class RecommentVideoAdapter extends RecyclerView.Adapter<RecommentVideoAdapter.RecommendViewHolder> {

    private Context context;
    /**
     * Not copied; getItemCount and onBindViewHolder read it directly, so it must be non-null.
     */
    private List<JokeArticle> articles;
    /**
     * Public and read at click time, so it can be set or replaced at any point after binding.
     */
    public OnClickItemListener onClickItemListener;

    public RecommentVideoAdapter(List<JokeArticle> articles, Context context) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.joke_item_recommend, parent, false);
        return new RecommendViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        final JokeArticle articlesBean = articles.get(position);
        // Articles without a resource are bound with an empty thumbnail and duration.
        MediaResource.VideoItem item = articlesBean.getResource() == null ? null : articlesBean.getResource().getVideo();
        UserInfo authorUserInfo = articlesBean.getAuthor();

        holder.sv_recommend_thumb.setImageURI(item == null ? null : item.getCover_url());
        holder.article = articlesBean;
        holder.tv_video_duration.setText(item == null ? "" : TimeFormatUtils.formatDurationHms(item.getDur(), true));

        // An article without an author shows an empty nickname.
        holder.tv_nickname.setText(authorUserInfo == null ? "" : authorUserInfo.getNickName());
        holder.tv_title.setText(articlesBean.getTextContent());
        // A new listener is made on each bind and keeps the position from that bind; if rows move
        // without being rebound, it reports the old position.
        holder.ll_container.setOnClickListener(new RecommendAdapterClickListener(this, articlesBean, position));
        // The play count is formatted for display with CountFormatUtils.
        holder.tv_label_views.setText(CountFormatUtils.formatCount(articlesBean.playNum));
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.ll_container)
        LinearLayout ll_container;
        @BindView(R2.id.sv_recommend_thumb)
        MyLoadImageView sv_recommend_thumb;
        @BindView(R2.id.tv_video_duration)
        TextView tv_video_duration;
        @BindView(R2.id.tv_title)
        TextView tv_title;
        @BindView(R2.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R2.id.tv_label_views)
        TextView tv_label_views;

        /**
         * Set on each bind; read by the fragment's exposure log.
         */
        public JokeArticle article;

        public RecommendViewHolder(View itemView) {

            super(itemView);
            // Fills the @BindView fields through the holder's binding class; the layout must
            // contain all six views.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.onClickItemListener = listener;
    }

    /**
     * Receives the clicked article and the adapter position captured when the row was bound.
     */
    public interface OnClickItemListener {
        void onClickItem(JokeArticle articlesBean,int position);
    }
}
