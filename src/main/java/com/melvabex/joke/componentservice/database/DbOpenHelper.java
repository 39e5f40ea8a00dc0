/*
 * Opens the app's SQLite database through the schema's upgrading open helper. When the schema
 * version changes, it passes the eight listed DAO classes to MigrationHelper so their tables are
 * carried over to the new schema.
 */
package com.melvabex.joke.componentservice.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.melvabex.joke.componentservice.db.table.ActionLogDao;
import com.melvabex.joke.componentservice.db.table.ConfigDao;
import com.melvabex.joke.componentservice.db.table.DbSchema;
import com.melvabex.joke.componentservice.db.table.HistorySearchBeanDao;
import com.melvabex.joke.componentservice.db.table.JokeArticleDao;
import com.melvabex.joke.componentservice.db.table.JokeCategoryDao;
import com.melvabex.joke.componentservice.db.table.ReissueRewardDao;
import com.melvabex.joke.componentservice.db.table.TaskInfoDao;
import com.melvabex.joke.componentservice.db.table.UserInfoDao;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends DbSchema.UpgradingOpenHelper {
    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }


    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
    /**
     * oldVersion and newVersion are not read, so every upgrade runs the same migration whichever
     * versions are involved; a new entity's DAO class must be added to this list for its table to
     * be passed to the migration.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // migrate every table to the new schema
        MigrationHelper.migrate(db,
                JokeCategoryDao.class,
                UserInfoDao.class,
                ConfigDao.class,
                ActionLogDao.class,
                HistorySearchBeanDao.class,
                JokeArticleDao.class,
                ReissueRewardDao.class,
                TaskInfoDao.class);
    }
}
