/*
 * Maps Surname objects to rows of the SURNAME table through greenDAO's AbstractDao. createTable
 * and dropTable manage the schema, the bindValues overloads copy an entity into insert or update
 * parameters, and readKey and the readEntity pair turn a cursor row back into a Surname. Property
 * ordinals, SQL column order, bind indexes (ordinal plus one) and cursor offsets must stay
 * aligned, so adding or reordering a column means changing all of them together.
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
 * DAO for table "SURNAME".
 */
public class SurnameDao extends AbstractDao<Surname, Long> {

    public static final String TABLENAME = "SURNAME";

    /**
     * Properties of entity Surname.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps the id property to the _id column, which readKey
         * reads first among each entity's cursor columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Shunxu = new Property(1, int.class, "shunxu", false, "SHUNXU");
        public final static Property Num = new Property(2, int.class, "num", false, "NUM");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
    }


    public SurnameDao(DaoConfig config) {
        super(config);
    }
    
    public SurnameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SHUNXU is UNIQUE, so two rows cannot share a shunxu value: a plain insert of a duplicate
        // fails, while insertOrReplace deletes the existing row with that value and inserts the
        // new one.
        db.execSQL("CREATE TABLE " + constraint + "\"SURNAME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SHUNXU\" INTEGER NOT NULL UNIQUE ," + // 1: shunxu
                "\"NUM\" INTEGER NOT NULL ," + // 2: num
                "\"NAME\" TEXT," + // 3: name
                "\"TYPE\" TEXT);"); // 4: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SURNAME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Surname entity) {
        // Bindings persist on a reused statement, so clearing first makes every skipped null field
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, letting SQLite assign the next AUTOINCREMENT value
        // for _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getShunxu());
        stmt.bindLong(3, entity.getNum());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Surname entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getShunxu());
        stmt.bindLong(3, entity.getNum());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; the key is column offset + 0,
        // and a SQL NULL becomes a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Surname readEntity(Cursor cursor, int offset) {
        Surname entity = new Surname( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // shunxu
            cursor.getInt(offset + 2), // num
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Surname entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShunxu(cursor.getInt(offset + 1));
        entity.setNum(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Surname entity, long rowId) {
        // Writes the assigned row id back into the entity, e.g. an insert with a null id that gets
        // row id 7 leaves getId() returning 7, so later update or delete calls find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Surname entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Surname entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
