/*
 * Translates between ChengYuBean objects and the CHENG_YU_BEAN table for greenDAO's AbstractDao.
 * Writing goes through bindValues, which places id, chengyu, detail and story in statement
 * parameters 1 to 4. Reading goes through readEntity, which takes the same fields from cursor
 * columns offset to offset + 3. The base class also uses readKey, getKey and hasKey to find a
 * bean's key, and updateKeyAfterInsert to store the id that an insert created.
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
 * DAO for table "CHENG_YU_BEAN".
*/
public class ChengYuBeanDao extends AbstractDao<ChengYuBean, Long> {

    public static final String TABLENAME = "CHENG_YU_BEAN";

    /**
     * Properties of entity ChengYuBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primary key; queries on Id hit the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Chengyu = new Property(1, String.class, "chengyu", false, "CHENGYU");
        public final static Property Detail = new Property(2, String.class, "detail", false, "DETAIL");
        public final static Property Story = new Property(3, String.class, "story", false, "STORY");
    }


    public ChengYuBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ChengYuBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CHENGYU is UNIQUE, so a plain insert of a duplicate chengyu fails with a constraint
        // error.
        db.execSQL("CREATE TABLE " + constraint + "\"CHENG_YU_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHENGYU\" TEXT UNIQUE ," + // 1: chengyu
                "\"DETAIL\" TEXT," + // 2: detail
                "\"STORY\" TEXT);"); // 3: story
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // A missing table makes DROP TABLE fail unless ifExists is true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHENG_YU_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChengYuBean entity) {
        // Leftover bindings from the last entity are removed, so a null detail or story is stored
        // as NULL, not as the previous bean's text.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // With id null, nothing is bound and the insert receives a new row id.
            stmt.bindLong(1, id);
        }
 
        String chengyu = entity.getChengyu();
        if (chengyu != null) {
            stmt.bindString(2, chengyu);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(3, detail);
        }
 
        String story = entity.getStory();
        if (story != null) {
            stmt.bindString(4, story);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChengYuBean entity) {
        // Same mapping as the DatabaseStatement version above, kept in step with it.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String chengyu = entity.getChengyu();
        if (chengyu != null) {
            stmt.bindString(2, chengyu);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(3, detail);
        }
 
        String story = entity.getStory();
        if (story != null) {
            stmt.bindString(4, story);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key at column offset + 0; NULL yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChengYuBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal; for example, with offset 0, CHENGYU comes from
        // column 1 and STORY from column 3. NULL text stays null.
        ChengYuBean entity = new ChengYuBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chengyu
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detail
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // story
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChengYuBean entity, int offset) {
        // Fills an existing bean with the row's values instead of allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChengyu(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStory(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChengYuBean entity, long rowId) {
        // Copies the new row id into the bean so later updates and deletes can find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChengYuBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChengYuBean entity) {
        // A bean counts as stored only once its id is non-null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
