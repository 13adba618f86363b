/*
 * Keeps one WorksBeanDao in a process-wide singleton and uses it to save works, look one up,
 * delete it by its unique time string, or list them all. initDbHelp builds the DAO from a
 * DevOpenHelper over the database file WorksBean_db, opened writable.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over WorksBeanDao; initDbHelp must run before the other methods.
 */
public class WorksBeanSqlUtil {
    private static final WorksBeanSqlUtil ourInstance = new WorksBeanSqlUtil();

    public static WorksBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private WorksBeanDao mWorksBeanDao;

    private WorksBeanSqlUtil() {
    }


    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "WorksBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        mWorksBeanDao = new DaoMaster(db).newSession().getWorksBeanDao();
    }

    public void add(WorksBean worksBean) {
        // insertOrReplace replaces a row whose id or unique time already exists instead of
        // failing, so saving the same work again updates it.
        mWorksBeanDao.insertOrReplace(worksBean);
    }

    public void delByID(String id) {
        // The argument is matched against the time column, not _id; because time is unique, at
        // most one row is deleted.
        ArrayList<WorksBean> users = (ArrayList<WorksBean>) mWorksBeanDao.queryBuilder().where(WorksBeanDao.Properties.Time.eq(id)).list();
        if (users.size() > 0) {
            mWorksBeanDao.deleteInTx(users);
        }
    }

    public WorksBean searchOne(String condition) {
        ArrayList<WorksBean> infos = new ArrayList<>();
        try {
            // Any exception from the query is printed and ends in a null return, the same result
            // as finding no row.
            infos = (ArrayList<WorksBean>) mWorksBeanDao.queryBuilder().where(WorksBeanDao.Properties.Time.eq(condition)).list();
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

    public List<WorksBean> searchAll() {
        List<WorksBean> users = mWorksBeanDao.queryBuilder().build().list();
        if (users == null) {
            users = new ArrayList<>();
        }
        return users;
    }
}
