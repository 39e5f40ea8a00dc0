/* Stand-in for the JD JadYun ad SDK (not served on Maven Central). */
package com.jd.ad.sdk;

public class JadLocation {
}
