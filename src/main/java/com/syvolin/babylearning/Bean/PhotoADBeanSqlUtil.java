/*
 * Saves, updates, deletes and lists PhotoADBean rows in "PhotoADBean_db" through a DAO that
 * initDbHelp builds and the data methods share. Photos are found by the dataID of their record and
 * deleted by their time.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over PhotoADBeanDao; initDbHelp must run before the other methods.
 */
public class PhotoADBeanSqlUtil {
    private static final PhotoADBeanSqlUtil ourInstance = new PhotoADBeanSqlUtil();

    public static PhotoADBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PhotoADBeanDao mPhotoADBeanDao;

    private PhotoADBeanSqlUtil() {
    }


    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "PhotoADBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        mPhotoADBeanDao = new DaoMaster(db).newSession().getPhotoADBeanDao();
    }

    public void addList(List<PhotoADBean> photoADBeanArrayList) {
        // All beans go in one transaction; a bean whose time is already stored replaces that row.
        mPhotoADBeanDao.insertOrReplaceInTx(photoADBeanArrayList);
    }

    public void update(PhotoADBean messageInfo) {
        // Rewrites every column of the row whose _id equals the bean's id, so the bean needs the
        // id it got from a load or insert.
        mPhotoADBeanDao.update(messageInfo);
    }

    public void delByID(String id) {
        // Matches on Time, not DataID; Time is unique, so at most one row is removed.
        ArrayList<PhotoADBean> users = (ArrayList<PhotoADBean>) mPhotoADBeanDao.queryBuilder().where(PhotoADBeanDao.Properties.Time.eq(id)).list();
        if (users.size() > 0) {
            mPhotoADBeanDao.deleteInTx(users);
        }
    }

    public List<PhotoADBean> searchList(String condition) {
        ArrayList<PhotoADBean> infos = new ArrayList<>();
        try {
            // Returns every photo with this DataID, or an empty list when the query throws.
            infos = (ArrayList<PhotoADBean>) mPhotoADBeanDao.queryBuilder().where(PhotoADBeanDao.Properties.DataID.eq(condition)).list();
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
