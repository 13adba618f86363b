/*
 * Keeps a single HistortyDrawBeanDao behind an eagerly created singleton. initDbHelp must open the
 * database first; add stores or replaces a drawing, delByID removes the drawings whose TIME
 * matches, and searchAll returns every stored drawing.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over HistortyDrawBeanDao; initDbHelp must run before the other methods.
 */
public class HistortyDrawBeanSqlUtil {
    private static final HistortyDrawBeanSqlUtil ourInstance = new HistortyDrawBeanSqlUtil();

    public static HistortyDrawBeanSqlUtil getInstance() {
        return ourInstance;
    }

    /**
     * Null until initDbHelp runs; every method below uses it without a null check, so calling one
     * earlier throws NullPointerException.
     */
    private HistortyDrawBeanDao mHistortyDrawBeanDao;

    private HistortyDrawBeanSqlUtil() {
    }


    public void initDbHelp(Context context) {
        // "_old_db": BabyLearningBean.SQL's HistortyDrawBeanSqlUtil opens "HistortyDrawBean_db" with that package's tables.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "HistortyDrawBean_old_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        mHistortyDrawBeanDao = new DaoMaster(db).newSession().getHistortyDrawBeanDao();
    }

    public void add(HistortyDrawBean histortyDrawBean) {
        // With a null id the row is new, but a time that is already stored replaces the earlier
        // row because TIME is UNIQUE.
        mHistortyDrawBeanDao.insertOrReplace(histortyDrawBean);
    }

    public void delByID(String id) {
        // The argument is compared with the TIME column, not with _id; for example delByID(t)
        // removes the row whose time equals t.
        ArrayList<HistortyDrawBean> users = (ArrayList<HistortyDrawBean>) mHistortyDrawBeanDao.queryBuilder().where(HistortyDrawBeanDao.Properties.Time.eq(id)).list();
        // The size check skips opening a transaction when nothing matched.
        if (users.size() > 0) {
            mHistortyDrawBeanDao.deleteInTx(users);
        }
    }

    public List<HistortyDrawBean> searchAll() {
        // The query has no where clause or ordering, so it returns every row in whatever order
        // SQLite gives.
        List<HistortyDrawBean> users = mHistortyDrawBeanDao.queryBuilder().build().list();
        if (users == null) {
            users = new ArrayList<>();
        }
        return users;
    }
}
