/*
 * Pairs an observable with a handler. execute does nothing but log unless both are set, and then
 * hands itself to the UpgradeManager singleton to subscribe.
 */
package com.melvabex.joke.base.commonlibrary.upgrade;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;

public class VersionCall<T> {
	Observable<T> observable;
	VersionHandler<T> handler;

	VersionCall(Observable<T> observable) {
		this.observable = observable;
	}

	public VersionCall<T> setHandler(VersionHandler<T> handler) {
		this.handler = handler;
		return VersionCall.this;
	}

	public void execute() {
		if (null == this.observable || this.handler == null) {
			LogUtils.e("检查升级参数为空");
			return;
		}
		UpgradeManager.getInstance().subscribe2(VersionCall.this);
	}
}
