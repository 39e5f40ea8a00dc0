/*
 * ViewPager adapter that shows one page for each entry of the BrowseInfo's media list, choosing a
 * layout by media type. GIF and normal images load into a zoomable PhotoDraweeView through Fresco.
 * The cached thumbnail is the placeholder, and the signed thumbnail URL loads as a low-resolution
 * request before the signed full URL. Long pictures load into MyLargeImageView through Sketch.
 * Each page's inflated root view is both added to the container and returned as the page key,
 * which isViewFromObject and destroyItem rely on.
 */
package com.melvabex.joke.browsephoto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseMedia;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;
import com.melvabex.joke.browsephoto.weiget.MyLargeImageView;
import com.melvabex.joke.componentservice.convert.FileHelper;

import java.io.File;

import me.panpf.sketch.zoom.ImageZoomer;
import me.relex.photodraweeview.PhotoDraweeView;

public class BrowsePhotoAdapter extends PagerAdapter {
    /**
     * Reassigned by every createLongPicView call, so it holds the long-picture view created most
     * recently, not necessarily the one on screen.
     */
    public MyLargeImageView  largeImageView;
    private BrowseInfo every;
    private Context context;
    /**
     * Set through setOnClickPhotoListener and null until then. The tap and click listener objects
     * receive this adapter and the page position.
     */
    OnClickPhotoListener clickListener;

    public interface OnClickPhotoListener {
        void onClickPhoto(int position);
    }

    public BrowsePhotoAdapter(BrowseInfo browseInfo, Context context) {
        this.every = browseInfo;
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // position must lie within 0..getCount()-1. Any type other than GIF, NORMAL or LONG_PIC
        // falls back to the normal view.
        BrowseMedia browseMedia = this.every.browseMediaList.get(position);
        if (browseMedia.getType() == BrowseMedia.GIF.intValue()) {
            return createGifView(container, browseMedia, position);
        } else if (browseMedia.getType() == BrowseMedia.NORMAL.intValue()) {
            return createNormalView(container, browseMedia, position);
        } else if (browseMedia.getType() == BrowseMedia.LONG_PIC.intValue()) {
            return createLongPicView(container, browseMedia, position);
        }
        return createNormalView(container, browseMedia, position);
    }

    @Override
    public int getCount() {
        return every.browseMediaList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own root view, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the root view returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }

    public void setOnClickPhotoListener(OnClickPhotoListener clickPhotoListener) {
        clickListener = clickPhotoListener;
    }

    private View createGifView(ViewGroup container, BrowseMedia browseMedia, int position) {
        // Inflating with a null parent ignores the layout root's own layout parameters; addView
        // later applies the container's defaults.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.browsephoto_item_browse_photo_gif, null);
        PhotoDraweeView photoDraweeView = (PhotoDraweeView) layoutView.findViewById(R.id.iv_gif_photo);
        ProgressBar bar = (ProgressBar) layoutView.findViewById(R.id.loading);
        // Hands the media's width and height to the zoom view before any image is loaded.
        photoDraweeView.update(browseMedia.getW(), browseMedia.getH());
        photoDraweeView.setEnableDraweeMatrix(true);
        photoDraweeView.setTag(browseMedia);
        GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyBuilder.newInstance(context.getResources());
        builder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        builder.setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        builder.setRetryImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        // When the thumbnail is already cached on disk, it becomes the placeholder, scaled
        // FIT_CENTER like the final image. Otherwise the default placeholder stays CENTER_INSIDE.
        // createFromPath gives null if the file cannot be decoded.
        File thumbFile = FileHelper.getCachedFile(browseMedia.getThumbUrl());
        if (thumbFile != null) {
            builder.setPlaceholderImage(Drawable.createFromPath(thumbFile.toString()));
            builder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        } else {
            builder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        }
        photoDraweeView.setHierarchy(builder.build());
        PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder();
        // Fresco shows this low-resolution thumbnail first and replaces it with the full image
        // from setUri. Both URLs go through UrlSigner's type-two signing.
        draweeControllerBuilder.setLowResImageRequest(ImageRequest.fromUri(Uri.parse(UrlSigner.getInstance().signUrlTypeTwo(browseMedia.getThumbUrl()))));
        draweeControllerBuilder.setAutoPlayAnimations(true);//TODO 是否自动播放动画
        draweeControllerBuilder.setUri(Uri.parse(UrlSigner.getInstance().signUrlTypeTwo(browseMedia.getUrl())));
        // This listener receives the adapter and the page's progress bar. The GIF path uses the
        // Alt variants of the listener classes.
        draweeControllerBuilder.setControllerListener(new AdapterControllerListenerAlt(this, bar));
        draweeControllerBuilder.setAutoPlayAnimations(true);
        photoDraweeView.setController(draweeControllerBuilder.build());
        photoDraweeView.setOnViewTapListener(new AdapterViewTapListenerAlt(this, position));
        // The pager expects instantiateItem to attach the page itself, so the view is added before
        // it is returned.
        container.addView(layoutView);
        return layoutView;
    }


