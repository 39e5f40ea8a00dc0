/*
 * Database open helper that passes context, name and an optional cursor factory to the base
 * helper. On a version change it hands migration to MigrationHelper.
 */
package com.melvabex.joke.login.auth;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.melvabex.joke.componentservice.db.table.DbSchema;
import com.melvabex.joke.componentservice.db.table.UserInfoDao;

import org.greenrobot.greendao.database.Database;

public class JokeDevOpenHelper extends DbSchema.UpgradingOpenHelper {

    /**
     * 保存存储该数据库文件的上下文信息
     *
     * @param context
     * @param name
     */
    public JokeDevOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * @param db         升级数据库
     * @param oldVersion
     * @param newVersion
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // This runs whatever the old and new versions are, and only UserInfoDao is passed to the
        // migration.
        MigrationHelper.migrate(db, UserInfoDao.class);
    }

    public JokeDevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
}
