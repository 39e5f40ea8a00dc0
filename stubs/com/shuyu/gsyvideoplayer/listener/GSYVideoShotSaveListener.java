// Stand-in for GSYVideoPlayer's GSYVideoShotSaveListener: the library is not on Maven Central.
package com.shuyu.gsyvideoplayer.listener;

import java.io.File;

public interface GSYVideoShotSaveListener {
    void result(boolean success, File file);
}
