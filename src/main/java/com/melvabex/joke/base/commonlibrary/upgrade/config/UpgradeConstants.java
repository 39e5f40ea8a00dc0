/*
 * Holds the id and the display name of the channel used for version-upgrade messages.
 */
package com.melvabex.joke.base.commonlibrary.upgrade.config;

public class UpgradeConstants {

    public static final String channelId = "channel_id_upgrade";
    public static final String channelName = "版本升级";

}
