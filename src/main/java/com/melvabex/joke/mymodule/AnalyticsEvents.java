/*
 * Sends analytics events: each public method builds an ActionLog with a fixed numeric code and
 * hands it to the AnalysisManager singleton through recordAction. Some methods first copy their
 * arguments into fields such as report type, visit URL, reason, ad source, ad type, ad
 * description, title, dislike reason or duration. No method reads or changes shared state, so they
 * can be called in any order. The boolean-taking methods pick one of two codes and delegate to
 * private single-code helpers. reportAction lets the caller supply the code itself.
 */
package com.melvabex.joke.mymodule;

import java.util.List;

import com.blankj.utilcode.util.GsonUtils;
import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;

/**
 * 行为分析埋点上报
 *
 */

public class AnalyticsEvents {

    private static String tag = "f";

    /**
     * Each of the eight private single-code helpers is reached only through one of the public
     * boolean methods that choose between two codes.
     */
    private static void reportEvent257() {
        AnalysisManager.getInstance().recordAction(new ActionLog(257));
    }

    private static void reportEvent598() {
        AnalysisManager.getInstance().recordAction(new ActionLog(598));
    }

    private static void reportEvent251() {
        AnalysisManager.getInstance().recordAction(new ActionLog(251));
    }

    private static void reportEvent596() {
        AnalysisManager.getInstance().recordAction(new ActionLog(596));
    }

    private static void reportEvent258() {
        AnalysisManager.getInstance().recordAction(new ActionLog(258));
    }

    private static void reportEvent597() {
        AnalysisManager.getInstance().recordAction(new ActionLog(597));
    }

    private static void reportEvent252() {
        AnalysisManager.getInstance().recordAction(new ActionLog(252));
    }

    private static void reportEvent595() {
        AnalysisManager.getInstance().recordAction(new ActionLog(595));
    }

