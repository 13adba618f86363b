/*
 * Gives singleton access to StoreBeanDao over the "StoreBean_db" database, with upsert, delete by
 * title and single lookup by title. initDbHelp must run first, because the other methods use the
 * DAO field it assigns.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class StoreBeanSqlUtil {
    private static final StoreBeanSqlUtil ourInstance = new StoreBeanSqlUtil();
    /**
     * Null until initDbHelp assigns it; each later call replaces it.
     */
    private StoreBeanDao mStoreBeanDao;

    public static StoreBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private StoreBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "StoreBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mStoreBeanDao = mDaoMaster.newSession().getStoreBeanDao();
    }

    public void add(StoreBean bean) {
        // A bean whose id or title matches a stored row replaces that row, even when the bean's id
        // is null.
        mStoreBeanDao.insertOrReplace(bean);
    }

    public void delByID(String title) {
        // No exception handling here, so failures reach the caller; because title is unique, a
        // non-null title matches at most one row.
        List<StoreBean> list = mStoreBeanDao.queryBuilder().where(StoreBeanDao.Properties.Title.eq(title)).list();
        if (list.size() > 0) {
            mStoreBeanDao.deleteInTx(list);
        }
    }

    public StoreBean searchOne(String title) {
        try {
            // Because title is unique, the list has at most one entry for a non-null title; a
            // query failure is printed and null is returned, the same as when nothing matches.
            List<StoreBean> list = mStoreBeanDao.queryBuilder().where(StoreBeanDao.Properties.Title.eq(title)).list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
