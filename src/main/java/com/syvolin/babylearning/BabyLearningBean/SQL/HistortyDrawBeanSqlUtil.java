/*
 * Keeps one HistortyDrawBeanDao in a process-wide singleton and offers adding, deleting by time
 * and listing every HistortyDrawBean row. initDbHelp must be called first, because the other
 * methods dereference the DAO field that it sets.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class HistortyDrawBeanSqlUtil {
    private static final HistortyDrawBeanSqlUtil ourInstance = new HistortyDrawBeanSqlUtil();
    private HistortyDrawBeanDao mHistortyDrawBeanDao;

    public static HistortyDrawBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private HistortyDrawBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        // Uses its own file, HistortyDrawBean_db, separate from the other utilities; on first open
        // DaoMaster creates all of its tables there.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "HistortyDrawBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mHistortyDrawBeanDao = mDaoMaster.newSession().getHistortyDrawBeanDao();
    }

    public void add(HistortyDrawBean bean) {
        // Since time is unique, adding a bean whose time already exists replaces that row.
        mHistortyDrawBeanDao.insertOrReplace(bean);
    }

    public void delByID(String time) {
        // Finds the rows whose time matches and deletes them in one transaction; when nothing
        // matches, no delete is run.
        List<HistortyDrawBean> list = mHistortyDrawBeanDao.queryBuilder().where(HistortyDrawBeanDao.Properties.Time.eq(time)).list();
        if (list.size() > 0) {
            mHistortyDrawBeanDao.deleteInTx(list);
        }
    }

    public List<HistortyDrawBean> searchAll() {
        // An empty table gives an empty list, and a null result is turned into a new empty list.
        List<HistortyDrawBean> list = mHistortyDrawBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
