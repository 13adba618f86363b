/*
 * Converts ScoreBean objects to and from the SCORE_BEAN table for greenDAO's AbstractDao, which
 * runs the insert, query and delete machinery. createTable and dropTable issue the schema SQL, and
 * bindValues fills statement parameters column by column. readKey and readEntity rebuild keys and
 * objects from a cursor, and updateKeyAfterInsert writes the generated row id back. One column
 * order is shared by the Properties ordinals, the CREATE TABLE list, the bind indices and the
 * cursor offsets, so all four must change together.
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
 * DAO for table "SCORE_BEAN".
*/
public class ScoreBeanDao extends AbstractDao<ScoreBean, Long> {

    public static final String TABLENAME = "SCORE_BEAN";

    /**
     * Properties of entity ScoreBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the "_id" column; the true flag marks it as the
         * key property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property ScoreTime = new Property(3, String.class, "scoreTime", false, "SCORE_TIME");
        public final static Property ScoreStep = new Property(4, String.class, "scoreStep", false, "SCORE_STEP");
        /**
         * Property ordinals start at 0 while statement bind indices start at 1. For example,
         * Scorelevel has ordinal 5, binds at index 6 and is read from cursor offset + 5.
         */
        public final static Property Scorelevel = new Property(5, String.class, "scorelevel", false, "SCORELEVEL");
    }


    public ScoreBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ScoreBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "SCORE_BEAN", so
        // running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCORE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT UNIQUE ," + // 1: time
                "\"TYPE\" TEXT," + // 2: type
                "\"SCORE_TIME\" TEXT," + // 3: scoreTime
                "\"SCORE_STEP\" TEXT," + // 4: scoreStep
                "\"SCORELEVEL\" TEXT);"); // 5: scorelevel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCORE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScoreBean entity) {
        // Clearing first means every parameter skipped below is bound as NULL rather than keeping
        // a value from an earlier entity when the statement is reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so the AUTOINCREMENT column assigns the next row id.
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
 
        String scoreTime = entity.getScoreTime();
        if (scoreTime != null) {
            stmt.bindString(4, scoreTime);
        }
 
        String scoreStep = entity.getScoreStep();
        if (scoreStep != null) {
            stmt.bindString(5, scoreStep);
        }
 
        String scorelevel = entity.getScorelevel();
        if (scorelevel != null) {
            stmt.bindString(6, scorelevel);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ScoreBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement type;
        // keep the two in step.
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
 
        String scoreTime = entity.getScoreTime();
        if (scoreTime != null) {
            stmt.bindString(4, scoreTime);
        }
 
        String scoreStep = entity.getScoreStep();
        if (scoreStep != null) {
            stmt.bindString(5, scoreStep);
        }
 
        String scorelevel = entity.getScorelevel();
        if (scorelevel != null) {
            stmt.bindString(6, scorelevel);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the same reader works
        // when other columns come first. A NULL id yields null rather than the 0 that getLong
        // would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ScoreBean readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so that SQL NULL becomes Java null; for the id
        // this avoids getLong's 0.
        ScoreBean entity = new ScoreBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // scoreTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scoreStep
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // scorelevel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ScoreBean entity, int offset) {
        // Refreshes an existing object in place and overwrites every field, including id, so any
        // NULL column sets its field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScoreTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScoreStep(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScorelevel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ScoreBean entity, long rowId) {
        // Runs after an insert and stores the SQLite row id on the entity, which lets later
        // updates and deletes find the row. For example, the first insert into an empty table gets
        // row id 1, and getId() then returns 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ScoreBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ScoreBean entity) {
        // Expects a non-null entity; an object that was never inserted has a null id and so
        // reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be updated.
        return true;
    }
    
}
