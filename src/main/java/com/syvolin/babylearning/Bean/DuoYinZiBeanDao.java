/*
 * Maps DuoYinZiBean objects to the DUO_YIN_ZI_BEAN table: an autoincrement key plus seven text
 * columns, word and the numbered pairs pinyin1/pinyin2, jieshi1/jieshi2 and cizu1/cizu2.
 * Properties fixes each field's ordinal and column name, and createTable lays the columns out in
 * that order. bindValues writes field n to parameter n + 1, and readEntity reads field n from
 * cursor position offset + n; all of these must stay aligned. Unlike CaseBeanDao, no column is NOT
 * NULL or UNIQUE, so any field may be stored as NULL and duplicate rows are allowed.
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
 * DAO for table "DUO_YIN_ZI_BEAN".
*/
public class DuoYinZiBeanDao extends AbstractDao<DuoYinZiBean, Long> {

    public static final String TABLENAME = "DUO_YIN_ZI_BEAN";

    /**
     * Properties of entity DuoYinZiBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id; ordinals 1 to 7 are the text fields
         * in column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Word = new Property(1, String.class, "word", false, "WORD");
        public final static Property Pinyin1 = new Property(2, String.class, "pinyin1", false, "PINYIN1");
        public final static Property Pinyin2 = new Property(3, String.class, "pinyin2", false, "PINYIN2");
        public final static Property Jieshi1 = new Property(4, String.class, "jieshi1", false, "JIESHI1");
        public final static Property Jieshi2 = new Property(5, String.class, "jieshi2", false, "JIESHI2");
        public final static Property Cizu1 = new Property(6, String.class, "cizu1", false, "CIZU1");
        public final static Property Cizu2 = new Property(7, String.class, "cizu2", false, "CIZU2");
    }


    public DuoYinZiBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DuoYinZiBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the CREATE is a no-op on an existing table; with false, it throws
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every text column is plain TEXT with no constraint, so storing the same word twice gives
        // two rows with different _id values.
        db.execSQL("CREATE TABLE " + constraint + "\"DUO_YIN_ZI_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WORD\" TEXT," + // 1: word
                "\"PINYIN1\" TEXT," + // 2: pinyin1
                "\"PINYIN2\" TEXT," + // 3: pinyin2
                "\"JIESHI1\" TEXT," + // 4: jieshi1
                "\"JIESHI2\" TEXT," + // 5: jieshi2
                "\"CIZU1\" TEXT," + // 6: cizu1
                "\"CIZU2\" TEXT);"); // 7: cizu2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL throws when the table is absent; with true, the missing
        // table is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DUO_YIN_ZI_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DuoYinZiBean entity) {
        // The statement may still hold the previous entity's values; clearing first means each
        // null field below ends up bound as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unset id leaves parameter 1 NULL, so AUTOINCREMENT assigns the next key; a set id is
        // inserted under that exact key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String word = entity.getWord();
        if (word != null) {
            // The parameter index is ordinal + 1: word has ordinal 1 and binds to 2, and cizu2 has
            // ordinal 7 and binds to 8.
            stmt.bindString(2, word);
        }
 
        String pinyin1 = entity.getPinyin1();
        if (pinyin1 != null) {
            stmt.bindString(3, pinyin1);
        }
 
        String pinyin2 = entity.getPinyin2();
        if (pinyin2 != null) {
            stmt.bindString(4, pinyin2);
        }
 
        String jieshi1 = entity.getJieshi1();
        if (jieshi1 != null) {
            stmt.bindString(5, jieshi1);
        }
 
        String jieshi2 = entity.getJieshi2();
        if (jieshi2 != null) {
            stmt.bindString(6, jieshi2);
        }
 
        String cizu1 = entity.getCizu1();
        if (cizu1 != null) {
            stmt.bindString(7, cizu1);
        }
 
        String cizu2 = entity.getCizu2();
        if (cizu2 != null) {
            stmt.bindString(8, cizu2);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DuoYinZiBean entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement type; both must
        // list the fields in the same order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }
 
        String pinyin1 = entity.getPinyin1();
        if (pinyin1 != null) {
            stmt.bindString(3, pinyin1);
        }
 
        String pinyin2 = entity.getPinyin2();
        if (pinyin2 != null) {
            stmt.bindString(4, pinyin2);
        }
 
        String jieshi1 = entity.getJieshi1();
        if (jieshi1 != null) {
            stmt.bindString(5, jieshi1);
        }
 
        String jieshi2 = entity.getJieshi2();
        if (jieshi2 != null) {
            stmt.bindString(6, jieshi2);
        }
 
        String cizu1 = entity.getCizu1();
        if (cizu1 != null) {
            stmt.bindString(7, cizu1);
        }
 
        String cizu2 = entity.getCizu2();
        if (cizu2 != null) {
            stmt.bindString(8, cizu2);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row; a NULL _id gives null
        // rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DuoYinZiBean readEntity(Cursor cursor, int offset) {
        // All eight columns are nullable, so each is checked with isNull; with offset 0, word is
        // read from position 1 and cizu2 from position 7.
        DuoYinZiBean entity = new DuoYinZiBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // word
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pinyin1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pinyin2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // jieshi1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // jieshi2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cizu1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // cizu2
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DuoYinZiBean entity, int offset) {
        // Overwrites every field of an existing object, setting null where a column is NULL, using
        // the same positions as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWord(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPinyin1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPinyin2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJieshi1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setJieshi2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCizu1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCizu2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DuoYinZiBean entity, long rowId) {
        // Copies the new row id into the entity; because _id is INTEGER PRIMARY KEY, it is the
        // same value SQLite stores as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DuoYinZiBean entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DuoYinZiBean entity) {
        // Expects a non-null entity; returns true whenever id has been set, whether by
        // updateKeyAfterInsert, readEntity or the caller.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
