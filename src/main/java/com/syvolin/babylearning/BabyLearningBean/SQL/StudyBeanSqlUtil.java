/*
 * A single shared instance that stores and looks up study records by type. initDbHelp must be
 * called first to open the database file and keep its StudyBeanDao, because add and searchObject
 * both use that field.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class StudyBeanSqlUtil {
    private static final StudyBeanSqlUtil ourInstance = new StudyBeanSqlUtil();
    private StudyBeanDao mStudyBeanDao;

    public static StudyBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private StudyBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "StudyBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mStudyBeanDao = mDaoMaster.newSession().getStudyBeanDao();
    }

    public void add(StudyBean bean) {
        // insertOrReplace: if the bean's id or its unique type matches an existing row, that row
        // is replaced; otherwise a new row is added and its id is written back to the bean.
        mStudyBeanDao.insertOrReplace(bean);
    }

    /**
     * Returns the row with the given type, or null when there is none or the query throws.
     */
    public StudyBean searchObject(String type) {
        try {
            List<StudyBean> list = mStudyBeanDao.queryBuilder().where(StudyBeanDao.Properties.Type.eq(type)).list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
