/*
 * Connects a VersionCall's observable to its handler: each emitted value goes to handlerVersion
 * and errors go to onError. Both error and completion clear the manager's checking flag.
 */
package com.melvabex.joke.base.commonlibrary.upgrade;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VersionObserver implements Observer {
	final UpgradeManager manager;
	final VersionCall call;

	VersionObserver(UpgradeManager manager, VersionCall call) {
		this.manager = manager;
		this.call = call;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(Object value) {
		this.call.handler.handlerVersion(value);
	}

	@Override
	public void onError(Throwable e) {
		this.call.handler.onError(e);
		this.manager.checking = false;
	}

	@Override
	public void onComplete() {
		this.manager.checking = false;
	}
}
