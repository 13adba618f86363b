/*
 * Maps LineBean objects to the LINE_BEAN table for greenDAO's AbstractDao. It creates and drops
 * the table, binds an entity's fields to statement parameters on writes, and rebuilds entities
 * from cursor columns on reads. Properties, createTable, bindValues and readEntity all share one
 * column order, so a change to one must be mirrored in all four. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity, and hasKey then returns true.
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
 * DAO for table "LINE_BEAN".
*/
public class LineBeanDao extends AbstractDao<LineBean, Long> {

    public static final String TABLENAME = "LINE_BEAN";

    /**
     * Properties of entity LineBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name.
         * Ordinal n is cursor column offset + n and bind parameter n + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MainTime = new Property(1, String.class, "mainTime", false, "MAIN_TIME");
        public final static Property ImgPath = new Property(2, String.class, "imgPath", false, "IMG_PATH");
    }


    public LineBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LineBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows. With ifNotExists true,
        // calling this on an existing table does nothing instead of failing.
        db.execSQL("CREATE TABLE " + constraint + "\"LINE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAIN_TIME\" TEXT UNIQUE ," + // 1: mainTime
                "\"IMG_PATH\" TEXT);"); // 2: imgPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Both overloads bind the same three parameters: this one for greenDAO's Database statement
     * wrapper, the next for a raw Android SQLiteStatement. Keep them identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LineBean entity) {
        // Null fields are skipped rather than bound, so without clearing a reused statement would
        // keep the previous entity's value where NULL is meant.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next row id to the INTEGER
        // PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String mainTime = entity.getMainTime();
        if (mainTime != null) {
            stmt.bindString(2, mainTime);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(3, imgPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LineBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String mainTime = entity.getMainTime();
        if (mainTime != null) {
            stmt.bindString(2, mainTime);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(3, imgPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LineBean readEntity(Cursor cursor, int offset) {
        // With offset 3, the id is read from column 3, mainTime from column 4 and imgPath from
        // column 5. Any NULL column becomes a null field.
        LineBean entity = new LineBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mainTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // imgPath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LineBean entity, int offset) {
        // Refills an existing instance in place. Every field is overwritten, so a NULL column
        // clears the value held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMainTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LineBean entity, long rowId) {
        // rowId is the id SQLite assigned, for example 1 for the first row of a new table. From
        // then on the bean carries that id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LineBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LineBean entity) {
        // Stays false until the entity is inserted or given an id by hand.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
