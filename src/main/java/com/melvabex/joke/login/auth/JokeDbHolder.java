/*
 * Lazily opens one shared database session. The first getInstance call opens Joke.db for writing
 * through JokeDevOpenHelper and wraps it in a DbSchema session. Every caller then gets that same
 * session from getDaoSession.
 */
package com.melvabex.joke.login.auth;

import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.componentservice.db.table.DbSchema;
import com.melvabex.joke.componentservice.db.table.DbSession;

/**
 * ================================================
 * GreenDao
 * <p>
 * ================================================
 */
public class JokeDbHolder {

    private static volatile JokeDbHolder instance;
    private DbSession daoSession;
    public static final String DB_NAME = "Joke.db";

    private JokeDbHolder() {
        initDatabase();
    }

    /**
     * Double-checked locking on a volatile field, so concurrent first calls still create only one
     * holder, and the database is opened only once.
     */
    public static JokeDbHolder getInstance() {
        if (instance == null) {
            synchronized (JokeDbHolder.class) {
                if (instance == null) {
                    instance = new JokeDbHolder();
                }
            }
        }
        return instance;
    }

    private void initDatabase() {
        SQLiteDatabase db = new JokeDevOpenHelper(Utils.getApp(), DB_NAME).getWritableDatabase();
        daoSession = new DbSchema(db).newSession();
    }

    public DbSession getDaoSession() {
        return daoSession;
    }
}
