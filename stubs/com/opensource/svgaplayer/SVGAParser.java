/*
 * Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served on Maven Central). SVGA files are a
 * renderer's format (zipped protobuf frames), so this parser parses nothing: every request is answered with
 * ParseCompletion.onError() on the main thread, as the real parser does when a file can't be read, and the app's
 * own failure path goes on (the views keep what they showed). No file is downloaded.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        if (closeInputStream) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        mHandler.post(callback::onError);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        mHandler.post(callback::onError);
    }
}
