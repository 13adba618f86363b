/*
 * Gives one shared access point to LINE_BEAN rows stored in the database file LineBean_db.
 * initDbHelp must run first: until then the DAO field is null, and add, delByID and searchAll
 * throw NullPointerException.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class LineBeanSqlUtil {
    private static final LineBeanSqlUtil ourInstance = new LineBeanSqlUtil();
    private LineBeanDao mLineBeanDao;

    public static LineBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private LineBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "LineBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mLineBeanDao = mDaoMaster.newSession().getLineBeanDao();
    }

    public void add(LineBean bean) {
        // A bean whose mainTime is already stored replaces that row instead of failing.
        mLineBeanDao.insertOrReplace(bean);
    }

    public void delByID(String mainTime) {
        // Selects rows whose mainTime equals the argument. For a non-null argument, the unique
        // constraint allows at most one match, and deleteInTx removes the matches in one
        // transaction.
        List<LineBean> list = mLineBeanDao.queryBuilder().where(LineBeanDao.Properties.MainTime.eq(mainTime)).list();
        if (list.size() > 0) {
            mLineBeanDao.deleteInTx(list);
        }
    }

    public List<LineBean> searchAll() {
        List<LineBean> list = mLineBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
