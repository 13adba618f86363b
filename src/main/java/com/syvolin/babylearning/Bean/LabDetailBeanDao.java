/*
 * Maps LabDetailBean rows to the LAB_DETAIL_BEAN table for greenDAO. createTable and dropTable
 * handle the schema, the two bindValues overloads copy an entity into a prepared statement, and
 * readKey and readEntity rebuild entities from cursor rows. All of them share the column order _id
 * 0, DATA_ID 1, DATE 2, TITLE 3, IMG_PATH 4, matching the Property ordinals. Changing a column
 * means updating the SQL, both binders, both readers and Properties together.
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
 * DAO for table "LAB_DETAIL_BEAN".
*/
public class LabDetailBeanDao extends AbstractDao<LabDetailBean, Long> {

    public static final String TABLENAME = "LAB_DETAIL_BEAN";

    /**
     * Properties of entity LabDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The field dataID is stored in the column DATA_ID; queries should use this Property
         * rather than a hand-written column name.
         */
        public final static Property DataID = new Property(1, String.class, "dataID", false, "DATA_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property ImgPath = new Property(4, String.class, "imgPath", false, "IMG_PATH");
    }


    public LabDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LabDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DATA_ID UNIQUE allows one row per dataID, so INSERT OR REPLACE on an existing dataID
        // replaces that row. With ifNotExists true the statement does nothing when the table
        // already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"LAB_DETAIL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA_ID\" TEXT UNIQUE ," + // 1: dataID
                "\"DATE\" TEXT," + // 2: date
                "\"TITLE\" TEXT," + // 3: title
                "\"IMG_PATH\" TEXT);"); // 4: imgPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAB_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LabDetailBean entity) {
        // The statement is reused, so bindings are cleared first; otherwise a null field would
        // keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, which makes SQLite allocate the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each field binds one position past its column index, so dataID at index 1 binds at 2 and
        // imgPath at index 4 binds at 5.
        String dataID = entity.getDataID();
        if (dataID != null) {
            stmt.bindString(2, dataID);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(5, imgPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LabDetailBean entity) {
        // Has to stay identical to the DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dataID = entity.getDataID();
        if (dataID != null) {
            stmt.bindString(2, dataID);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(5, imgPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the row; a NULL _id gives null, not
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LabDetailBean readEntity(Cursor cursor, int offset) {
        // With offset 0 the five fields are read from cursor columns 0 to 4; with offset 5 they
        // are read from columns 5 to 9.
        LabDetailBean entity = new LabDetailBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dataID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // imgPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LabDetailBean entity, int offset) {
        // Refreshes an existing instance in place; any NULL column sets that field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDataID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImgPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LabDetailBean entity, long rowId) {
        // Writes the row id SQLite assigned into the entity, so a record added with a null id can
        // later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LabDetailBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LabDetailBean entity) {
        // Dereferences entity, so a null entity throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true permits the base class to modify LabDetailBean instances, such as storing the
        // generated id.
        return true;
    }
    
}
