/*
 * A single shared instance for reading stories. initDbHelp opens a writable database file and
 * keeps its StoryBeanDao, and the search methods query that DAO by title, by type or for all rows.
 * initDbHelp must run before any search, because until then the DAO field is null.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class StoryBeanSqlUtil {
    private static final StoryBeanSqlUtil ourInstance = new StoryBeanSqlUtil();
    private StoryBeanDao mStoryBeanDao;

    public static StoryBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private StoryBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes,
        // so stored rows do not survive an upgrade.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "StoryBeanSQL_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mStoryBeanDao = mDaoMaster.newSession().getStoryBeanDao();
    }

    /**
     * Returns the first row whose title equals the argument, or null when nothing matches or the
     * query throws.
     */
    public StoryBean searchOne(String title) {
        try {
            List<StoryBean> list = mStoryBeanDao.queryBuilder().where(StoryBeanDao.Properties.Title.eq(title)).list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * If the query throws, the pre-made empty list is returned, so a failure gives an empty list,
     * not null.
     */
    public List<StoryBean> searchList(String type) {
        List<StoryBean> list = new ArrayList<>();
        try {
            list = mStoryBeanDao.queryBuilder().where(StoryBeanDao.Properties.Type.eq(type)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<StoryBean> searchAll() {
        // Unlike the other searches, exceptions here reach the caller; only a null result is
        // replaced with an empty list.
        List<StoryBean> list = mStoryBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
