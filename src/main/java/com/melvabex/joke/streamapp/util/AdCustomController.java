/*
 * Tells the JD ad SDK which device data it may use: phone state is allowed, with the IMEI and OAID
 * coming from HeaderUtils. Location is disabled, and getJadLocation returns whatever the base
 * controller gives.
 */
package com.melvabex.joke.streamapp.util;

import android.support.annotation.Nullable;

import com.jd.ad.sdk.JadLocation;
import com.jd.ad.sdk.widget.JadCustomController;
import com.melvabex.joke.componentservice.http.HeaderUtils;

class AdCustomController extends JadCustomController {

    final ThirdInitUtil owner;

    AdCustomController(ThirdInitUtil owner) {
        this.owner = owner;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return true;
    }

    @Override
    public String getDevImei() {
        return HeaderUtils.getImei();
    }

    @Override
    @Nullable
    public JadLocation getJadLocation() {
        return super.getJadLocation();
    }

    @Override
    public String getOaid() {
        return HeaderUtils.getOaid();
    }

    @Override
    public boolean isCanUseLocation() {
        return false;
    }
}
