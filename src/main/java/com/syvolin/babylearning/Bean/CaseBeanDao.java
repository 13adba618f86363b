/*
 * Maps CaseBean objects to rows of the CASE_BEAN table for greenDAO. Properties gives each field a
 * column position and name, createTable and dropTable issue the DDL, bindValues writes an entity
 * into a prepared statement, and readEntity rebuilds one from a cursor. Four things must agree:
 * the property ordinals, the column order in CREATE TABLE, the bind indices (ordinal + 1) and the
 * cursor positions (offset + ordinal). Adding or reordering a column means changing all four.
 * After an insert, the new row id is written back into the entity.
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
 * DAO for table "CASE_BEAN".
*/
public class CaseBeanDao extends AbstractDao<CaseBean, Long> {

    public static final String TABLENAME = "CASE_BEAN";

    /**
     * Properties of entity CaseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, with the primary-key flag set, stored in column _id; every ordinal here
         * matches the column's position in CREATE TABLE.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Img = new Property(1, int.class, "img", false, "IMG");
        public final static Property Chinese = new Property(2, String.class, "chinese", false, "CHINESE");
        public final static Property English = new Property(3, String.class, "english", false, "ENGLISH");
        public final static Property MainTime = new Property(4, String.class, "mainTime", false, "MAIN_TIME");
        public final static Property Num = new Property(5, int.class, "num", false, "NUM");
        public final static Property ImgPath = new Property(6, String.class, "imgPath", false, "IMG_PATH");
    }


    public CaseBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CaseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeat call is a no-op when the table exists; with false,
        // execSQL throws, which DaoMaster's onCreate accepts because it only runs on a new file.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // img and num are NOT NULL because they are primitive ints; MAIN_TIME carries UNIQUE from
        // the entity's @Unique annotation.
        db.execSQL("CREATE TABLE " + constraint + "\"CASE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMG\" INTEGER NOT NULL ," + // 1: img
                "\"CHINESE\" TEXT," + // 2: chinese
                "\"ENGLISH\" TEXT," + // 3: english
                "\"MAIN_TIME\" TEXT UNIQUE ," + // 4: mainTime
                "\"NUM\" INTEGER NOT NULL ," + // 5: num
                "\"IMG_PATH\" TEXT);"); // 6: imgPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CASE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CaseBean entity) {
        // Statements are reused between entities, so old bindings are cleared first; a field
        // skipped below for being null is then bound as NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite AUTOINCREMENT picks the next key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are always bound, so a never-set img is stored as 0.
        stmt.bindLong(2, entity.getImg());
 
        String chinese = entity.getChinese();
        if (chinese != null) {
            stmt.bindString(3, chinese);
        }
 
        String english = entity.getEnglish();
        if (english != null) {
            stmt.bindString(4, english);
        }
 
        String mainTime = entity.getMainTime();
        if (mainTime != null) {
            stmt.bindString(5, mainTime);
        }
        stmt.bindLong(6, entity.getNum());
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(7, imgPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CaseBean entity) {
        // Binds in the same order as the DatabaseStatement overload above; the two must change
        // together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getImg());
 
        String chinese = entity.getChinese();
        if (chinese != null) {
            stmt.bindString(3, chinese);
        }
 
        String english = entity.getEnglish();
        if (english != null) {
            stmt.bindString(4, english);
        }
 
        String mainTime = entity.getMainTime();
        if (mainTime != null) {
            stmt.bindString(5, mainTime);
        }
        stmt.bindLong(6, entity.getNum());
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(7, imgPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row; a NULL _id gives null
        // rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CaseBean readEntity(Cursor cursor, int offset) {
        // The NOT NULL columns img and num are read directly as ints; every other column goes
        // through isNull, so SQL NULL comes back as Java null.
        CaseBean entity = new CaseBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // img
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chinese
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // english
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mainTime
            cursor.getInt(offset + 5), // num
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // imgPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CaseBean entity, int offset) {
        // Overwrites every field of an existing object, including setting null where a column is
        // NULL, using the same positions as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImg(cursor.getInt(offset + 1));
        entity.setChinese(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnglish(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMainTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNum(cursor.getInt(offset + 5));
        entity.setImgPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CaseBean entity, long rowId) {
        // Copies the new row id into the caller's object; because _id is INTEGER PRIMARY KEY, it
        // is the same value SQLite stores as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CaseBean entity) {
        // A null entity yields null instead of throwing; hasKey below, by contrast, dereferences
        // its argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CaseBean entity) {
        // True whenever id is non-null, for example after updateKeyAfterInsert or readEntity has
        // set it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
