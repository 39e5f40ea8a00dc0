/*
 * Single shared holder of the database session. initDatabase opens a writable database named appdb
 * through DbOpenHelper, wraps it in DbSchema and keeps the new session, which getTable returns.
 */
package com.melvabex.joke.componentservice.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melvabex.joke.componentservice.db.table.DbSchema;
import com.melvabex.joke.componentservice.db.table.DbSession;

public class DatabaseManager {
    private static DatabaseManager instance = new DatabaseManager();
    private DbSession table;

    private DatabaseManager() {

    }

    public static DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    /**
     * Call this before getTable, which returns null until it has run; each further call opens a
     * new helper and replaces the stored session.
     */
    public void initDatabase(Context context) {
        DbOpenHelper devOpenHelper = new DbOpenHelper(context, "appdb");
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DbSchema daoMaster = new DbSchema(db);
        table = daoMaster.newSession();
    }

    public DbSession getTable() {
        return table;
    }
}
