/*
 * Describes one image load and starts it. A caller gets an instance from create or
 * ImageManager.createRequest, sets the source, target view and display options through chained
 * setters, then calls load. That hands the whole object to the ImageManager singleton, whose
 * backend reads the public fields directly. The source is chosen in this order: a non-empty url,
 * then a positive resId, then a non-null file. The view set here must be a SimpleDraweeView, or
 * loading throws a RuntimeException.
 */
package com.melvabex.joke.base.baselibrary.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

public class ImageLoadBuilder {

    public ImageView imageView;
    /**
     * Index read by FrescoImageSupport.toScaleType: 0 to 7 select a scale type, and anything else
     * falls back to CENTER_CROP, so the default 0 crops to the centre.
     */
    public int scaleType;
    public Drawable placeholder;
    /**
     * Drawable resource id; only values above 0 are applied to the view, so 0 leaves any retry
     * image already on a reused hierarchy.
     */
    public int retryImage;
    public int failureImage;
    public Drawable progressBarImage;
    /**
     * When null, the load runs with no controller listener; when set, onSuccess and onFailed are
     * called once the final image is set or the load fails.
     */
    public ImageLoadListener listener;
    //自定义target
    public ImageTarget target;
    /**
     * When true, the view gets a freshly built hierarchy before the options are applied, so no
     * rounding, retry or failure image from an earlier load carries over.
     */
    public boolean resetHierarchy;

    public Context context;
    /**
     * Used as a source only when no url is set and the value is above 0.
     */
    public int resId;
    public String url;
    public File file;

    //要加载的图片的大小
    public int resizeWidth;
    public int resizeHeight;
    /**
     * Ignored when circle is true, because circle rounding is applied first and the radius branch
     * is skipped.
     */
    public float cornersRadius; //圆角
    public boolean circle;
    /**
     * Passed to the controller to start animated images on their own once loaded.
     */
    public boolean autoPlay;

    private ImageLoadBuilder(Context context) {
        this.context = context;
    }

    public static ImageLoadBuilder create(Context context) {
        return new ImageLoadBuilder(context);
    }

    public ImageLoadBuilder setResId(int resId) {
        this.resId = resId;
        return this;
    }

    /**
     * Resolves the drawable at once through context, so the builder must have been created with a
     * non-null Context.
     */
    public ImageLoadBuilder setPlaceholderResId(int resId) {
        this.placeholder = context.getResources().getDrawable(resId);
        return this;
    }

    public ImageLoadBuilder setScaleType(int type) {
        this.scaleType = type;
        return this;
    }

    public ImageLoadBuilder setRetryImage(int resId) {
        this.retryImage = resId;
        return this;
    }

    public ImageLoadBuilder setUrl(String url) {
        this.url = url;
        return this;
    }
    /**
     * Does no checks or copying; it returns the same mutable object.
     */
    public ImageLoadBuilder build() {
        return this;
    }
    public ImageLoadBuilder setProgressBarImage(Drawable drawable) {
        this.progressBarImage = drawable;
        return this;
    }

    public ImageLoadBuilder setResetHierarchy(boolean cleanHierarchy) {
        this.resetHierarchy = cleanHierarchy;
        return this;
    }

    public ImageLoadBuilder setFile(File file) {
        this.file = file;
        return this;
    }

    public ImageLoadBuilder setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    /**
     * Applied only when both values are above 0; setResize(200, 0), for example, falls back to the
     * view's measured size.
     */
    public ImageLoadBuilder setResize(int width, int height) {
        this.resizeWidth = width;
        this.resizeHeight = height;
        return this;
    }

    /**
     * Needs ImageManager.initialize to have run first, since the backend is created there.
     */
    public void load() {
        ImageManager.getInstance().load(this);
    }


    public ImageLoadBuilder setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageLoadBuilder setFailureImage(int failureImage) {
        this.failureImage = failureImage;
        return this;
    }

    public ImageLoadBuilder setCornersRadius(float cornersRadius) {
        this.cornersRadius = cornersRadius;
        return this;
    }

    public ImageLoadBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public ImageLoadBuilder setListener(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageLoadBuilder setImageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public ImageLoadBuilder setTarget(ImageTarget target) {
        this.target = target;
        return this;
    }
}
