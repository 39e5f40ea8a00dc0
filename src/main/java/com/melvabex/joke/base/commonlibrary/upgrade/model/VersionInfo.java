/*
 * Plain data object describing one app version: its code and name, whether the update is forced,
 * where to download it, a description, two timestamps and a local file path. It can be built whole
 * through the nine-argument constructor, or built empty and filled through setters. Nothing is
 * validated or derived, and each accessor reads or writes one field directly.
 */
package com.melvabex.joke.base.commonlibrary.upgrade.model;

public class VersionInfo {

    private int versionCode;
    private String id;
    private String versionName;

    private boolean forcedUpdate;

    private String downLoadUrl;
    private String description;

    private long timeCreated;

    private long timeLastUpdated;

    private String filePath;

    /**
     * Arguments are stored without checks, so null strings and any numeric values pass through
     * unchanged.
     */
    public VersionInfo(int versionCode, String id, String versionName, boolean forcedUpdate, String downLoadUrl, String description, long timeCreated, long timeLastUpdated, String filePath) {
        this.versionCode = versionCode;
        this.id = id;
        this.versionName = versionName;
        this.forcedUpdate = forcedUpdate;
        this.downLoadUrl = downLoadUrl;
        this.description = description;
        this.timeCreated = timeCreated;
        this.timeLastUpdated = timeLastUpdated;
        this.filePath = filePath;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }



    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getTimeCreated() {
        return timeCreated;
    }

    public long getTimeLastUpdated() {
        return timeLastUpdated;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForcedUpdate() {
        return forcedUpdate;
    }

    @Override
    public String toString() {
        // Lists every field. String fields are wrapped in single quotes, and a null string prints
        // as null.
        return "VersionInfo{" +
                "versionCode=" + versionCode +
                ", id='" + id + '\'' +
                ", versionName='" + versionName + '\'' +
                ", forcedUpdate=" + forcedUpdate +
                ", downLoadUrl='" + downLoadUrl + '\'' +
                ", description='" + description + '\'' +
                ", timeCreated=" + timeCreated +
                ", timeLastUpdated=" + timeLastUpdated +
                ", filePath='" + filePath + '\'' +
                '}';
    }

    public void setForcedUpdate(boolean forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Reads the same field as isForcedUpdate, so the two accessors always agree.
     */
    public boolean isUpdateForced() {
        return this.forcedUpdate;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public void setTimeLastUpdated(long timeLastUpdated) {
        this.timeLastUpdated = timeLastUpdated;
    }

    /**
     * Leaves the numbers at zero, the flag false and every string null until setters fill them.
     */
    public VersionInfo() {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTimeCreated(long timeCreated) {
        this.timeCreated = timeCreated;
    }
}
