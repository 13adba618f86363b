/*
 * Maps LogoBean objects to the single-column LOGO_BEAN table for greenDAO's AbstractDao. A row
 * carries nothing but its _id, so writes bind at most one parameter and reads fill only the id.
 * updateKeyAfterInsert hands the id SQLite assigned back to the entity.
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
 * DAO for table "LOGO_BEAN".
*/
public class LogoBeanDao extends AbstractDao<LogoBean, Long> {

    public static final String TABLENAME = "LOGO_BEAN";

    /**
     * Properties of entity LogoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor column relative to offset, and ordinal plus one is the bind
         * parameter index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public LogoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LogoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true, the statement does nothing when LOGO_BEAN already exists.
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LogoBean entity) {
        // Clearing first keeps a null id from inheriting the previous binding on a reused
        // statement. Left unbound, the id is NULL and SQLite assigns the next one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /**
     * Same binding as the Database overload, here for a raw Android SQLiteStatement. Keep both
     * alike.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LogoBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LogoBean readEntity(Cursor cursor, int offset) {
        // With offset 2, the id comes from cursor column 2. A NULL there yields a LogoBean with a
        // null id.
        LogoBean entity = new LogoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LogoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LogoBean entity, long rowId) {
        // After an insert the entity holds its new row id, so hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LogoBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LogoBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
