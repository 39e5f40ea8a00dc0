/*
 * Receives the result of HeaderView's asynchronous SVGA pendant decode. On success it wraps the
 * parsed entity in a drawable, puts it on the header's pendantSvga view and starts playback. On
 * failure it only logs an error.
 */
package com.melvabex.joke.componentservice.widget;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class HeaderSvgaCallback implements SVGAParser.ParseCompletion {
    final HeaderView header;

    HeaderSvgaCallback(HeaderView headerView) {
        super();
        this.header = headerView;
    }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        LogUtils.d("svgaVideoEntity");
        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
        // loadPendant has already made pendantSvga visible before decoding began, so this only
        // fills and animates it.
        this.header.pendantSvga.setImageDrawable(drawable);
        this.header.pendantSvga.startAnimation();
    }

    @Override
    public void onError() {
        LogUtils.e("动态头像框加载失败");
    }
}
