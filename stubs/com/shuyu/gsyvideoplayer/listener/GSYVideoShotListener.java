// Stand-in for GSYVideoPlayer's GSYVideoShotListener: the library is not on Maven Central.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
