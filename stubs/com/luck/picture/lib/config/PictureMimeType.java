// Stand-in for PictureSelector's PictureMimeType (not on Maven Central).
// Media kinds: 0 all, 1 image, 2 video, 3 audio.
package com.luck.picture.lib.config;

import com.luck.picture.lib.entity.LocalMedia;

public final class PictureMimeType {
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** The kind of a mime type (image when unknown). */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) return 2;
        if (pictureType != null && pictureType.startsWith("audio")) return 3;
        return 1;
    }

    public static boolean isGif(String pictureType) {
        return "image/gif".equalsIgnoreCase(pictureType);
    }

    /** Taller than three times its width. */
    public static boolean isLongImg(LocalMedia media) {
        return media != null && media.getHeight() > media.getWidth() * 3;
    }
}
