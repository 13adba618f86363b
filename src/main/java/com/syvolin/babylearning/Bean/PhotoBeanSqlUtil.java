/*
 * Keeps one PhotoBeanDao in an eagerly created singleton, so callers can save, delete and list
 * photos without handling greenDAO sessions. Before initDbHelp runs, addList and delByID throw
 * NullPointerException, while searchListTwo returns an empty list.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over PhotoBeanDao; initDbHelp must run before the other methods.
 */
public class PhotoBeanSqlUtil {
    private static final PhotoBeanSqlUtil ourInstance = new PhotoBeanSqlUtil();

    public static PhotoBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PhotoBeanDao mPhotoBeanDao;

    private PhotoBeanSqlUtil() {
    }


    public void initDbHelp(Context context) {
        // DevOpenHelper drops and recreates the tables on a schema upgrade, so stored photos are
        // lost at that point.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "PhotoBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        mPhotoBeanDao = new DaoMaster(db).newSession().getPhotoBeanDao();
    }

    public void addList(List<PhotoBean> photoBeanArrayList) {
        // Writes the whole list in one transaction, replacing any row with the same id or time.
        mPhotoBeanDao.insertOrReplaceInTx(photoBeanArrayList);
    }

    public void delByID(String id) {
        // The argument is matched against TIME, not _id; TIME is unique, so at most one row is
        // deleted.
        ArrayList<PhotoBean> users = (ArrayList<PhotoBean>) mPhotoBeanDao.queryBuilder().where(PhotoBeanDao.Properties.Time.eq(id)).list();
        if (users.size() > 0) {
            mPhotoBeanDao.deleteInTx(users);
        }
    }

    public List<PhotoBean> searchListTwo(String condition) {
        ArrayList<PhotoBean> infos = new ArrayList<>();
        try {
            infos = (ArrayList<PhotoBean>) mPhotoBeanDao.queryBuilder().where(PhotoBeanDao.Properties.WorksTime.eq(condition)).list();
            if (infos != null) {
                return infos;
            } else {
                infos = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infos;
    }
}
