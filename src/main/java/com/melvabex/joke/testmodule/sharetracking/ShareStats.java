/*
 * Builds ActionLog records for share and login events and hands each one to
 * AnalysisManager.recordAction. recordShare copies the article id, the category, the content as
 * title and the joke article's fields into the log, then picks an action type by platform. The
 * other methods each record a fixed action code, adding error text or a visited URL where one is
 * given.
 */
package com.melvabex.joke.testmodule.sharetracking;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melvabex.joke.componentservice.convert.ArticleTableMapper;
import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;

public class ShareStats {
    public static void recordShare(ShareContent shareInfo, SHARE_MEDIA media) {
        ActionLog actionLog = new ActionLog();
        actionLog.setArticleId(shareInfo.getArticleId());
        actionLog.setCategory(shareInfo.getCategoryCode());
        actionLog.setTitle(shareInfo.getContent());
        // This runs after the three direct setters, so any field it also fills ends up with its
        // value.
        ArticleTableMapper.fillActionLog(actionLog, shareInfo.getJokeArticle());

        // Each of the five listed platforms gets its own code, for example WEIXIN_CIRCLE gives 32;
        // any other SHARE_MEDIA leaves the action type untouched by this method.
        switch (media) {
            case WEIXIN:
                actionLog.setActionType(31);
                break;
            case WEIXIN_CIRCLE:
                actionLog.setActionType(32);
                break;
            case SINA:
                actionLog.setActionType(33);
                break;
            case QQ:
                actionLog.setActionType(34);
                break;
            case QZONE:
                actionLog.setActionType(35);
                break;
        }

        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void trackQqLoginError(String info) {
        ActionLog actionLog = new ActionLog(472);
        // The error text is stored through setVideoErrorInfo, the same setter the WeChat error
        // method uses.
        actionLog.setVideoErrorInfo(info);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void trackWeixinLoginError(String info) {
        ActionLog actionLog = new ActionLog(469);
        actionLog.setVideoErrorInfo(info);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void trackWeixinCancel() {
        AnalysisManager.getInstance().recordAction(new ActionLog(468));
    }

    public static void trackQqCancel() {
        AnalysisManager.getInstance().recordAction(new ActionLog(471));
    }

    public static void trackWeixinLogin() {
        AnalysisManager.getInstance().recordAction(new ActionLog(470));
    }

    public static void trackQqLogin() {
        AnalysisManager.getInstance().recordAction(new ActionLog(473));
    }

    /**
     * trackPageVisit and trackUrlVisit differ only in their action code, 282 versus 283.
     */
    public static void trackPageVisit(String url) {
        ActionLog actionLog = new ActionLog(282);
        actionLog.setVisitUrl(url);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void trackUrlVisit(String url) {
        ActionLog actionLog = new ActionLog(283);
        actionLog.setVisitUrl(url);
        AnalysisManager.getInstance().recordAction(actionLog);
    }
}
