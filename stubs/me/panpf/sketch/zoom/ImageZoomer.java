/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): zooming for a SketchImageView through its
 * image matrix. The image is fitted into the view (in read mode, setReadMode(true), a long image fills the view's
 * width or height and starts at its top or left); pinch zooms between 1x and 4x, double tap toggles 1x/2x, drag pans
 * and flings within the image's edges, and a single tap clicks the view.
 */
package me.panpf.sketch.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ScrollerCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ImageZoomer {
    /**
     * The zoom range here is fixed at 1x to 4x, whereas Sketch's zoomer works out its zoom levels
     * from the sizes of the image and the view.
     */
    private static final float MAX_SCALE = 4f;
    private final ImageView view;
    private final ScrollerCompat scroller;
    private final BlockDisplayer blockDisplayer = new BlockDisplayer();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private boolean readMode;
    private float scale = 1f;
    private int flingX, flingY;

    public ImageZoomer(ImageView view, ScrollerCompat scroller) {
        this.view = view;
        this.scroller = scroller;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.abortAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return ImageZoomer.this.view.performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomBy((scale > 1f ? 1f : 2f) / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                userMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flingX = 0;
                flingY = 0;
                scroller.fling(0, 0, (int) velocityX, (int) velocityY, -100000, 100000, -100000, 100000);
                ViewCompat.postInvalidateOnAnimation(ImageZoomer.this.view);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                zoomBy(target / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public ImageZoomer setReadMode(boolean readMode) {
        this.readMode = readMode;
        reset();
        return this;
    }

    public BlockDisplayer getBlockDisplayer() {
        return blockDisplayer;
    }

    /** Fits the current drawable again at 1x; called when the drawable or the view's size changes. */
    public void reset() {
        Drawable drawable = view.getDrawable();
        int vw = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int vh = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        baseMatrix.reset();
        userMatrix.reset();
        scale = 1f;
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            float dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
            float fitWidth = vw / dw, fitHeight = vh / dh;
            boolean longImage = Math.max(fitWidth, fitHeight) / Math.min(fitWidth, fitHeight) >= 2f;
            if (readMode && longImage) {
                baseMatrix.setScale(Math.max(fitWidth, fitHeight), Math.max(fitWidth, fitHeight));
            } else {
                float s = Math.min(fitWidth, fitHeight);
                baseMatrix.setScale(s, s);
                baseMatrix.postTranslate((vw - dw * s) / 2f, (vh - dh * s) / 2f);
            }
        }
        apply();
    }

    private void zoomBy(float factor, float x, float y) {
        scale *= factor;
        userMatrix.postScale(factor, factor, x, y);
        apply();
    }

    /** Moves on with a running fling; called from the view's computeScroll. */
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            userMatrix.postTranslate(scroller.getCurrX() - flingX, scroller.getCurrY() - flingY);
            flingX = scroller.getCurrX();
            flingY = scroller.getCurrY();
            apply();
            ViewCompat.postInvalidateOnAnimation(view);
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** Keeps the image over the view: centred where smaller than the view, edge to edge where larger. */
    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float vw = view.getWidth(), vh = view.getHeight();
            float dx = rect.width() <= vw ? (vw - rect.width()) / 2f - rect.left : rect.left > 0 ? -rect.left : rect.right < vw ? vw - rect.right : 0;
            float dy = rect.height() <= vh ? (vh - rect.height()) / 2f - rect.top : rect.top > 0 ? -rect.top : rect.bottom < vh ? vh - rect.bottom : 0;
            userMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        view.setImageMatrix(drawMatrix);
    }
}
