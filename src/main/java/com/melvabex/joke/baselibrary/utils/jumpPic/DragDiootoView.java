/*
 * Holds one browsed photo inside a full-screen black frame. It moves the photo between the
 * thumbnail's on-screen box and a screen-fitted box by changing the margins and size of an inner
 * frame. show posts doShow, which either jumps to the fitted box or animates there, then marks the
 * view shown and calls its own and Diooto's listeners. Once shown, a mostly vertical downward pull
 * is intercepted and drawn with translation and scale. On release the photo either shrinks back
 * and reports finish, or springs back to the fitted box. While any animation runs, the animating
 * flag blocks new drags and further closes.
 */
package com.melvabex.joke.baselibrary.utils.jumpPic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Full-screen holder of one browsed photo. The photo grows from its thumbnail's place (source
 * bounds) to fit the screen, can be dragged down to close (it shrinks back to the thumbnail, then
 * OnFinishListener is called) and springs back when dragged too little. The black background fades
 * with the drag.
 */
public class DragDiootoView extends FrameLayout {

    /**
     * Length of every bounds-and-alpha animation started by animateTo, in milliseconds.
     */
    private static final long ANIMATION_MS = 250;
    /** Fraction of the height a drag must reach to close. */
    private static final float CLOSE_FRACTION = 0.15f;

    /**
     * Called by onShown once the photo has reached its fitted box, with the flags that were passed
     * to doShow.
     */
    public interface OnShowFinishListener {
        void showFinish(DragDiootoView view, boolean showImmediately, boolean gifFinish);
    }

    /**
     * xMovePercent is the signed horizontal offset divided by the view width. yMovePercent is the
     * downward offset divided by the height, capped at 1.
     */
    public interface OnDragListener {
        void onDrag(DragDiootoView view, float xMovePercent, float yMovePercent);
    }

    /**
     * Exactly one flag is true: isToMin when the drag passed CLOSE_FRACTION and the photo will
     * shrink away, isToMax when it will spring back.
     */
    public interface OnReleaseListener {
        void onRelease(boolean isToMax, boolean isToMin);
    }

    /**
     * Called when the backToMin animation ends. The holder does not remove itself here.
     */
    public interface OnFinishListener {
        void callFinish();
    }

    /**
     * Called when the spring-back animation after a too-short drag ends.
     */
    public interface OnDragCompleteLinstenter {
        void onDragComplete();
    }

    /**
     * Inner frame whose margins and size are the photo's box. All show, drag and close movement
     * acts on it, never on contentView itself.
     */
    private final FrameLayout contentParentView;
    private View contentView;
    private OnShowFinishListener onShowFinishListener;
    private OnDragListener onDragListener;
    private OnReleaseListener onReleaseListener;
    private OnFinishListener onFinishListener;
    private OnDragCompleteLinstenter onDragCompleteListener;
    /**
     * Minimum downward travel, in pixels, before a move counts as a drag.
     */
    private final int touchSlop;
    /**
     * Thumbnail box on screen. An originWidth of zero or less means there is no box, so doShow
     * jumps straight to full size and backToMin only fades.
     */
    private int originLeft;
    private int originTop;
    private int originWidth;
    private int originHeight;
    /**
     * Photo size that fullBounds uses to keep the aspect ratio. Zero or less means unknown, and
     * the photo fills the view.
     */
    private int realWidth;
    private int realHeight;
    private boolean photo = true;
    /**
     * When true, fullBounds fills the whole view whatever the real size is.
     */
    private boolean errorImage;
    /**
     * Set once the grow animation or jump has finished, and never cleared here. Drags and refits
     * only start after the first show.
     */
    private boolean shown;
    private boolean animating;
    /**
     * True from the intercepted move until release. While it is false, onTouchEvent hands events
     * to FrameLayout.
     */
    private boolean dragging;
    /**
     * Raw screen coordinates of ACTION_DOWN. Every drag offset is measured from here.
     */
    private float downX;
    private float downY;

    public DragDiootoView(Context context) {
        this(context, null);
    }

