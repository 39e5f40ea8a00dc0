/*
 * Grid adapter for article images and videos. It maps item count and media type to view types,
 * then sizes each cell from that type, the image dimensions and the singleMode flag. Type 7, a
 * lone video, uses its own layout and VideoHolder, which adds duration text and a play button. In
 * singleMode, video cells get a fixed 72dp square, the duration is hidden and the play button
 * shrinks to 34dp.
 */
package com.melvabex.joke.jokemodule.baselist.grid;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.utils.TimeFormatUtils;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * @Description 图片九宫格自适应
 */
public class MediaGridAdapter extends GridViewAdapter {

    /**
     * Fixed at construction; it switches both resizeView and the extra video binding.
     */
    private boolean singleMode;

    public MediaGridAdapter(Context context, boolean singleMode) {
        super(context);
        this.singleMode = singleMode;
    }


    /**
     * 根据宫格中的数量重新梳理宫格
     *
     * @param holder     宫格容器
     * @param count      宫格总数
     * @param item       宫格item
     */
    @Override
    protected void resizeView(View holder, int count, int position, int viewType, GridViewItem item) {
        // In single mode only imageType 4 gets the fixed 72dp square; every other type uses the
        // base sizing.
        if (singleMode) {
            if (item.imageType == 4) {
                ViewGroup.LayoutParams params = holder.getLayoutParams();
                // A view inflated without a parent may have no layout params yet, so a new set is
                // created before sizing.
                if (params == null) {
                    params = new ViewGroup.LayoutParams(0, 0);
                }
                params.width = DensityUtil.dp2px(72.0F);
                params.height = DensityUtil.dp2px(72.0F);
                holder.setLayoutParams(params);
            } else {
                super.resizeView(holder, count, position, viewType, item);
            }
        } else {
            // getItemViewType returns 7 only for a single item of imageType 4, so this branch
            // handles a lone video.
            int singleItemType = getItemViewType(0);
            if (count == 1 && singleItemType == 7) {
                ViewGroup.LayoutParams params = holder.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(0, 0);
                }
                int paramsWidth;
                int paramsHeight;
                // Strictly wider than tall gives 180 by 140 dp; a square video is treated as
                // portrait and gets 140 by 180 dp.
                if (item.getWidth() > item.getHeight()) {
                    //横屏
                    paramsWidth = DensityUtil.dp2px(180.0F);
                    paramsHeight = DensityUtil.dp2px(140.0F);
                } else {
                    //竖屏
                    paramsWidth = DensityUtil.dp2px(140.0F);
                    paramsHeight = DensityUtil.dp2px(180.0F);
                }
                params.width = paramsWidth;
                params.height = paramsHeight;
                holder.setLayoutParams(params);
            } else if (count == 1) {
                ViewGroup.LayoutParams params = holder.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(0, 0);
                }
                // itemWidth comes from the base adapter. An image smaller than 420 on both sides
                // is capped at 150dp, so a 300 by 200 image is not stretched to full width.
                int maxWidth = itemWidth;
                if (item.width < 420 && item.height < 420) {
                    maxWidth = Math.min(SizeUtils.dp2px(150f), maxWidth);
                }
                // Square images count as landscape here. For example, with maxWidth 300 and an 800
                // by 400 image, width is 300 and height is 300 * 400 / 800 = 150; a 0 by 0 image
                // gives NaN, which the int cast turns into 0.
                if (item.width >= item.height) {
                    //横屏
                    params.width = maxWidth;
                    params.height = (int) (params.width * item.getHeight() * 1.0f / item.getWidth());
                } else {
                    //竖屏
                    params.height = maxWidth;
                    // For imageType 2 the width is fixed at height / 1.5, so a height of 300 gives
                    // 200; other portrait images keep their ratio, so 300 * 400 / 600 = 200 for a
                    // 400 by 600 image.
                    if (2 == item.imageType) {
                        params.width = (int) (params.height * 1.0f / 1.5f);
                    } else {
                        params.width = (int) (params.height * item.getWidth() * 1.0f / item.getHeight());
                    }
                }
                holder.setLayoutParams(params);
            } else {
                super.resizeView(holder, count, position, viewType, item);
            }
        }
    }

    /**
     * 根据宫格数量和item的媒体类型返回item类型
     */
    @Override
    public int getItemViewType(int position) {
        // With two or more items, image types 1, 2 and 3 map to 1, 3 and 2. A single item maps 1,
        // 2, 3 and 4 to 4, 3, 5 and 7. Every other case, including imageType 4 in a multi-item
        // grid, returns 1.
        int count = getItemCount();
        GridViewItem gridViewItem = getItem(position);
        if (count > 1) {
            int gridType = gridViewItem.getImageType();
            if (gridType == 1) {
                return 1;
            } else if (gridType == 2) {
                return 3;
            } else if (gridType == 3) {
                return 2;
            }
        } else if (count == 1) {
            int gridType = gridViewItem.getImageType();
            if (gridType == 1) {
                return 4;
            } else if (gridType == 2) {
                return 3;
            } else if (gridType == 3) {
                return 5;
            } else if (gridType == 4) {
                return 7;
            }
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The base binding runs first; the video extras below only add to it.
        super.onBindViewHolder(viewHolder, i);
        if (viewHolder instanceof VideoHolder) {
            VideoHolder videoHolder = ((VideoHolder) viewHolder);
            GridViewItem item = getItem(i);
            if (videoHolder.durationView != null) {
                // getMaxSpan is used as the video duration.
                long duration = item.getMaxSpan();
                if (duration == 0) {
                    // 时长为0时按1处理
                    duration = 1;
                }
                videoHolder.durationView.setText(TimeFormatUtils.formatDurationHms(duration, true));
                // The duration label is shown only outside single mode.
                videoHolder.durationView.setVisibility(singleMode ? View.GONE : View.VISIBLE);
            }
            if (singleMode) {
                // The play button is resized only if it already has layout params.
                ViewGroup.LayoutParams playButtonParams = videoHolder.playButtonView.getLayoutParams();
                if (playButtonParams != null) {
                    playButtonParams.width = DensityUtil.dp2px(34.0F);
                    playButtonParams.height = DensityUtil.dp2px(34.0F);
                    videoHolder.playButtonView.setLayoutParams(playButtonParams);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only view type 7 gets the single-video layout; inflating with a null parent leaves its
        // root without layout params, which resizeView handles.
        if (viewType == 7) {
            return new VideoHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.base_gridview_item_video_single, null, false), getItemCount(), columnCount);
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    /**
     * Adds image, duration and play-button lookups on top of PhotoHolder; the play-button id comes
     * from this module's resources, the others from the base library's.
     */
    public static class VideoHolder extends PhotoHolder {

        MyLoadImageView imageView;
        TextView durationView;
        ImageView playButtonView;

        public VideoHolder(View itemView, int count, int columnCount) {
            super(itemView, count, columnCount);
            imageView = itemView.findViewById(R.id.sdv);
            durationView = itemView.findViewById(R.id.tv_video_duration);
            playButtonView = itemView.findViewById(com.melvabex.joke.jokemodule.R.id.iv_video_btn);
        }

    }

}
