/*
 * Shows a list of grid images in a RecyclerView, choosing each cell's layout and image size from
 * the grid's column count, the item count and each item's span. getItemViewType picks one of four
 * view types. onCreateViewHolder inflates one of two layouts for that type. onBindViewHolder then
 * either fits a lone image to the inherited aspect ratio or loads a sized image for multi-cell
 * grids. Both paths label the cell from the item's imageType, and onBindViewHolder hides the
 * previous labels first because holders are recycled.
 */
package com.melvabex.joke.baselibrary.widget.gridview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;

public class NineGridAdapter extends GridViewAdapter {
    /**
     * These values match the literals that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder compare against.
     */
    protected final int typeSingle = 1;
    protected final int typeLarge = 2;
    protected final int typeMulti = 3;
    protected final int typeEmpty = 4;

    public NineGridAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Any grid whose column count is not 2 puts every cell in type 3, whatever its span. With
        // 2 columns, a list of one or no items becomes type 4. Otherwise the span decides: span 1
        // gives 1, span 2 gives 2, and any other span gives 3.
        if (columnCount != 2) {
            return 3;
        } else if (getItemCount() <= 1) {
            return 4;
        } else {
            int span = getItem(position).getSpan();
            if (span == 1) {
                return 1;
            }
            if (span == 2) {
                return 2;
            }
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        GridViewItem item = getItem(position);
        BaseItemViewHolder itemViewHolder = (BaseItemViewHolder) holder;
        // Both labels are hidden before binding because a recycled holder may still show the label
        // of an earlier item; the bind methods only turn them back on.
        itemViewHolder.tagView.setVisibility(View.GONE);
        itemViewHolder.longTagLayout.setVisibility(View.GONE);
        if (viewType == 4) {
            bindSingleImage(itemViewHolder, item, position);
        } else {
            bindMultiImage(viewType, itemViewHolder, item, position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 4 and 1 share the plain layout, while types 2 and 3 use the multi layout.
        if (viewType == 4) {
            return new SoloItemHolder(LayoutInflater.from(context).inflate(R.layout.nine_grid_item_view, parent, false));
        }
        if (viewType == 1) {
            return new SingleImageHolder(LayoutInflater.from(context).inflate(R.layout.nine_grid_item_view, parent, false));
        }
        if (viewType == 2) {
            return new MultiImageHolder(LayoutInflater.from(context).inflate(R.layout.nine_grid_item_view_mutil, parent, false));
        }
        return new MultiItemHolder(LayoutInflater.from(context).inflate(R.layout.nine_grid_item_view_mutil, parent, false));
    }

    static class SingleImageHolder extends BaseItemViewHolder {
        public SingleImageHolder(View itemView) {
            super(itemView);
        }
    }

    static class MultiImageHolder extends BaseItemViewHolder {
        public MultiImageHolder(View itemView) {
            super(itemView);
        }
    }

    static class MultiItemHolder extends BaseItemViewHolder {
        public MultiItemHolder(View itemView) {
            super(itemView);
        }
    }

    static class SoloItemHolder extends BaseItemViewHolder {
        public SoloItemHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the image and label views once when the holder is created. Both inflated layouts
     * must contain sdv, tv_tag and fl_long_tag, or the fields stay null and binding fails.
     */
    static class BaseItemViewHolder extends RecyclerView.ViewHolder {
        MyLoadImageView imageView;
        TextView tagView;
        FrameLayout longTagLayout;
        public BaseItemViewHolder(View itemView) {
            super(itemView);
            this.imageView = (MyLoadImageView) itemView.findViewById(R.id.sdv);
            this.tagView = (TextView) itemView.findViewById(R.id.tv_tag);
            this.longTagLayout = (FrameLayout) itemView.findViewById(R.id.fl_long_tag);
        }
    }

    /**
     * The outer cell and the image are both sized from the inherited aspect ratio with the same
     * 16dp argument, so they keep the same shape. For this lone-image case, imageType 2 shows the
     * separate long-tag frame instead of a text label.
     */
    private void bindSingleImage(BaseItemViewHolder holder, GridViewItem item, int position) {
        fitAspectRatio(holder.itemView, position, aspectRatio, SizeUtils.dp2px(16.0F));
        fitAspectRatio(holder.imageView, position, aspectRatio, SizeUtils.dp2px(16.0F));
        bindImage(holder.imageView, position, item, true);
        int type = item.imageType;
        if (type == 3) {
            showText(holder.tagView, StringUtils.getString(R.string.base_gridview_multi_subscribe_gif));
        } else if (type == 2) {
            holder.longTagLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindMultiImage(int viewType, BaseItemViewHolder holder, GridViewItem item, int position) {
        // Type 1 loads the image at the full item width and half that height. For example, an
        // itemWidth of 600 requests 600 by 300. Types 2 and 3 request square images from
        // computeItemSize, using 2 and 6 as the first argument.
        if (viewType == 1) {
            resizeToHalfHeight(holder.itemView);
            MyLoadImageView imageView = holder.imageView;
            int width = itemWidth;
            loadImage(imageView, position, item, width, width / 2, false);
        } else if (viewType == 2) {
            int size = computeItemSize(2, 2, position);
            loadImage(holder.imageView, position, item, size, size, false);
        } else if (viewType == 3) {
            int size = computeItemSize(6, 2, position);
            loadImage(holder.imageView, position, item, size, size, false);
        }

        // In multi-cell grids, imageType 2 is labelled with text in tagView rather than with the
        // long-tag frame used by bindSingleImage.
        int type = item.imageType;
        if (type == 2) {
            showText(holder.tagView, StringUtils.getString(R.string.base_gridview_multi_subscribe_long));
        } else if (type == 3) {
            showText(holder.tagView, StringUtils.getString(R.string.base_gridview_multi_subscribe_gif));
        }

    }

    /**
     * Makes the label visible again; it was hidden in onBindViewHolder.
     */
    private void showText(TextView tagView, String s) {
        tagView.setVisibility(View.VISIBLE);
        tagView.setText(s);
    }
}
