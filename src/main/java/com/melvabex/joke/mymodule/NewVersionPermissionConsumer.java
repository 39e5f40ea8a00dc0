/*
 * Receives the result of a permission request: true starts the upgrade, and false shows a toast
 * and closes the dialog. A null Boolean fails when it is unboxed.
 */
package com.melvabex.joke.mymodule;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

class NewVersionPermissionConsumer implements Consumer<Boolean> {

	final NewVersionDialog dialog;

	NewVersionPermissionConsumer(NewVersionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void accept(Boolean aBoolean) throws Exception {
		if (aBoolean) {
			dialog.startUpdate();
		} else {
			ToastUtils.showShort(StringUtils.getString(R.string.my_android_permission));
			dialog.dismiss();
		}
	}
}
