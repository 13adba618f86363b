/*
 * Maps PinYinBean objects to the PIN_YIN_BEAN table for greenDAO. Unlike the other tables here, an
 * int column comes before the title: the order is _id, IMG1, TITLE, IMG2. bindValues uses
 * parameters 1 to 4 and readEntity uses offsets 0 to 3 in that order, and updateKeyAfterInsert
 * writes the new row id back into the bean.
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
 * DAO for table "PIN_YIN_BEAN".
*/
public class PinYinBeanDao extends AbstractDao<PinYinBean, Long> {

    public static final String TABLENAME = "PIN_YIN_BEAN";

    /**
     * Properties of entity PinYinBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 is IMG1, so cursor offset 1 and bind parameter 2; title comes after it at
         * ordinal 2.
         */
        public final static Property Img1 = new Property(1, int.class, "img1", false, "IMG1");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Img2 = new Property(3, int.class, "img2", false, "IMG2");
    }


    public PinYinBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PinYinBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IMG1 and IMG2 come from Java ints and are NOT NULL; TITLE may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PIN_YIN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMG1\" INTEGER NOT NULL ," + // 1: img1
                "\"TITLE\" TEXT," + // 2: title
                "\"IMG2\" INTEGER NOT NULL);"); // 3: img2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PIN_YIN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PinYinBean entity) {
        // Because a null id or title is skipped, clearing the reused statement first is what
        // leaves those slots NULL instead of holding the previous bean's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // img1 goes to parameter 2, before title at 3; binding title at 2 would put text into
        // IMG1.
        stmt.bindLong(2, entity.getImg1());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        // img2 is the last parameter, 4, matching the fourth column of the table.
        stmt.bindLong(4, entity.getImg2());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PinYinBean entity) {
        // Same binding as the DatabaseStatement overload, for SQLiteStatement; the parameter
        // numbers must stay equal in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getImg1());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getImg2());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PinYinBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor (id, img1, title, img2); with offset 0, img1 comes from
        // column 1 and title from column 2.
        PinYinBean entity = new PinYinBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // img1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.getInt(offset + 3) // img2
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PinYinBean entity, int offset) {
        // Refills an existing bean, id included, from the same four offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImg1(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImg2(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PinYinBean entity, long rowId) {
        // The insert's row id is the _id value, so the bean now has its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PinYinBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PinYinBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
