/*
 * Keeps two kinds of per-user local records in greenDAO tables reached through DatabaseManager:
 * reissue-reward entries and task-progress records. Each query filters on the user id from
 * UserServiceManager at call time, so results follow whichever user is current. getTaskInfo caches
 * the record it last accepted from the database. addTaskProgress builds on getTaskInfo, so
 * progress only accumulates onto a record that passes the today check and otherwise starts on a
 * new record.
 */
package com.melvabex.joke.mymodule;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.ReissueReward;
import com.melvabex.joke.componentservice.db.table.ReissueRewardDao;
import com.melvabex.joke.componentservice.db.table.TaskInfoDao;
import com.melvabex.joke.componentservice.db.table.UserPlayStat;
import com.melvabex.joke.componentservice.http.HeaderUtils;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * @desc 补发奖励记录与任务进度的本地数据管理
 */
public class RewardTaskManager {

	/**
	 * Created lazily by getInstance and then reused for the rest of the process.
	 */
	private static RewardTaskManager instance = null;

	/**
	 * Last accepted task record. Because getTaskInfo can return this same object, the changes
	 * addTaskProgress makes to it also update the cache.
	 */
	private UserPlayStat taskInfo;

	private RewardTaskManager() {
	}

	public static RewardTaskManager getInstance() {
		// The second null test inside the lock stops a thread that waited on the lock from
		// creating another instance once the first thread is done.
		if (instance == null) {
			synchronized (RewardTaskManager.class) {
				if (instance == null) {
					instance = new RewardTaskManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 获取当前用户的补发奖励记录
	 */
	public List<ReissueReward> getRewardRecords() {
		return DatabaseManager.getInstance().getTable().getReissueRewardDao()
				.queryBuilder()
				.where(ReissueRewardDao.Properties.UserId.eq((Object) UserServiceManager.getInstance().getUserId()),
						new WhereCondition[0])
				.list();
	}

	/**
	 * 获取当前用户的任务数据，最后更新时间不满足条件时返回 null
	 */
	public UserPlayStat getTaskInfo() {
		// The cached record is reused only when it belongs to the current user and TimeUtils.isToday accepts
		// its last update time. Otherwise the database is read again.
		if (taskInfo != null && UserServiceManager.getInstance().getUserId().equals(taskInfo.getUserId())
				&& TimeUtils.isToday(taskInfo.getLastUpdateTime()))
			return taskInfo;
		List<UserPlayStat> statList = DatabaseManager.getInstance().getTable().getTaskInfoDao()
				.queryBuilder()
				.where(TaskInfoDao.Properties.UserId.eq((Object) UserServiceManager.getInstance().getUserId()),
						new WhereCondition[0])
				.list();
		// No record for this user yields null, and the cache is left as it was.
		if (ObjectUtils.isEmpty(statList)) {
			return null;
		}
		UserPlayStat info = statList.get(0);
		// A record not updated today is reported as absent and is not cached, so addTaskProgress
		// starts a new record.
		if (!TimeUtils.isToday(info.getLastUpdateTime())) {
			return null;
		}
		// This is the same object as info, so the cache and the caller share one instance.
		taskInfo = statList.get(0);
		return info;
	}

	/**
	 * 判断当前用户是否没有补发奖励记录
	 */
	public boolean hasNoRewards() {
		// True only when the count of this user's rows is zero.
		return DatabaseManager.getInstance().getTable().getReissueRewardDao()
				.queryBuilder()
				.where(ReissueRewardDao.Properties.UserId.eq((Object) UserServiceManager.getInstance().getUserId()),
						new WhereCondition[0])
				.count() <= 0;
	}

	/**
	 * 记录补发奖励信息
	 *
	 * @param taskId           任务id
	 * @param rewardFailedTime 记录时间
	 */
	public void saveRewardRecord(String taskId, long rewardFailedTime) {
		String userId = UserServiceManager.getInstance().getUserId();
		// The id joins user and time; user "u1" at time 1000 gives "u1-1000".
		String id = userId + "-" + rewardFailedTime;
		// A second save for the same user and time replaces the earlier row instead of adding one.
		DatabaseManager.getInstance().getTable().getReissueRewardDao().insertOrReplace(new ReissueReward(id, rewardFailedTime, userId, taskId));
	}

	/**
	 * 删除补发奖励记录
	 */
	public void deleteRewardRecords(List<String> ids) {
		// Returns without touching the database when ObjectUtils.isEmpty holds for the list.
		if (ObjectUtils.isEmpty(ids))
			return;
		DatabaseManager.getInstance().getTable().getReissueRewardDao().deleteByKeyInTx(ids);
	}

	/**
	 * 累加当前用户的任务进度信息
	 */
	public void addTaskProgress(int shareCount, int duration) {
		// Nothing is recorded for a guest or for an empty user id.
		if (!UserServiceManager.getInstance().isLogin()
				|| ObjectUtils.isEmpty(UserServiceManager.getInstance().getUserId()))
			return;
		UserPlayStat info = getTaskInfo();
		if (info == null) {
			info = new UserPlayStat();
			info.setUserId(UserServiceManager.getInstance().getUserId());
		}
		// Adds to the stored totals; duration 120 and shareCount 2, plus a call with (1, 30),
		// become 150 and 3.
		info.setDuration(duration + info.getDuration());
		info.setShareCount(shareCount + info.getShareCount());
		// The local clock is shifted by the HeaderUtils offset, and getTaskInfo's today check
		// later reads this same timestamp.
		info.setLastUpdateTime(System.currentTimeMillis() + HeaderUtils.getDiffTime());
		DatabaseManager.getInstance().getTable().getTaskInfoDao().insertOrReplace(info);
	}

}
