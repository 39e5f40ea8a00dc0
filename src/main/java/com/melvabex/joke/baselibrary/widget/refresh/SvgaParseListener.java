/*
 * Completion callback for the SVGA decode started by MyHeaderView.onReleased. It holds the header
 * and writes straight into the header's package-private imageView and svgaImage fields. A
 * successful parse is wrapped in an SVGADrawable and played; onError leaves both views as they
 * are.
 */
package com.melvabex.joke.baselibrary.widget.refresh;

import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * @see MyHeaderView#onReleased
 */
class SvgaParseListener implements SVGAParser.ParseCompletion {

    final MyHeaderView headerView;

    SvgaParseListener(MyHeaderView headerView) {
        this.headerView = headerView;
    }

    /**
     * Hides the static image and puts the parsed animation into svgaImage before calling startAnimation().
     */
    @Override
    public void onComplete(@org.jetbrains.annotations.NotNull SVGAVideoEntity videoItem) {
        headerView.imageView.setVisibility(View.GONE);
        SVGADrawable drawable = new SVGADrawable(videoItem);
        headerView.svgaImage.setImageDrawable(drawable);
        headerView.svgaImage.startAnimation();
    }

    @Override
    public void onError() {

    }

}
