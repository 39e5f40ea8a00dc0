/*
 * Lazily created singleton that holds one UserDataEngine from DataEngineFactory. It starts the
 * logout and give-up-logout requests on that engine, wrapping the caller's callback each time so
 * the result is passed back to the caller.
 */
package com.melvabex.joke.login.logout;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.login.data.engine.DataEngineFactory;
import com.melvabex.joke.login.data.engine.UserDataEngine;

public class LogoutAccountManager {

    private final UserDataEngine userDataEngine;

    private static LogoutAccountManager instance;

    private LogoutAccountManager() {
        userDataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
    }

    public static LogoutAccountManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (LogoutAccountManager.class) {
                if (instance == null) {
                    instance = new LogoutAccountManager();
                }

            }
        }
        return instance;
    }

    public void logoutAccount(ApiServiceManager.NetCallback<Boolean> callback) {
        // A new wrapper is created per request, so concurrent calls keep their own callbacks.
        userDataEngine.logoutAccount(new LogoutAccountCallbackWrapper(this, callback));
    }


    public void giveUpLogoutAccount(ApiServiceManager.NetCallback<Boolean> callback) {
        userDataEngine.giveUpLogoutAccount(new GiveUpLogoutCallbackWrapper(this, callback));
    }



}
