/*
 * Gives singleton access to a PointBeanDao on the "PointBean_db" file, with single-row insert,
 * delete by pointTime and lookup by mainTime. initDbHelp must run first, because every other
 * method uses the DAO it assigns.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class PointBeanSqlUtil {
    private static final PointBeanSqlUtil ourInstance = new PointBeanSqlUtil();
    private PointBeanDao mPointBeanDao;

    public static PointBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PointBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "PointBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mPointBeanDao = mDaoMaster.newSession().getPointBeanDao();
    }

    public void add(PointBean bean) {
        mPointBeanDao.insertOrReplace(bean);
    }

    /**
     * Deletes every row whose pointTime equals the argument, rather than a row by id. If nothing
     * matches, nothing is deleted.
     */
    public void delByID(String pointTime) {
        List<PointBean> list = mPointBeanDao.queryBuilder().where(PointBeanDao.Properties.PointTime.eq(pointTime)).list();
        if (list.size() > 0) {
            mPointBeanDao.deleteInTx(list);
        }
    }

    public List<PointBean> searchList(String mainTime) {
        List<PointBean> list = new ArrayList<>();
        try {
            // Any query failure is printed and the empty list built above is returned, so callers
            // cannot tell a failure from no matches.
            list = mPointBeanDao.queryBuilder().where(PointBeanDao.Properties.MainTime.eq(mainTime)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
