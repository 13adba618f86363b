/*
 * Maps PinYinBean objects to the PIN_YIN_BEAN table for greenDAO's AbstractDao. It creates and
 * drops the table, binds id, pinyin and type to parameters 1 to 3 on writes, and reads them back
 * from cursor columns offset to offset + 2. Once an insert completes, updateKeyAfterInsert copies
 * the new row id into the entity. Properties, createTable, bindValues and readEntity must keep the
 * same column order.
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
 * DAO for table "PIN_YIN_BEAN".
*/
public class PinYinBeanDao extends AbstractDao<PinYinBean, Long> {

    public static final String TABLENAME = "PIN_YIN_BEAN";

    /**
     * Properties of entity PinYinBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name.
         * Ordinal n is cursor column offset + n and bind parameter n + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Pinyin = new Property(1, String.class, "pinyin", false, "PINYIN");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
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
        // The UNIQUE on PINYIN makes insertOrReplace replace a row with the same pinyin. With
        // ifNotExists true, the call does nothing when the table exists.
        db.execSQL("CREATE TABLE " + constraint + "\"PIN_YIN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PINYIN\" TEXT UNIQUE ," + // 1: pinyin
                "\"TYPE\" TEXT);"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PIN_YIN_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds the same parameters as the SQLiteStatement overload below. Change both together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PinYinBean entity) {
        // Without clearing, a null pinyin or type would keep the previous entity's value on a
        // reused statement instead of being NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite picks the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(2, pinyin);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PinYinBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(2, pinyin);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PinYinBean readEntity(Cursor cursor, int offset) {
        // With offset 4, id comes from column 4, pinyin from column 5 and type from column 6. NULL
        // columns give null fields.
        PinYinBean entity = new PinYinBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pinyin
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PinYinBean entity, int offset) {
        // Overwrites all three fields of an existing instance, so a NULL column clears a previous
        // value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPinyin(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PinYinBean entity, long rowId) {
        // The id SQLite assigned, for example 1 for the first row of a new table, is stored so the
        // object can then be addressed by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PinYinBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PinYinBean entity) {
        // False until the entity has been inserted or given an id by hand.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
