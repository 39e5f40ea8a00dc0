/*
 * Base notification builder that keeps the channel id and name, so UpgradeManager can create the
 * channel and subclasses can rebuild progress updates.
 */
package com.melvabex.joke.base.commonlibrary.upgrade;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

public abstract class UpgradeNotification extends NotificationCompat.Builder {
	String mChannelId;
	String channelName;

	public UpgradeNotification(@NonNull Context context, @NonNull String channelId, @NonNull String channelName) {
		super(context, channelId);
		this.channelName = channelName;
		this.mChannelId = channelId;
	}

	public abstract NotificationCompat.Builder updateProgress(int max, int current);
}
