/*
 * Persists ThreeBean objects in the THREE_BEAN table through greenDAO's AbstractDao. Because the
 * entity has only its key, every method deals with the single _id column at ordinal 0, and a row
 * carries nothing beyond its id.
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
 * DAO for table "THREE_BEAN".
*/
public class ThreeBeanDao extends AbstractDao<ThreeBean, Long> {

    public static final String TABLENAME = "THREE_BEAN";

    /**
     * Properties of entity ThreeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public ThreeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ThreeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The only column is the AUTOINCREMENT key, so an insert with a null id creates a row
        // whose whole content is the new id.
        db.execSQL("CREATE TABLE " + constraint + "\"THREE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THREE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ThreeBean entity) {
        // Cleared first so a key bound for a previous entity is not reused; an entity with a null
        // id then inserts NULL and receives a new key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ThreeBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's single column sits in the cursor; with offset 0 the key is
        // column 0, and a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ThreeBean readEntity(Cursor cursor, int offset) {
        ThreeBean entity = new ThreeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance's id from the cursor rather than creating a new object.
     */
    @Override
    public void readEntity(Cursor cursor, ThreeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ThreeBean entity, long rowId) {
        // Writes the assigned row id into the entity, so hasKey is true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ThreeBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ThreeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
