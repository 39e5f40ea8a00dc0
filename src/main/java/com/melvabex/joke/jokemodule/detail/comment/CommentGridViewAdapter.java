/*
 * Grid adapter for the photos chosen for a comment: it picks one of three item layouts per photo
 * and puts a delete click handler on every cell. getItemViewType turns each item's image type into
 * a view type. onCreateViewHolder inflates the layout for that view type into a
 * CommentChoosePhotoHolder, and onBindViewHolder attaches a PhotoDeleteClickListener carrying this
 * adapter and the bound position. Callers can register an OnPhotoDeleteListener through the
 * setter.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;

@Deprecated
public class CommentGridViewAdapter extends GridViewAdapter {

    public CommentGridViewAdapter(Context context) {
        super(context);
    }

    // View types: 1 = normal image, 2 = gif image, 3 = long image
    @Override
    public int getItemViewType(int position) {

        // Both size branches map image types the same way, so the result depends only on the
        // item's image type: image type 2 gives view type 3 (long layout), image type 3 gives view
        // type 2 (gif layout), and any other type gives 1. When the count is zero or less the
        // method falls through to 1, but getItem has already been called by then.
        int listSize = getItemCount();
        GridViewItem item = getItem(position);

        if (listSize > 1) {

            int type = item.getImageType();
            if (type == 1) {
                return 1;
            } else if (type == 2) {
                return 3;
            } else if (type == 3) {
                return 2;
            }else {
                return 1;
            }

        } else if (listSize == 1) {

            int type = item.getImageType();
            if (type == 1) {
                return 1;
            } else if (type == 2) {
                return 3;
            } else if (type == 3) {
                return 2;
            }else {
                return 1;
            }
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CommentChoosePhotoHolder commentChoosePhotoHolder = (CommentChoosePhotoHolder) holder;
        // A fresh listener is set on every bind, so a recycled holder always carries the position
        // it was last bound to rather than its old one.
        commentChoosePhotoHolder.mIvDelete.setOnClickListener(new PhotoDeleteClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        // Only 1, 2 and 3 come from getItemViewType; any other value leaves viewHolder null. Each
        // holder receives the item count at the moment it is created, together with the inherited
        // columnCount.
        switch (viewType) {
            case 1:
                viewHolder = new CommentChoosePhotoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.joke_comment_choose_gridview_item_image_normal, null, false), getItemCount(), columnCount);
                break;
            case 2:
                viewHolder = new CommentChoosePhotoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.joke_comment_choose_gridview_item_image_gif, null, false), getItemCount(), columnCount);
                break;
            case 3:
                viewHolder = new CommentChoosePhotoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.joke_comment_choose_gridview_item_image_long, null, false), getItemCount(), columnCount);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    public static class CommentChoosePhotoHolder extends PhotoHolder {
        @BindView(R2.id.iv_delete)
        ImageView mIvDelete;

        public CommentChoosePhotoHolder(View itemView, int itemCount, int columnCount) {
            super(itemView, itemCount, columnCount);
        }
    }

    /**
     * Stays null until setOnPhotoDeleteListener is called.
     */
    OnPhotoDeleteListener photoDeleteListener;

    public void setOnPhotoDeleteListener(OnPhotoDeleteListener photoDeleteListener) {
        this.photoDeleteListener = photoDeleteListener;
    }

    public interface OnPhotoDeleteListener {

        void onPhotoDelete(int position);
    }
}
