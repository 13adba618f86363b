/*
 * Keeps one KnowledgeBeanDao in a process-wide singleton for bulk saving and full listing of
 * KnowledgeBean rows. initDbHelp must be called before addList or searchAll, because both use the
 * DAO field that it sets.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeBeanSqlUtil {
    private static final KnowledgeBeanSqlUtil ourInstance = new KnowledgeBeanSqlUtil();
    private KnowledgeBeanDao mKnowledgeBeanDao;

    public static KnowledgeBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private KnowledgeBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        // Opens KnowledgeBean_db, its own database file, and keeps only the KnowledgeBean DAO from
        // the session.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "KnowledgeBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mKnowledgeBeanDao = mDaoMaster.newSession().getKnowledgeBeanDao();
    }

    public void addList(List<KnowledgeBean> list) {
        // Writes the whole list in one transaction; a question that is already stored replaces its
        // old row.
        mKnowledgeBeanDao.insertOrReplaceInTx(list);
    }

    public List<KnowledgeBean> searchAll() {
        // A null result is turned into a new empty list, so callers always get a list.
        List<KnowledgeBean> list = mKnowledgeBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
