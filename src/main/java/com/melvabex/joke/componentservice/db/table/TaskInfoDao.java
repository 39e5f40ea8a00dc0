/*
 * Maps UserPlayStat objects to the TASK_INFO table for greenDAO's AbstractDao, keyed by user id,
 * so the table holds at most one row per user. Four places follow the same column order USER_ID,
 * DURATION, SHARE_COUNT, LAST_UPDATE_TIME and must change together: Properties, the CREATE TABLE
 * text, the bind indexes 1 to 4 and the cursor offsets. createTable and dropTable manage the
 * schema, bindValues writes a stat into a statement and readEntity reads one back.
 */
package com.melvabex.joke.componentservice.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TASK_INFO": one UserPlayStat (play time and shares toward the tasks) per user.
 */
public class TaskInfoDao extends AbstractDao<UserPlayStat, String> {

    public static final String TABLENAME = "TASK_INFO";

    public static class Properties {
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property Duration = new Property(1, long.class, "duration", false, "DURATION");
        public final static Property ShareCount = new Property(2, int.class, "shareCount", false, "SHARE_COUNT");
        public final static Property LastUpdateTime = new Property(3, long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
    }

    public TaskInfoDao(DaoConfig config) {
        super(config);
    }

    public TaskInfoDao(DaoConfig config, DbSession session) {
        super(config, session);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except the key is INTEGER NOT NULL, matching the primitive long and int
        // fields, so none of them is ever stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TASK_INFO\" (" +
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"DURATION\" INTEGER NOT NULL ," +
                "\"SHARE_COUNT\" INTEGER NOT NULL ," +
                "\"LAST_UPDATE_TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserPlayStat entity) {
        // Only the user id can be null, and it is then left unbound, which after clearBindings
        // means NULL; the NOT NULL key column then rejects the write.
        stmt.clearBindings();
        if (entity.getUserId() != null) {
            stmt.bindString(1, entity.getUserId());
        }
        stmt.bindLong(2, entity.getDuration());
        // The int share count is widened to long for binding and is read back with getInt.
        stmt.bindLong(3, entity.getShareCount());
        stmt.bindLong(4, entity.getLastUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserPlayStat entity) {
        // Same bindings as the DatabaseStatement overload above; the two must stay in step.
        stmt.clearBindings();
        if (entity.getUserId() != null) {
            stmt.bindString(1, entity.getUserId());
        }
        stmt.bindLong(2, entity.getDuration());
        stmt.bindLong(3, entity.getShareCount());
        stmt.bindLong(4, entity.getLastUpdateTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public UserPlayStat readEntity(Cursor cursor, int offset) {
        // With offset 0 the columns are USER_ID at 0, DURATION at 1, SHARE_COUNT at 2 and
        // LAST_UPDATE_TIME at 3; only the key gets a null check.
        return new UserPlayStat(
                cursor.isNull(offset) ? null : cursor.getString(offset),
                cursor.getLong(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getLong(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, UserPlayStat entity, int offset) {
        entity.setUserId(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setDuration(cursor.getLong(offset + 1));
        entity.setShareCount(cursor.getInt(offset + 2));
        entity.setLastUpdateTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final String updateKeyAfterInsert(UserPlayStat entity, long rowId) {
        // rowId is ignored because the key is the user id already on the entity.
        return entity.getUserId();
    }

    @Override
    public String getKey(UserPlayStat entity) {
        return entity != null ? entity.getUserId() : null;
    }

    @Override
    public boolean hasKey(UserPlayStat entity) {
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
