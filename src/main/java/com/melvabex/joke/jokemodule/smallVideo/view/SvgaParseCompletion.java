/*
 * Parse callback for an SVGA animation. On success it wraps the parsed entity in an SVGADrawable,
 * sets it on the fragment's sVGAImageView and starts playback. Parse errors are ignored and leave
 * the view as it was.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class SvgaParseCompletion implements SVGAParser.ParseCompletion
{

    final SmallVideoFragment fragment;


    SvgaParseCompletion(SmallVideoFragment smallvideofragment)
    {
        fragment = smallvideofragment;
    }

    @Override
    public void onComplete(@org.jetbrains.annotations.NotNull SVGAVideoEntity svgavideoentity)
    {
        SVGADrawable drawable = new SVGADrawable(svgavideoentity);
        fragment.sVGAImageView.setImageDrawable(drawable);
        fragment.sVGAImageView.startAnimation();
    }

    @Override
    public void onError()
    {
    }
}
