/*
 * Shows a parsed SVGA animation in the captured image view once parsing succeeds, with no tab
 * check. Parse errors are ignored.
 */
package com.melvabex.joke.streamapp.main;

import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

class SvgaShowCompletion implements SVGAParser.ParseCompletion {
    final MainTabAdapter adapter;
    final SVGAImageView imageView;

    SvgaShowCompletion(MainTabAdapter adapter, SVGAImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
        // The dynamic entity stays empty, so nothing in the animation is swapped out before
        // playback.
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
        imageView.setImageDrawable(drawable);
        imageView.startAnimation();
        // The view becomes visible last, after the drawable is in place and running. On a parse
        // error it stays as it was.
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
    }
}
