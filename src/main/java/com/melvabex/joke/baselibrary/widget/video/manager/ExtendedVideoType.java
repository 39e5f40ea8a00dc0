/*
 * Adds player type codes 5 and 6 to GSYVideoType; PlayerManagerFactory switches on them.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

/**
 * 视频类型扩展
 */
public class ExtendedVideoType extends GSYVideoType {
    public final static int TYPE_CUSTOM = 5;//对应 AliPlayerManager
    public final static int TYPE_IJK_CUSTOM = 6;//对应 IjkPlayerManager

}
