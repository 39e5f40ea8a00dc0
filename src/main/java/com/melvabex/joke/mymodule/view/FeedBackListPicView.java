/*
 * Shows a message's images and videos as a vertical column of frames, each half the screen wide.
 * setImgList clears the column and converts the resource into grid items through MediaConverter.
 * For each item it reuses or inflates a frame, sizes it, shows a play badge on videos, loads the
 * picture and attaches a click listener. Frames are cached in itemViews between calls, so a later
 * message reuses frames by position instead of inflating new ones.
 */
package com.melvabex.joke.mymodule.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.utils.FrescoImageLoader;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.mymodule.R;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListPicView extends LinearLayout {
    /**
     * Only grows: frame i is reused for item i on every later call, and frames past the current
     * item count stay cached but detached.
     */
    private List<FrameLayout> itemViews;
    private int imageMargin;
    /**
     * Fixed at construction from the screen width at that moment.
     */
    private final int imageWidth;

    public FeedBackListPicView(Context context) {
        this(context, null);
    }

    public FeedBackListPicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedBackListPicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // For example, a 1080 px wide screen gives 540 px.
        imageWidth = (int) (ScreenUtils.getAppScreenWidth() * 0.5f);
        // Gap below each item in pixels, applied as a bottom margin.
        imageMargin = SizeUtils.dp2px(12.0f);
        itemViews = new ArrayList<>();

    }

    public void setImgList(MediaResource mediaResource) {
        // Detaches every cached frame first, so re-adding one does not throw for already having a
        // parent, and an empty resource leaves the column blank.
        removeAllViews();
        if (ObjectUtils.isEmpty(mediaResource)) {
            return;
        }

        List<MediaResource.MediaImage> imgList = mediaResource.getImgs();
        List<MediaResource.VideoItem> videoList = mediaResource.getVideos();
        // The number of plain images, 0 when the list is null or empty; the click listener
        // receives it together with the video list.
        int imgSize = ObjectUtils.isEmpty(imgList) ? 0 : imgList.size();

        List<GridViewItem> itemList = MediaConverter.buildAllMediaItems(mediaResource);
        if (ObjectUtils.isEmpty(itemList)) {
            return;
        }
        final float longImgHExceptW = ConfigRouter.getConfig().getLongImgHExceptW();
        // Every long image gets the same height; with a width of 540 and a ratio of 1.5 it is 810
        // px.
        final int longImgHeight = (int)(imageWidth * longImgHExceptW);

        for (int i = 0; i < itemList.size(); i++) {
            GridViewItem gridViewItem = itemList.get(i);

            FrameLayout itemView;
            if (i < itemViews.size()) {
                itemView = itemViews.get(i);
            } else {
                // With a null parent, the frame's own layout_ attributes are ignored, and addView
                // later gives it the column's default params.
                itemView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.my_item_feed_back_pic, null);
                itemViews.add(itemView);
            }

            // Children are looked up again on each call because cached frames keep no holder.
            RelativeLayout relativeLayout = itemView.findViewById(R.id.relativeLayout);
            MyLoadImageView imageView = itemView.findViewById(R.id.imageView);
            ImageView ivVideo = itemView.findViewById(R.id.iv_video);
            // The frame is attached before its child is resized; the new params take effect at the
            // next layout pass.
            addView(itemView);

            // 控制图片宽高，类型2为长图
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
            params.width = imageWidth;
            if (2 == gridViewItem.imageType){
                params.height = longImgHeight;
            }else {
                // Keeps the item's aspect ratio at the fixed width; a 1080 by 720 item at width
                // 540 gets 540 / 1080 * 720 = 360.
                params.height = (int) (params.width * 1f / gridViewItem.width * gridViewItem.height);
            }
            // Only a bottom margin, so items stack with an imageMargin gap and no side inset.
            params.setMargins(0, 0, 0, imageMargin);
            relativeLayout.setLayoutParams(params);

            // 控制图片点击
            imageView.setTag(i);

            // 视频显示视频标志，类型4为视频
            ivVideo.setVisibility(gridViewItem.imageType == 4 ? VISIBLE : GONE);

            // 加载图片
            FrescoImageLoader.loadImage(imageView,
                    gridViewItem.imageType == 4 ? gridViewItem.extraInfo : gridViewItem.imageUrl);
            // A video opens its detail screen, other media the photo browser.
            imageView.setOnClickListener(new FeedBackPicClickListener(this, gridViewItem, videoList, imgSize, mediaResource));
        }

    }

}
