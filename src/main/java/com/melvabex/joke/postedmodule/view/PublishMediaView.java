/*
 * Shows the media attached to a post being written as a single child view: either one video
 * thumbnail with a delete icon or a three-column, non-scrolling photo grid. setMediaDto fills an
 * owned list; removeOne, clearMedia and notifyDataSetChanged then change that list and rebuild the
 * child to match it. The grid and its adapter are reused across refreshes, while the video preview
 * is rebuilt only when its local path changes.
 */
package com.melvabex.joke.postedmodule.view;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.baselibrary.widget.gridview.GridItemDecoration;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.postedmodule.IMediaViewControl;
import com.melvabex.joke.postedmodule.R;
import com.melvabex.joke.postedmodule.view.adapter.PublishPhotoAdapter;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发贴时显示照片和视频预览区域
 */
public class PublishMediaView extends FrameLayout implements IMediaViewControl {

    /**
     * Created with the grid in showPhotoList and reused while the grid is the first child; null
     * before any photos are shown.
     */
    private PublishPhotoAdapter photoAdapter;
    /**
     * Owned list, null until the first setMediaDto, after which it is refilled rather than
     * replaced.
     */
    private List<UploadMediaInfo> mediaList;
    private IMediaViewListener listener;
    /**
     * Kept so that a grid adapter created later can receive it.
     */
    private PublishPhotoAdapter.PublishPhotoListener photoListener;

    public PublishMediaView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PublishMediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PublishMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {

    }

    /**
     * True only when there are at least two items and one has type video. Example: [photo, video]
     * gives true, while a lone [video] gives false and gets its own preview.
     */
    private boolean hasVideo() {
        if (this.mediaList.size() > 1) {
            for (UploadMediaInfo mediaItemDto : mediaList) {
                if ("video".equals(mediaItemDto.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void clearViews() {
        this.removeAllViews();
    }

    private RecyclerView createRecyclerView() {
        RecyclerView rv = new RecyclerView(getContext());
        rv.setLayoutManager(new NonScrollGridLayoutManager(this, getContext(), 3));
        rv.addItemDecoration(new GridItemDecoration(getResources().getDimensionPixelOffset(R.dimen.select_photo_space),
                getResources().getDrawable(R.drawable.divider_all_photo_3dp_white)));
        rv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return rv;
    }

    private void showPhotoList() {
        // If the grid is already the first child, its adapter is notified and the grid lays out
        // again, so no new RecyclerView is built.
        if (this.getChildCount() > 0 && this.getChildAt(0) instanceof RecyclerView) {
            photoAdapter.notifyDataSetChanged();
            getChildAt(0).requestLayout();
            return;
        }
        // Otherwise any video preview is removed, and a new grid with a fresh adapter over
        // mediaList and the stored photo listener replaces it.
        clearViews();
        RecyclerView rv = createRecyclerView();
        photoAdapter = new PublishPhotoAdapter(mediaList);
        rv.setAdapter(photoAdapter);
        photoAdapter.setListener(photoListener);
        addView(rv);
    }

    private void showVideoPreview() {
        final UploadMediaInfo mediaItemDto = mediaList.get(0);
        // The preview view is tagged with its item; if the shown item has the same native path,
        // the existing preview is kept.
        if (this.getChildCount() > 0) {
            Object tag = getChildAt(0).getTag();
            if (tag != null && tag instanceof UploadMediaInfo) {
                UploadMediaInfo preMediaItemDto = (UploadMediaInfo) tag;
                if (preMediaItemDto.getNativePath().equals(mediaItemDto.getNativePath())) {
                    return;
                }
            }
            clearViews();
        }
        int width = mediaItemDto.getMediaWidth();
        int height = mediaItemDto.getMediaHeight();
        // With zero width no preview is added, and any earlier child has already been removed
        // above.
        if (width == 0) {
            return;
        }
        int viewHeight;
        int viewWidth;
        // The long side gets a fixed size and the other side is scaled to keep the aspect ratio.
        // Example: for 1920x1080, if 220 dp is 660 px, the height is 1080*660/1920 = 371 px.
        if (width > height) {
            viewWidth = DensityUtil.dp2px(220.0F);
            viewHeight = height * viewWidth / width;
        } else {
            viewHeight = DensityUtil.dp2px(258.0F);
            viewWidth = width * viewHeight / height;
        }
        View view = inflate(getContext(), R.layout.layout_publish_media_video_view, null);
        LayoutParams rootLp = new LayoutParams(viewWidth, viewHeight);
        view.setLayoutParams(rootLp);
        SimpleDraweeView sdv = view.findViewById(R.id.sdv);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(viewWidth, viewHeight);
        sdv.setLayoutParams(lp);
        sdv.setImageURI(Uri.fromFile(new File(mediaItemDto.getNativePath())));
        view.findViewById(R.id.iv_delete).setOnClickListener(new DeleteMediaClickListener(this));
        this.addView(view);
        // Tagging after adding lets the next showVideoPreview compare native paths.
        view.setTag(mediaItemDto);
    }

    @Override
    public void clearMedia() {
        // Does nothing before setMediaDto has created the list; otherwise the list is emptied and
        // the refresh removes every child.
        if (null != this.mediaList) {
            this.mediaList.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public List<UploadMediaInfo> getDataList() {
        return mediaList;
    }

    @Override
    public void notifyDataSetChanged() {
        // When a video sits among several items, the current view is left unchanged.
        if (hasVideo()) {
            return;
        }
        // With one item, its type chooses between video preview and grid; two or more items use
        // the grid, and zero items remove all children.
        int imgNum = mediaList.size();
        if (imgNum == 0) {
            this.clearViews();
        } else if (imgNum == 1) {
            if ("video".equals(mediaList.get(0).getType())) {
                //显示视频
                showVideoPreview();
            } else {
                showPhotoList();
            }
        } else if (imgNum > 1) {
            showPhotoList();
        }
    }

    @Override
    public void removeOne(int pos) {
        if (null != this.mediaList) {
            // An out-of-range position removes nothing, but the view is still refreshed.
            if (pos < this.mediaList.size()) {
                this.mediaList.remove(pos);
            }
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void setMediaDto(List<UploadMediaInfo> mediaListDto) {
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        // The caller's items are copied into the owned list, so later changes to mediaListDto do
        // not reach this view.
        mediaList.clear();
        mediaList.addAll(mediaListDto);
        this.notifyDataSetChanged();
    }

    @Override
    public void setMediaViewListener(IMediaViewListener listener) {
        this.listener = listener;
    }

    public void setOnPublishPhotoListener(PublishPhotoAdapter.PublishPhotoListener listener) {
        this.photoListener = listener;
        if (this.photoAdapter != null) {
            this.photoAdapter.setListener(photoListener);
        }
    }

    public IMediaViewControl asControl() {
        return this;
    }


    public interface IMediaViewListener {
        void onAddItemClick();

        void onItemDelete(UploadMediaInfo item);
    }

}
