/*
 * Keeps one HistoryStoryBeanDao behind an eagerly created singleton. initDbHelp opens the
 * "HistoryStoryBean_db" database and must run first. After that, add saves or replaces a story,
 * delByID deletes by title, searchOne fetches the story with a given title, and searchAll lists
 * them all.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over HistoryStoryBeanDao; initDbHelp must run before the other methods.
 */
public class HistoryStoryBeanSqlUtil {
    private static final HistoryStoryBeanSqlUtil ourInstance = new HistoryStoryBeanSqlUtil();

    public static HistoryStoryBeanSqlUtil getInstance() {
        return ourInstance;
    }

    /**
     * Null until initDbHelp runs. searchOne catches the resulting exception, but add, delByID and
     * searchAll do not.
     */
    private HistoryStoryBeanDao mHistoryStoryBeanDao;

    private HistoryStoryBeanSqlUtil() {
    }


    public void initDbHelp(Context context) {
        // Each call opens a new helper and session and replaces the DAO, so calling it once at
        // startup is enough.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "HistoryStoryBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        mHistoryStoryBeanDao = new DaoMaster(db).newSession().getHistoryStoryBeanDao();
    }

    public void add(HistoryStoryBean historyStoryBean) {
        // A story whose title is already stored replaces the earlier row because TITLE is UNIQUE.
        mHistoryStoryBeanDao.insertOrReplace(historyStoryBean);
    }

    public void delByID(String id) {
        // The argument is matched against TITLE, not _id; for example delByID("a") deletes the
        // story titled "a".
        ArrayList<HistoryStoryBean> users = (ArrayList<HistoryStoryBean>) mHistoryStoryBeanDao.queryBuilder().where(HistoryStoryBeanDao.Properties.Title.eq(id)).list();
        // Empty results skip the delete transaction.
        if (users.size() > 0) {
            mHistoryStoryBeanDao.deleteInTx(users);
        }
    }

    public HistoryStoryBean searchOne(String condition) {
        ArrayList<HistoryStoryBean> infos = new ArrayList<>();
        try {
            // TITLE is unique, so the list has at most one element. Any exception is printed and
            // null is returned, and null is also returned when nothing matches.
            infos = (ArrayList<HistoryStoryBean>) mHistoryStoryBeanDao.queryBuilder().where(HistoryStoryBeanDao.Properties.Title.eq(condition)).list();
            if (infos != null) {
                if (infos.size() > 0){
                    return infos.get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<HistoryStoryBean> searchAll() {
        // No filter or ordering is applied, so every story comes back in SQLite's own order.
        List<HistoryStoryBean> users = mHistoryStoryBeanDao.queryBuilder().build().list();
        if (users == null) {
            users = new ArrayList<>();
        }
        return users;
    }
}
