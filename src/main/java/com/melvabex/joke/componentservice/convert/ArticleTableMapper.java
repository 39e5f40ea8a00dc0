/*
 * Fills an ActionLog from a JokeArticle in one static call. It copies identifying and text fields
 * directly and derives the article type, author and topic fields from the nested objects.
 */
package com.melvabex.joke.componentservice.convert;

import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;

/**
 * Copies an article's fields onto an action log.
 */
public class ArticleTableMapper {

    /**
     * Does nothing for a null article.
     */
    public static void fillActionLog(ActionLog actionLog, JokeArticle article) {
        if (article == null) {
            return;
        }
        actionLog.setArticleId(article.getArticleId());
        actionLog.setCategory(article.getCategoryCode());
        actionLog.setTitle(article.getTextContent());
        actionLog.setExtraInfo(article.getExtraInfo());
        actionLog.setPublishTime(article.getSourceTimeCreated());
        MediaResource resource = article.getResource();
        // The type is "video" only when a resource exists and its type is the video constant; a
        // missing resource counts as "normal".
        boolean video = resource != null && resource.getType() == MediaResource.RESOURCE_TYPE_VIDEO;
        actionLog.setArticleType(video ? "video" : "normal");
        // Author and topic fields are left untouched when those objects are null, so any earlier
        // values on the log stay.
        if (article.getAuthor() != null) {
            actionLog.setJokeUserId(article.getAuthor().getUserId());
        }
        TopicDetail topic = article.getTopicV();
        if (topic != null) {
            actionLog.setTopicId(topic.getTopicTypeId());
            actionLog.setTopicName(topic.getDiscoverTitle());
        }
    }
}
