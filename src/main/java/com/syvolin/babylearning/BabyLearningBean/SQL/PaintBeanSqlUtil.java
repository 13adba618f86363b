/*
 * Shared access to PAINT_BEAN rows in the database file PaintBean_db. initDbHelp must be called
 * first, because the DAO field stays null until then and addList and searchAll would throw
 * NullPointerException.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class PaintBeanSqlUtil {
    private static final PaintBeanSqlUtil ourInstance = new PaintBeanSqlUtil();
    private PaintBeanDao mPaintBeanDao;

    public static PaintBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PaintBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "PaintBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mPaintBeanDao = mDaoMaster.newSession().getPaintBeanDao();
    }

    public void addList(List<PaintBean> list) {
        // Writes the whole list in one transaction. A bean whose title or id is already stored
        // replaces that row.
        mPaintBeanDao.insertOrReplaceInTx(list);
    }

    public List<PaintBean> searchAll() {
        // Returns every row. The null check gives callers an empty list rather than null.
        List<PaintBean> list = mPaintBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
