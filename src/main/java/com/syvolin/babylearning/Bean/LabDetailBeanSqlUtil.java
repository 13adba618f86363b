/*
 * Stores LabDetailBean rows and finds or deletes them by DataID through one greenDAO DAO kept in
 * the shared instance. initDbHelp opens the database file "LabDetailBean_db" and builds the DAO
 * that add, delByID, searchOne and searchAll all use.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over LabDetailBeanDao; initDbHelp must run before the other methods.
 */
public class LabDetailBeanSqlUtil {
    private static final LabDetailBeanSqlUtil ourInstance = new LabDetailBeanSqlUtil();

    public static LabDetailBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private LabDetailBeanDao mLabDetailBeanDao;

    private LabDetailBeanSqlUtil() {
    }


    /**
     * Each call opens a writable database and replaces the DAO, so every later call goes through
     * the newest session.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "LabDetailBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        mLabDetailBeanDao = new DaoMaster(db).newSession().getLabDetailBeanDao();
    }

    public void add(LabDetailBean labDetailBean) {
        // insertOrReplace gives a bean with a null id a new row and id, while a bean whose id is
        // already stored overwrites that row.
        mLabDetailBeanDao.insertOrReplace(labDetailBean);
    }

    public void delByID(String id) {
        // Deletes every row whose DataID equals id in one transaction; when nothing matches, the
        // size check skips the delete.
        ArrayList<LabDetailBean> users = (ArrayList<LabDetailBean>) mLabDetailBeanDao.queryBuilder().where(LabDetailBeanDao.Properties.DataID.eq(id)).list();
        if (users.size() > 0) {
            mLabDetailBeanDao.deleteInTx(users);
        }
    }

    public LabDetailBean searchOne(String condition) {
        ArrayList<LabDetailBean> infos = new ArrayList<>();
        try {
            // Returns the first listed match; no match or an exception gives null.
            infos = (ArrayList<LabDetailBean>) mLabDetailBeanDao.queryBuilder().where(LabDetailBeanDao.Properties.DataID.eq(condition)).list();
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

    public List<LabDetailBean> searchAll() {
        List<LabDetailBean> users = mLabDetailBeanDao.queryBuilder().build().list();
        if (users == null) {
            users = new ArrayList<>();
        }
        return users;
    }
}
