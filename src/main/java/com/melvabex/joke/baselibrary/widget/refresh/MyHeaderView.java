/*
 * A refresh header that shows a static image while the user pulls and switches to an SVGA
 * animation once the pull is released. onStateChanged stores the newest RefreshState, and onMoving
 * reads it to reveal the image during PullDownToRefresh. onReleased shows the SVGAImageView and
 * starts an asynchronous decode of a raw resource. Its SvgaParseListener callback then hides the
 * image and plays the result. Both views come from the layout inflated in the constructor, and the
 * image starts GONE.
 */
package com.melvabex.joke.baselibrary.widget.refresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.melvabex.joke.baselibrary.R;

import java.io.InputStream;

public class MyHeaderView extends InternalAbstract implements RefreshHeader {

    private String logTag = MyHeaderView.class.getSimpleName();

    /**
     * Null until the first onStateChanged, so the PullDownToRefresh check in onMoving is false
     * before any state change.
     */
    protected RefreshState refreshState;

    /**
     * Field initializers run after the parent constructor returns, so getContext() already has a
     * value here.
     */
    private SVGAParser svgaParser = new SVGAParser(getContext());

    SVGAImageView svgaImage;
    ImageView imageView;


    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        LogUtils.d(logTag,"onFinish");
        return super.onFinish(layout, success);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        // The visibility check means the views are switched once per pull, not on every move
        // event.
        if (refreshState == RefreshState.PullDownToRefresh && imageView.getVisibility() != View.VISIBLE) {
            LogUtils.d(logTag, "显示图片");
            imageView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the animation view's space in the layout.
            svgaImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        super.onReleased(layout, height, maxDragHeight);
        LogUtils.d(logTag, "onReleased...........");
        svgaImage.setVisibility(View.VISIBLE);
        // Each release opens a new stream on the raw resource and decodes it again.
        InputStream inputStream = getContext().getResources().openRawResource(R.raw.loading_dynamic);
        svgaParser.decodeFromInputStream(inputStream, "loading_dynamic.svga", new SvgaParseListener(this), true);
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(layout, oldState, newState);
        refreshState = newState;
    }

    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.refresh_header_view, this);
        svgaImage = (SVGAImageView) view.findViewById(R.id.gifView);
        imageView = (ImageView) view.findViewById(R.id.imageView);
        // Hidden until the first pull; onMoving turns it VISIBLE and SvgaParseListener hides it
        // again.
        imageView.setVisibility(View.GONE);
    }
}
