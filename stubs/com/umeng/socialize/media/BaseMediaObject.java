/* Stand-in for Umeng U-Share's shared content base (not served on Maven Central); nothing is sent, so
 * title, description and thumb are not kept. */
package com.umeng.socialize.media;

public class BaseMediaObject {
    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
