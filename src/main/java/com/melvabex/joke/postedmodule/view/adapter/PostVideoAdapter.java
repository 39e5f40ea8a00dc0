/*
 * Feeds a three-column grid used to pick videos for a post. Row 0 is always a camera tile, and
 * every later row shows one video from the list with its thumbnail, its duration and a shade when
 * it cannot be published. Selection is not stored here: bound cells and VideoClickListener both
 * read the owning fragment's selectedPositions. Clicks leave through the listener set by
 * setOnPostVideoListener, which the two click-listener classes reach through the package-private
 * field. The cell size is derived from the screen width and cached in the fields.
 */
package com.melvabex.joke.postedmodule.view.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.baselibrary.utils.DateUtils;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.postedmodule.R;
import com.melvabex.joke.postedmodule.view.PostVideoFragment;

import java.io.File;
import java.util.List;

public class PostVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_CAMERA = 0x0001;
    private static final int VIEW_TYPE_VIDEO = 0x0002;

    private final int spanCount = 3;

    /**
     * Rendered one entry per row, so the first element sits under the camera tile and is never
     * drawn as a video; an empty list shows no camera tile either.
     */
    private List<UploadMediaInfo> videos;
    private PostVideoFragment fragment;
    private int screenWidth;
    private int itemSize;
    private int itemSpace;
    /**
     * Package-private so CameraClickListener and VideoClickListener can read it; it may stay null,
     * and both of them check for that.
     */
    OnPostVideoListener listener;


    public PostVideoAdapter(List<UploadMediaInfo> videos, PostVideoFragment fragment) {
        this.videos = videos;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_CAMERA;
        }
        return VIEW_TYPE_VIDEO;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched for every position, including 0, where the camera case does not use it.
        final UploadMediaInfo video = videos.get(position);
        switch (getItemViewType(position)) {
            case VIEW_TYPE_CAMERA:
                applyItemSize(holder, null);
                holder.itemView.setOnClickListener(new CameraClickListener(this));
                break;
            case VIEW_TYPE_VIDEO:
                final PostVideoViewHolder videoHolder = (PostVideoViewHolder) holder;
                applyItemSize(holder, videoHolder.ivPhoto);
                videoHolder.ivPhoto.setImageURI(Uri.fromFile(new File(video.getNativePath())));
                long duration = video.getVideoDuration();
                // A zero duration is raised to one before formatting, so the label always gets a
                // positive value.
                if (duration == 0) {
                    duration = 1;
                }
                videoHolder.tvDuration.setText(DateUtils.formatDurationHms(duration, true));
                if (video.canPublish()) {
                    videoHolder.viewShade.setVisibility(View.GONE);
                } else {
                    videoHolder.viewShade.setVisibility(View.VISIBLE);
                }

                PostVideoFragment postVideoFragment = this.fragment;
                // Selected cells get the selected drawable and the others a transparent
                // background; both branches are needed because a recycled holder keeps its
                // previous background.
                if (postVideoFragment.selectedPositions.contains(position)){
                    videoHolder.view_click.setBackground(fragment.getResources().getDrawable(R.drawable.choose_video_selected));
                }else {
                    videoHolder.view_click.setBackgroundColor(fragment.getResources().getColor(R.color.transparent));
                }


                // A new listener on each bind captures this row's position and video, so a
                // recycled holder never keeps an older row's values.
                videoHolder.view_click.setOnClickListener(new VideoClickListener(this, postVideoFragment, position, video));
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_CAMERA:
                View cameraView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_video, parent, false);
                viewHolder = new CameraHolder(cameraView);
                break;
            case VIEW_TYPE_VIDEO:
            // Unknown view types fall back to a video cell, so this method never returns null.
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_photo_4_video, parent, false);
                viewHolder = new PostVideoViewHolder(view);
                break;
        }
        return viewHolder;
    }

    public void setOnPostVideoListener(OnPostVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Makes the cell square and, when a view is given, that inner view too. The screen width is
     * read on the first call and kept. The item size is recomputed until both itemSize and
     * itemSpace are nonzero, so it is recomputed on every call if the dimension resolves to 0. For
     * example, a width of 1080 and a space of 15 give (1080 - 30) / 3 = 350 pixels, with integer
     * division dropping any remainder.
     */
    private void applyItemSize(RecyclerView.ViewHolder holder, View view) {
        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getScreenWidth();
        }
        if (itemSize == 0 || itemSpace == 0) {
            itemSpace = fragment.getResources().getDimensionPixelOffset(R.dimen.select_video_space);
            itemSize = (screenWidth - (itemSpace * 2)) / spanCount;
        }
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.height = layoutParams.width = itemSize;
        if (view != null) {
            ViewGroup.LayoutParams sdvLayoutParams = view.getLayoutParams();
            sdvLayoutParams.height = sdvLayoutParams.width = itemSize;
        }
    }

    public class CameraHolder extends RecyclerView.ViewHolder {
        public CameraHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class PostVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        public SimpleDraweeView ivPhoto;
        @BindView(R.id.iv_select)
        public ImageView ivSelect;
        @BindView(R.id.tv_duration)
        public TextView tvDuration;
        @BindView(R.id.viewShade)
        public View viewShade;


        @BindView(R.id.view_click)
        public View view_click;


        public PostVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPostVideoListener {
        /**
         * 打开相机
         */
        void onOpenCamera();

        /**
         * 取消选中视频
         */
        void onUnSelect(UploadMediaInfo video);

        /**
         * 选中了视频
         */
        void onSelected(UploadMediaInfo video);

        /**
         * 点击视频
         */
        void onClickVideo(UploadMediaInfo video, int position);
    }
}
