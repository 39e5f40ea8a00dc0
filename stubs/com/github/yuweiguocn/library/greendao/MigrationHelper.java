// Stand-in for GreenDaoUpgradeHelper's MigrationHelper (com.github.yuweiguocn is not on Maven Central).
// migrate(db, daos...): the rows of each DAO's table are kept in a temp
// table, the tables are dropped and created again from the DAOs, and the columns the old and new tables share
// are copied back.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MigrationHelper {
    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> kept = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> c : daoClasses) {
            String table = new DaoConfig(db, c).tablename;
            boolean exists = exists(db, table);
            kept.add(exists ? table : null);
            if (exists) {
                db.execSQL("DROP TABLE IF EXISTS \"temp_" + table + "\"");
                db.execSQL("CREATE TEMPORARY TABLE \"temp_" + table + "\" AS SELECT * FROM \"" + table + "\"");
            }
        }
        for (Class<? extends AbstractDao<?, ?>> c : daoClasses) call(c, "dropTable", db, true);
        for (Class<? extends AbstractDao<?, ?>> c : daoClasses) call(c, "createTable", db, false);
        for (int i = 0; i < daoClasses.length; i++) {
            String table = kept.get(i);
            if (table == null) continue;
            List<String> common = new ArrayList<>(Arrays.asList(new DaoConfig(db, daoClasses[i]).allColumns));
            common.retainAll(columns(db, "temp_" + table));
            if (!common.isEmpty()) {
                StringBuilder cols = new StringBuilder();
                for (String col : common) cols.append(cols.length() > 0 ? "," : "").append('"').append(col).append('"');
                db.execSQL("INSERT INTO \"" + table + "\" (" + cols + ") SELECT " + cols + " FROM \"temp_" + table + "\"");
            }
            db.execSQL("DROP TABLE \"temp_" + table + "\"");
        }
    }

    private static boolean exists(Database db, String table) {
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return c.moveToFirst() && c.getInt(0) > 0;
        } finally {
            c.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            names.addAll(Arrays.asList(c.getColumnNames()));
        } finally {
            c.close();
        }
        return names;
    }

    private static void call(Class<?> dao, String method, Database db, boolean flag) {
        try {
            dao.getMethod(method, Database.class, boolean.class).invoke(null, db, flag);
        } catch (Exception e) {
            throw new RuntimeException(dao.getSimpleName() + "." + method + " failed", e);
        }
    }
}
