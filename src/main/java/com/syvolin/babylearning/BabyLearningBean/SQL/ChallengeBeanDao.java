/*
 * Maps ChallengeBean objects to and from the CHALLENGE_BEAN table for greenDAO's AbstractDao.
 * Writes go through bindValues, which fills statement parameters 1 to 4 in the column order of
 * Properties. Reads go through readEntity, which takes the same columns from a cursor starting at
 * the given offset. After an insert, updateKeyAfterInsert writes the new row id into the entity,
 * and hasKey and getKey then report it.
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
 * DAO for table "CHALLENGE_BEAN".
*/
public class ChallengeBeanDao extends AbstractDao<ChallengeBean, Long> {

    public static final String TABLENAME = "CHALLENGE_BEAN";

    /**
     * Properties of entity ChallengeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property ImgQuestion = new Property(2, String.class, "imgQuestion", false, "IMG_QUESTION");
        /**
         * Ordinal 3 matches statement parameter 4 and cursor column offset + 3.
         */
        public final static Property ImgAnswer = new Property(3, String.class, "imgAnswer", false, "IMG_ANSWER");
    }


    public ChallengeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ChallengeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so a second call on an existing table is a no-op rather
        // than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column but _id is nullable TEXT; IMG_QUESTION is also UNIQUE, though SQLite lets
        // several rows hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"CHALLENGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"IMG_QUESTION\" TEXT UNIQUE ," + // 2: imgQuestion
                "\"IMG_ANSWER\" TEXT);"); // 3: imgAnswer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHALLENGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChallengeBean entity) {
        // Clears values left from the previous entity, so a null field below ends up as SQL NULL
        // rather than an old value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, and SQLite assigns the next AUTOINCREMENT id.
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String imgQuestion = entity.getImgQuestion();
        if (imgQuestion != null) {
            stmt.bindString(3, imgQuestion);
        }
 
        String imgAnswer = entity.getImgAnswer();
        if (imgAnswer != null) {
            stmt.bindString(4, imgAnswer);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChallengeBean entity) {
        // Mirrors the DatabaseStatement overload; both must bind the same parameters.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String imgQuestion = entity.getImgQuestion();
        if (imgQuestion != null) {
            stmt.bindString(3, imgQuestion);
        }
 
        String imgAnswer = entity.getImgAnswer();
        if (imgAnswer != null) {
            stmt.bindString(4, imgAnswer);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChallengeBean readEntity(Cursor cursor, int offset) {
        // Each column is read at offset + ordinal, and NULL columns become null strings rather
        // than empty ones. For example, with offset 4 in a joined row, TITLE is read from column
        // 5.
        ChallengeBean entity = new ChallengeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imgQuestion
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // imgAnswer
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChallengeBean entity, int offset) {
        // Refreshes a bean already in memory rather than creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgQuestion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImgAnswer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChallengeBean entity, long rowId) {
        // Gives the bean the row id SQLite just assigned and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChallengeBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChallengeBean entity) {
        // True only once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
