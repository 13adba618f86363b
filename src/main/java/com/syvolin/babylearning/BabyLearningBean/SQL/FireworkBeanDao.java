/*
 * Maps FireworkBean objects to rows of the FIREWORK_BEAN table, which has an auto-incrementing _id
 * key and a unique TIME text column. greenDAO's AbstractDao drives the calls. On a write it calls
 * bindValues to fill a prepared statement. On a read it calls readEntity or readKey with the
 * cursor offset where this entity's columns begin. After an insert it calls updateKeyAfterInsert
 * to copy the new row id back into the bean. The Properties ordinals, the bind indexes (one
 * higher, since statement indexes start at 1) and the cursor offsets all follow the same column
 * order: id, then time.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FIREWORK_BEAN".
*/
public class FireworkBeanDao extends AbstractDao<FireworkBean, Long> {

    public static final String TABLENAME = "FIREWORK_BEAN";

    /**
     * Properties of entity FireworkBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, which readEntity reads at offset plus that
         * number; the last is the SQL column name that query conditions such as Properties.Time.eq
         * refer to.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
    }


    public FireworkBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FireworkBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TIME is UNIQUE, so a second row with the same non-null time is rejected unless the
        // insert uses a replace conflict mode; SQLite still allows several rows whose TIME is
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FIREWORK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT UNIQUE );"); // 1: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIREWORK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FireworkBean entity) {
        // Bindings are cleared first so that nothing left over from an earlier entity stays on the
        // statement. A null field is then left unbound and written as SQL NULL, and a null id lets
        // SQLite assign the next key.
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
    protected final void bindValues(SQLiteStatement stmt, FireworkBean entity) {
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
        // The key is this entity's first column, at offset + 0; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FireworkBean readEntity(Cursor cursor, int offset) {
        FireworkBean entity = new FireworkBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FireworkBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FireworkBean entity, long rowId) {
        // Copies the SQLite row id into the bean, so a bean inserted with a null id carries its
        // new key once the insert returns.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FireworkBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FireworkBean entity) {
        // A bean with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
