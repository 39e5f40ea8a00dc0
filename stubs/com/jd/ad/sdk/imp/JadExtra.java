/* Stand-in for the JD JadYun ad SDK (not served on Maven Central). A loaded ad's bid
 * data; none is ever handed out. */
package com.jd.ad.sdk.imp;

public class JadExtra {
    private int price;

    public int getPrice() {
        return price;
    }
}
