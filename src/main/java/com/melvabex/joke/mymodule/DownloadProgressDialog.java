/*
 * Upgrade dialog that shows a download progress bar and a cancel link. It builds its view once in
 * the constructor, and updateProgress later feeds the bar.
 */
package com.melvabex.joke.mymodule;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.melvabex.joke.base.commonlibrary.upgrade.UpgradeDialog;

public class DownloadProgressDialog extends UpgradeDialog {

	private ProgressBar progressBar;

	/**
	 * Chains into the two-argument and then the three-argument constructor, so it ends up
	 * cancelable with no cancel listener.
	 */
	public DownloadProgressDialog(@NonNull Context context) {
		this(context,0);
	}

	public DownloadProgressDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initView(context, cancelable);
	}

	public DownloadProgressDialog(@NonNull Context context, int themeResId) {
		this(context, true, null);
	}

	@Override
	public void updateProgress(int total, int progress) {
		// progressBar is assigned in initView during construction. The guard covers a layout that
		// lacks the pb_download view.
		if (progressBar!=null){
			// total becomes the maximum, so total 200 with progress 50 fills a quarter of the bar.
			progressBar.setMax(total);
			progressBar.setProgress(progress);
		}
	}

	// 不调用 super.show()，该对话框不会显示出来
	@Override
	public void show() {
	}

	private void initView(Context context, boolean cancelable) {
		View view = View.inflate(context, R.layout.my_dialog_download_apk, null);
		// Keeps the dialog at least four fifths of the screen wide. For example, a 1080-pixel-wide
		// screen gives 864.
		view.setMinimumWidth(ScreenUtils.getScreenWidth()*4/5);
		progressBar = view.findViewById(com.melvabex.joke.base.commonlibrary.R.id.pb_download);
		TextView textView = view.findViewById(com.melvabex.joke.base.commonlibrary.R.id.tv_cancelDownload);
		textView.setOnClickListener(new DownloadCancelClickListener(this));
		// Android requires window features to be requested before setContentView; the reverse
		// order throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(view);
		setCancelable(cancelable);
		// The same flag controls the back key and taps outside the dialog.
		setCanceledOnTouchOutside(cancelable);
	}

}
