/*
 * Receives FileDownloader events for one APK download and turns them into UI and listener updates
 * through the UpgradeManager and the UpgradeBuilder that started it. Pause, duplicate-task
 * warning, completion and error each close the dialog and notification via dismissProgress, and
 * progress is throttled before it goes to notifyProgress. A registered listener gets the finished
 * file path; without one, the APK goes to the system installer.
 */
package com.melvabex.joke.base.commonlibrary.upgrade;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

class ApkDownloadCallback extends FileDownloadListener {
	final UpgradeManager manager;
	final UpgradeBuilder builder;

	ApkDownloadCallback(UpgradeManager manager, UpgradeBuilder builder) {
		this.manager = manager;
		this.builder = builder;
	}

	@Override
	protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
		LogUtils.d("downloadApk", "paused soFarBytes:" + soFarBytes);
		this.manager.dismissProgress(builder);
		if (builder.listener != null) {
			builder.listener.onError(new Exception("下载被取消了"));
		}
	}

	@Override
	protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
		LogUtils.d("downloadApk", "pending : " + soFarBytes);
		if (builder.listener != null) {
			builder.listener.onStart();
		}
	}

	/**
	 * Last percentage passed to notifyProgress, kept separately by each callback instance.
	 */
	private double lastPercent = 0;

	@Override
	protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
		// Example: 30 of 200 bytes gives 15.0; with lastPercent at 14.5 the gap is 0.5, so nothing
		// is reported until the gap exceeds 1 or the value is exactly 100.
		double percent = ((double) soFarBytes / (double) totalBytes) * 100;
		// only report when progress grew by more than 1% or the download finished
		boolean changed = false;
		if (percent - lastPercent > 1d) {
			lastPercent = percent;
			changed = true;
		} else if (percent == 100.0d) {
			lastPercent = percent;
			changed = true;
		}
		if (changed) {
			// Max is fixed at 100 and the percentage is truncated, so 57.9 is shown as 57.
			this.manager.notifyProgress(100, (int) lastPercent, builder);
		}
	}

	@Override
	protected void warn(BaseDownloadTask task) {
		LogUtils.d("downloadApk", "warn");
		this.manager.dismissProgress(builder);
		if (builder.listener != null) {
			builder.listener.onError(new Throwable("已有相同任务正在下载"));
		}
	}

	@Override
	protected void completed(BaseDownloadTask task) {
		LogUtils.d("downloadApk", "completed");
		this.manager.dismissProgress(builder);
		if (builder.listener != null) {
			builder.listener.onComplete(task.getTargetFilePath());
		} else {
			AppUtils.installApp(task.getTargetFilePath());
		}
	}

	@Override
	protected void error(BaseDownloadTask task, Throwable e) {
		this.manager.downloading = false;
		LogUtils.d("downloadApk", "error");
		this.manager.dismissProgress(builder);
		if (builder.listener != null) {
			builder.listener.onError(e);
		}

	}
}
