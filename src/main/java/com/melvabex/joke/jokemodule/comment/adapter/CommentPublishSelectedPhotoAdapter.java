/*
 * Shows the selected local media as thumbnails. Each bound item loads its image from the file
 * path, shows a mask when the item is a video, gets a delete button, and gets edge padding based
 * on its slot. A delete click removes the item through PhotoDeleteClickListener, which then tells
 * an optional OnPhotoDeleteListener the position.
 */
package com.melvabex.joke.jokemodule.comment.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;

import java.io.File;

/**
 * Describe:已选择图片Adapter
 */
public class CommentPublishSelectedPhotoAdapter extends BaseRecycleAdapter<LocalMedia,CommentPublishSelectedPhotoAdapter.Holder> {


    /**
     * This field is package-private so PhotoDeleteClickListener can read it, and it may be null,
     * which that listener checks before calling it.
     */
    OnPhotoDeleteListener photoDeleteListener;
    private Context context;

    public CommentPublishSelectedPhotoAdapter(Context context) {
        this.context = context;
    }

    public void setOnPhotoDeleteListener(OnPhotoDeleteListener photoDeleteListener) {
        this.photoDeleteListener = photoDeleteListener;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        LocalMedia path = getItem(position);

        // Only an exact "video" from getPictureType() shows the mask. Any other value, null included, hides it,
        // which also resets a recycled view.
        if ("video".equals(path.getPictureType())) {
            holder.ivVideoMask.setVisibility(View.VISIBLE);
        } else {
            holder.ivVideoMask.setVisibility(View.GONE);
        }
        // A File cannot be built from a null path, so getPath() must return a non-null path for every
        // item.
        holder.ivSelectedPhoto.setImageURI(Uri.fromFile(new File(path.getPath())));

        // Each bind attaches a new listener that holds the position passed to this bind.
        holder.ivDelete.setOnClickListener(new PhotoDeleteClickListener(this, position));

        // The first item gets 16 dp of left padding, the last item gets 16 dp of right padding,
        // and all others get none. With a single item, only the left padding applies, because the
        // position 0 branch is checked first.
        if (position == 0) {
            holder.itemView.setPadding(SizeUtils.dp2px(16), 0, 0, 0);
        } else if (position == getItemCount() - 1) {
            holder.itemView.setPadding(0, 0, SizeUtils.dp2px(16), 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }


    }

    @Override
    public CommentPublishSelectedPhotoAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(parent.getContext(), R.layout.joke_layout_comment_publish_selected_photo_item, null);
        return new CommentPublishSelectedPhotoAdapter.Holder(v);

    }


    /**
     * Called after the item at this position has already been removed from the adapter.
     */
    public interface OnPhotoDeleteListener{
        void onPhotoDelete(int position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_photo)
        ImageView ivSelectedPhoto;
        @BindView(R2.id.iv_delete)
        ImageView ivDelete;
        @BindView(R2.id.iv_comment_video_mask)
        ImageView ivVideoMask;


        /**
         * ButterKnife.bind fills the three annotated fields through the Holder_ViewBinding class.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
