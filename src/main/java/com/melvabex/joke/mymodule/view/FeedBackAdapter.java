/*
 * Renders the feedback attachments as grid cells, one MediaItem per cell. Type 1 is the "add"
 * placeholder, drawn from a fixed icon with no delete button. Every other type loads a local file
 * from its url and shows a delete button, and type 3 also shows a video badge. The image and
 * delete button each get a click listener built with the adapter and the cell position; the
 * fragment registers its handlers through the two setters.
 */
package com.melvabex.joke.mymodule.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvabex.joke.base.baselibrary.image.ImageManager;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.componentservice.module.my.MediaItem;
import com.melvabex.joke.mymodule.R;
import com.melvabex.joke.mymodule.R2;

import java.io.File;

/**
 * 反馈item
 */
public class FeedBackAdapter extends BaseRecycleAdapter<MediaItem, RecyclerView.ViewHolder> {

    public OnItemClick itemClickListener;
    public OnDeleteClick deleteClickListener;

    public void setItemClickListener(OnItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MediaItem currentItem = getItem(position);
        int type = currentItem.type;
        String url = currentItem.url;
        // Hidden first because holders are recycled: a cell that showed a delete button for a file
        // must lose it when it is rebound to the placeholder.
        viewHolder.ivDelete.setVisibility(View.GONE);
        if (type == 1) {
            ImageManager.createRequest(viewHolder.imageView.getContext()).setResId(R.drawable.post_icon_add).setImageView(viewHolder.imageView).load();
        } else {
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
            // Any type other than 1 is read as a local file at url, for example a picked image (2)
            // or video (3).
            ImageManager.createRequest(viewHolder.imageView.getContext()).setFile(new File(url)).setImageView(viewHolder.imageView).load();
        }

        // New listeners are made on each bind, so they carry this cell's current position and not
        // one left over from a recycled holder.
        viewHolder.ivDelete.setOnClickListener(new FeedDeleteClickListener(this, position));
        viewHolder.imageView.setOnClickListener(new FeedItemClickListener(this, position));
        //不显示发送状态
        viewHolder.ivVideo.setVisibility(View.GONE);
        // The upload status views are always hidden here; only the video badge is switched back
        // on, and only for type 3.
        viewHolder.tvWaitUpload.setVisibility(View.GONE);
        viewHolder.progressBar.setVisibility(View.GONE);
        if (currentItem.type == 3) {
            viewHolder.ivVideo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_item_feed_back, parent, false));
    }

    public interface OnItemClick {
        void onItemClickListener(int position);
    }

    public interface OnDeleteClick {
        void onDeleteClickListener(int position);
    }

    public void setDeleteClickListener(OnDeleteClick deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, so every field is set before
     * onBindViewHolder uses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.imageView)
        MyLoadImageView imageView;
        @BindView(R2.id.iv_delete)
        ImageView ivDelete;
        @BindView(R2.id.video_icon)
        ImageView ivVideo;
        @BindView(R2.id.tv_wait_upload)
        TextView tvWaitUpload;
        @BindView(R2.id.progress)
        ProgressBar progressBar;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
