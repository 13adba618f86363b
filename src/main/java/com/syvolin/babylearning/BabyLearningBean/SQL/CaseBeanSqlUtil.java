/*
 * Gives the app one shared access point to the CASE_BEAN table in its own CaseBean_db file.
 * initDbHelp must run first, since the other methods use the DAO it sets; before that, searchAll
 * and delByID throw NullPointerException.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class CaseBeanSqlUtil {
    private static final CaseBeanSqlUtil ourInstance = new CaseBeanSqlUtil();
    private CaseBeanDao mCaseBeanDao;

    public static CaseBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private CaseBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "CaseBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mCaseBeanDao = mDaoMaster.newSession().getCaseBeanDao();
    }

    public List<CaseBean> searchAll() {
        // Loads every row with no filter or ordering.
        List<CaseBean> list = mCaseBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void delByID(String mainTime) {
        // Because mainTime is unique, at most one row matches a non-null value.
        List<CaseBean> list = mCaseBeanDao.queryBuilder().where(CaseBeanDao.Properties.MainTime.eq(mainTime)).list();
        if (list.size() > 0) {
            mCaseBeanDao.deleteInTx(list);
        }
    }

    public CaseBean searchOne(String mainTime) {
        try {
            List<CaseBean> list = mCaseBeanDao.queryBuilder().where(CaseBeanDao.Properties.MainTime.eq(mainTime)).list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            // A failed query, including one made before initDbHelp, is only printed; the caller
            // gets null, the same as when nothing matches.
            e.printStackTrace();
        }
        return null;
    }
}