    public DragDiootoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragDiootoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The black background is what setBackgroundAlpha fades during show, drag and close.
        setBackgroundColor(Color.BLACK);
        contentParentView = new FrameLayout(context);
        // Starts at zero size, so nothing is visible until applyBounds gives it a box.
        addView(contentParentView, new LayoutParams(0, 0));
    }

    public void setPhoto(boolean photo) {
        this.photo = photo;
    }

    /**
     * Puts the photo view into the holder (wide tells a landscape photo; both fit the same way).
     */
    public void addContentChildView(View view, boolean wide) {
        this.contentView = view;
        // Replaces any earlier child, so the holder keeps a single content view.
        contentParentView.removeAllViews();
        contentParentView.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return contentView;
    }

    public FrameLayout getContentParentView() {
        return contentParentView;
    }

    /**
     * The thumbnail's place on screen; the photo's size is unknown yet and taken as that of the
     * thumbnail.
     */
    public void setSourceBounds(int left, int top, int width, int height) {
        // Taking the thumbnail's size as the real size makes fullBounds keep the thumbnail's
        // aspect ratio until setImageSize supplies the real one.
        setSourceBounds(left, top, width, height, width, height);
    }

    public void setSourceBounds(int left, int top, int width, int height, int realWidth, int realHeight) {
        originLeft = left;
        originTop = top;
        originWidth = width;
        originHeight = height;
        this.realWidth = realWidth;
        this.realHeight = realHeight;
    }

    /**
     * The photo's real size, known once it is loaded. A shown photo is refitted to it; one not
     * shown yet is shown now when showIfHidden (at once with showImmediately).
     */
    public void setImageSize(int realWidth, int realHeight, boolean showImmediately, boolean showIfHidden) {
        this.realWidth = realWidth;
        this.realHeight = realHeight;
        // A shown, idle photo animates to its new fitted box. During a drag or an animation only
        // the size is stored; onShown or the next fullBounds call picks it up.
        if (shown && !dragging && !animating) {
            animateTo(fullBounds(), 1f, null);
        } else if (!shown && !animating && showIfHidden) {
            doShow(showImmediately, false);
        }
    }

    public void setErrorImag(boolean error) {
        this.errorImage = error;
        // A shown error image snaps to the whole view without animation. Before it is shown,
        // doShow picks it up through fullBounds.
        if (error && shown) {
            applyBounds(fullBounds());
        }
    }

    /**
     * Grows the photo from the thumbnail to full screen, or jumps there at once.
     */
    public void show(boolean showImmediately, boolean gifFinish) {
        // Posting defers doShow to the view's message queue, so fullBounds can read the laid-out
        // size. Before layout, fullBounds falls back to the display size.
        post(new ShowRunnable(this, showImmediately, gifFinish));
    }

    void doShow(boolean showImmediately, boolean gifFinish) {
        // Without a thumbnail box there is nothing to grow from, so it jumps as with
        // showImmediately. onShown still receives the caller's own flag.
        if (showImmediately || originWidth <= 0) {
            applyBounds(fullBounds());
            setBackgroundAlpha(1f);
            onShown(showImmediately, gifFinish);
            return;
        }
        // Starts exactly on the thumbnail with a clear background, then grows and fades in at the
        // same time.
        applyBounds(new int[]{originLeft, originTop, originWidth, originHeight});
        setBackgroundAlpha(0f);
        animateTo(fullBounds(), 1f, new ShownListener(this, showImmediately, gifFinish));
    }

    void onShown(boolean showImmediately, boolean gifFinish) {
        // Set before the listeners run, so they and any later touch see the photo as shown.
        shown = true;
        // the size may have become known while growing
        applyBounds(fullBounds());
        if (onShowFinishListener != null) {
            onShowFinishListener.showFinish(this, showImmediately, gifFinish);
        }
        // Diooto's static hook is called for every holder, after the holder's own listener.
        if (Diooto.onShowToMaxFinishListener != null) {
            Diooto.onShowToMaxFinishListener.onShowToMax(this);
        }
    }

    /**
     * Shrinks the photo back to the thumbnail's place and then closes.
     */
    public void backToMin() {
        // Ignores a close while any animation runs, including a second backToMin.
        if (animating) {
            return;
        }
        if (originWidth <= 0) {
            // No thumbnail: the photo settles onto its own unscaled box while the background fades
            // out, then finish is reported.
            animateTo(currentBounds(), 0f, new FinishListenerAdapter(this));
        } else {
            // Shrinks to the thumbnail box while the background fades to clear.
            // FinishListenerAdapter then calls callFinish.
            animateTo(new int[]{originLeft, originTop, originWidth, originHeight}, 0f, new FinishListenerAdapter(this));
        }
    }

    void callFinish() {
        if (onFinishListener != null) {
            onFinishListener.callFinish();
        }
    }

    /**
     * Refits the photo after the screen changed size (e.g. rotation).
     */
    public void notifySizeConfig() {
        post(new RefitRunnable(this));
    }

    void refit() {
        // Only a shown photo is refitted, and it snaps without animation. A pending show computes
        // fullBounds for itself.
        if (shown) {
            applyBounds(fullBounds());
        }
    }

    public void setOnShowFinishListener(OnShowFinishListener listener) {
        this.onShowFinishListener = listener;
    }

    public void setOnDragListener(OnDragListener listener) {
        this.onDragListener = listener;
    }

    public void setOnReleaseListener(OnReleaseListener listener) {
        this.onReleaseListener = listener;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    public void setDragCompleteLinstenter(OnDragCompleteLinstenter listener) {
        this.onDragCompleteListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // No drags before the photo is shown, during an animation, or when photo is false; the
        // child then gets every event.
        if (!shown || animating || !photo) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates stay fixed while contentParentView moves and scales under the
                // finger, which view-relative getX and getY would not.
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // a downward pull while the photo itself cannot scroll up
                if (ev.getPointerCount() == 1 && dy > touchSlop && Math.abs(dy) > Math.abs(dx)
                        && (contentView == null || !contentView.canScrollVertically(-1))) {
                    // Returning true takes over the gesture: the child gets ACTION_CANCEL and
                    // later events go to onTouchEvent. Example: with touchSlop 24, dy 30 and dx
                    // 10, a drag starts.
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not dragging: normal FrameLayout handling, so taps still reach their listeners.
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        float dx = event.getRawX() - downX;
        // Upward movement is clamped to zero, so the photo never rises above its box, while dx
        // stays signed.
        float dy = Math.max(0, event.getRawY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Example: height 2000 and a 500 px pull give percent 0.25, scale 0.875 and
                // background alpha 0.75. The scale stops at 0.5 when the pull reaches the full
                // height. Math.max(1, ...) avoids dividing by zero before layout.
                float percent = Math.min(1f, dy / Math.max(1, getHeight()));
                float scale = 1f - percent * 0.5f;
                contentParentView.setTranslationX(dx);
                contentParentView.setTranslationY(dy);
                contentParentView.setScaleX(scale);
                contentParentView.setScaleY(scale);
                setBackgroundAlpha(1f - percent);
                if (onDragListener != null) {
                    onDragListener.onDrag(this, dx / Math.max(1, getWidth()), percent);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // With height 2000, a release after less than 300 px of pull springs back. Up and
                // cancel are treated the same.
                boolean close = dy > getHeight() * CLOSE_FRACTION;
                if (onReleaseListener != null) {
                    onReleaseListener.onRelease(!close, close);
                }
                if (close) {
                    backToMin();
                } else {
                    // Springs back from the drawn place to the fitted box at full alpha.
                    // applyBounds in each frame clears the drag's translation and scale.
                    animateTo(fullBounds(), 1f, new DragCompleteAdapter(this));
                }
                return true;
            default:
                return true;
        }
    }

    void onDragComplete() {
        if (onDragCompleteListener != null) {
            onDragCompleteListener.onDragComplete();
        }
    }

    /**
     * left, top, width, height of the photo fitted to the screen: full width, centred vertically,
     * or from the top when taller than the screen.
     */
    int[] fullBounds() {
        // Before layout the view's size is 0, so the display size is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        // An unknown size or an error image fills the whole view.
        if (errorImage || realWidth <= 0 || realHeight <= 0) {
            return new int[]{0, 0, width, height};
        }
        // Height at full width, keeping the aspect ratio. The long cast keeps width * realHeight
        // from overflowing an int. Example: width 1080 with an 800x600 photo gives 810.
        int fitHeight = (int) ((long) width * realHeight / realWidth);
        // Taller than the view: the box is capped at the view's full size, starting at the top.
        if (fitHeight > height) {
            return new int[]{0, 0, width, height};
        }
        // Centred vertically. Example: height 1920 and fitHeight 810 give top 555.
        return new int[]{0, (height - fitHeight) / 2, width, fitHeight};
    }

    /**
     * The layout box without the drag's translation and scale; animateTo adds those itself.
     */
    int[] currentBounds() {
        LayoutParams params = (LayoutParams) contentParentView.getLayoutParams();
        return new int[]{params.leftMargin, params.topMargin, params.width, params.height};
    }

    void applyBounds(int[] bounds) {
        // Drag offsets are reset first, so the new margins and size alone place the photo.
        contentParentView.setTranslationX(0);
        contentParentView.setTranslationY(0);
        contentParentView.setScaleX(1f);
        contentParentView.setScaleY(1f);
        LayoutParams params = (LayoutParams) contentParentView.getLayoutParams();
        params.leftMargin = bounds[0];
        params.topMargin = bounds[1];
        params.width = bounds[2];
        params.height = bounds[3];
        contentParentView.setLayoutParams(params);
    }

    void setBackgroundAlpha(float alpha) {
        if (getBackground() != null) {
            // mutate keeps this alpha change to this view's own drawable. Alpha is clamped to 0..1
            // before it is scaled to 0..255.
            getBackground().mutate().setAlpha((int) (255 * Math.max(0f, Math.min(1f, alpha))));
        }
    }

    /**
     * Animates the photo from where it is drawn now (drag offsets included) to the bounds, and the
     * background to the alpha.
     */
    void animateTo(int[] target, float targetAlpha, AnimatorListenerAdapter end) {
        int[] start = currentBounds();
        // scaleX serves for both axes, since onTouchEvent and applyBounds always set them equal.
        float scale = contentParentView.getScaleX();
        // the drawn place of a dragged photo: its bounds scaled about their centre, then moved
        float startWidth = start[2] * scale;
        float startHeight = start[3] * scale;
        // Example: box 0,555,1080,810 at scale 0.875 gives width 945, left 67.5 and top about
        // 605.6, before the translation is added.
        float startLeft = start[0] + (start[2] - startWidth) / 2 + contentParentView.getTranslationX();
        float startTop = start[1] + (start[3] - startHeight) / 2 + contentParentView.getTranslationY();
        // The fade starts from the background's current alpha, so a half-dragged fade carries on
        // smoothly. It uses 255 when there is no background.
        int alphaStart = getBackground() != null ? getBackground().getAlpha() : 255;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new BoundsUpdater(this, new float[]{startLeft, startTop, startWidth, startHeight},
                target, alphaStart / 255f, targetAlpha));
        // AnimationEnd clears animating and then runs the caller's listener, if any.
        animator.addListener(new AnimationEnd(this, end));
        // Set before start, so touches, backToMin and setImageSize are held off from the first
        // frame.
        animating = true;
        animator.start();
    }

    void onAnimationEnded() {
        animating = false;
    }

    static class BoundsUpdater implements ValueAnimator.AnimatorUpdateListener {
        final DragDiootoView view;
        final float[] from;
        final int[] to;
        final float alphaFrom;
        final float alphaTo;

        BoundsUpdater(DragDiootoView view, float[] from, int[] to, float alphaFrom, float alphaTo) {
            this.view = view;
            this.from = from;
            this.to = to;
            this.alphaFrom = alphaFrom;
            this.alphaTo = alphaTo;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float f = (Float) animation.getAnimatedValue();
            int[] bounds = new int[4];
            for (int i = 0; i < 4; i++) {
                // Linear blend of left, top, width and height, rounded to whole pixels. from is
                // float because it may hold scaled drag offsets.
                bounds[i] = Math.round(from[i] + (to[i] - from[i]) * f);
            }
            view.applyBounds(bounds);
            view.setBackgroundAlpha(alphaFrom + (alphaTo - alphaFrom) * f);
        }
    }

    static class AnimationEnd extends AnimatorListenerAdapter {
        final DragDiootoView view;
        final AnimatorListenerAdapter next;

        AnimationEnd(DragDiootoView view, AnimatorListenerAdapter next) {
            this.view = view;
            this.next = next;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Cleared before next runs, so a listener that starts another animation or calls
            // backToMin is not blocked.
            view.onAnimationEnded();
            if (next != null) {
                next.onAnimationEnd(animation);
            }
        }
    }

    static class ShownListener extends AnimatorListenerAdapter {
        final DragDiootoView view;
        final boolean showImmediately;
        final boolean gifFinish;

        ShownListener(DragDiootoView view, boolean showImmediately, boolean gifFinish) {
            this.view = view;
            this.showImmediately = showImmediately;
            this.gifFinish = gifFinish;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Runs only after the grow animation, making the photo count as shown.
            view.onShown(showImmediately, gifFinish);
        }
    }

    static class FinishListenerAdapter extends AnimatorListenerAdapter {
        final DragDiootoView view;

        FinishListenerAdapter(DragDiootoView view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The shrink has finished, so the finish listener may now close the page.
            view.callFinish();
        }
    }

    static class DragCompleteAdapter extends AnimatorListenerAdapter {
        final DragDiootoView view;

        DragCompleteAdapter(DragDiootoView view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            view.onDragComplete();
        }
    }

    static class ShowRunnable implements Runnable {
        final DragDiootoView view;
        final boolean showImmediately;
        final boolean gifFinish;

        ShowRunnable(DragDiootoView view, boolean showImmediately, boolean gifFinish) {
            this.view = view;
            this.showImmediately = showImmediately;
            this.gifFinish = gifFinish;
        }

        @Override
        public void run() {
            // Runs on the view's queue, after the show call has returned.
            view.doShow(showImmediately, gifFinish);
        }
    }

    static class RefitRunnable implements Runnable {
        final DragDiootoView view;

        RefitRunnable(DragDiootoView view) {
            this.view = view;
        }

        @Override
        public void run() {
            // Runs on the view's queue after a size change, so the new size can be read.
            view.refit();
        }
    }
}
