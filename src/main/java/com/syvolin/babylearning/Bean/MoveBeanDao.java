/*
 * Maps MoveBean to MOVE_BEAN for greenDAO's AbstractDao; the table has a single column, _id, so
 * each row carries only its key. The id is read at cursor offset + 0 and bound at statement index
 * 1. A bean inserted with a null id gets its id from SQLite through updateKeyAfterInsert.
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
 * DAO for table "MOVE_BEAN".
*/
public class MoveBeanDao extends AbstractDao<MoveBean, Long> {

    public static final String TABLENAME = "MOVE_BEAN";

    /**
     * Properties of entity MoveBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor column offset; plus one, it is the bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public MoveBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MoveBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from handing out an id a deleted row once had.
        db.execSQL("CREATE TABLE " + constraint + "\"MOVE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOVE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MoveBean entity) {
        // After clearing, a null id stays NULL, so an insert takes the next id SQLite assigns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MoveBean entity) {
        // Same binding as the DatabaseStatement version; the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MoveBean readEntity(Cursor cursor, int offset) {
        MoveBean entity = new MoveBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MoveBean entity, int offset) {
        // Overwrites the id of an existing object from the cursor instead of building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MoveBean entity, long rowId) {
        // Example: the first insert into a never-used table gets row id 1, which is stored on the
        // bean and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MoveBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MoveBean entity) {
        // entity must not be null here, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
