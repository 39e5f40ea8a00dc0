/*
 * Implements PreProcessListener so that every url handed to preProcess comes back as the result of
 * UrlSigner.signUrlTypeTwo, with no other change.
 */
package com.melvabex.joke.streamapp;

import com.melvabex.joke.base.baselibrary.image.PreProcessListener;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;

class ImagePreProcessor implements PreProcessListener {
    final StreamApplication app;

    ImagePreProcessor(StreamApplication app) {
        this.app = app;
    }

    @Override
    public String preProcess(String url) {
        return UrlSigner.getInstance().signUrlTypeTwo(url);
    }
}
