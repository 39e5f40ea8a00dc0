/*
 * Wraps analytics reporting: each static method builds an ActionLog for one fixed numeric action
 * code, fills the fields that code carries, and passes it to AnalysisManager.recordAction. The
 * methods take a few shapes: code only; article id with article type "video", with or without a
 * push type; ad source, with or without a description; background time; and two that pack extra
 * data into strings. Nothing is returned, and the log lives only in a local variable.
 */
package com.melvabex.joke.streamapp;

import com.alibaba.fastjson.JSONObject;
import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;

public class EventReporter {

    /**
     * The extra info is a JSON object serialized to text with exactly two keys; playerType 2 and
     * deviceId "abc" become one JSON string holding both pairs.
     */
    public static void reportPlayerType(int playerType, String deviceId) {
        ActionLog actionLog = new ActionLog(645);
        JSONObject object = new JSONObject();
        object.put("playerType", playerType);
        object.put("deviceId", deviceId);
        actionLog.setExtraInfo(object.toJSONString());
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Codes such as 621, 180, 1 and 2 carry no field beyond the action code given to the
     * constructor.
     */
    public static void reportEvent621() {
        ActionLog actionLog = new ActionLog(621);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Codes 290 and 291 share this shape (article id, fixed type "video" and push type) and differ
     * only in the action code.
     */
    public static void reportVideoPush290(String articleId, String pushType) {
        ActionLog actionLog = new ActionLog(290);
        actionLog.setArticleId(articleId);
        actionLog.setArticleType("video");
        actionLog.setPushType(pushType);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Codes 292, 293 and 294 carry the same fields, article id plus type "video", with no push
     * type.
     */
    public static void reportVideo292(String articleId) {
        ActionLog actionLog = new ActionLog(292);
        actionLog.setArticleId(articleId);
        actionLog.setArticleType("video");
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportVideo294(String articleId) {
        ActionLog actionLog = new ActionLog(294);
        actionLog.setArticleId(articleId);
        actionLog.setArticleType("video");
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent180() {
        ActionLog actionLog = new ActionLog(180);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent2() {
        ActionLog event2 = new ActionLog(2);
        AnalysisManager.getInstance().recordAction(event2);
    }

    public static void reportEvent1() {
        ActionLog event1 = new ActionLog(1);
        AnalysisManager.getInstance().recordAction(event1);
    }

    public static void reportEvent217() {
        ActionLog event217 = new ActionLog(217);
        AnalysisManager.getInstance().recordAction(event217);
    }

    public static void reportEvent154() {
        ActionLog event154 = new ActionLog(154);
        AnalysisManager.getInstance().recordAction(event154);
    }

    public static void reportEvent218() {
        ActionLog event218 = new ActionLog(218);
        AnalysisManager.getInstance().recordAction(event218);
    }

    public static void reportEvent156() {
        ActionLog event156 = new ActionLog(156);
        AnalysisManager.getInstance().recordAction(event156);
    }

    public static void reportEvent476() {
        ActionLog event476 = new ActionLog(476);
        AnalysisManager.getInstance().recordAction(event476);
    }

    /**
     * Codes 555 and 556 both carry only the background time passed in, in whatever unit the caller
     * supplies.
     */
    public static void reportBackgroundTime556(long time) {
        ActionLog backgroundTimeAction = new ActionLog(556);
        backgroundTimeAction.setBackgroundTime(time);
        AnalysisManager.getInstance().recordAction(backgroundTimeAction);
    }

    public static void reportVideoPush291(String articleId, String pushType) {
        ActionLog actionLog = new ActionLog(291);
        actionLog.setArticleId(articleId);
        actionLog.setArticleType("video");
        actionLog.setPushType(pushType);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent325() {
        ActionLog event325 = new ActionLog(325);
        AnalysisManager.getInstance().recordAction(event325);
    }


    /**
     * Codes 581 and 582 set both source and description; 583 and 584 set the source alone.
     */
    public static void reportAdSourceDesc581(String adSource, String adDesc) {
        ActionLog showTtLogAction = new ActionLog(581);
        showTtLogAction.setAdSource(adSource);
        showTtLogAction.setAdDesc(adDesc);
        AnalysisManager.getInstance().recordAction(showTtLogAction);
    }

    public static void reportVideo293(String articleId) {
        ActionLog actionLog = new ActionLog(293);
        actionLog.setArticleId(articleId);
        actionLog.setArticleType("video");
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent620() {
        ActionLog event620 = new ActionLog(620);
        AnalysisManager.getInstance().recordAction(event620);
    }

    public static void reportBackgroundTime555(long time) {
        ActionLog backgroundTimeAction = new ActionLog(555);
        backgroundTimeAction.setBackgroundTime(time);
        AnalysisManager.getInstance().recordAction(backgroundTimeAction);
    }

    public static void reportAdSource584(String adSource) {
        ActionLog showLogAction = new ActionLog(584);
        showLogAction.setAdSource(adSource);
        AnalysisManager.getInstance().recordAction(showLogAction);
    }

    public static void reportEvent320() {
        ActionLog event320 = new ActionLog(320);
        AnalysisManager.getInstance().recordAction(event320);
    }

    public static void reportEvent324() {
        ActionLog event324 = new ActionLog(324);
        AnalysisManager.getInstance().recordAction(event324);
    }

    public static void reportAdSourceDesc582(String adSource, String adDesc) {
        ActionLog jumpTtLogAction = new ActionLog(582);
        jumpTtLogAction.setAdSource(adSource);
        jumpTtLogAction.setAdDesc(adDesc);
        AnalysisManager.getInstance().recordAction(jumpTtLogAction);
    }

    public static void reportAdSource583(String adSource) {
        ActionLog jumpLogAction = new ActionLog(583);
        jumpLogAction.setAdSource(adSource);
        AnalysisManager.getInstance().recordAction(jumpLogAction);
    }

    public static void reportAdDislike585(String adSource, int code, String message) {
        ActionLog actionLog = new ActionLog(585);
        actionLog.setAdSource(adSource);
        // The code and message are joined into one reason string. Code 3 with message "busy" is
        // stored as "code:3,message:busy", and a null message appears as the text null.
        actionLog.setDisLikeReason("code:" + code + ",message:" + message);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

}
