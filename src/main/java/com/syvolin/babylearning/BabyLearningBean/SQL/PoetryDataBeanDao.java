/*
 * Maps PoetryDataBean objects to and from the POETRY_DATA_BEAN table for greenDAO's AbstractDao,
 * which drives inserts, loads and updates by calling these hooks. Each Property ordinal doubles as
 * the cursor column index, and each statement slot is that ordinal plus one, so bindValues,
 * readEntity and the CREATE TABLE column list must keep the same order. Null fields are left
 * unbound and read back as null. After an insert, the key SQLite assigned is copied into the
 * entity.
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
 * DAO for table "POETRY_DATA_BEAN".
*/
public class PoetryDataBeanDao extends AbstractDao<PoetryDataBean, Long> {

    /**
     * This is the same name as the quoted table in createTable and dropTable, and the three must
     * stay in step.
     */
    public static final String TABLENAME = "POETRY_DATA_BEAN";

    /**
     * Properties of entity PoetryDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in a row, so id is 0 and shangxi is 9. The
         * true flag marks the primary key, which is stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Grade = new Property(2, String.class, "grade", false, "GRADE");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property Author = new Property(5, String.class, "author", false, "AUTHOR");
        public final static Property Detail = new Property(6, String.class, "detail", false, "DETAIL");
        public final static Property Zhushi = new Property(7, String.class, "zhushi", false, "ZHUSHI");
        public final static Property Yiwen = new Property(8, String.class, "yiwen", false, "YIWEN");
        public final static Property Shangxi = new Property(9, String.class, "shangxi", false, "SHANGXI");
    }


    public PoetryDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PoetryDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this on a database that already has the table does nothing
        // instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"POETRY_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"GRADE\" TEXT," + // 2: grade
                "\"TIME\" TEXT," + // 3: time
                "\"TYPE\" TEXT," + // 4: type
                "\"AUTHOR\" TEXT," + // 5: author
                "\"DETAIL\" TEXT," + // 6: detail
                "\"ZHUSHI\" TEXT," + // 7: zhushi
                "\"YIWEN\" TEXT," + // 8: yiwen
                "\"SHANGXI\" TEXT);"); // 9: shangxi
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POETRY_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PoetryDataBean entity) {
        // Clearing first matters for a reused statement: a null field skips its bind, so without
        // this the slot would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Slot numbers are one-based, so id (ordinal 0) goes in slot 1 and title (ordinal 1)
            // in slot 2. A null id leaves slot 1 unbound, so SQLite picks the key.
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(3, grade);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(7, detail);
        }
 
        String zhushi = entity.getZhushi();
        if (zhushi != null) {
            stmt.bindString(8, zhushi);
        }
 
        String yiwen = entity.getYiwen();
        if (yiwen != null) {
            stmt.bindString(9, yiwen);
        }
 
        String shangxi = entity.getShangxi();
        if (shangxi != null) {
            stmt.bindString(10, shangxi);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PoetryDataBean entity) {
        // This does the same binding as the DatabaseStatement overload, for the platform
        // SQLiteStatement, so any column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(3, grade);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(7, detail);
        }
 
        String zhushi = entity.getZhushi();
        if (zhushi != null) {
            stmt.bindString(8, zhushi);
        }
 
        String yiwen = entity.getYiwen();
        if (yiwen != null) {
            stmt.bindString(9, yiwen);
        }
 
        String shangxi = entity.getShangxi();
        if (shangxi != null) {
            stmt.bindString(10, shangxi);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the key is the first of
        // them. A NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PoetryDataBean readEntity(Cursor cursor, int offset) {
        // Reads ten consecutive columns starting at offset and passes them by position to the full
        // constructor; for example, offset 0 reads columns 0 to 9. The isNull check keeps a NULL
        // id as null instead of 0.
        PoetryDataBean entity = new PoetryDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // grade
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // author
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // detail
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // zhushi
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // yiwen
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // shangxi
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PoetryDataBean entity, int offset) {
        // Refills an existing entity from the same columns, overwriting every field, including
        // ones that become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGrade(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAuthor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDetail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setZhushi(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setYiwen(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setShangxi(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PoetryDataBean entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later updates and deletes can find
        // the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PoetryDataBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PoetryDataBean entity) {
        // Unlike getKey, this calls getId directly, so the entity must not be null. A false result
        // means no key is set yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for this table.
        return true;
    }
    
}
