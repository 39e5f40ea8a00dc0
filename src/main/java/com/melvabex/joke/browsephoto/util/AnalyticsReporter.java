/*
 * Builds one ActionLog per call and hands it to the shared AnalysisManager. The four methods
 * differ only in the event number given to ActionLog. Each one copies the article id, category
 * code and content of the BrowseInfo and sets the article type to "normal".
 */
package com.melvabex.joke.browsephoto.util;

import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;

public class AnalyticsReporter {

   /**
    * The bean must be non-null; its content becomes the log title.
    */
   public static void reportArticleEvent153(BrowseInfo bean) {
      ActionLog actionLog = new ActionLog(153);
      actionLog.setArticleId(bean.articleId);
      actionLog.setArticleType("normal");
      actionLog.setCategory(bean.categoryCode);
      actionLog.setTitle(bean.getContent());
      AnalysisManager.getInstance().recordAction(actionLog);
   }

   /**
    * 大图分享
    */
   public static void reportArticleEvent17(BrowseInfo bean) {
      // Called by ShareClickListener after a share request.
      ActionLog actionLog = new ActionLog(17);
      actionLog.setArticleId(bean.articleId);
      actionLog.setArticleType("normal");
      actionLog.setCategory(bean.categoryCode);
      actionLog.setTitle(bean.getContent());
      AnalysisManager.getInstance().recordAction(actionLog);
   }

   /**
    * Same fields as event 153, with event number 244.
    */
   public static void reportArticleEvent244(BrowseInfo bean) {
      ActionLog actionLog = new ActionLog(244);
      actionLog.setArticleId(bean.articleId);
      actionLog.setArticleType("normal");
      actionLog.setCategory(bean.categoryCode);
      actionLog.setTitle(bean.getContent());
      AnalysisManager.getInstance().recordAction(actionLog);
   }

   /**
    * Same fields again, with event number 245.
    */
   public static void reportArticleEvent245(BrowseInfo bean) {
      ActionLog actionLog = new ActionLog(245);
      actionLog.setArticleId(bean.articleId);
      actionLog.setArticleType("normal");
      actionLog.setCategory(bean.categoryCode);
      actionLog.setTitle(bean.getContent());
      AnalysisManager.getInstance().recordAction(actionLog);
   }
}
