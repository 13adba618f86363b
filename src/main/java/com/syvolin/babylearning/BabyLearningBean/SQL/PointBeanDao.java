/*
 * Maps PointBean objects to and from the POINT_BEAN table for greenDAO's AbstractDao. Property
 * ordinals give each column's position in a cursor row, and each statement slot is that ordinal
 * plus one, so bindValues, readEntity and createTable must list the columns in the same order. The
 * id and the text fields are bound only when non-null, while x and y are always bound and read.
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
 * DAO for table "POINT_BEAN".
*/
public class PointBeanDao extends AbstractDao<PointBean, Long> {

    public static final String TABLENAME = "POINT_BEAN";

    /**
     * Properties of entity PointBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from id at 0 to y at 4. x and y use float.class, matching the primitive
         * fields and the NOT NULL REAL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PointTime = new Property(1, String.class, "pointTime", false, "POINT_TIME");
        public final static Property MainTime = new Property(2, String.class, "mainTime", false, "MAIN_TIME");
        public final static Property X = new Property(3, float.class, "x", false, "X");
        public final static Property Y = new Property(4, float.class, "y", false, "Y");
    }


    public PointBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PointBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation harmless; without it, a second call fails because
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"POINT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"POINT_TIME\" TEXT," + // 1: pointTime
                "\"MAIN_TIME\" TEXT," + // 2: mainTime
                "\"X\" REAL NOT NULL ," + // 3: x
                "\"Y\" REAL NOT NULL );"); // 4: y
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POINT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PointBean entity) {
        // Clears the previous set of binds, so a null pointTime or mainTime becomes NULL instead
        // of keeping an earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pointTime = entity.getPointTime();
        if (pointTime != null) {
            stmt.bindString(2, pointTime);
        }
 
        String mainTime = entity.getMainTime();
        if (mainTime != null) {
            stmt.bindString(3, mainTime);
        }
        // The floats are widened to double for binding. No null check is needed because the fields
        // are primitive, which keeps the NOT NULL columns satisfied.
        stmt.bindDouble(4, entity.getX());
        stmt.bindDouble(5, entity.getY());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PointBean entity) {
        // This mirrors the DatabaseStatement overload for the platform statement type, so edit
        // both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pointTime = entity.getPointTime();
        if (pointTime != null) {
            stmt.bindString(2, pointTime);
        }
 
        String mainTime = entity.getMainTime();
        if (mainTime != null) {
            stmt.bindString(3, mainTime);
        }
        stmt.bindDouble(4, entity.getX());
        stmt.bindDouble(5, entity.getY());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the first column of this entity's block, and a NULL there gives null rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PointBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset+4. x and y skip the isNull check because their columns
        // are NOT NULL, so getFloat at offset+3 and offset+4 reads a stored number.
        PointBean entity = new PointBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pointTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mainTime
            cursor.getFloat(offset + 3), // x
            cursor.getFloat(offset + 4) // y
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PointBean entity, int offset) {
        // Overwrites every field of the given entity from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPointTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMainTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setX(cursor.getFloat(offset + 3));
        entity.setY(cursor.getFloat(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PointBean entity, long rowId) {
        // Stores the assigned row id on the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PointBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PointBean entity) {
        // Requires a non-null entity, and returns true once an id is set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Enables updates of existing POINT_BEAN rows.
        return true;
    }
    
}
