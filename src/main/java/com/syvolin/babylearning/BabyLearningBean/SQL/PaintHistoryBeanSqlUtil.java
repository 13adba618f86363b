/*
 * Shared access to PAINT_HISTORY_BEAN rows in the database file PaintHistoryBean_db. initDbHelp
 * has to run before add and searchAll, which otherwise throw NullPointerException on the null DAO
 * field.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class PaintHistoryBeanSqlUtil {
    private static final PaintHistoryBeanSqlUtil ourInstance = new PaintHistoryBeanSqlUtil();
    private PaintHistoryBeanDao mPaintHistoryBeanDao;

    public static PaintHistoryBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PaintHistoryBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "PaintHistoryBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mPaintHistoryBeanDao = mDaoMaster.newSession().getPaintHistoryBeanDao();
    }

    public void add(PaintHistoryBean bean) {
        // A bean whose title is already stored replaces that row.
        mPaintHistoryBeanDao.insertOrReplace(bean);
    }

    public PaintHistoryBean searchOne(String title) {
        // Any exception, including a NullPointerException before initDbHelp has run, is printed
        // and turned into null. A null result therefore means either no matching row or a failed
        // query.
        try {
            List<PaintHistoryBean> list = mPaintHistoryBeanDao.queryBuilder().where(PaintHistoryBeanDao.Properties.Title.eq(title)).list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<PaintHistoryBean> searchAll() {
        List<PaintHistoryBean> list = mPaintHistoryBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
