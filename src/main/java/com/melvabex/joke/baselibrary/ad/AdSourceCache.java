package com.melvabex.joke.baselibrary.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Stored ad rotation state of a day: the last source per placement and the ad index per category,
 * with the user and time they belong to. Cleared maps come back empty.
 */
public class AdSourceCache {

    private long time;
    private String userId;
    private Map<String, String> lastAdResourceMap;
    private Map<String, Integer> categoryIndex;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Map<String, String> getLastAdResourceMap() {
        if (lastAdResourceMap == null) {
            lastAdResourceMap = new HashMap<>();
        }
        return lastAdResourceMap;
    }

    public void setLastAdResourceMap(Map<String, String> lastAdResourceMap) {
        this.lastAdResourceMap = lastAdResourceMap;
    }

    public Map<String, Integer> getCategoryIndex() {
        if (categoryIndex == null) {
            categoryIndex = new HashMap<>();
        }
        return categoryIndex;
    }

    public void setCategoryIndex(Map<String, Integer> categoryIndex) {
        this.categoryIndex = categoryIndex;
    }
}
