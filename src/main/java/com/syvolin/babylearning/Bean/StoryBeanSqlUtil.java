/*
 * Stores and looks up StoryBean records in a SQLite database named "StoryBean_db" through a single
 * shared instance. initDbHelp opens the database and keeps the StoryBeanDao from a new session.
 * Every other method uses that DAO, so each needs initDbHelp to have run first or it throws
 * NullPointerException. Lookups and deletes match on the Title column, except searchList, which
 * matches Type.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：故事数据增删改查
 * 使用前需先调用 StoryBeanSqlUtil.getInstance().initDbHelp(context);
 */

public class StoryBeanSqlUtil {

    /**
     * Null until initDbHelp runs; each later call replaces it.
     */
    private StoryBeanDao mStoryBeanDao;

    /**
     * Created eagerly when the class loads, so every caller shares this one instance.
     */
    private static final StoryBeanSqlUtil ourInstance = new StoryBeanSqlUtil();

    public static StoryBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private StoryBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {

        Log.d("ClassicalFragmt", "initDbHelp");

        // A new helper and session are built on every call, so repeated calls swap in a fresh DAO.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
                "StoryBean_db", null);

        SQLiteDatabase db = helper.getWritableDatabase();

        DaoMaster dbMaster = new DaoMaster(db);

        DaoSession mDaoSession = dbMaster.newSession();


        mStoryBeanDao = mDaoSession.getStoryBeanDao();
    }

    public void add(StoryBean studentBean) {

        // An existing row with the same key is overwritten instead of making the insert fail.
        mStoryBeanDao.insertOrReplace(studentBean);

    }

    public void addList(List<StoryBean> list) {

        // The whole list is written in one transaction.
        mStoryBeanDao.insertOrReplaceInTx(list);

    }

    public void update(StoryBean studentBean) {

        mStoryBeanDao.update(studentBean);

    }

    public void delByID(String title) {

        // Collects every row whose Title equals the argument, so more than one row can be deleted.
        ArrayList<StoryBean> list = (ArrayList<StoryBean>) mStoryBeanDao.queryBuilder()
                .where(StoryBeanDao.Properties.Title.eq(title))
                .list();
        if (list.size() > 0) {
            mStoryBeanDao.deleteInTx(list);
        }
    }

    public void delAll() {
        try {
            // Loads all rows into memory, then deletes them in one transaction; any exception is
            // only printed.
            List<StoryBean> list = mStoryBeanDao.queryBuilder().build().list();
            mStoryBeanDao.deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns the first row whose Title equals basisId, or null when nothing matches or the query
     * throws.
     */
    public StoryBean searchOne(String basisId) {

        ArrayList<StoryBean> list = new ArrayList<>();

        try {
            list = (ArrayList<StoryBean>) mStoryBeanDao.queryBuilder()
                    .where(StoryBeanDao.Properties.Title.eq(basisId))
                    .list();
            if (list != null) {
                if (list.size() > 0) {
                    StoryBean mStudentBean = list.get(0);
                    return mStudentBean;
                }
            } else {
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public List<StoryBean> searchList(String learning) {
        ArrayList<StoryBean> list = new ArrayList<>();
        try {
            list = (ArrayList<StoryBean>) mStoryBeanDao.queryBuilder()
                    .where(StoryBeanDao.Properties.Type.eq(learning))
                    .list();
            if (list != null) {
                return list;
            } else {
                list = new ArrayList<>();
                return list;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The return in finally replaces the try's return and swallows the exception, so a
            // failed query yields the empty list from the start of the method.
            return list;
        }
    }

    /**模糊查询*/
    public List<StoryBean> searchListByLike(String learning) {
        ArrayList<StoryBean> list = new ArrayList<>();
        try {
            list = (ArrayList<StoryBean>) mStoryBeanDao.queryBuilder()
                    .where(StoryBeanDao.Properties.Title.like("%"+learning+"%"))
                    .list();
            if (list != null) {
                return list;
            } else {
                list = new ArrayList<>();
                return list;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return list;
        }
    }

    public List<StoryBean> searchAll() {

        // All rows are returned, and an empty list replaces null.
        List<StoryBean> studentBeanList = mStoryBeanDao.queryBuilder().build().list();
        if (studentBeanList != null) {
            return studentBeanList;
        } else {
            return new ArrayList<>();
        }

    }

}
