/*
 * Process-wide access point for CaseBean records keyed by mainTime. initDbHelp opens the
 * CaseBean_old_db file and keeps one CaseBeanDao. After that, add, delByID, searchOne and
 * searchAll all go through that DAO. Every caller of getInstance shares the DAO field, and a later
 * initDbHelp call replaces it with a DAO from a fresh session.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over CaseBeanDao; initDbHelp must run before the other methods.
 */
public class CaseBeanSqlUtil {
    private static final CaseBeanSqlUtil ourInstance = new CaseBeanSqlUtil();

    public static CaseBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private CaseBeanDao mCaseBeanDao;

    private CaseBeanSqlUtil() {
    }


    public void initDbHelp(Context context) {
        // "_old_db": BabyLearningBean.SQL's CaseBeanSqlUtil opens "CaseBean_db" with that package's tables.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "CaseBean_old_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        mCaseBeanDao = new DaoMaster(db).newSession().getCaseBeanDao();
    }

    public void add(CaseBean caseBean) {
        // SQLite's INSERT OR REPLACE removes any row that conflicts on _id or on the UNIQUE
        // mainTime before inserting, so saving a record with an existing mainTime overwrites the
        // old record.
        mCaseBeanDao.insertOrReplace(caseBean);
    }

    /**
     * The argument is a mainTime value, not the numeric key; all matching rows are deleted in one
     * transaction, and no match does nothing.
     */
    public void delByID(String id) {
        ArrayList<CaseBean> users = (ArrayList<CaseBean>) mCaseBeanDao.queryBuilder().where(CaseBeanDao.Properties.MainTime.eq(id)).list();
        if (users.size() > 0) {
            mCaseBeanDao.deleteInTx(users);
        }
    }

    public CaseBean searchOne(String condition) {
        ArrayList<CaseBean> infos = new ArrayList<>();
        // A query failure is printed and reported as null, the same result as no match; because
        // mainTime is UNIQUE, at most one non-null match exists.
        try {
            infos = (ArrayList<CaseBean>) mCaseBeanDao.queryBuilder().where(CaseBeanDao.Properties.MainTime.eq(condition)).list();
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

    public List<CaseBean> searchAll() {
        List<CaseBean> users = mCaseBeanDao.queryBuilder().build().list();
        // An empty table yields an empty list, never null.
        if (users == null) {
            users = new ArrayList<>();
        }
        return users;
    }
}
