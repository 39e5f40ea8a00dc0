/*
 * Notification builder that shows APK download progress as a percentage bar. Each update reapplies
 * the same icon, title, channel and silent settings before it sets the new progress and text.
 */
package com.melvabex.joke.base.commonlibrary.upgrade;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

public class ProgressNotification extends UpgradeNotification {
	private int smallIcon;

	public ProgressNotification(@NonNull Context context, @NonNull String channelId, @NonNull String channelName, @NonNull int smallIcon) {
		super(context, channelId, channelName);
		this.smallIcon = smallIcon;
		// Starts the bar at 0 of 100, so the first posted notification already shows a progress
		// bar.
		buildNotification().setProgress(100, 0, false).setContentText("进度:" + 0 + "%");
	}

	private NotificationCompat.Builder buildNotification() {
		return setSmallIcon(smallIcon).setAutoCancel(false)
				.setChannelId(this.mChannelId)
				.setOnlyAlertOnce(true).setContentTitle("更新中...")
				.setVibrate(new long[]{0})
				.setSound(null);
	}

	@Override
	public NotificationCompat.Builder updateProgress(int max, int current) {
		return buildNotification().setProgress(max, current, false).setContentText("进度:" + current + "%");
	}
}
