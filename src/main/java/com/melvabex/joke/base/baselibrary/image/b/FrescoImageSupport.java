/*
 * Fresco backend behind ImageSupport. init stores the pre-process listener and starts Fresco
 * through a FrescoManager; loadImage then checks that the target is a SimpleDraweeView and routes
 * to loadIntoWithListener, with a ControllerListenerAdapter only when the request has a listener.
 * Loading prepares or reuses the view's hierarchy, applies the display options, builds a URI from
 * the request and sets a controller with a resize hint. fetchBitmap shares buildUri but skips the
 * view. Cache queries and clears go straight to FrescoManager, so init must run before any other
 * method.
 */
package com.melvabex.joke.base.baselibrary.image.b;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.melvabex.joke.base.baselibrary.image.ImageConfig;
import com.melvabex.joke.base.baselibrary.image.ImageLoadBuilder;
import com.melvabex.joke.base.baselibrary.image.ImageSupport;
import com.melvabex.joke.base.baselibrary.image.PreProcessListener;

public class FrescoImageSupport implements ImageSupport {

    /**
     * Created in init; null before that, so cache and clear calls fail until init runs.
     */
    private FrescoManager fresco;
    /**
     * Applied only to url sources in buildUri, not to resource or file sources or to the cache
     * queries.
     */
    private PreProcessListener preProcessListener;

    public FrescoImageSupport() {}

    public void loadInto(SimpleDraweeView loadImageView,  ImageLoadBuilder imagePipeline) {
        loadIntoWithListener(loadImageView, imagePipeline, null);
    }

    @Override
    public boolean cacheInDisk(String url) {
        return fresco.isCachedOnDisk(url);
    }

    @Override
    public boolean cacheInMemory(String url) {
        return fresco.isCachedInMemory(url);
    }

    @Override
    public void clearDiskCache() {
        fresco.clearDiskCaches2();
    }

    @Override
    public void clearMemoryCache() {
        fresco.clearMemoryCaches2();

    }

    @Override
    public void init(ImageConfig imageConfig) {
        preProcessListener = imageConfig.preProcessListener;
        fresco = new FrescoManager();
        // A null pipeline config makes FrescoManager build its own default one around the given
        // cache key factory.
        fresco.initialize(imageConfig.context, null,imageConfig.cacheKeyFactory);
    }
    @Override
    public void loadImage(ImageLoadBuilder imageLoadBuilder) {
        ImageView loadImageView = imageLoadBuilder.imageView;
        // Only a SimpleDraweeView carries the Fresco hierarchy and controller, so any other view
        // type, or a null one, throws here.
        if (!(loadImageView instanceof SimpleDraweeView)) {
            throw new RuntimeException("loadImageView is not a SimpleDraweeView");
        }
        // With no listener the controller gets a null listener, and no adapter is created.
        if (imageLoadBuilder.listener == null) {
            loadInto((SimpleDraweeView) loadImageView, imageLoadBuilder);
        } else {
            loadIntoWithListener((SimpleDraweeView)loadImageView, imageLoadBuilder, new ControllerListenerAdapter(this, imageLoadBuilder));
        }
    }

    /**
     * Picks one source in priority order; for example a request with both a url and a resId loads
     * the url. Returns null when none is set.
     */
    private Uri buildUri(ImageLoadBuilder request) {
        Uri uri = null;
        if (!TextUtils.isEmpty(request.url)) {
            String preProcessedUrl = preProcessListener.preProcess(request.url);
            uri = Uri.parse(preProcessedUrl);
        } else if (request.resId > 0) {
            // Resource URIs take the app package name and the numeric id as the path.
            uri = Uri.parse("res://" + request.context.getPackageName() + "/" + request.resId)    ;
        } else if (request.file != null) {
            uri = Uri.parse("file://" +request.file.getAbsolutePath());
        }
        return uri;
    }

