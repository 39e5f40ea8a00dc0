package com.melvabex.joke.login.auth;

import com.melvabex.joke.login.data.engine.DataEngineFactory;
import com.melvabex.joke.login.data.engine.UserDataEngine;

/**
 * Sends reports made in ReportDialog. The dialog confirms at once, so the reply is not waited for.
 */
public class ReportManager {
    private static ReportManager instance;
    private UserDataEngine userDataEngine;

    private ReportManager() {
        userDataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
    }

    public static ReportManager getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * A user report refers to the user; an article or comment report to the content id.
     */
    public void report(String targetId, String contentId, String reason, String type) {
        String referId = "user".equals(type) ? targetId : contentId;
        userDataEngine.report(referId, reason, type, new NoopBooleanCallback(this));
    }
}
