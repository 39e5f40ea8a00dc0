package com.melvabex.joke.componentservice.db.table;

import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Holds one DAO and one config per entity, all built for the same identity scope type.
 */
public class DbSession extends f.b.a.c_2 {

    private final TaskInfoDao taskInfoDao;
    private final JokeArticleDao jokeArticleDao;
    private final ActionLogDao actionLogDao;
    private final UserInfoDao userInfoDao;
    private final ConfigDao configDao;
    private final JokeCategoryDao jokeCategoryDao;
    private final ReissueRewardDao reissueRewardDao;
    private final HistorySearchBeanDao historySearchBeanDao;

    private final f.b.a.b.a_2 taskInfoDaoConfig;
    private final f.b.a.b.a_2 jokeArticleDaoConfig;
    private final f.b.a.b.a_2 actionLogDaoConfig;
    private final f.b.a.b.a_2 userInfoDaoConfig;
    private final f.b.a.b.a_2 configDaoConfig;
    private final f.b.a.b.a_2 jokeCategoryDaoConfig;
    private final f.b.a.b.a_2 reissueRewardDaoConfig;
    private final f.b.a.b.a_2 historySearchBeanDaoConfig;

    /**
     * The map needs an entry for every DAO class listed below. A missing entry returns null and
     * throws a NullPointerException at clone().
     */
    public DbSession(Database db, IdentityScopeType type, Map<Class<? extends f.b.a.a_2<?, ?>>, f.b.a.b.a_2>
            daoConfigMap) {
        super(db);

        // Each session works on a clone, so the type is passed to the clone rather than to the
        // instance held in the shared map.
        taskInfoDaoConfig = daoConfigMap.get(TaskInfoDao.class).clone();
        taskInfoDaoConfig.a(type);

        jokeArticleDaoConfig = daoConfigMap.get(JokeArticleDao.class).clone();
        jokeArticleDaoConfig.a(type);

        actionLogDaoConfig = daoConfigMap.get(ActionLogDao.class).clone();
        actionLogDaoConfig.a(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.a(type);

        configDaoConfig = daoConfigMap.get(ConfigDao.class).clone();
        configDaoConfig.a(type);

        jokeCategoryDaoConfig = daoConfigMap.get(JokeCategoryDao.class).clone();
        jokeCategoryDaoConfig.a(type);

        reissueRewardDaoConfig = daoConfigMap.get(ReissueRewardDao.class).clone();
        reissueRewardDaoConfig.a(type);

        historySearchBeanDaoConfig = daoConfigMap.get(HistorySearchBeanDao.class).clone();
        historySearchBeanDaoConfig.a(type);

        // DAOs are built only after all eight configs exist, and each one receives this session.
        taskInfoDao = new TaskInfoDao(taskInfoDaoConfig, this);
        jokeArticleDao = new JokeArticleDao(jokeArticleDaoConfig, this);
        actionLogDao = new ActionLogDao(actionLogDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        configDao = new ConfigDao(configDaoConfig, this);
        jokeCategoryDao = new JokeCategoryDao(jokeCategoryDaoConfig, this);
        reissueRewardDao = new ReissueRewardDao(reissueRewardDaoConfig, this);
        historySearchBeanDao = new HistorySearchBeanDao(historySearchBeanDaoConfig, this);

        // Each entity class is passed together with its own DAO. When adding an entity, add a
        // config, a DAO and a line here.
        a(TaskInfo.class, taskInfoDao);
        a(JokeArticle.class, jokeArticleDao);
        a(ActionLog.class, actionLogDao);
        a(UserInfo.class, userInfoDao);
        a(Config.class, configDao);
        a(JokeCategory.class, jokeCategoryDao);
        a(ReissueReward.class, reissueRewardDao);
        a(HistorySearchBean.class, historySearchBeanDao);
    }

    /**
     * Acts only on this session's eight config fields. A new DAO needs its own line here.
     */
    public void clearAllIdentityScopes() {
        taskInfoDaoConfig.b();
        jokeArticleDaoConfig.b();
        actionLogDaoConfig.b();
        userInfoDaoConfig.b();
        configDaoConfig.b();
        jokeCategoryDaoConfig.b();
        reissueRewardDaoConfig.b();
        historySearchBeanDaoConfig.b();
    }

    public ActionLogDao getActionLogDao() {
        return actionLogDao;
    }

    public ConfigDao getConfigDao() {
        return configDao;
    }

    public HistorySearchBeanDao getHistorySearchBeanDao() {
        return historySearchBeanDao;
    }

    public JokeArticleDao getJokeArticleDao() {
        return jokeArticleDao;
    }

    public JokeCategoryDao getJokeCategoryDao() {
        return jokeCategoryDao;
    }

    public ReissueRewardDao getReissueRewardDao() {
        return reissueRewardDao;
    }

    public TaskInfoDao getTaskInfoDao() {
        return taskInfoDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }
}
