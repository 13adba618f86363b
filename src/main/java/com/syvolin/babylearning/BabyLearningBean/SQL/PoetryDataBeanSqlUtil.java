/*
 * Holds a single PoetryDataBeanDao opened on the "PoetryDataBean_db" file and offers bulk insert
 * and read-all. initDbHelp must be called before addList or searchAll, because both use the DAO
 * field it assigns, which stays null until then. addList replaces rows whose id already exists,
 * all in one transaction. searchAll never returns null.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class PoetryDataBeanSqlUtil {
    private static final PoetryDataBeanSqlUtil ourInstance = new PoetryDataBeanSqlUtil();
    private PoetryDataBeanDao mPoetryDataBeanDao;

    public static PoetryDataBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PoetryDataBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "PoetryDataBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mPoetryDataBeanDao = mDaoMaster.newSession().getPoetryDataBeanDao();
    }

    public void addList(List<PoetryDataBean> list) {
        mPoetryDataBeanDao.insertOrReplaceInTx(list);
    }

    public List<PoetryDataBean> searchAll() {
        List<PoetryDataBean> list = mPoetryDataBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
