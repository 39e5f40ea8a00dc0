/*
 * Receives the parsed SVGA animation for a NewVersionDialog, wraps it in an SVGADrawable, shows it
 * in the dialog's gifView and starts it; a parse error leaves the view unchanged.
 */
package com.melvabex.joke.mymodule;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class SvgaLoadCallback implements SVGAParser.ParseCompletion {

    final  NewVersionDialog dialog;

    SvgaLoadCallback(NewVersionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(@org.jetbrains.annotations.NotNull SVGAVideoEntity svgaVideoEntity) {
        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
        dialog.gifView.setImageDrawable(drawable);
        dialog.gifView.startAnimation();
    }

    @Override
    public void onError() {

    }
}
