/*
 * Static entry points for user-account requests: user info, notification setting sync, reward
 * claims and reissues, and task lists. A MyDataEngine is created on first use and shared by later
 * calls, while the other calls go straight through ApiServiceManager. The three sync methods
 * compare a stored preference with the last uploaded status and the last uploading user. They
 * return early when both match, so a request goes out only after a change or a user switch.
 * Results go to small callback classes that wrap the caller's callback or carry the new status.
 */
package com.melvabex.joke.mymodule;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.db.table.ReissueReward;
import com.melvabex.joke.componentservice.db.table.UserPlayStat;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.UserInfo;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.discover.DiscoverServiceProxy;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.mymodule.data.engine.DataEngineFactory;
import com.melvabex.joke.mymodule.data.engine.MyDataEngine;

import java.util.List;

public class MyApiHelper {

    /**
     * Compared with the computed status to derive newStatus; each switch maps on to 1 and off to
     * 0.
     */
    public static final int STATUS_ENABLED = 1;
    public static final int STATUS_DISABLED = 2;

    /**
     * Created without locking by the first call of any method that needs it.
     */
    private static MyDataEngine dataEngine;

    public static void fetchUserInfo(String uid, ApiServiceManager.NetCallback<UserInfo> callback){

        if (dataEngine==null){
            dataEngine = DataEngineFactory.getInstance().createEngine(MyDataEngine.class);
        }
        dataEngine.getUserInfo(uid, new DelegatingNetCallback(callback));
    }

    public static void uploadNotificationPermission2(){

        final int status = MyPreferences.isPushGoodContent() ? 1 : 0;
        // Example: the preference is on, giving status 1; if the last uploaded status was also on
        // and the last uploader is the current user, nothing is sent. Either a changed value or a
        // different user causes an upload.
        if (status == (MyPreferences.isLastNotificationStatus()? 1 : 0) && UserServiceManager.getInstance().isCurrentUser(MyPreferences.getLastNotifyUploadUserId())) {

            return;
        }

        io.reactivex.Observable h3 = ApiServiceManager.getInstance().getUserApi().uploadNotificationPermission(status);
        final boolean newStatus = status == MyApiHelper.STATUS_ENABLED;
        ApiServiceManager.getInstance().request(h3, new PushNotifySyncCallback(newStatus));
    }

    public static void pushNotifyStatus(){

        final int status = MyPreferences.isPushNotify() ? 1 : 0;
        if (status == (MyPreferences.isLastPushNotifyStatus()? 1 : 0) && UserServiceManager.getInstance().isCurrentUser(MyPreferences.getLastNotifyUploadUserId())) {

            return;
        }
        if (dataEngine==null){
            dataEngine = DataEngineFactory.getInstance().createEngine(MyDataEngine.class);
        }

        final boolean newStatus = status == MyApiHelper.STATUS_ENABLED;
        dataEngine.pushNotifyStatus(status,new ContentPushSyncCallback(newStatus));
    }

    public static void checkNewReply(ApiServiceManager.NetCallback<Boolean> callback){

        if (dataEngine==null){
            dataEngine = DataEngineFactory.getInstance().createEngine(MyDataEngine.class);
        }

        dataEngine.hasNewReply(new FeedbackReplyCallback(callback));
    }

    public static void syncActivityNotify(){

        final int status = MyPreferences.isActivityNotify() ? 1 : 0;
        if (status == (MyPreferences.isLastActivityNotifyStatus()? 1 : 0) && UserServiceManager.getInstance().isCurrentUser(MyPreferences.getLastNotifyUploadUserId())) {

            return;
        }

        if (dataEngine==null){
            dataEngine = DataEngineFactory.getInstance().createEngine(MyDataEngine.class);
        }
        final boolean newStatus = status == MyApiHelper.STATUS_ENABLED;

        dataEngine.activityNotifyStatus(status,new AutoPlaySyncCallback(newStatus));
    }

    public static void claimReward(String uuid,ApiServiceManager.NetCallback<Object> callback){

        // Taken before the request so RetryableNetCallback gets the start time together with the
        // uuid and the caller's callback.
        long startTime = System.currentTimeMillis();

        io.reactivex.Observable observable;

        // The isActivity2 config picks the endpoint; only the second variant sends the uuid.
        if (!ConfigRouter.getConfig().isActivity2()) {
            observable = ApiServiceManager.getInstance().getUserApi().getReWard(UserServiceManager.getInstance().getUserId());
        }else {
            observable = ApiServiceManager.getInstance().getUserApi().getReWard2(UserServiceManager.getInstance().getUserId(),uuid);
        }

        ApiServiceManager.getInstance().request(observable,new RetryableNetCallback(callback,uuid,startTime));
    }


    /**
     * Set before the request is sent and never cleared here, so reissueRewards uploads at most
     * once while the class stays loaded, whatever the outcome.
     */
    static boolean rewardReissued;

    public static void reissueRewards(){

        // Also returns when the task manager reports nothing to reissue; the flag stays false
        // then, so a later call can still try.
        if (rewardReissued||RewardTaskManager.getInstance().hasNoRewards()){
            return;
        }

        rewardReissued = true;

        LogUtils.d("补发激励视频奖励");

        List<ReissueReward> rewards = RewardTaskManager.getInstance().getRewardRecords();

        io.reactivex.Observable observable;

        if (!ConfigRouter.getConfig().isActivity2()) {
            observable = ApiServiceManager.getInstance().getUserApi().reissueReward(UserServiceManager.getInstance().getUserId(),rewards);
        }else {
            observable = ApiServiceManager.getInstance().getUserApi().reissueReward2(UserServiceManager.getInstance().getUserId(),rewards);
        }

        ApiServiceManager.getInstance().request(observable,new ListCacheCallback());
    }

    public static void loadTaskList(int type,ApiServiceManager.NetCallback<Object> callback){
        UserPlayStat taskInfo = RewardTaskManager.getInstance().getTaskInfo();


        // Played duration from the stored task info, or 0 when none is stored.
        long play = 0;
        if (taskInfo!=null){
            play = taskInfo.getDuration();
        }

        io.reactivex.Observable h3;

        // Type 1 sends only the played duration; any other type also sends today's live time times
        // 60 and the live config value.
        if (type == 1) {
            h3 = ApiServiceManager.getInstance().getUserApi().getTaskList(play);
        }else {
            h3 = ApiServiceManager.getInstance().getUserApi().getTaskList2(play,DiscoverServiceProxy.getInstance().getTodayLiveTime() * 60,ConfigRouter.getConfig().getLive());
        }

        ApiServiceManager.getInstance().request(h3, new NullSafeDelegatingNetCallback(callback));
    }
}
