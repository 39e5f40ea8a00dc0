/*
 * Records a search action for analytics, with the current user id and the searched text as its
 * title.
 */
package com.melvabex.joke.search;

import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

public class SearchAnalytics {

    public static void reportSearch(String text) {
        // The action code is fixed, so every search is logged under the same action type.
        ActionLog actionLog = new ActionLog(370);
        actionLog.setUserId(UserServiceManager.getInstance().getUserId());
        actionLog.setTitle(text);
        AnalysisManager.getInstance().recordAction(actionLog);
    }
}
