/*
 * Keeps one QuestionBeanDao behind an eagerly created singleton, opened over the "QuestionBean_db"
 * database. It offers a batch upsert and a lookup by type. initDbHelp must run before addList or
 * searchListType, because both use the DAO field that only initDbHelp assigns.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class QuestionBeanSqlUtil {
    private static final QuestionBeanSqlUtil ourInstance = new QuestionBeanSqlUtil();
    /**
     * Null until initDbHelp runs; calling initDbHelp again replaces it with a DAO over a newly
     * opened helper.
     */
    private QuestionBeanDao mQuestionBeanDao;

    public static QuestionBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private QuestionBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "QuestionBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mQuestionBeanDao = mDaoMaster.newSession().getQuestionBeanDao();
    }

    public void addList(List<QuestionBean> list) {
        // All rows are written in one transaction, and a row that conflicts with a stored key
        // replaces the stored row.
        mQuestionBeanDao.insertOrReplaceInTx(list);
    }

    public List<QuestionBean> searchListType(String type) {
        List<QuestionBean> list = new ArrayList<>();
        try {
            list = mQuestionBeanDao.queryBuilder().where(QuestionBeanDao.Properties.Type.eq(type)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
