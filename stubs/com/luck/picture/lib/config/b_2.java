// Stand-in for PictureSelector's PictureMimeType (ProGuard name config.b_2; not on Maven Central).
// Media kinds: 0 all, 1 image, 2 video, 3 audio.
package com.luck.picture.lib.config;

import com.luck.picture.lib.entity.LocalMedia;

public final class b_2 {
    /** ofAll. */
    public static int a() {
        return 0;
    }

    /** ofImage. */
    public static int c() {
        return 1;
    }

    /** ofVideo. */
    public static int d() {
        return 2;
    }

    /** isPictureType: the kind of a mime type (image when unknown). */
    public static int g(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) return 2;
        if (pictureType != null && pictureType.startsWith("audio")) return 3;
        return 1;
    }

    /** isGif. */
    public static boolean d(String pictureType) {
        return "image/gif".equalsIgnoreCase(pictureType);
    }

    /** isLongImg: taller than three times its width. */
    public static boolean a(LocalMedia media) {
        return media != null && media.d() > media.j() * 3;
    }
}
