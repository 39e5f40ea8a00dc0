/*
 * Reports whether an APK download succeeded, together with the version info it concerns; the
 * constructor sets both public fields.
 */
package com.melvabex.joke.componentservice.event;

import com.melvabex.joke.componentservice.http.model.VersionInfo;

import java.io.Serializable;

public class ApkDownloadEvent implements Serializable {
    public boolean apkDownLoadSuccess;
    public VersionInfo versionInfo;


    public ApkDownloadEvent(boolean apkDownLoadSuccess, VersionInfo versionInfo) {
        this.apkDownLoadSuccess=apkDownLoadSuccess;
        this.versionInfo=versionInfo;
    }
}
