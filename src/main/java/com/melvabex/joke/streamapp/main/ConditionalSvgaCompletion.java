/*
 * Plays a parsed SVGA animation in the captured image view, but only while the adapter's current
 * tab is the home tab. A parse that finishes after the user has left home leaves the view
 * untouched, and parse errors are ignored.
 */
package com.melvabex.joke.streamapp.main;

import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

class ConditionalSvgaCompletion implements SVGAParser.ParseCompletion {
    final MainTabAdapter adapter;
    final SVGAImageView imageView;

    ConditionalSvgaCompletion(MainTabAdapter adapter, SVGAImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
        //只有当前tab为第一个时，才会播放动画
        if (adapter.currentTab == MainTabAdapter.TAB_HOME) {
            // An empty dynamic entity means no images or text are replaced, so the animation plays
            // as parsed.
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
            imageView.setImageDrawable(drawable);
            imageView.startAnimation();
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failures do nothing, so the view keeps whatever visibility it had before.
     */
    @Override
    public void onError() {
    }
}
