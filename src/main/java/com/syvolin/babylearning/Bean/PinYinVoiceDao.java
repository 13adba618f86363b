/*
 * Maps PinYinVoice objects to the PIN_YIN_VOICE table for greenDAO: bindValues writes id, title,
 * word and num to parameters 1 to 4, readEntity reads them from cursor offsets 0 to 3, and
 * updateKeyAfterInsert stores the new row id in the object. Rows are always read back through the
 * four-argument PinYinVoice constructor. That fills num even for an object first made with the
 * three-argument (id, title, word) constructor, where num had stayed 0.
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
 * DAO for table "PIN_YIN_VOICE".
*/
public class PinYinVoiceDao extends AbstractDao<PinYinVoice, Long> {

    public static final String TABLENAME = "PIN_YIN_VOICE";

    /**
     * Properties of entity PinYinVoice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Word = new Property(2, String.class, "word", false, "WORD");
        /**
         * num is a primitive int, so its column is NOT NULL and an unset num is stored as 0.
         */
        public final static Property Num = new Property(3, int.class, "num", false, "NUM");
    }


    public PinYinVoiceDao(DaoConfig config) {
        super(config);
    }
    
    public PinYinVoiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id, TITLE and WORD may be NULL; AUTOINCREMENT makes SQLite pick _id when it is
        // bound as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PIN_YIN_VOICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"WORD\" TEXT," + // 2: word
                "\"NUM\" INTEGER NOT NULL);"); // 3: num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PIN_YIN_VOICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PinYinVoice entity) {
        // The statement is reused across objects, and a null title or word is skipped, so clearing
        // first keeps a previous object's value from filling that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(3, word);
        }
        // num is bound unconditionally; a PinYinVoice built without num writes 0 here.
        stmt.bindLong(4, entity.getNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PinYinVoice entity) {
        // Same as the DatabaseStatement overload above; change both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(3, word);
        }
        stmt.bindLong(4, entity.getNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id instead of a number, so a missing key is not taken for id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PinYinVoice readEntity(Cursor cursor, int offset) {
        // With offset 0: id comes from column 0, title from 1, word from 2 and num from 3; the num
        // column is NOT NULL, so getInt needs no null check.
        PinYinVoice entity = new PinYinVoice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // word
            cursor.getInt(offset + 3) // num
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PinYinVoice entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWord(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNum(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PinYinVoice entity, long rowId) {
        // rowId equals _id for this table, so the object now counts as stored.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PinYinVoice entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PinYinVoice entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
