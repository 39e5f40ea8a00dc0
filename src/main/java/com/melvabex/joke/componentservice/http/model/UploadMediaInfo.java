/*
 * Carries one media file's local path, type, size, dimensions, duration and storage key, each
 * settable directly or through a setter; canPublish judges from the duration alone whether the
 * file may go out.
 */
package com.melvabex.joke.componentservice.http.model;

import java.io.Serializable;

/**
 * One picked or uploaded media file: the local path before upload, the storage key after it.
 * Video duration is in whole seconds.
 */
public class UploadMediaInfo implements Serializable {
    /**
     * Shortest and longest video that may be published: 5 s to 20 minutes.
     */
    private static final int MIN_PUBLISH_SECONDS = 5;
    /**
     * 20 * 60 is 1200 seconds; canPublish treats both bounds as inclusive.
     */
    private static final int MAX_PUBLISH_SECONDS = 20 * 60;

    public String key;
    public String type;
    public String mimeType;
    public String nativePath;
    public int mediaWidth;
    public int mediaHeight;
    /**
     * Stays 0 until set, and 0 fails canPublish, so a file whose duration was never filled in
     * cannot be published, whatever its type.
     */
    public int videoDuration;
    public long size;

    /**
     * Inclusive range check: 5 and 1200 pass, 4 and 1201 fail; the media type is not consulted.
     */
    public boolean canPublish() {
        return videoDuration >= MIN_PUBLISH_SECONDS && videoDuration <= MAX_PUBLISH_SECONDS;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getNativePath() {
        return nativePath;
    }

    public void setNativePath(String nativePath) {
        this.nativePath = nativePath;
    }

    public int getMediaWidth() {
        return mediaWidth;
    }

    public void setMediaWidth(int mediaWidth) {
        this.mediaWidth = mediaWidth;
    }

    public int getMediaHeight() {
        return mediaHeight;
    }

    public void setMediaHeight(int mediaHeight) {
        this.mediaHeight = mediaHeight;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
