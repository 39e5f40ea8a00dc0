// Stand-in for PictureSelector's obfuscated twin (ProGuard name z; not on Maven Central).
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class z {
    /** obtainMultipleResult. */
    public static List<LocalMedia> a(Intent data) {
        return PictureSelector.obtainMultipleResult(data);
    }
}
