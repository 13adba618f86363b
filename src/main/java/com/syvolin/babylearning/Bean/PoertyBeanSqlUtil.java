/*
 * Keeps one PoertyBeanDao inside an eagerly created singleton: initDbHelp opens the writable
 * database file and stores the DAO, and addList, searchOne and searchAll go through that DAO.
 * Before initDbHelp has run the DAO field is null, so those three methods throw
 * NullPointerException.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over PoertyBeanDao; initDbHelp must run before the other methods.
 */
public class PoertyBeanSqlUtil {
    private static final PoertyBeanSqlUtil ourInstance = new PoertyBeanSqlUtil();

    public static PoertyBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private PoertyBeanDao mPoertyBeanDao;

    private PoertyBeanSqlUtil() {
    }


    /**
     * Calling this again opens a new helper and replaces the DAO, so later calls use the new one.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "PoertyBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        mPoertyBeanDao = new DaoMaster(db).newSession().getPoertyBeanDao();
    }

    public void addList(List<PoertyBean> poertyBeanList) {
        // All rows go in one transaction; an entry whose id or title matches a stored row replaces
        // that row instead of failing on the UNIQUE title.
        mPoertyBeanDao.insertOrReplaceInTx(poertyBeanList);
    }

    public PoertyBean searchOne(String condition) {
        ArrayList<PoertyBean> infos = new ArrayList<>();
        try {
            // Matches the title exactly; as TITLE is UNIQUE, at most one stored non-null title can
            // match, so taking index 0 loses no other row.
            infos = (ArrayList<PoertyBean>) mPoertyBeanDao.queryBuilder().where(PoertyBeanDao.Properties.Title.eq(condition)).list();
            if (infos != null) {
                if (infos.size() > 0){
                    return infos.get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached both when nothing matches and when the query throws, so a null result does not
        // tell the two apart.
        return null;
    }

    public List<PoertyBean> searchAll() {
        List<PoertyBean> users = mPoertyBeanDao.queryBuilder().build().list();
        // The null check makes sure callers get a list, empty when the table has no rows.
        if (users == null) {
            users = new ArrayList<>();
        }
        return users;
    }
}
