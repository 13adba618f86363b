/*
 * Eager singleton holding one PointBeanDao: initDbHelp opens the database file and stores the DAO,
 * add writes a point, delByID deletes matching rows and searchList selects them. add, delByID and
 * searchList dereference the DAO, so each throws NullPointerException until initDbHelp has run.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over PointBeanDao; initDbHelp must run before the other methods.
 */
public class PointBeanSqlUtil {
    private static final PointBeanSqlUtil ourInstance = new PointBeanSqlUtil();

    public static PointBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PointBeanDao mPointBeanDao;

    private PointBeanSqlUtil() {
    }


    public void initDbHelp(Context context) {
        // "_old_db": BabyLearningBean.SQL's PointBeanSqlUtil opens "PointBean_db" with that package's tables.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "PointBean_old_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        mPointBeanDao = new DaoMaster(db).newSession().getPointBeanDao();
    }

    public void add(PointBean pointBean) {
        // With a null id SQLite assigns a new row; with an id already stored, that row is
        // replaced.
        mPointBeanDao.insertOrReplace(pointBean);
    }

    public void delByID(String id) {
        // The argument is compared with POINT_TIME, not with _id, so every point having that time
        // value is deleted, all in one transaction; nothing happens when none match, and
        // exceptions are not caught here.
        ArrayList<PointBean> users = (ArrayList<PointBean>) mPointBeanDao.queryBuilder().where(PointBeanDao.Properties.PointTime.eq(id)).list();
        if (users.size() > 0) {
            mPointBeanDao.deleteInTx(users);
        }
    }

    public List<PointBean> searchList(String condition) {
        ArrayList<PointBean> infos = new ArrayList<>();
        try {
            // Selects every point whose MAIN_TIME equals the argument exactly.
            infos = (ArrayList<PointBean>) mPointBeanDao.queryBuilder().where(PointBeanDao.Properties.MainTime.eq(condition)).list();
            if (infos != null) {
                return infos;
            } else {
                infos = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the query throws, infos still holds the empty list made above, so the caller always
        // gets a list, never null.
        return infos;
    }
}
