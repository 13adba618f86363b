/*
 * Maps PhotoADBean to PHOTO_ADBEAN for greenDAO's AbstractDao, which calls these hooks to turn
 * beans into statement bindings and cursor rows back into beans. Each field's Property ordinal n
 * is its cursor column offset + n and its bind index n + 1: id, time, dataID, detail and imgPath
 * sit at 0 to 4 and bind at 1 to 5. A field added or moved must be changed in Properties,
 * createTable, both bindValues and both readEntity methods at once, or values land in the wrong
 * columns.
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
 * DAO for table "PHOTO_ADBEAN".
*/
public class PhotoADBeanDao extends AbstractDao<PhotoADBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "PHOTO_ADBEAN";

    /**
     * Properties of entity PhotoADBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        /**
         * PhotoADBeanSqlUtil.searchList filters on this property and delByID on Time.
         */
        public final static Property DataID = new Property(2, String.class, "dataID", false, "DATA_ID");
        public final static Property Detail = new Property(3, String.class, "detail", false, "DETAIL");
        public final static Property ImgPath = new Property(4, String.class, "imgPath", false, "IMG_PATH");
    }


    public PhotoADBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PhotoADBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating over an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only TIME is UNIQUE, so a second photo with the same time replaces the first on
        // insertOrReplace, while DATA_ID may repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_ADBEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT UNIQUE ," + // 1: time
                "\"DATA_ID\" TEXT," + // 2: dataID
                "\"DETAIL\" TEXT," + // 3: detail
                "\"IMG_PATH\" TEXT);"); // 4: imgPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_ADBEAN\"";
        // IF EXISTS keeps dropping an absent table from throwing.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotoADBean entity) {
        // Clearing first means each null field is stored as NULL instead of a value left bound
        // from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so SQLite assigns the next id on insert.
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
 
        String dataID = entity.getDataID();
        if (dataID != null) {
            stmt.bindString(3, dataID);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(4, detail);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(5, imgPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotoADBean entity) {
        // Binds exactly as the DatabaseStatement version; the two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
 
        String dataID = entity.getDataID();
        if (dataID != null) {
            stmt.bindString(3, dataID);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(4, detail);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(5, imgPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PhotoADBean readEntity(Cursor cursor, int offset) {
        // Example: with offset 0, imgPath is read from column 4, the same column bound at index 5.
        PhotoADBean entity = new PhotoADBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dataID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // detail
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // imgPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PhotoADBean entity, int offset) {
        // Updates an existing bean in place from the cursor, in the same column order as the
        // constructor above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDataID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDetail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImgPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PhotoADBean entity, long rowId) {
        // Stores the row id SQLite assigned on the bean so it has its key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PhotoADBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhotoADBean entity) {
        // Unlike getKey, entity must not be null here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
