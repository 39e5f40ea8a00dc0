/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): a load whose bitmap goes into the memory
 * cache and is shown in a SketchImageView; the view's DisplayListener hears how it went.
 */
package me.panpf.sketch.request;

import me.panpf.sketch.Configuration;
import me.panpf.sketch.SketchImageView;
import me.panpf.sketch.drawable.SketchRefBitmap;
import me.panpf.sketch.drawable.SketchBitmapDrawable;

public class DisplayRequest extends LoadRequest {
    private final SketchImageView view;
    private final DisplayListener listener;

    public DisplayRequest(Configuration configuration, String uri, String key, SketchImageView view,
                          DisplayListener listener, DownloadProgressListener progressListener) {
        super(configuration, uri, key, progressListener);
        this.view = view;
        this.listener = listener;
        submit();
    }

    @Override
    void completed(LoadResult result) {
        SketchRefBitmap refBitmap = new SketchRefBitmap(result.getBitmap(), key, uri, result.getImageAttrs(), configuration.getBitmapPool());
        configuration.getMemoryCache().put(key, refBitmap);
        SketchBitmapDrawable drawable = new SketchBitmapDrawable(refBitmap, result.getImageFrom());
        view.setImageDrawable(drawable);
        if (listener != null) {
            listener.onCompleted(drawable, result.getImageFrom(), result.getImageAttrs());
        }
    }

    @Override
    void failed(ErrorCause cause) {
        if (listener != null) {
            listener.onError(cause);
        }
    }

    @Override
    void canceled(CancelCause cause) {
        if (listener != null) {
            listener.onCanceled(cause);
        }
    }
}
