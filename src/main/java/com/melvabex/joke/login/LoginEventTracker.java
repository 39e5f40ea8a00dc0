/*
 * Reports analytics events for the login module through static helpers that keep no state of their
 * own. Each helper builds a new ActionLog around a fixed numeric event code, fills zero or more of
 * its fields from the arguments, and hands it to the AnalysisManager singleton through
 * recordAction. Nothing is returned or cached, so the helpers can be called in any order. They
 * differ in the code and in which fields they fill, such as a string in otherUseId, a reason,
 * video error text, report details, or article fields copied by ArticleTableMapper.fillActionLog.
 */
package com.melvabex.joke.login;

import com.melvabex.joke.componentservice.convert.ArticleTableMapper;
import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;

/**
 * Records action events of the login module with the analysis manager.
 */
public class LoginEventTracker {
    /**
     * The id argument is stored in otherUseId, and the same shape repeats for codes 301, 305 and
     * 306.
     */
    public static void reportEvent300(String otherUseId) {
        ActionLog record = new ActionLog(300);
        record.setOtherUseId(otherUseId);
        AnalysisManager.getInstance().recordAction(record);
    }

    public static void reportEvent301(String otherUseId) {
        ActionLog record = new ActionLog(301);
        record.setOtherUseId(otherUseId);
        AnalysisManager.getInstance().recordAction(record);
    }

    /**
     * The current user's id is written to otherUseId, the field the 300-series helpers fill with
     * their id argument.
     */
    public static void reportEvent562(String currentUserId) {
        ActionLog record = new ActionLog(562);
        record.setOtherUseId(currentUserId);
        AnalysisManager.getInstance().recordAction(record);
    }

    public static void reportEvent305(String otherUseId) {
        ActionLog record = new ActionLog(305);
        record.setOtherUseId(otherUseId);
        AnalysisManager.getInstance().recordAction(record);
    }

    /**
     * The argument lands in the reason field and no id is set; codes 216, 138 and 135 follow the
     * same pattern.
     */
    public static void reportEventWithReason27(String reason) {
        ActionLog record = new ActionLog(27);
        record.setReason(reason);
        AnalysisManager.getInstance().recordAction(record);
    }

    /**
     * Only the event code is recorded; the other parameterless helpers differ from this one just
     * by that code.
     */
    public static void reportEvent136() {
        ActionLog record = new ActionLog(136);
        AnalysisManager.getInstance().recordAction(record);
    }

    public static void reportEvent306(String otherUseId) {
        ActionLog record = new ActionLog(306);
        record.setOtherUseId(otherUseId);
        AnalysisManager.getInstance().recordAction(record);
    }

    public static void reportEventWithReason216(String reason) {
        ActionLog record = new ActionLog(216);
        record.setReason(reason);
        AnalysisManager.getInstance().recordAction(record);
    }

    public static void reportEvent115() {
        ActionLog record = new ActionLog(115);
        AnalysisManager.getInstance().recordAction(record);
    }

    public static void reportEvent26() {
        ActionLog record = new ActionLog(26);
        AnalysisManager.getInstance().recordAction(record);
    }

    public static void reportEvent322() {
        ActionLog actionLog = new ActionLog(322);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent474() {
        ActionLog actionLog = new ActionLog(474);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent37() {
        ActionLog record = new ActionLog(37);
        AnalysisManager.getInstance().recordAction(record);
    }

    public static void reportEvent137() {
        ActionLog record = new ActionLog(137);
        AnalysisManager.getInstance().recordAction(record);
    }

    public static void reportEvent134() {
        ActionLog record = new ActionLog(134);
        AnalysisManager.getInstance().recordAction(record);
    }

    /**
     * The info text goes to the separate video error field, not to reason.
     */
    public static void reportVideoError475(String info) {
        ActionLog record = new ActionLog(475);
        record.setVideoErrorInfo(info);
        AnalysisManager.getInstance().recordAction(record);
    }

    public static void reportEventWithReason138(String reason) {
        ActionLog record = new ActionLog(138);
        record.setReason(reason);
        AnalysisManager.getInstance().recordAction(record);
    }

    public static void reportEventWithReason135(String reason) {
        ActionLog record = new ActionLog(135);
        record.setReason(reason);
        AnalysisManager.getInstance().recordAction(record);
    }

    /**
     * Code 326 carries four report fields, each copied from the arguments to its setter as given.
     */
    public static void reportContentReport(String type, String reportContentAuthorId, String reportContentId, String reportReason) {
        ActionLog actionLog = new ActionLog(326);
        actionLog.setReportType(type);
        actionLog.setReportContentAuthorId(reportContentAuthorId);
        actionLog.setReportContentId(reportContentId);
        actionLog.setReportReason(reportReason);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent463() {
        ActionLog actionLog = new ActionLog(463);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent467() {
        ActionLog record = new ActionLog(467);
        AnalysisManager.getInstance().recordAction(record);
    }

    public static void reportEvent462() {
        ActionLog actionLog = new ActionLog(462);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent215() {
        ActionLog record = new ActionLog(215);
        AnalysisManager.getInstance().recordAction(record);
    }

    public static void reportEvent461() {
        ActionLog actionLog = new ActionLog(461);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent321() {
        ActionLog actionLog = new ActionLog(321);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * fillActionLog runs first and otherUseId is set afterwards, so pageFrom replaces any value
     * the mapper may have written to that field.
     */
    public static void reportEvent524(JokeArticle article, String pageFrom) {
        ActionLog actionLog = new ActionLog(524);
        ArticleTableMapper.fillActionLog(actionLog, article);
        actionLog.setOtherUseId(pageFrom);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent466() {
        ActionLog actionLog = new ActionLog(466);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Here otherUseId is set before the mapper runs, while recommendArticleId is written last and
     * so keeps categoryArticleId whatever the mapper did.
     */
    public static void reportEvent513(String pageFrom, JokeArticle currentArticle, String categoryArticleId) {
        ActionLog actionLog = new ActionLog(513);
        actionLog.setOtherUseId(pageFrom);
        ArticleTableMapper.fillActionLog(actionLog, currentArticle);
        actionLog.setRecommendArticleId(categoryArticleId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Same steps and order as reportEvent524, differing only in the event code.
     */
    public static void reportEvent523(JokeArticle article, String pageFrom) {
        ActionLog actionLog = new ActionLog(523);
        ArticleTableMapper.fillActionLog(actionLog, article);
        actionLog.setOtherUseId(pageFrom);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * After the mapper, pageFrom goes into recommendArticleId and authorId into otherUseId; both
     * writes come last, so they take precedence over anything the mapper set there.
     */
    public static void reportEvent526(String pageFrom, String authorId, JokeArticle currentArticle) {
        ActionLog actionLog = new ActionLog(526);
        ArticleTableMapper.fillActionLog(actionLog, currentArticle);
        actionLog.setRecommendArticleId(pageFrom);
        actionLog.setOtherUseId(authorId);
        AnalysisManager.getInstance().recordAction(actionLog);
    }
}
