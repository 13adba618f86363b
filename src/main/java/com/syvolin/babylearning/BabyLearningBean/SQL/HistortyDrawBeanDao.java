/*
 * Maps HistortyDrawBean objects to the HISTORTY_DRAW_BEAN table for greenDAO. It creates and drops
 * the table, binds bean fields to statement parameters on writes, and builds or refills beans from
 * cursor rows on reads. The column order is fixed in three places that must agree: the Properties
 * ordinals, the bind indexes (ordinal plus one) and the cursor positions (offset plus ordinal).
 * After an insert, the base class hands the new row id to updateKeyAfterInsert.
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
 * DAO for table "HISTORTY_DRAW_BEAN".
*/
public class HistortyDrawBeanDao extends AbstractDao<HistortyDrawBean, Long> {

    public static final String TABLENAME = "HISTORTY_DRAW_BEAN";

    /**
     * Properties of entity HistortyDrawBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position among this entity's columns. The true flag marks
         * _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property Img = new Property(4, String.class, "img", false, "IMG");
    }


    public HistortyDrawBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HistortyDrawBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORTY_DRAW_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT UNIQUE ," + // 1: time
                "\"TYPE\" TEXT," + // 2: type
                "\"DATE\" TEXT," + // 3: date
                "\"IMG\" TEXT);"); // 4: img
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORTY_DRAW_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistortyDrawBean entity) {
        // The statement is reused across beans, and null fields are skipped below, so without
        // clearing a null field would keep the previous bean's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT key. A
        // set id writes to that exact row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(5, img);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistortyDrawBean entity) {
        // Same bindings as the DatabaseStatement overload, but for a raw Android statement; a
        // column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(5, img);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block, which starts at offset when one
        // cursor holds several entities.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HistortyDrawBean readEntity(Cursor cursor, int offset) {
        // Each column is tested for NULL first so that a NULL cell becomes a null field. For
        // example, with offset 0 the img value comes from column 4.
        HistortyDrawBean entity = new HistortyDrawBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // img
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HistortyDrawBean entity, int offset) {
        // Refills an existing bean in place, with the same offsets as the constructor path, so
        // that a cached object is updated rather than replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HistortyDrawBean entity, long rowId) {
        // Copies the new row id into the bean so that later updates and deletes by key reach that
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HistortyDrawBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HistortyDrawBean entity) {
        // A bean whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True because every field has a setter, which the in-place readEntity overload needs.
        return true;
    }
    
}
