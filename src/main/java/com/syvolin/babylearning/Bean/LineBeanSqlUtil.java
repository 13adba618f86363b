/*
 * Saves, deletes and lists LineBean rows through a DAO over the database file "LineBean_old_db",
 * opened by initDbHelp and shared by the data methods.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over LineBeanDao; initDbHelp must run before the other methods.
 */
public class LineBeanSqlUtil {
    private static final LineBeanSqlUtil ourInstance = new LineBeanSqlUtil();

    public static LineBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private LineBeanDao mLineBeanDao;

    private LineBeanSqlUtil() {
    }


    public void initDbHelp(Context context) {
        // "_old_db": BabyLearningBean.SQL's LineBeanSqlUtil opens "LineBean_db" with that package's tables.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "LineBean_old_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        mLineBeanDao = new DaoMaster(db).newSession().getLineBeanDao();
    }

    public void add(LineBean lineBean) {
        // A bean whose mainTime is already stored replaces that row, and the stored row takes a
        // new id when the bean's id is null.
        mLineBeanDao.insertOrReplace(lineBean);
    }

    public void delByID(String id) {
        // Matches on MainTime, which is unique, so at most one row is deleted; no match deletes
        // nothing.
        ArrayList<LineBean> users = (ArrayList<LineBean>) mLineBeanDao.queryBuilder().where(LineBeanDao.Properties.MainTime.eq(id)).list();
        if (users.size() > 0) {
            mLineBeanDao.deleteInTx(users);
        }
    }

    public List<LineBean> searchAll() {
        List<LineBean> users = mLineBeanDao.queryBuilder().build().list();
        if (users == null) {
            users = new ArrayList<>();
        }
        return users;
    }
}
