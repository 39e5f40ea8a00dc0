/* Stand-in for the JD JadYun ad SDK (not served on Maven Central). The app's privacy
 * answers to the SDK; by default nothing is allowed or given. */
package com.jd.ad.sdk.widget;

import com.jd.ad.sdk.JadLocation;

public abstract class JadCustomController {
    public boolean isCanUsePhoneState() {
        return false;
    }

    public String getDevImei() {
        return null;
    }

    public JadLocation getJadLocation() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public boolean isCanUseLocation() {
        return false;
    }
}
