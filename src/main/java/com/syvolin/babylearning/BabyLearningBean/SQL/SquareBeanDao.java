/*
 * Converts SquareBean objects to and from the SQUARE_BEAN table for greenDAO's AbstractDao.
 * createTable and dropTable issue the schema SQL, bindValues fills statement parameters, and
 * readKey and readEntity rebuild keys and objects from a cursor. updateKeyAfterInsert copies the
 * generated row id back to the object. The Properties ordinals, CREATE TABLE order, bind indices
 * and cursor offsets all follow one column order, and alltime is the only column handled as a
 * non-null primitive.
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
 * DAO for table "SQUARE_BEAN".
*/
public class SquareBeanDao extends AbstractDao<SquareBean, Long> {

    public static final String TABLENAME = "SQUARE_BEAN";

    /**
     * Properties of entity SquareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key, kept in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Resulttime = new Property(3, String.class, "resulttime", false, "RESULTTIME");
        /**
         * Declared with int.class, which marks a primitive column; it is bound and read without
         * null checks. Ordinal 4 maps to bind index 5 and cursor offset + 4.
         */
        public final static Property Alltime = new Property(4, int.class, "alltime", false, "ALLTIME");
    }


    public SquareBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SquareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement adds IF NOT EXISTS, so running it on an existing
        // table is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SQUARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT UNIQUE ," + // 1: time
                "\"TYPE\" TEXT," + // 2: type
                "\"RESULTTIME\" TEXT," + // 3: resulttime
                "\"ALLTIME\" INTEGER NOT NULL );"); // 4: alltime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SQUARE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SquareBean entity) {
        // Clearing makes every skipped nullable field bind as NULL instead of reusing an earlier
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving a null id unbound lets AUTOINCREMENT pick the row id.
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
 
        String resulttime = entity.getResulttime();
        if (resulttime != null) {
            stmt.bindString(4, resulttime);
        }
        // Bound unconditionally because an int cannot be null; an unset value stores 0, which the
        // NOT NULL column accepts.
        stmt.bindLong(5, entity.getAlltime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SquareBean entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; both must bind
        // the same indices.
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
 
        String resulttime = entity.getResulttime();
        if (resulttime != null) {
            stmt.bindString(4, resulttime);
        }
        stmt.bindLong(5, entity.getAlltime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset locates this entity's first column in the cursor row; a NULL id returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SquareBean readEntity(Cursor cursor, int offset) {
        // Nullable columns pass through isNull, but alltime is read straight with getInt,
        // consistent with its NOT NULL column.
        SquareBean entity = new SquareBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // resulttime
            cursor.getInt(offset + 4) // alltime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SquareBean entity, int offset) {
        // Overwrites every field of an existing object from the row, including id, so NULL text
        // columns reset their fields to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setResulttime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlltime(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SquareBean entity, long rowId) {
        // Copies the row id SQLite assigned into the entity. For example, inserting into a table
        // whose last id is 7 sets id to 8, as long as no higher id was ever used.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SquareBean entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SquareBean entity) {
        // Expects a non-null entity; a bean that was never inserted has a null id and reports no
        // key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class accept update calls for this entity.
        return true;
    }
    
}
