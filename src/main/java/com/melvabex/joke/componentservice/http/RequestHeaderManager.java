/*
 * One static map holds the shared header values. initCommonHeader fills it and getCommonHeader
 * hands it out, so the map is empty until the first initCommonHeader call.
 */
package com.melvabex.joke.componentservice.http;

import java.util.HashMap;
import java.util.Map;

/**
 * The device and channel values every request carries, read once at start-up.
 */
public class RequestHeaderManager {
    private static final Map<String, String> commonHeader = new HashMap<>();

    public static Map<String, String> getCommonHeader() {
        // Returns the map itself, not a copy.
        return commonHeader;
    }

    public static void initCommonHeader() {
        commonHeader.put("channel", HeaderUtils.getChannel());
        commonHeader.put("uuid", HeaderUtils.getDeviceId());
        commonHeader.put("imei", HeaderUtils.getImei());
        commonHeader.put("androidId", HeaderUtils.getAndroidId());
        commonHeader.put("oaid", HeaderUtils.getOaid());
    }
}
