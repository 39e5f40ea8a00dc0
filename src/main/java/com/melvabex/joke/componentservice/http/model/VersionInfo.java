package com.melvabex.joke.componentservice.http.model;

import java.io.Serializable;

/**
 * The newest app version: whether it is newer than this app (updated), whether the update is
 * forced, where to download it and what changed. timeLastUpdated is when the user was last asked.
 */
public class VersionInfo implements Serializable {
    private int versionCode;
    private String versionName;
    private boolean updated;
    private boolean forcedUpdate;
    private String downLoadUrl;
    private String description;
    private long timeLastUpdated;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean isUpdated() {
        return updated;
    }

    public boolean isForcedUpdate() {
        return forcedUpdate;
    }

    public boolean getForcedUpdate() {
        return forcedUpdate;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public String getDescription() {
        return description;
    }

    public long getTimeLastUpdated() {
        return timeLastUpdated;
    }

    public void setTimeLastUpdated(long timeLastUpdated) {
        this.timeLastUpdated = timeLastUpdated;
    }
}