    /**
     * reportMethod is stored as the report type and reportParameter as the visit URL. Both strings
     * are passed on unchanged, with no check for null or empty values.
     */
    public static void reportPageVisit(String reportMethod, String reportParameter) {
        ActionLog actionLog = new ActionLog(703);
        actionLog.setReportType(reportMethod);
        actionLog.setVisitUrl(reportParameter);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Same field mapping as reportPageVisit, but under the leave code 704. A visit and its
     * matching leave are two separate, independent records.
     */
    public static void reportPageLeave(String reportMethod, String reportParameter) {
        ActionLog actionLog = new ActionLog(704);
        actionLog.setReportType(reportMethod);
        actionLog.setVisitUrl(reportParameter);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * true records code 257 and false records code 258. Exactly one event is sent per call.
     */
    public static void reportEvent257Or258(boolean hasReceive) {
        if (hasReceive) {
            reportEvent257();
        } else {
            reportEvent258();
        }
    }

    public static void reportEvent28() {
        AnalysisManager.getInstance().recordAction(new ActionLog(28));
    }

    /**
     * A logged-in caller passes true and gets code 252; false gives code 251.
     */
    public static void reportEvent252Or251(boolean isLogin) {
        if (isLogin) {
            reportEvent252();
        } else {
            reportEvent251();
        }
    }

    public static void reportEvent25() {
        AnalysisManager.getInstance().recordAction(new ActionLog(25));
    }

    public static void reportEvent220() {
        AnalysisManager.getInstance().recordAction(new ActionLog(220));
    }

    public static void reportEvent213() {
        AnalysisManager.getInstance().recordAction(new ActionLog(213));
    }

    public static void reportEvent133() {
        AnalysisManager.getInstance().recordAction(new ActionLog(133));
    }

    /**
     * The argument named tag, not the static field of the same name, is what ends up in the reason
     * field.
     */
    public static void reportReason30(String tag) {
        ActionLog actionLog = new ActionLog(30);
        actionLog.setReason(tag);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent631() {
        ActionLog actionLog = new ActionLog(631);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent590() {
        AnalysisManager.getInstance().recordAction(new ActionLog(590));
    }

    public static void reportEvent131() {
        AnalysisManager.getInstance().recordAction(new ActionLog(131));
    }

    public static void reportEvent183() {
        AnalysisManager.getInstance().recordAction(new ActionLog(183));
    }

    public static void reportEvent203() {
        AnalysisManager.getInstance().recordAction(new ActionLog(203));
    }

    public static void reportEvent249() {
        AnalysisManager.getInstance().recordAction(new ActionLog(249));
    }

    public static void reportEvent29() {
        AnalysisManager.getInstance().recordAction(new ActionLog(29));
    }

    public static void reportEvent132() {
        AnalysisManager.getInstance().recordAction(new ActionLog(132));
    }

    public static void reportEvent609() {
        ActionLog actionLog = new ActionLog(609);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent615() {
        ActionLog actionLog = new ActionLog(615);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent202() {
        AnalysisManager.getInstance().recordAction(new ActionLog(202));
    }

    public static void reportEvent248() {
        AnalysisManager.getInstance().recordAction(new ActionLog(248));
    }

    public static void reportEvent113() {
        AnalysisManager.getInstance().recordAction(new ActionLog(113));
    }

    public static void reportEvent630() {
        ActionLog actionLog = new ActionLog(630);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent608() {
        ActionLog actionLog = new ActionLog(608);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent185() {
        AnalysisManager.getInstance().recordAction(new ActionLog(185));
    }

    /**
     * true sends 248 and false sends 249, through the public single-code methods above.
     */
    public static void reportEvent248Or249(boolean b) {
        if (b) {
            reportEvent248();
        } else {
            reportEvent249();
        }
    }

    /**
     * true sends 595 and false sends 596, through the private helpers.
     */
    public static void reportEvent595Or596(boolean b) {
        if (b) {
            reportEvent595();
        } else {
            reportEvent596();
        }
    }

    /**
     * The string becomes the ad source and no other field is set. Codes 660, 661, 662 and 663 use
     * the same single-field shape.
     */
    public static void reportAdSource604(String s) {
        ActionLog actionLog = new ActionLog(604);
        actionLog.setAdSource(s);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportAdSource662(String s) {
        ActionLog actionLog = new ActionLog(662);
        actionLog.setAdSource(s);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportAdSource661(String s) {
        ActionLog actionLog = new ActionLog(661);
        actionLog.setAdSource(s);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent378() {
        ActionLog actionLog = new ActionLog(378);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent373() {
        AnalysisManager.getInstance().recordAction(new ActionLog(373));
    }

    public static void reportAdSource660(String s) {
        ActionLog actionLog = new ActionLog(660);
        actionLog.setAdSource(s);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Only the title field is filled; reportTitle605 has the same shape under its own code.
     */
    public static void reportTitle610(String s) {
        ActionLog actionLog = new ActionLog(610);
        actionLog.setTitle(s);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Only the ad description is filled. Compare reportAdDescType632, which also records an ad
     * type.
     */
    public static void reportAdDesc633(String s) {
        ActionLog actionLog = new ActionLog(633);
        actionLog.setAdDesc(s);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent606() {
        ActionLog actionLog = new ActionLog(606);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * The from argument is stored as the reason, the same field reportReason30 uses.
     */
    public static void reportReason184(String from) {
        ActionLog actionLog = new ActionLog(184);
        actionLog.setReason(from);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * true sends 202 and false sends 203.
     */
    public static void reportEvent202Or203(boolean b) {
        if (b) {
            reportEvent202();
        } else {
            reportEvent203();
        }
    }

    /**
     * Argument mapping: s is the ad source, type is the ad type, info is the ad description and
     * about is the title. reportAdInfo603 and reportAdInfo601 use the same mapping. Their setters
     * run in a different order, but each writes its own field, so the resulting records match
     * apart from the code.
     */
    public static void reportAdInfo600(String s, int type, String info, String about) {
        ActionLog actionLog = new ActionLog(600);
        actionLog.setAdType(type);
        actionLog.setAdSource(s);
        actionLog.setAdDesc(info);
        actionLog.setTitle(about);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * true stores the literal "On" and false stores "off", with exactly this casing. Anything that
     * reads the ad description back must compare against these two strings.
     */
    public static void reportAdDescToggle614(boolean hasOn) {
        ActionLog actionLog = new ActionLog(614);
        actionLog.setAdDesc(hasOn ? "On" : "off");
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEvent205() {
        AnalysisManager.getInstance().recordAction(new ActionLog(205));
    }

    public static void reportEvent204() {
        AnalysisManager.getInstance().recordAction(new ActionLog(204));
    }

    public static void reportAdInfo603(String s, int type, String info, String about) {
        ActionLog actionLog = new ActionLog(603);
        actionLog.setAdSource(s);
        actionLog.setAdType(type);
        actionLog.setAdDesc(info);
        actionLog.setTitle(about);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * true sends 597 and false sends 598.
     */
    public static void reportEvent597Or598(boolean b) {
        if (b) {
            reportEvent597();
        } else {
            reportEvent598();
        }
    }

    public static void reportAdInfo601(String s, int type, String info, String about) {
        ActionLog actionLog = new ActionLog(601);
        actionLog.setAdSource(s);
        actionLog.setAdType(type);
        actionLog.setAdDesc(info);
        actionLog.setTitle(about);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportTitle605(String title) {
        ActionLog actionLog = new ActionLog(605);
        actionLog.setTitle(title);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportAdSource663(String s) {
        ActionLog actionLog = new ActionLog(663);
        actionLog.setAdSource(s);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * code and msg are joined into one dislike reason. For example, code "40" and msg "timeout"
     * give "code:40,msg:timeout". A null argument appears as the text "null" through string
     * concatenation.
     */
    public static void reportDislike602(String s, String code, String msg, String about) {
        ActionLog actionLog = new ActionLog(602);
        actionLog.setAdSource(s);
        actionLog.setDisLikeReason("code:" + code + ",msg:" + msg);
        actionLog.setTitle(about);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * The int is stored as the action duration without any unit conversion or range check.
     */
    public static void reportActionDuration607(int duration) {
        ActionLog actionLog = new ActionLog(607);
        actionLog.setActionDuration(duration);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * The whole list is serialized to one JSON string in the title field. For example, ["a","b"]
     * is stored as that JSON array text, and an empty list gives "[]".
     */
    public static void reportTitleList616(List<String> titleList) {
        ActionLog actionLog = new ActionLog(616);
        actionLog.setTitle(GsonUtils.toJson(titleList));
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportAdDescType632(String desc, int type) {
        ActionLog actionLog = new ActionLog(632);
        actionLog.setAdDesc(desc);
        actionLog.setAdType(type);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * Unlike the other methods, the event code comes from the caller. The action name and ad
     * description are filled from the two strings.
     */
    public static void reportAction(int type, String action, String desc) {
        ActionLog actionLog = new ActionLog(type);
        actionLog.setActionName(action);
        actionLog.setAdDesc(desc);
        AnalysisManager.getInstance().recordAction(actionLog);
    }
}
