/* Stand-in for Umeng U-Share's web page content (not served on Maven Central). */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
    }
}
