/*
 * Maps FireflowerBean rows to the FIREFLOWER_BEAN table for greenDAO. createTable and dropTable
 * manage the schema, bindValues copies an entity into a prepared insert or update statement, and
 * readKey and readEntity rebuild entities from cursor rows. All of them share one column order:
 * _id is column 0 and TIME is column 1, matching the Property ordinals. A new column therefore has
 * to take the same position in every method.
 */
package com.syvolin.babylearning.Bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FIREFLOWER_BEAN".
*/
public class FireflowerBeanDao extends AbstractDao<FireflowerBean, Long> {

    public static final String TABLENAME = "FIREFLOWER_BEAN";

    /**
     * Properties of entity FireflowerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (flag true), and the entity field id is stored in the
         * column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
    }


    public FireflowerBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FireflowerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "FIREFLOWER_BEAN" (...),
        // so it does nothing when the table already exists; TIME UNIQUE allows at most one row per
        // time string.
        db.execSQL("CREATE TABLE " + constraint + "\"FIREFLOWER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT UNIQUE);"); // 1: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIREFLOWER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FireflowerBean entity) {
        // The statement is reused, and a null field is simply left unbound; clearing first makes
        // that field NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // Bind positions are 1-based, one past the column index; a null id leaves _id NULL, so
        // SQLite assigns the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FireflowerBean entity) {
        // Same binding as the DatabaseStatement overload; the two must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in a wider row, and a NULL _id gives
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FireflowerBean readEntity(Cursor cursor, int offset) {
        FireflowerBean entity = new FireflowerBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FireflowerBean entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FireflowerBean entity, long rowId) {
        // Stores the row id SQLite assigned back into the entity, so an entity inserted with a
        // null id carries its key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FireflowerBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FireflowerBean entity) {
        // Unlike getKey, this dereferences entity directly, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Every column has a setter, so the base class may change instances in place, for example
        // to store the new row id.
        return true;
    }
    
}
