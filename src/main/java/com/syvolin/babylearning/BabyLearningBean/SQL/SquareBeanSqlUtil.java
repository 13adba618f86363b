/*
 * Gives singleton access to SquareBeanDao over the "SquareBean_db" database. It covers upsert,
 * delete by time, lookups by alltime or type, and a full scan. initDbHelp must be called first,
 * because every other method uses the DAO field it assigns and throws NullPointerException while
 * that field is null.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SquareBeanSqlUtil {
    private static final SquareBeanSqlUtil ourInstance = new SquareBeanSqlUtil();
    /**
     * Assigned only by initDbHelp; each call replaces it.
     */
    private SquareBeanDao mSquareBeanDao;

    public static SquareBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private SquareBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "SquareBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mSquareBeanDao = mDaoMaster.newSession().getSquareBeanDao();
    }

    public void add(SquareBean bean) {
        // A bean whose id or time matches a stored row replaces that row instead of adding one.
        mSquareBeanDao.insertOrReplace(bean);
    }

    public void delByID(String time) {
        // Unlike the search methods, this one has no exception handling, so query failures reach
        // the caller. Because time is unique, a non-null time matches at most one row.
        List<SquareBean> list = mSquareBeanDao.queryBuilder().where(SquareBeanDao.Properties.Time.eq(time)).list();
        // Skipping the delete when nothing matches avoids an empty transaction.
        if (list.size() > 0) {
            mSquareBeanDao.deleteInTx(list);
        }
    }

    public SquareBean searchOneAlltime(int alltime) {
        try {
            // No ordering is requested, so when several rows share an alltime, SQLite decides
            // which one comes first.
            List<SquareBean> list = mSquareBeanDao.queryBuilder().where(SquareBeanDao.Properties.Alltime.eq(alltime)).list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            // A failure is printed and the method falls through to return null, the same as when
            // nothing matches.
            e.printStackTrace();
        }
        return null;
    }

    public List<SquareBean> searchListType(String type) {
        List<SquareBean> list = new ArrayList<>();
        try {
            list = mSquareBeanDao.queryBuilder().where(SquareBeanDao.Properties.Type.eq(type)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<SquareBean> searchAll() {
        // The query has no where clause, so every row in the table is returned.
        List<SquareBean> list = mSquareBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
