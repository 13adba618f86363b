/*
 * Maps KnowledgeHistoryBean objects to the KNOWLEDGE_HISTORY_BEAN table. Its layout matches
 * KnowledgeBean: an AUTOINCREMENT _id, a unique QUESTION and an ANSWER. Writes bind fields to
 * parameters 1 to 3 after clearing old bindings, and reads take the three columns starting at
 * offset, either into a new bean or into an existing one. The order set by the Properties ordinals
 * must match the CREATE TABLE statement, the bind indexes and the cursor positions, or fields will
 * land in the wrong columns.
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
 * DAO for table "KNOWLEDGE_HISTORY_BEAN".
*/
public class KnowledgeHistoryBeanDao extends AbstractDao<KnowledgeHistoryBean, Long> {

    public static final String TABLENAME = "KNOWLEDGE_HISTORY_BEAN";

    /**
     * Properties of entity KnowledgeHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal plus one is the bind index and the offset plus the ordinal is the cursor
         * column, so Answer binds at 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Question = new Property(1, String.class, "question", false, "QUESTION");
        public final static Property Answer = new Property(2, String.class, "answer", false, "ANSWER");
    }


    public KnowledgeHistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public KnowledgeHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True adds IF NOT EXISTS, so calling this on a database that already has the table is
        // harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"KNOWLEDGE_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"QUESTION\" TEXT UNIQUE ," + // 1: question
                "\"ANSWER\" TEXT);"); // 2: answer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KNOWLEDGE_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KnowledgeHistoryBean entity) {
        // Clears the previous bean's values, because null fields below are left unbound and must
        // read as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the key for SQLite to assign.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KnowledgeHistoryBean entity) {
        // Same three bindings as the overload above, for SQLiteStatement; keep the two identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String question = entity.getQuestion();
        if (question != null) {
            stmt.bindString(2, question);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(3, answer);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset, for example to find an already cached bean.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public KnowledgeHistoryBean readEntity(Cursor cursor, int offset) {
        // For example, with offset 0 the question is read from column 1 and the answer from column
        // 2, and each NULL becomes null.
        KnowledgeHistoryBean entity = new KnowledgeHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // question
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // answer
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KnowledgeHistoryBean entity, int offset) {
        // Updates an existing bean in place, with the same column positions as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAnswer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(KnowledgeHistoryBean entity, long rowId) {
        // Stores the generated row id in the bean and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(KnowledgeHistoryBean entity) {
        // A null bean gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(KnowledgeHistoryBean entity) {
        // A null id means the bean has not yet been inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // All fields have setters, so in-place refresh is allowed.
        return true;
    }
    
}
