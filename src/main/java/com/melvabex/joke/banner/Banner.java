/*
 * Banner is a FrameLayout with a ViewPager and a dot row on top of it. setImages copies the items,
 * and start builds a new adapter and the dots, then begins a chain of delayed AutoPlayTask posts
 * on the main handler. Each AutoPlayTask run calls nextPage, which advances the pager and posts
 * the next run. Page selection, whether by swipe or by auto play, updates the dots through
 * PageListener. Window attach and detach pause and resume the chain without changing the
 * autoPlaying flag.
 */
package com.melvabex.joke.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvabex.joke.banner.listener.OnBannerListener;
import com.melvabex.joke.banner.loader.BannerImageLoaderBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged image banner: one page per image (made and filled by the image loader), a row of dots at
 * the bottom (style NOT_INDICATOR hides it), taps reported to the OnBannerListener, and automatic
 * paging every DELAY_MS while auto play runs.
 */
public class Banner extends FrameLayout {

    /**
     * Only this style value is checked; any other value, such as the default 1, shows the dots.
     */
    public static final int NOT_INDICATOR = 0;
    private static final long DELAY_MS = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single task instance, so removeCallbacks can cancel exactly the pending auto-play post.
     */
    private final Runnable autoPlayTask = new AutoPlayTask(this);
    /**
     * Holds a copy of the caller's items; later changes to the caller's list have no effect until
     * setImages is called again.
     */
    private final List<Object> images = new ArrayList<>();
    private BannerImageLoaderBase imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = 1;
    private boolean autoPlaying;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new PageListener(this));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setGravity(Gravity.CENTER);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    public Banner setBannerStyle(int style) {
        this.bannerStyle = style;
        return this;
    }

    public LinearLayout getIndicator() {
        return indicator;
    }

    public Banner setImageLoader(BannerImageLoaderBase imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A null list leaves the banner with no images.
     */
    public Banner setImages(List<?> list) {
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        return this;
    }

    /**
     * Builds the pages and dots and starts auto play.
     */
    public Banner start() {
        // A new adapter is created on every call, so update rebuilds all pages. buildIndicator
        // runs after it so that the current item it reads belongs to the new adapter.
        viewPager.setAdapter(new BannerAdapter(this));
        buildIndicator();
        startAutoPlay();
        return this;
    }

    public void update(List<?> list) {
        setImages(list);
        start();
    }

    public void startAutoPlay() {
        autoPlaying = true;
        // Removing before posting keeps at most one pending task, even when start is called
        // repeatedly.
        handler.removeCallbacks(autoPlayTask);
        handler.postDelayed(autoPlayTask, DELAY_MS);
    }

    public void stopAutoPlay() {
        autoPlaying = false;
        handler.removeCallbacks(autoPlayTask);
    }

    void nextPage() {
        if (autoPlaying && images.size() > 1) {
            // Wraps to the first page. With 3 images and page 2 showing, (2+1)%3 = 0, so the pager
            // smooth-scrolls back to page 0. With 0 or 1 image the pager does not move.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size(), true);
        }
        if (autoPlaying) {
            // The chain continues while the flag is set, even with one image, so pages added later
            // by update start moving.
            handler.postDelayed(autoPlayTask, DELAY_MS);
        }
    }

    void onPageTapped(int position) {
        if (listener != null) {
            listener.OnBannerClick(position);
        }
    }

    /**
     * Rebuilds one white 6dp dot per image.
     */
    private void buildIndicator() {
        indicator.removeAllViews();
        // The dots are hidden for the NOT_INDICATOR style, and when there are fewer than 2 images,
        // since a single dot shows no position.
        indicator.setVisibility(bannerStyle == NOT_INDICATOR || images.size() < 2 ? GONE : VISIBLE);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(0xFFFFFFFF);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half the dot size on each side makes the gap between dots equal to one dot. At
            // density 2, size is 12px and two adjacent 6px margins give 12px.
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            indicator.addView(dot, params);
        }
        selectDot(viewPager.getCurrentItem());
    }

    void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // The selected dot is fully opaque and the others are at 40%. A position with no dot
            // leaves every dot dimmed.
            indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the chain only if auto play was on; detaching cancels the post but keeps the
        // flag.
        if (autoPlaying) {
            handler.removeCallbacks(autoPlayTask);
            handler.postDelayed(autoPlayTask, DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pending post is cancelled so the handler does not keep paging a banner that is off
        // the window.
        handler.removeCallbacks(autoPlayTask);
    }

    static class BannerAdapter extends PagerAdapter {
        final Banner banner;

        BannerAdapter(Banner banner) {
            this.banner = banner;
        }

        @Override
        public int getCount() {
            return banner.images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object image = banner.images.get(position);
            // A loader may supply its own view. Without a loader, the page is a plain empty
            // ImageView.
            ImageView imageView = banner.imageLoader != null
                    ? banner.imageLoader.createImageView(container.getContext(), image) : new ImageView(container.getContext());
            // Set after creation, so it replaces any scale type the loader chose.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (banner.imageLoader != null) {
                banner.imageLoader.displayImage(container.getContext(), image, imageView);
            }
            // The position is captured when the page is created, and taps report that index.
            imageView.setOnClickListener(new PageClick(banner, position));
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The page view itself is the key object, which is why isViewFromObject compares
            // identity.
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    static class PageClick implements View.OnClickListener {
        final Banner banner;
        final int position;

        PageClick(Banner banner, int position) {
            this.banner = banner;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            banner.onPageTapped(position);
        }
    }

    static class PageListener extends ViewPager.SimpleOnPageChangeListener {
        final Banner banner;

        PageListener(Banner banner) {
            this.banner = banner;
        }

        @Override
        public void onPageSelected(int position) {
            banner.selectDot(position);
        }
    }

    static class AutoPlayTask implements Runnable {
        final Banner banner;

        AutoPlayTask(Banner banner) {
            this.banner = banner;
        }

        @Override
        public void run() {
            banner.nextPage();
        }
    }
}
