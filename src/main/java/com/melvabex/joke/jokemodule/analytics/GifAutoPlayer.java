/*
 * Plays at most one GIF at a time in a list of image grids with Fresco, and swaps the previously
 * playing cell back to its static image. playFirstGif checks that an article holds exactly one
 * image of type gif, then posts a PlayGifRunnable, which takes the grid's first cell and calls
 * play. play records the playing SimpleDraweeView, its item and its label view as shared state, so
 * stop and stopIfViewMatches can later reset that cell. loadGif shows the cached 1080 still as
 * placeholder while the animated source loads, and GifControllerListener hides the label once the
 * final image is set.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.UriUtil;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.RetainingDataSourceSupplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.baselibrary.widget.gridview.RandomColorDrawable;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;

import java.util.List;

import me.panpf.sketch.Sketch;
import me.panpf.sketch.request.LoadRequest;

public class GifAutoPlayer {

    /**
     * The item shown in imageView; play and stop set or clear it together with imageView.
     */
    private MediaResource.MediaImage currentItem;
    /**
     * The view that GifControllerListener hides when the GIF appears; it is made visible again
     * when playback moves to another cell or stops.
     */
    private View parentView;
    private SimpleDraweeView imageView;
    private JokeArticle article;
    /**
     * Holds the last Sketch load request started by preload.
     */
    private LoadRequest request;
    private final String tag = "AutoPlayGifUtils";


    /**
     * If the article has a single gif image, play it
     *
     * @param context
     * @param imageGridView imageGridView
     * @param article         article
     */
    public void playFirstGif(Context context, ImageGridView imageGridView, JokeArticle article) {
        // A missing or deleted article plays nothing.
        if (article == null || article.deleted) {
            return;
        }

        // When ObjectUtils.isEmpty accepts the resource, nothing is played.
        if (ObjectUtils.isEmpty(article.getResource())) {
            return;
        }

        MediaResource mediaResource = article.getResource();
        // Only resources whose type is 0 are considered; any other type returns here.
        if (mediaResource == null || mediaResource.getType() != 0) {
            return;
        }

        List imageList = mediaResource.getImgs();
        if (ObjectUtils.isEmpty(imageList)) {
            return;
        }
        // The first element is read before the size check, so a two-image list still returns at
        // the next check even when its first image is a gif.
        MediaResource.MediaImage item = (MediaResource.MediaImage) imageList.get(0);
        if (null == item || imageList.size() != 1) {
            return;
        }

        // The comparison is case-sensitive, so only the exact lowercase type plays.
        if ("gif".equals(item.getType())) {
            // Posting defers the lookup to the grid's UI thread instead of running it now;
            // PlayGifRunnable then reads the grid's first child cell.
            imageGridView.post(new PlayGifRunnable(this, imageGridView, context, imageList, article));
        }
    }


    /**
     * 播放GIF图，并将上一个播放中的GIF图重置为占位图
     *
     * @param context     context
     * @param imageView   imageView
     * @param parentView  parentView
     * @param mediaImage 获取图片资源的数据模型类
     * @param article     作品文章
     */
    public void play(Context context, SimpleDraweeView imageView, View parentView, MediaResource.MediaImage mediaImage,
                     JokeArticle article) {
        // The same view is already playing, so repeated calls for one cell do not restart the GIF.
        if (this.imageView == imageView) {
            return;
        }

        // The previously playing cell goes back to its still image before the new one starts.
        if (this.imageView != null && currentItem != null) {
            resetToPlaceholder(context, this.imageView, currentItem);
        }

        // The previous label was hidden by GifControllerListener when its GIF loaded, so it is
        // shown again here.
        if (this.parentView != null) {
            this.parentView.setVisibility(View.VISIBLE);
        }

        // loadGif returns true only when imageView is null.
        boolean isCancel = loadGif(context, imageView, parentView, mediaImage);

        // Only a null imageView cancels; the previous view was already reset, so it is no longer
        // tracked.
        if (isCancel) {
            this.imageView = null;
            this.currentItem = null;
            this.parentView = null;
            return;
        }

        this.imageView = imageView;
        this.currentItem = mediaImage;
        this.parentView = parentView;
        this.article = article;

    }

    /**
     * Returns true when there is no view to load into, and false once a new controller has been
     * attached.
     */
    private boolean loadGif(Context context, SimpleDraweeView imageView, View parentView, MediaResource.MediaImage item) {
        if (imageView == null) {
            return true;
        }
        GenericDraweeHierarchyBuilder builder =
                GenericDraweeHierarchyBuilder.newInstance(context.getResources());
        builder.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
        // Focus point (0.5, 0) keeps the horizontal centre and the top edge when the image is
        // cropped.
        builder.setActualImageFocusPoint(new PointF(0.5f, 0f));

        builder.setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        builder.setRetryImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        builder.setFadeDuration(0);

        // The signed 1080 url is used as the disk-cache key. When that file is cached it becomes
        // the placeholder, so the cell keeps showing the still until GIF frames arrive.
        FileCache mainFileCache = Fresco.getImagePipelineFactory().getMainFileCache();
        SimpleCacheKey cacheKey = new SimpleCacheKey(UrlSigner.getInstance().signUrlTypeTwo(item.getUrls().getImg_1080()));
        FileBinaryResource fileBinaryResource = (FileBinaryResource) mainFileCache.getResource(cacheKey);
        // Any missing link (no cache entry, no file, or a file no longer on disk) falls back to a
        // random colour drawable.
        if (null == fileBinaryResource || null == fileBinaryResource.getFile() || !fileBinaryResource.getFile().exists()) {
            builder.setPlaceholderImage(new RandomColorDrawable());
            builder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        } else {
            builder.setPlaceholderImage(Drawable.createFromPath(fileBinaryResource.getFile().toString()));
            builder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
        }
        imageView.setHierarchy(builder.build());

        // The listener hides parentView once the final image is set.
        GifControllerListener listener = new GifControllerListener(this, parentView);
        RetainingDataSourceSupplier<CloseableReference<CloseableImage>> supplier = new RetainingDataSourceSupplier<>();
        // The animated source is the signed getSrc url, requested at FULL_FETCH, which allows a
        // network fetch when no cache holds it.
        Supplier<DataSource<CloseableReference<CloseableImage>>> dataSourceSupplier = Fresco.getImagePipeline().getDataSourceSupplier(
                ImageRequest.fromUri(UriUtil.parseUriOrNull(UrlSigner.getInstance().signUrlTypeTwo(item.getSrc()))), null, ImageRequest.RequestLevel.FULL_FETCH);
        supplier.replaceSupplier(dataSourceSupplier);
        AbstractDraweeControllerBuilder builder1 = Fresco.newDraweeControllerBuilder();
        // Passing the current controller lets Fresco reuse it rather than always build a fresh
        // one.
        builder1.setOldController(imageView.getController());
        builder1.setControllerListener(listener);
        // 设置 DataSource 提供者
        builder1.setDataSourceSupplier(supplier);
        // Animation starts as soon as the image is set, with no separate start call.
        builder1.setAutoPlayAnimations(true);
        imageView.setController(builder1.build());
        return false;
    }

    /**
     * Stops only when parent is the label view that play recorded; a different view leaves the
     * current GIF playing.
     */
    public void stopIfViewMatches(Context context, View parent) {
        if (parentView == parent) {
            stop(context);
        }
    }

    /**
     * stop play gif image
     *
     * @param context context
     */
    public void stop(Context context) {
        // Restores the still image and forgets the tracked view and item.
        if (imageView != null && currentItem != null) {
            resetToPlaceholder(context, imageView, currentItem);
            imageView = null;
            currentItem = null;
        }
        if (parentView != null) {
            // The label is made visible again, since it was hidden when the GIF loaded.
            parentView.setVisibility(View.VISIBLE);
            parentView = null;
        }
    }

    /**
     * Rebuilds the hierarchy with a random colour placeholder and loads the signed 1080 url rather
     * than getSrc, so the cell shows the still again. No controller listener is attached here, so
     * the label is not hidden.
     */
    private void resetToPlaceholder(Context context, SimpleDraweeView imageView, MediaResource.MediaImage item) {
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                .setActualImageFocusPoint(new PointF(0.5f, 0f))
                .setPlaceholderImage(new RandomColorDrawable())
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                .setFadeDuration(0)
                .build();
        imageView.setHierarchy(hierarchy);

        RetainingDataSourceSupplier<CloseableReference<CloseableImage>> supplier = new RetainingDataSourceSupplier<>();
        Supplier<DataSource<CloseableReference<CloseableImage>>> dataSourceSupplier = Fresco.getImagePipeline().getDataSourceSupplier(
                ImageRequest.fromUri(UriUtil.parseUriOrNull(UrlSigner.getInstance().signUrlTypeTwo(item.getUrls().getImg_1080()))), null, ImageRequest.RequestLevel.FULL_FETCH);
        supplier.replaceSupplier(dataSourceSupplier);
        AbstractDraweeControllerBuilder builder1 = Fresco.newDraweeControllerBuilder();
        builder1.setOldController(imageView.getController());
        // 设置 DataSource 提供者
        builder1.setDataSourceSupplier(supplier);
        builder1.setAutoPlayAnimations(true);
        imageView.setController(builder1.build());
    }

    /**
     * 预加载进sketch缓存用
     *
     * @param context
     * @param mediaImage
     */
    private void preload(Context context, MediaResource.MediaImage mediaImage) {
        // Starts a Sketch load whose PreloadListener only logs the outcome; the request is kept in
        // request.
        request = Sketch.with(context).load(mediaImage.getSrc(), new PreloadListener(this)).commit();
    }

}
