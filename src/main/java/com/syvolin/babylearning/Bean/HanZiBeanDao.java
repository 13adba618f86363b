/*
 * Maps HanZiBean rows to the HAN_ZI_BEAN table for greenDAO. The static methods create or drop the
 * table, bindValues writes an entity into a prepared statement, and readKey and readEntity turn
 * cursor rows back into entities. The column order _id 0, TITLE 1, DETAIL 2 is shared by the
 * Property ordinals, the CREATE TABLE text and every cursor offset.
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
 * DAO for table "HAN_ZI_BEAN".
*/
public class HanZiBeanDao extends AbstractDao<HanZiBean, Long> {

    public static final String TABLENAME = "HAN_ZI_BEAN";

    /**
     * Properties of entity HanZiBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary-key property: ordinal 0, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Detail = new Property(2, String.class, "detail", false, "DETAIL");
    }


    public HanZiBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HanZiBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no UNIQUE constraint here, so INSERT OR REPLACE can conflict only on _id, never
        // on TITLE.
        db.execSQL("CREATE TABLE " + constraint + "\"HAN_ZI_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DETAIL\" TEXT);"); // 2: detail
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HAN_ZI_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HanZiBean entity) {
        // The statement is reused, and null fields are left unbound; clearing makes them NULL
        // instead of the last entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite's AUTOINCREMENT picks a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        // DETAIL is column index 2 but bind position 3, because bind positions start at 1.
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(3, detail);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HanZiBean entity) {
        // Must stay identical to the DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(3, detail);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id returns null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HanZiBean readEntity(Cursor cursor, int offset) {
        // With offset 0, _id, TITLE and DETAIL are read from cursor columns 0, 1 and 2; a nonzero
        // offset shifts all three.
        HanZiBean entity = new HanZiBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // detail
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HanZiBean entity, int offset) {
        // Overwrites every field of an existing instance, so a NULL column sets that field back to
        // null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HanZiBean entity, long rowId) {
        // Stores the generated row id in the entity so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HanZiBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HanZiBean entity) {
        // Dereferences entity directly, so it requires a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class it may modify entity instances, for example to write
        // the new row id.
        return true;
    }
    
}
