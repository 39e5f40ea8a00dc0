/*
 * Resolves the app's external files path once, when this class is first initialized.
 */
package com.melvabex.joke.base.commonlibrary.upgrade.config;

import com.blankj.utilcode.util.PathUtils;

public class UpgradeSettings {
    public static final String sharedValue = PathUtils.getExternalAppFilesPath() ;
}
