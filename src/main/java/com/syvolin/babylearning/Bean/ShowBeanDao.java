/*
 * Maps ShowBean objects to and from the SHOW_BEAN table for greenDAO's AbstractDao. createTable
 * and dropTable manage the schema, the bindValues pair turns an entity into statement parameters,
 * and the readEntity methods rebuild entities from cursor rows. Column order is fixed in three
 * places that must agree: the Properties ordinals, createTable's column list, and the bind
 * indexes, which are the ordinal plus one.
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
 * DAO for table "SHOW_BEAN".
*/
public class ShowBeanDao extends AbstractDao<ShowBean, Long> {

    public static final String TABLENAME = "SHOW_BEAN";

    /**
     * Properties of entity ShowBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Img = new Property(1, int.class, "img", false, "IMG");
        public final static Property Detial = new Property(2, String.class, "detial", false, "DETIAL");
    }


    public ShowBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ShowBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists; with false, a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHOW_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMG\" INTEGER NOT NULL ," + // 1: img
                "\"DETIAL\" TEXT);"); // 2: detial
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOW_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShowBean entity) {
        // The statement is reused between entities, so old bindings are cleared first; otherwise a
        // null detial would keep the previous entity's text instead of being stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so NULL goes into the INTEGER PRIMARY KEY column and SQLite
        // picks the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getImg());
 
        String detial = entity.getDetial();
        if (detial != null) {
            stmt.bindString(3, detial);
        }
    }

    /**
     * Binds the same indexes as the DatabaseStatement overload, for Android's own statement class;
     * the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShowBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getImg());
 
        String detial = entity.getDetial();
        if (detial != null) {
            stmt.bindString(3, detial);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ShowBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so with offset 2 the id
        // is read from column 2, img from 3 and detial from 4.
        ShowBean entity = new ShowBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // img
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // detial
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShowBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImg(cursor.getInt(offset + 1));
        entity.setDetial(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ShowBean entity, long rowId) {
        // Copies the row id SQLite assigned on insert back into the entity, so a later update or
        // delete can find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ShowBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShowBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
