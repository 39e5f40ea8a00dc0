/* Stand-in for the Youdao ad SDK (not served on Maven Central). A loaded reward
 * video; none is ever handed out. */
package com.youdao.sdk.video;

public class VideoAd {
}
