/*
 * Maps ReadBean objects to a three-column table through greenDAO's AbstractDao: the bindValues
 * overloads fill statement parameters, readKey and the readEntity pair read a cursor row starting
 * at a given offset, and updateKeyAfterInsert puts the row id back in the entity. Each field's
 * position is the same in Properties, CREATE TABLE and the cursor reads, and one less than its
 * bind index.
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
 * DAO for table "READ_BEAN".
*/
public class ReadBeanDao extends AbstractDao<ReadBean, Long> {

    public static final String TABLENAME = "READ_BEAN";

    /**
     * Properties of entity ReadBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        /**
         * img is a primitive int, hence a NOT NULL INTEGER column bound without a null check.
         */
        public final static Property Img = new Property(2, int.class, "img", false, "IMG");
    }


    public ReadBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ReadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TITLE has no UNIQUE constraint here, so several rows can share a title.
        db.execSQL("CREATE TABLE " + constraint + "\"READ_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"IMG\" INTEGER NOT NULL);"); // 2: img
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadBean entity) {
        // Clears values left from an earlier entity so a null title is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        // bindLong widens the int and readEntity reads it back with getInt, so any int value,
        // negatives included, comes back unchanged.
        stmt.bindLong(3, entity.getImg());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadBean entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; both must bind the
        // same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getImg());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ReadBean readEntity(Cursor cursor, int offset) {
        // With offset 0 the id is column 0, title column 1 and img column 2; img skips isNull
        // because its column is NOT NULL.
        ReadBean entity = new ReadBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.getInt(offset + 2) // img
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ReadBean entity, int offset) {
        // Overwrites all three fields of the given entity from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImg(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ReadBean entity, long rowId) {
        // Stores the row id so hasKey returns true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ReadBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReadBean entity) {
        // Throws NullPointerException for a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