    public void loadIntoWithListener(SimpleDraweeView loadImageView, ImageLoadBuilder request, ControllerListener listener) {
        // A hierarchy built earlier is reused unless the request asks for a reset, so options this
        // request leaves unset keep their earlier values.
        if ((request != null && request.resetHierarchy) || !loadImageView.hasHierarchy()) {
            GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyBuilder.newInstance(loadImageView.getResources());
            loadImageView.setHierarchy(builder.build());
        }

             GenericDraweeHierarchy hierarchy = loadImageView.getHierarchy();
        // Runs before the URI check, so placeholder and scale settings reach the view even when
        // there is no source.
        applyHierarchy(hierarchy, request);
        Uri uri = buildUri(request);
        if (uri != null) {
            // Asks the decoder to show the preview frame, and with progressive rendering below
            // lets partial images appear while loading.
            ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder()
                    .setDecodePreviewFrame(true)
                    .build();
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setProgressiveRenderingEnabled(Boolean.TRUE)
                    .setImageDecodeOptions(decodeOptions);
            //设置图片大小的适配
            if (request.resizeWidth > 0 && request.resizeHeight > 0) {
                // An explicit size wins; otherwise the view's measured size is used, and a view
                // not yet measured (0 by 0) gets no resize hint at all.
                builder.setResizeOptions(new ResizeOptions(request.resizeWidth, request.resizeHeight));
            } else {
                int measuedWidth = loadImageView.getMeasuredWidth();
                int measuedHeight = loadImageView.getMeasuredHeight();
                if (measuedWidth > 0 && measuedHeight > 0) {
                    builder.setResizeOptions(new ResizeOptions(measuedWidth, measuedHeight));
                }
            }
            ImageRequest loadRequest =  builder.build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(loadRequest)
                    .setControllerListener(listener)
                    .setOldController(loadImageView.getController())
                    .setAutoPlayAnimations(request.autoPlay)
                    .build();
            loadImageView.setController(controller);
        } else {
            // With no source, an empty URI is set in place of a new controller.
            loadImageView.setImageURI("");
        }
    }

    /**
     * Fetches a decoded image without a view, and the subscriber is called on the UI thread. Only
     * an explicit resize applies here. A request with no url, resource or file fetches nothing.
     */
    public void fetchBitmap(BaseBitmapDataSubscriber subscriber, ImageLoadBuilder request) {
        Uri uri = buildUri(request);
        if (uri == null) {
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(Boolean.TRUE);
        if (request.resizeWidth > 0 && request.resizeHeight > 0) {
            builder.setResizeOptions(new ResizeOptions(request.resizeWidth, request.resizeHeight));
        }
        ImageRequest loadRequest = builder.build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Passes this object as the caller context; the caller must release the image references
        // the subscriber receives.
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(loadRequest, this);
        dataSource.subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Mutates the given hierarchy in place. Rounding params already on the hierarchy are kept and
     * only the circle or radius field is changed, so other rounding settings survive.
     */
    private void applyHierarchy(GenericDraweeHierarchy hierarchy,
                                ImageLoadBuilder request) {
        if (request == null) return;
        // Circle takes precedence; when neither circle nor a positive radius is set, rounding is
        // left as it was.
        if (request.circle) {
            RoundingParams params = hierarchy.getRoundingParams();
            if (params == null) {
                params = new RoundingParams();
            }
            params.setRoundAsCircle(true);
            hierarchy.setRoundingParams(params);
        } else if (request.cornersRadius > 0 ) {
            RoundingParams params = hierarchy.getRoundingParams();
            if (params == null) {
                params = new RoundingParams();
            }
            params.setCornersRadius(request.cornersRadius);
            hierarchy.setRoundingParams(params);
        }
        // Set on every call, unlike the retry and failure images, which are set only when their id
        // is above 0.
        hierarchy.setPlaceholderImage(request.placeholder);
        if (request.retryImage > 0) {
            hierarchy.setRetryImage(request.retryImage);
        }
        if (request.failureImage > 0) {
            hierarchy.setFailureImage(request.failureImage);
        }
        if (request.progressBarImage != null)
            hierarchy.setProgressBarImage(request.progressBarImage);
        // Scale type is also set on every load, so the default 0 resets the view to centre crop.
        hierarchy.setActualImageScaleType(toScaleType(request.scaleType));
    }

    private ScalingUtils.ScaleType toScaleType(int scaleType) {
        switch (scaleType) {
            case 0:
                return ScalingUtils.ScaleType.CENTER_CROP;
            case 1:
                return ScalingUtils.ScaleType.FIT_XY;
            case 2:
                return ScalingUtils.ScaleType.FIT_START;
            case 3:
                return ScalingUtils.ScaleType.FIT_CENTER;
            case 4:
                return ScalingUtils.ScaleType.FIT_END;
            case 5:
                return ScalingUtils.ScaleType.CENTER;
            case 6:
                return ScalingUtils.ScaleType.CENTER_CROP;
            case 7:
                return ScalingUtils.ScaleType.CENTER_INSIDE;
        }
        // Any index outside 0 to 7 ends here with centre crop.
        return ScalingUtils.ScaleType.CENTER_CROP;
    }
}
