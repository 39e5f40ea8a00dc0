/* Stand-in for Umeng U-Share's video content (not served on Maven Central). */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
    }
}
