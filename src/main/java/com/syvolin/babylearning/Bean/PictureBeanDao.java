/*
 * Maps PictureBean objects to the three-column PICTURE_BEAN table for greenDAO: bindValues writes
 * id, title and img into parameters 1 to 3, readEntity reads them back from cursor offsets 0 to 2,
 * and updateKeyAfterInsert puts the new row id into the bean. Properties, CREATE TABLE, binding
 * and reading all use this one column order.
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
 * DAO for table "PICTURE_BEAN".
*/
public class PictureBeanDao extends AbstractDao<PictureBean, Long> {

    public static final String TABLENAME = "PICTURE_BEAN";

    /**
     * Properties of entity PictureBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        /**
         * img is a primitive int, so it maps to a NOT NULL column and has no null case.
         */
        public final static Property Img = new Property(2, int.class, "img", false, "IMG");
    }


    public PictureBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PictureBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS is added only when ifNotExists is true; without it, an existing table
        // makes execSQL fail.
        db.execSQL("CREATE TABLE " + constraint + "\"PICTURE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"IMG\" INTEGER NOT NULL);"); // 2: img
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PICTURE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PictureBean entity) {
        // Clearing is needed because a null id or title is skipped, and a reused statement would
        // otherwise keep the previous bean's value there.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        // Bound without a null check, since an int always has a value; 0 is stored as 0.
        stmt.bindLong(3, entity.getImg());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PictureBean entity) {
        // Same bindings as the DatabaseStatement overload, here for the platform SQLiteStatement.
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
    public PictureBean readEntity(Cursor cursor, int offset) {
        // img is read with getInt and no isNull check, which matches its NOT NULL column; id and
        // title stay null when their columns are NULL.
        PictureBean entity = new PictureBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.getInt(offset + 2) // img
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PictureBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImg(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PictureBean entity, long rowId) {
        // Copies SQLite's row id, which equals _id, into the bean so that it now counts as having
        // a key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PictureBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PictureBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
