/*
 * Static entry points for the teen-mode password: querying whether it is on, checking it, and
 * opening or closing it. Each method first creates the shared UserDataEngine from
 * DataEngineFactory if it is still null. It then calls the matching engine method with the
 * caller's callback wrapped in a pass-through adapter, so results and errors reach the caller as
 * they arrive.
 */
package com.melvabex.joke.welvomex.api;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.login.data.engine.DataEngineFactory;
import com.melvabex.joke.login.data.engine.UserDataEngine;

public class TeenPasswordApi {
	/**
	 * Created by whichever of the four methods runs first, then reused by all of them.
	 */
	private static UserDataEngine userDataEngine;

	public TeenPasswordApi() {
	}

	public static void queryTeenState(ApiServiceManager.NetCallback<Boolean> callback) {
		if (userDataEngine == null) {
			userDataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
		}

		userDataEngine.stateTeen(new QueryStateCallback(callback));
	}

	public static void checkPassword(String password, ApiServiceManager.NetCallback<Boolean> callback) {
		if (userDataEngine == null) {
			userDataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
		}

		userDataEngine.checkTeenPassword(password, new CheckPasswordCallback(callback));
	}

	public static void closePassword(String password, ApiServiceManager.NetCallback<Integer> callback) {
		if (userDataEngine == null) {
			userDataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
		}

		userDataEngine.closeTeenPassword(password, new ClosePasswordCallback(callback));
	}

	public static void openPassword(String password, ApiServiceManager.NetCallback<Integer> callback) {
		if (userDataEngine == null) {
			userDataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
		}

		userDataEngine.openTeenPassword(password, new OpenPasswordCallback(callback));
	}
}
