// Stand-in for GSYVideoPlayer's other built-in player manager (ProGuard name player.e_2): the
// library is not on Maven Central. Plays like the system manager.
package com.shuyu.gsyvideoplayer.player;

public class e_2 extends a_2 {
}
