/*
 * Holds one DAO per entity type over a single database, built from the master's shared DaoConfig
 * map. The constructor clones each config and gives the clone its own identity scope of the
 * requested type. It then builds the DAOs on those clones and registers each under its entity
 * class, so the base session's generic entity methods can find it. Callers reach the DAOs through
 * getters, and clearAllIdentityScopes empties the per-session caches without touching the
 * database.
 */
package com.melvabex.joke.componentservice.db.table;

import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DbSession extends org.greenrobot.greendao.AbstractDaoSession {

    private final TaskInfoDao taskInfoDao;
    private final JokeArticleDao jokeArticleDao;
    private final ActionLogDao actionLogDao;
    private final UserInfoDao userInfoDao;
    private final ConfigDao configDao;
    private final JokeCategoryDao jokeCategoryDao;
    private final ReissueRewardDao reissueRewardDao;
    private final HistorySearchBeanDao historySearchBeanDao;

    /**
     * These are per-session copies of the master's configs. Each carries this session's identity
     * scope, so clearing them affects only this session.
     */
    private final org.greenrobot.greendao.internal.DaoConfig taskInfoDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig jokeArticleDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig actionLogDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig userInfoDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig configDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig jokeCategoryDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig reissueRewardDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig historySearchBeanDaoConfig;

    public DbSession(Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning first gives this session its own config and identity scope instead of altering
        // the entry in the master's map, which other sessions from the same master also copy.
        // get() returns null if the DAO class was not registered with the master, and clone() then
        // throws.
        taskInfoDaoConfig = daoConfigMap.get(TaskInfoDao.class).clone();
        taskInfoDaoConfig.initIdentityScope(type);

        jokeArticleDaoConfig = daoConfigMap.get(JokeArticleDao.class).clone();
        jokeArticleDaoConfig.initIdentityScope(type);

        actionLogDaoConfig = daoConfigMap.get(ActionLogDao.class).clone();
        actionLogDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        configDaoConfig = daoConfigMap.get(ConfigDao.class).clone();
        configDaoConfig.initIdentityScope(type);

        jokeCategoryDaoConfig = daoConfigMap.get(JokeCategoryDao.class).clone();
        jokeCategoryDaoConfig.initIdentityScope(type);

        reissueRewardDaoConfig = daoConfigMap.get(ReissueRewardDao.class).clone();
        reissueRewardDaoConfig.initIdentityScope(type);

        historySearchBeanDaoConfig = daoConfigMap.get(HistorySearchBeanDao.class).clone();
        historySearchBeanDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config is set up, because each DAO takes its config
        // and identity scope at construction. Passing this gives each DAO a reference back to the
        // session.
        taskInfoDao = new TaskInfoDao(taskInfoDaoConfig, this);
        jokeArticleDao = new JokeArticleDao(jokeArticleDaoConfig, this);
        actionLogDao = new ActionLogDao(actionLogDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        configDao = new ConfigDao(configDaoConfig, this);
        jokeCategoryDao = new JokeCategoryDao(jokeCategoryDaoConfig, this);
        reissueRewardDao = new ReissueRewardDao(reissueRewardDaoConfig, this);
        historySearchBeanDao = new HistorySearchBeanDao(historySearchBeanDaoConfig, this);

        // Keys are entity classes. The base session's insert, update, delete and load methods pick
        // the DAO by the class of the entity passed in, so an entity class not registered here
        // cannot be used through those methods.
        registerDao(UserPlayStat.class, taskInfoDao);
        registerDao(JokeArticle.class, jokeArticleDao);
        registerDao(ActionLog.class, actionLogDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(Config.class, configDao);
        registerDao(JokeCategory.class, jokeCategoryDao);
        registerDao(ReissueReward.class, reissueRewardDao);
        registerDao(HistorySearchBean.class, historySearchBeanDao);
    }

    /**
     * Empties each DAO's cache so that later loads re-read rows from the database instead of
     * returning previously loaded objects.
     */
    public void clearAllIdentityScopes() {
        taskInfoDaoConfig.clearIdentityScope();
        jokeArticleDaoConfig.clearIdentityScope();
        actionLogDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
        configDaoConfig.clearIdentityScope();
        jokeCategoryDaoConfig.clearIdentityScope();
        reissueRewardDaoConfig.clearIdentityScope();
        historySearchBeanDaoConfig.clearIdentityScope();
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
