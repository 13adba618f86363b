/*
 * Keeps one ChengYuBeanDao in a process-wide singleton so callers can add, delete and look up
 * ChengYuBean rows by their chengyu value. initDbHelp must run before any other method, because
 * every other method dereferences the DAO field that it sets.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ChengYuBeanSqlUtil {
    private static final ChengYuBeanSqlUtil ourInstance = new ChengYuBeanSqlUtil();
    private ChengYuBeanDao mChengYuBeanDao;

    public static ChengYuBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private ChengYuBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        // Opens or creates the file ChengYuBean_db. A new file gets every table that DaoMaster
        // creates, but only the ChengYuBean DAO is kept, and calling this again replaces it.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "ChengYuBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mChengYuBeanDao = mDaoMaster.newSession().getChengYuBeanDao();
    }

    public void add(ChengYuBean bean) {
        mChengYuBeanDao.insertOrReplace(bean);
    }

    public void addList(List<ChengYuBean> list) {
        mChengYuBeanDao.insertOrReplaceInTx(list);
    }

    public void delByID(String chengyu) {
        // Collects every row whose chengyu equals the argument and deletes them in one
        // transaction. When nothing matches, no delete is run.
        List<ChengYuBean> list = mChengYuBeanDao.queryBuilder().where(ChengYuBeanDao.Properties.Chengyu.eq(chengyu)).list();
        if (list.size() > 0) {
            mChengYuBeanDao.deleteInTx(list);
        }
    }

    public ChengYuBean searchOne(String chengyu) {
        // Gives the first match, or null when nothing matches or the query throws; the exception
        // is only printed.
        try {
            List<ChengYuBean> list = mChengYuBeanDao.queryBuilder().where(ChengYuBeanDao.Properties.Chengyu.eq(chengyu)).list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<ChengYuBean> searchAll() {
        List<ChengYuBean> list = mChengYuBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
