/*
 * Builds ActionLog records for discover-related events and hands each one to the AnalysisManager
 * singleton for recording. Topic events carry the topic type id and the discover title, and the
 * user article event carries the uid and rid in string form. The exposure events carry only their
 * action code. Each call creates a fresh ActionLog, so no state is shared between calls.
 */
package com.melvabex.joke.componentservice.module.discover;

import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.http.model.LiujianfangListResult;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;

/**
 * Description : 与发现相关的数据统计
 */

public class DiscoverStatistics {
    /**
     * 关注的统计
     *
     * @param topic
     */
    public static void trackAttentionTopic(TopicDetail topic) {
        // The constructor argument is the action code that tells events apart; the follow,
        // unfollow and topic enter methods differ only in this code.
        ActionLog actionLog = new ActionLog(303);
        actionLog.setTopicId(topic.getTopicTypeId());
        actionLog.setTopicName(topic.getDiscoverTitle());
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * 取消关注的统计
     *
     * @param topic
     */
    public static void trackCancelAttentionTopic(TopicDetail topic) {
        ActionLog actionLog = new ActionLog(302);
        actionLog.setTopicId(topic.getTopicTypeId());
        actionLog.setTopicName(topic.getDiscoverTitle());
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * 进入话题的统计
     *
     * @param topic
     */
    public static void trackTopicEnter(TopicDetail topic) {
        ActionLog actionLog = new ActionLog(304);
        actionLog.setTopicId(topic.getTopicTypeId());
        actionLog.setTopicName(topic.getDiscoverTitle());
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * 发现总入口曝光统计
     */
    public static void trackDiscoverShow() {
        // Exposure events set no field beyond the action code passed to the constructor.
        ActionLog actionLog = new ActionLog(641);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * 直播列表的曝光统计
     */
    public static void trackLiveShow() {
        ActionLog actionLog = new ActionLog(640);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * 用户话题列表的曝光统计
     */
    public static void trackUserTopicShow() {
        ActionLog actionLog = new ActionLog(642);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    /**
     * 用户话题图文的统计
     *
     * @param roomListBean
     */
    public static void trackUserArticleAction(LiujianfangListResult.RoomListBean roomListBean) {
        ActionLog actionLog = new ActionLog(643);
        // Appending an empty string turns the id into text, so a uid of 42 is stored as "42".
        actionLog.setOtherUseId(roomListBean.getUid() + "");
        actionLog.setArticleId(roomListBean.getRid() + "");
        AnalysisManager.getInstance().recordAction(actionLog);
    }
}
