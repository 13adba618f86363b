/*
 * Single shared gateway to the CHALLENGE_HISTORY_BEAN table, kept in its own
 * ChallengeHistoryBean_db file apart from the other tables. initDbHelp must be called first; add
 * and searchAll use the DAO it creates and throw NullPointerException before that.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ChallengeHistoryBeanSqlUtil {
    private static final ChallengeHistoryBeanSqlUtil ourInstance = new ChallengeHistoryBeanSqlUtil();
    private ChallengeHistoryBeanDao mChallengeHistoryBeanDao;

    public static ChallengeHistoryBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private ChallengeHistoryBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "ChallengeHistoryBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mChallengeHistoryBeanDao = mDaoMaster.newSession().getChallengeHistoryBeanDao();
    }

    public void add(ChallengeHistoryBean bean) {
        // Saving the same imgQuestion twice leaves one row: the later bean replaces the earlier
        // one, so the history holds each question at most once.
        mChallengeHistoryBeanDao.insertOrReplace(bean);
    }

    public List<ChallengeHistoryBean> searchAll() {
        List<ChallengeHistoryBean> list = mChallengeHistoryBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
