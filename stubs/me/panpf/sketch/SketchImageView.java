/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): an ImageView that displays an image uri
 * through Sketch: from the memory cache at once when it is there, otherwise it shows the options' loading image
 * and a DisplayRequest loads it (see LoadRequest); a new display or leaving the window cancels the pending one.
 * With zoom enabled an ImageZoomer handles touches (its fling runs on mScroller). Drawables over counted bitmaps
 * are told when they are shown and replaced.
 */
package me.panpf.sketch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.ScrollerCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import me.panpf.sketch.drawable.SketchRefBitmap;
import me.panpf.sketch.drawable.SketchRefDrawable;
import me.panpf.sketch.drawable.SketchBitmapDrawable;
import me.panpf.sketch.request.CancelCause;
import me.panpf.sketch.request.DisplayListener;
import me.panpf.sketch.request.DisplayOptions;
import me.panpf.sketch.request.DisplayRequest;
import me.panpf.sketch.request.DownloadProgressListener;
import me.panpf.sketch.request.ErrorCause;
import me.panpf.sketch.request.ImageFrom;
import me.panpf.sketch.state.StateImage;
import me.panpf.sketch.zoom.ImageZoomer;

public class SketchImageView extends ImageView implements SketchView {
    private final DisplayOptions mOptions = new DisplayOptions();
    private DisplayListener mDisplayListener;
    private DownloadProgressListener mDownloadProgressListener;
    private DisplayRequest mDisplayRequest;
    private ImageZoomer mZoomer;
    private ScrollerCompat mScroller;
    private ScaleType mScaleTypeBeforeZoom;

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SketchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DisplayRequest displayImage(String uri) {
        return display(uri);
    }

    /** A content:// uri; displayed like any other uri. */
    public DisplayRequest displayContentImage(String uri) {
        return display(uri);
    }

    private DisplayRequest display(String uri) {
        if (mDisplayRequest != null) {
            mDisplayRequest.cancel(CancelCause.BE_REPLACED);
            mDisplayRequest = null;
        }
        if (uri == null || uri.isEmpty()) {
            setImageDrawable(null);
            if (mDisplayListener != null) {
                mDisplayListener.onError(ErrorCause.URI_INVALID);
            }
            return null;
        }
        Configuration configuration = Sketch.with(getContext()).getConfiguration();
        String key = getOptionsKey().isEmpty() ? uri : uri + "@" + getOptionsKey();
        SketchRefBitmap cached = configuration.getMemoryCache().get(key);
        if (cached != null) {
            Drawable drawable = new SketchBitmapDrawable(cached, ImageFrom.MEMORY_CACHE);
            setImageDrawable(drawable);
            if (mDisplayListener != null) {
                mDisplayListener.onCompleted(drawable, ImageFrom.MEMORY_CACHE, cached.getAttrs());
            }
            return null;
        }
        StateImage loadingImage = mOptions.getLoadingImage();
        setImageDrawable(loadingImage != null ? loadingImage.getDrawable(getContext(), this, mOptions) : null);
        if (mDisplayListener != null) {
            mDisplayListener.onStarted();
        }
        mDisplayRequest = new DisplayRequest(configuration, uri, key, this, mDisplayListener, mDownloadProgressListener);
        return mDisplayRequest;
    }

    public String getOptionsKey() {
        return mOptions.makeKey();
    }

    public DisplayOptions getOptions() {
        return mOptions;
    }

    public void setDisplayListener(DisplayListener displayListener) {
        mDisplayListener = displayListener;
    }

    public void setDownloadProgressListener(DownloadProgressListener downloadProgressListener) {
        mDownloadProgressListener = downloadProgressListener;
    }

    public void setZoomEnabled(boolean enabled) {
        if (enabled == isZoomEnabled()) {
            return;
        }
        if (enabled) {
            mScaleTypeBeforeZoom = getScaleType();
            mScroller = ScrollerCompat.create(getContext());
            mZoomer = new ImageZoomer(this, mScroller);
            mZoomer.reset();
        } else {
            mZoomer = null;
            mScroller = null;
            setImageMatrix(null);
            setScaleType(mScaleTypeBeforeZoom);
        }
    }

    public boolean isZoomEnabled() {
        return mZoomer != null;
    }

    public ImageZoomer getZoomer() {
        return mZoomer;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        Drawable old = getDrawable();
        super.setImageDrawable(drawable);
        if (old == drawable) {
            return;
        }
        if (drawable instanceof SketchRefDrawable) {
            ((SketchRefDrawable) drawable).setIsDisplayed("SketchImageView:setImageDrawable", true);
        }
        if (old instanceof SketchRefDrawable) {
            ((SketchRefDrawable) old).setIsDisplayed("SketchImageView:setImageDrawable", false);
        }
        if (mZoomer != null) {
            mZoomer.reset();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mZoomer != null) {
            mZoomer.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mZoomer != null) {
            return mZoomer.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mZoomer != null) {
            mZoomer.computeScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending request is cancelled: the drawable stays set and its bitmap stays
        // counted as displayed, whereas Sketch also marks it no longer displayed and clears the
        // view's drawable on detach.
        if (mDisplayRequest != null) {
            mDisplayRequest.cancel(CancelCause.ON_DETACHED_FROM_WINDOW);
            mDisplayRequest = null;
        }
        super.onDetachedFromWindow();
    }
}
