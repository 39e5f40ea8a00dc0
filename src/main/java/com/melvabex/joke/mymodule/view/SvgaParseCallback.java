/*
 * Shows the decoded SVGA animation in AutoPlayDialog's gifView once SVGAParser finishes.
 */
package com.melvabex.joke.mymodule.view;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class SvgaParseCallback implements SVGAParser.ParseCompletion {
    final AutoPlayDialog dialog;

    SvgaParseCallback(AutoPlayDialog dialog) {
        this.dialog = dialog;
    }



    @Override
    public void onComplete(@org.jetbrains.annotations.NotNull SVGAVideoEntity videoItem) {
        // Wraps the parsed entity in a drawable so the image view can render and run it.
        SVGADrawable drawable = new SVGADrawable(videoItem);
        dialog.gifView.setImageDrawable(drawable);
        // The drawable must be set first, or there is nothing to play.
        dialog.gifView.startAnimation();
    }

    /**
     * On a parse error the view is left without animation.
     */
    @Override
    public void onError() {

    }
}
