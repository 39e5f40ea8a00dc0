/*
 * Defines the greenDAO master for this schema. It registers eight DAO classes, creates or drops
 * their tables in one fixed order, and builds DbSession objects that share this master's DAO
 * configuration map. Two nested open helpers run createAllTables on a fresh database, and the
 * subclass drops and recreates every table on upgrade. createSession chains these steps together:
 * helper, writable database, master, session.
 */
package com.melvabex.joke.componentservice.db.table;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 数据库操作总类
 * <p>
 * Master object to create all SQL tables. Also allows to generate a session
 * with all known entities.
 *
 */
public class DbSchema extends org.greenrobot.greendao.AbstractDaoMaster {

    /**
     * The database schema version: 数据库版本号
     */
    public static final int SCHEMA_VERSION = 140;

    public DbSchema(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registered DAO class gets a DaoConfig entry in daoConfigMap. DbSession looks configs up
     * by these same classes, so a DAO left out here makes get() return null and the session
     * constructor fails on clone().
     */
    public DbSchema(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(TaskInfoDao.class);
        registerDaoClass(JokeArticleDao.class);
        registerDaoClass(ActionLogDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(ConfigDao.class);
        registerDaoClass(JokeCategoryDao.class);
        registerDaoClass(ReissueRewardDao.class);
        registerDaoClass(HistorySearchBeanDao.class);
    }

    /**
     * onCreate calls this with ifNotExists false, so each CREATE TABLE fails if the table already
     * exists. Passing true lets it run against a database that already holds some of these tables.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        TaskInfoDao.createTable(db, ifNotExists);
        JokeArticleDao.createTable(db, ifNotExists);
        ActionLogDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        ConfigDao.createTable(db, ifNotExists);
        JokeCategoryDao.createTable(db, ifNotExists);
        ReissueRewardDao.createTable(db, ifNotExists);
        HistorySearchBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        TaskInfoDao.dropTable(db, ifExists);
        JokeArticleDao.dropTable(db, ifExists);
        ActionLogDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        ConfigDao.dropTable(db, ifExists);
        JokeCategoryDao.dropTable(db, ifExists);
        ReissueRewardDao.dropTable(db, ifExists);
        HistorySearchBeanDao.dropTable(db, ifExists);
    }

    /**
     * Opens a fresh helper and schema on every call. The session it returns uses
     * IdentityScopeType.Session, as set by newSession() below.
     */
    public static DbSession createSession(Context context, String databaseName) {
        // Each call builds a new helper and opens its own writable connection, running onCreate or
        // onUpgrade first when needed. Nothing here caches the helper, so repeated calls create
        // separate database objects.
        Database db = new UpgradingOpenHelper(context, databaseName).getWritableDb();
        DbSchema schema = new DbSchema(db);
        return schema.newSession();
    }

    @Override
    public DbSession newSession() {
        // With IdentityScopeType.Session, each DAO in the session keeps loaded entities by key.
        // Two loads of the same row return the same object until the scope is cleared.
        return new DbSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DbSession newSession(IdentityScopeType type) {
        return new DbSession(db, type, daoConfigMap);
    }

    /**
     * 首次打开数据库时创建所有表
     */
    public static abstract class BaseOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

        /**
         * Both constructors pass SCHEMA_VERSION, so the helper compares the stored database
         * version with 140 to choose between onCreate and onUpgrade.
         */
        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /**
     * 数据库升级时删除所有表后重建
     */
    public static class UpgradingOpenHelper extends BaseOpenHelper {
        public UpgradingOpenHelper(Context context, String name) {
            super(context, name);
        }

        public UpgradingOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Any upgrade discards all stored rows. Tables are dropped with ifExists true so
            // absent ones are skipped, then onCreate rebuilds them with ifNotExists false, which
            // cannot collide because nothing is left.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
