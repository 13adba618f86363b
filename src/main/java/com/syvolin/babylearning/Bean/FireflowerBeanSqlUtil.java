/*
 * Keeps one process-wide FireflowerBeanDao behind an eagerly created singleton. initDbHelp opens
 * the "FireflowerBean_db" database and sets the DAO; after that, add stores a time marker and
 * searchOne looks one up by its exact time string.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Singleton over FireflowerBeanDao; initDbHelp must run before the other methods.
 */
public class FireflowerBeanSqlUtil {
    private static final FireflowerBeanSqlUtil ourInstance = new FireflowerBeanSqlUtil();

    public static FireflowerBeanSqlUtil getInstance() {
        return ourInstance;
    }

    /**
     * Stays null until initDbHelp runs, so calling add before that throws NullPointerException.
     */
    private FireflowerBeanDao mFireflowerBeanDao;

    private FireflowerBeanSqlUtil() {
    }


    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "FireflowerBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        mFireflowerBeanDao = new DaoMaster(db).newSession().getFireflowerBeanDao();
    }

    public void add(FireflowerBean fireflowerBean) {
        // TIME is UNIQUE, so adding a time that already exists replaces that row instead of
        // failing.
        mFireflowerBeanDao.insertOrReplace(fireflowerBean);
    }

    public FireflowerBean searchOne(String condition) {
        ArrayList<FireflowerBean> infos = new ArrayList<>();
        try {
            // Matches on the TIME column, so at most one row can come back. Any exception,
            // including one from an uninitialised DAO, is printed and null is returned.
            infos = (ArrayList<FireflowerBean>) mFireflowerBeanDao.queryBuilder().where(FireflowerBeanDao.Properties.Time.eq(condition)).list();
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
}
