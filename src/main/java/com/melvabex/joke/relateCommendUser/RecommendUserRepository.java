/*
 * Fetches the recommended-user list for a user id through a UserDataEngine and forwards the result
 * to the caller's callback.
 */
package com.melvabex.joke.relateCommendUser;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.login.data.engine.DataEngineFactory;
import com.melvabex.joke.login.data.engine.UserDataEngine;

import java.util.List;

public class RecommendUserRepository {

    /**
     * Static, so it is created from DataEngineFactory on the first fetch and reused by every later
     * call in the process.
     */
    private static UserDataEngine userDataEngine;

    public static void fetchRecommendUsers(String userId, final ApiServiceManager.NetCallback<List<UserInfo>> callback) {
        if (userDataEngine == null) {
            userDataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
        }
        userDataEngine.getRecommendUserList(userId, new ForwardingNetCallback(callback));

    }
}
