/*
 * Maps ReissueReward objects to the REISSUE_REWARD table for greenDAO's AbstractDao. Properties
 * names the columns, createTable and dropTable manage the schema, the bindValues overloads write
 * an entity into a statement, and readKey and readEntity turn a cursor row back into a key or an
 * entity. Four places share the column order ID, REWARD_FAILED_TIME, USER_ID, TYPE: the Properties
 * ordinals 0 to 3, the CREATE TABLE text, the bind indexes 1 to 4 and the cursor offsets. Changing
 * one of them means changing all four.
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
 * DAO for table "REISSUE_REWARD": rewards whose claim failed and must be sent again, keyed by id.
 */
public class ReissueRewardDao extends AbstractDao<ReissueReward, String> {

    public static final String TABLENAME = "REISSUE_REWARD";

    public static class Properties {
        /**
         * The fourth argument true marks the primary key; the key is the entity's own string id,
         * not an SQLite row id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property RewardFailedTime = new Property(1, long.class, "rewardFailedTime", false, "REWARD_FAILED_TIME");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
    }

    public ReissueRewardDao(DaoConfig config) {
        super(config);
    }

    public ReissueRewardDao(DaoConfig config, DbSession session) {
        super(config, session);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REISSUE_REWARD\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"REWARD_FAILED_TIME\" INTEGER NOT NULL ," +
                "\"USER_ID\" TEXT," +
                "\"TYPE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REISSUE_REWARD\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReissueReward entity) {
        // Clearing first matters because null fields are skipped rather than bound. An unbound
        // parameter is NULL, so no value left over from a previous entity leaks in. A null id
        // still reaches the NOT NULL key column, and the write then fails.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindString(1, entity.getId());
        }
        stmt.bindLong(2, entity.getRewardFailedTime());
        if (entity.getUserId() != null) {
            stmt.bindString(3, entity.getUserId());
        }
        if (entity.getType() != null) {
            stmt.bindString(4, entity.getType());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReissueReward entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindString(1, entity.getId());
        }
        stmt.bindLong(2, entity.getRewardFailedTime());
        if (entity.getUserId() != null) {
            stmt.bindString(3, entity.getUserId());
        }
        if (entity.getType() != null) {
            stmt.bindString(4, entity.getType());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public ReissueReward readEntity(Cursor cursor, int offset) {
        // Builds a new entity from four columns starting at offset; with offset 0 that is ID at 0
        // through TYPE at 3. REWARD_FAILED_TIME is read without a null check because its column is
        // NOT NULL.
        return new ReissueReward(
                cursor.isNull(offset) ? null : cursor.getString(offset),
                cursor.getLong(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, ReissueReward entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setRewardFailedTime(cursor.getLong(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final String updateKeyAfterInsert(ReissueReward entity, long rowId) {
        // The rowId SQLite assigns is ignored: the key is the id the entity already carries, so
        // the id must be set before insert.
        return entity.getId();
    }

    @Override
    public String getKey(ReissueReward entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ReissueReward entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