    //普通的静态图
    private View createNormalView(ViewGroup container, BrowseMedia browseMedia, int position) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.browsephoto_item_browse_photo_normal, null);
        PhotoDraweeView photoDraweeView = (PhotoDraweeView) layoutView.findViewById(R.id.iv_normal_photo);
        ProgressBar bar = (ProgressBar) layoutView.findViewById(R.id.pb_loading);
        photoDraweeView.update(browseMedia.getW(), browseMedia.getH());
        // Unlike the GIF page, this one turns on legacy visibility handling on the drawee.
        photoDraweeView.setLegacyVisibilityHandlingEnabled(true);
        photoDraweeView.setEnableDraweeMatrix(true);
        photoDraweeView.setTag(browseMedia);
        GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyBuilder.newInstance(context.getResources());
        builder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        builder.setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        builder.setRetryImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        File thumbFile = FileHelper.getCachedFile(browseMedia.getThumbUrl());
        if (thumbFile != null) {
            builder.setPlaceholderImage(Drawable.createFromPath(thumbFile.toString()));
            builder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        } else {
            builder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        }
        photoDraweeView.setHierarchy(builder.build());
        PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder();
        draweeControllerBuilder.setLowResImageRequest(ImageRequest.fromUri(Uri.parse(UrlSigner.getInstance().signUrlTypeTwo(browseMedia.getThumbUrl()))));
        draweeControllerBuilder.setAutoPlayAnimations(true);//TODO 是否自动播放动画
        draweeControllerBuilder.setUri(Uri.parse(UrlSigner.getInstance().signUrlTypeTwo(browseMedia.getUrl())));
        draweeControllerBuilder.setControllerListener(new AdapterControllerListener(this, bar));
        draweeControllerBuilder.setAutoPlayAnimations(true);
        photoDraweeView.setController(draweeControllerBuilder.build());
        container.addView(layoutView);
        photoDraweeView.setOnViewTapListener(new AdapterViewTapListener(this, position));
        return layoutView;
    }


    //加载长图时调用
    private View createLongPicView(ViewGroup container, BrowseMedia browseMedia, int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.browsephoto_item_browse_photo_long, null);
        largeImageView = (MyLargeImageView) inflate.findViewById(R.id.largeimageview);
        ProgressBar pb_loading = (ProgressBar) inflate.findViewById(R.id.pb_loading);
        largeImageView.setZoomEnabled(true);
        // Read mode is set only when a zoomer is present.
        ImageZoomer zoomer = largeImageView.getZoomer();
        if (zoomer != null) {
            zoomer.setReadMode(true);
        }
        largeImageView.getOptions().setLoadingImage(new ThumbStateImage(this, browseMedia));
        largeImageView.setDisplayListener(new ProgressHideDisplayListener(this, pb_loading));
        // Unlike the Fresco pages, the URL here is passed to displayImage unsigned.
        largeImageView.displayImage(browseMedia.getUrl());
        // Uses a plain click listener rather than a view-tap listener, still carrying the page
        // position.
        largeImageView.setOnClickListener(new AdapterClickListener(this, position));
        container.addView(inflate);
        return inflate;
    }
}
