/*
 * Keeps one KnowledgeHistoryBeanDao in a process-wide singleton for saving lists of
 * KnowledgeHistoryBean rows and reading them all back. initDbHelp has to run first, since addList
 * and searchAll use the DAO field that it assigns.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeHistoryBeanSqlUtil {
    private static final KnowledgeHistoryBeanSqlUtil ourInstance = new KnowledgeHistoryBeanSqlUtil();
    private KnowledgeHistoryBeanDao mKnowledgeHistoryBeanDao;

    public static KnowledgeHistoryBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private KnowledgeHistoryBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        // Opens KnowledgeHistoryBean_db, a file separate from KnowledgeBean_db, so these rows and
        // the KnowledgeBean rows are stored apart.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "KnowledgeHistoryBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mKnowledgeHistoryBeanDao = mDaoMaster.newSession().getKnowledgeHistoryBeanDao();
    }

    public void addList(List<KnowledgeHistoryBean> list) {
        // Saves the list in one transaction; a bean whose question is already stored replaces that
        // row.
        mKnowledgeHistoryBeanDao.insertOrReplaceInTx(list);
    }

    public List<KnowledgeHistoryBean> searchAll() {
        // Returns every stored row, with an empty list in place of a null result.
        List<KnowledgeHistoryBean> list = mKnowledgeHistoryBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
