/*
 * Stores JokeCategory objects in the JOKE_CATEGORY table through greenDAO as two TEXT columns,
 * CODE and DESC. CODE is the primary key and comes from the entity itself, so it has to be set
 * before insert. bindValues writes it to slot 1, and the readers take it from offset 0. The
 * Properties ordinals, the createTable column order and the cursor offsets all share the same 0
 * and 1 order.
 */
package com.melvabex.joke.componentservice.db.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "JOKE_CATEGORY".
 */
public class JokeCategoryDao extends AbstractDao<JokeCategory, String> {

    public static final String TABLENAME = "JOKE_CATEGORY";

    /** Properties of entity JokeCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the column position and the cursor offset. The true flag makes code
         * the key used by getKey and hasKey.
         */
        public final static Property code = new Property(0, String.class, "code", true, "CODE");
        public final static Property desc = new Property(1, String.class, "desc", false, "DESC");
    }
    

    public JokeCategoryDao(DaoConfig config) {
        super(config);
    }

    public JokeCategoryDao(DaoConfig config, DbSession session) {
        super(config, session);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"JOKE_CATEGORY\" (" + //
                "\"CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: code
                "\"DESC\" TEXT);"); // 1: desc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JOKE_CATEGORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, JokeCategory entity) {
        // Cleared first so a null desc is written as NULL instead of the previous category's
        // description.
        stmt.clearBindings();

        String code = entity.getCode();
        // A null code stays unbound and meets the NOT NULL primary key as NULL, so the insert
        // fails.
        if (code != null) {
            stmt.bindString(1, code);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(2, desc);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JokeCategory entity) {
        // Same binding as the DatabaseStatement overload above, with matching slot numbers, for a
        // plain Android SQLiteStatement.
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(2, desc);
        }
    }
    
    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Here the key sits in column 0, unlike in JOKE_ARTICLE. Example: with a row window
        // starting at offset 3, this reads cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public JokeCategory readEntity(Cursor cursor, int offset) {
        JokeCategory entity = new JokeCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // desc
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, JokeCategory entity, int offset) {
        // Overwrites both fields of an existing category in place, key included, from the row at
        // offset.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDesc(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(JokeCategory entity, long rowId) {
        // The SQLite row id is ignored, because the key is the code already on the entity.
        return entity.getCode();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(JokeCategory entity) {
        if(entity != null) {
            return entity.getCode();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(JokeCategory entity) {
        // True as soon as code is set, whether or not the category has been stored yet.
        return entity.getCode() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
