/*
 * Click handler for the download dialog that first cancels the running upgrade download through
 * UpgradeManager, then closes the dialog.
 */
package com.melvabex.joke.mymodule;

import android.view.View;

import com.melvabex.joke.base.commonlibrary.upgrade.UpgradeManager;

class DownloadCancelClickListener implements View.OnClickListener {

	final DownloadProgressDialog dialog;

	DownloadCancelClickListener(DownloadProgressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View p0) {
		UpgradeManager.getInstance().cancelDownload();
		dialog.dismiss();
	}
}
