/*
 * Gives one shared access point to a greenDAO PinYinBeanDao opened on its own database file,
 * "PinYinBean_db". initDbHelp must run before addList or searchAll, since both use the DAO field
 * it sets. addList writes a whole list in one transaction, and searchAll reads every row and turns
 * a null result into an empty list.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class PinYinBeanSqlUtil {
    private static final PinYinBeanSqlUtil ourInstance = new PinYinBeanSqlUtil();
    private PinYinBeanDao mPinYinBeanDao;

    public static PinYinBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PinYinBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "PinYinBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mPinYinBeanDao = mDaoMaster.newSession().getPinYinBeanDao();
    }

    public void addList(List<PinYinBean> list) {
        mPinYinBeanDao.insertOrReplaceInTx(list);
    }

    public List<PinYinBean> searchAll() {
        List<PinYinBean> list = mPinYinBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
