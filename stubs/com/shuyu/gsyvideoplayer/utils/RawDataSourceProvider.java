// Stand-in for GSYVideoPlayer's RawDataSourceProvider: the library is not on Maven Central. Serves
// an android.resource (or any content) URI to a player as a random-access byte source.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Serves a content URI as an IMediaDataSource: the first readAt or getSize reads the whole stream
 * into memory, reads past its end return -1, and close frees both.
 */
public class RawDataSourceProvider implements IMediaDataSource {
    private final AssetFileDescriptor descriptor;
    private byte[] bytes;

    public RawDataSourceProvider(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** Null when the URI can't be opened. */
    public static RawDataSourceProvider create(Context context, Uri uri) {
        try {
            return new RawDataSourceProvider(context.getContentResolver().openAssetFileDescriptor(uri, "r"));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        byte[] data = load();
        if (position >= data.length) return -1;
        int length = (int) Math.min(size, data.length - position);
        System.arraycopy(data, (int) position, buffer, offset, length);
        return length;
    }

    public long getSize() throws IOException {
        return load().length;
    }

    public void close() throws IOException {
        descriptor.close();
        bytes = null;
    }

    private byte[] load() throws IOException {
        if (bytes == null) {
            try (InputStream in = descriptor.createInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                bytes = out.toByteArray();
            }
        }
        return bytes;
    }
}
