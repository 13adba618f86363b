/*
 * Maps PaintHistoryBean objects to the six-column PAINT_HISTORY_BEAN table for greenDAO's
 * AbstractDao, with the same layout as PAINT_BEAN. Writes go through bindValues, which fills
 * parameters 1 to 6 from the getters. Reads go through readEntity, which takes cursor columns
 * offset to offset + 5. Inserts end in updateKeyAfterInsert, which stores the new id in the
 * entity. Properties, createTable, bindValues and readEntity share one column order, so a schema
 * change must touch all of them.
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
 * DAO for table "PAINT_HISTORY_BEAN".
*/
public class PaintHistoryBeanDao extends AbstractDao<PaintHistoryBean, Long> {

    public static final String TABLENAME = "PAINT_HISTORY_BEAN";

    /**
     * Properties of entity PaintHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Ordinal
         * n maps to cursor column offset + n and bind parameter n + 1; for example, AuthorDetail
         * is ordinal 5 and parameter 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property ImgPath = new Property(3, String.class, "imgPath", false, "IMG_PATH");
        public final static Property Detail = new Property(4, String.class, "detail", false, "DETAIL");
        public final static Property AuthorDetail = new Property(5, String.class, "authorDetail", false, "AUTHOR_DETAIL");
    }


    public PaintHistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PaintHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The UNIQUE on TITLE is what makes insertOrReplace delete a row with the same title
        // before inserting. With ifNotExists true, the statement does nothing if the table exists.
        db.execSQL("CREATE TABLE " + constraint + "\"PAINT_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT UNIQUE ," + // 1: title
                "\"AUTHOR\" TEXT," + // 2: author
                "\"IMG_PATH\" TEXT," + // 3: imgPath
                "\"DETAIL\" TEXT," + // 4: detail
                "\"AUTHOR_DETAIL\" TEXT);"); // 5: authorDetail
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true. Without it, dropping a missing table
        // throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAINT_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Keep this overload and the SQLiteStatement one below binding the same parameters in the same
     * order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PaintHistoryBean entity) {
        // Null fields are not bound, so clearing is what makes them NULL on a reused statement
        // rather than leaving the previous entity's values in place.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With a null id, _id stays NULL and SQLite assigns the next row id. With a set id,
        // insertOrReplace overwrites the row having that id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(4, imgPath);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(5, detail);
        }
 
        String authorDetail = entity.getAuthorDetail();
        if (authorDetail != null) {
            stmt.bindString(6, authorDetail);
        }
    }

    /**
     * Identical bindings for a raw Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PaintHistoryBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
 
        String imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(4, imgPath);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(5, detail);
        }
 
        String authorDetail = entity.getAuthorDetail();
        if (authorDetail != null) {
            stmt.bindString(6, authorDetail);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, which begin at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PaintHistoryBean readEntity(Cursor cursor, int offset) {
        // With offset 6, for example when another entity's six columns come first, id is column 6
        // and authorDetail is column 11. NULL columns become null fields.
        PaintHistoryBean entity = new PaintHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // author
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imgPath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // detail
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // authorDetail
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PaintHistoryBean entity, int offset) {
        // Updates an existing object in place. Each field is overwritten, so a NULL column clears
        // an earlier value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImgPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDetail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAuthorDetail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PaintHistoryBean entity, long rowId) {
        // The assigned row id, for example 1 for the first row of a new table, is written back so
        // that later updates and deletes by key find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PaintHistoryBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PaintHistoryBean entity) {
        // True once an id is present, either from an insert or set by hand.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
