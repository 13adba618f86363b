/*
 * Gives one shared access point to the DAY_BEAN table in a database named DayBean_db. initDbHelp
 * must be called first, since every other method uses the DAO it creates. Deletes, searchOne and
 * searchListByLike filter on the time column, while searchList filters on the type column.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DayBeanSqlUtil {
    /**
     * Eagerly created singleton, so the DAO set by initDbHelp is shared by every caller of
     * getInstance.
     */
    private static final DayBeanSqlUtil ourInstance = new DayBeanSqlUtil();

    public static DayBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private DayBeanDao mDayBeanDao;

    private DayBeanSqlUtil() {
    }


    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "DayBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        // A repeat call swaps in a DAO from a new session.
        mDayBeanDao = new DaoMaster(db).newSession().getDayBeanDao();
    }

    public void add(DayBean dayBean) {
        mDayBeanDao.insertOrReplace(dayBean);
    }

    public void addList(List<DayBean> dayBeanArrayList) {
        mDayBeanDao.insertOrReplaceInTx(dayBeanArrayList);
    }

    public void update(DayBean messageInfo) {
        mDayBeanDao.update(messageInfo);
    }

    public void delByID(String id) {
        // Despite the parameter name, id is compared with the time column. All matching rows are
        // deleted in one transaction, and nothing happens when none match.
        ArrayList<DayBean> users = (ArrayList<DayBean>) mDayBeanDao.queryBuilder().where(DayBeanDao.Properties.Time.eq(id)).list();
        if (users.size() > 0) {
            mDayBeanDao.deleteInTx(users);
        }
    }

    public void delAll() {
        try {
            // Reads all rows, then deletes them in one transaction. Failures are printed and
            // ignored.
            List<DayBean> users = mDayBeanDao.queryBuilder().build().list();
            mDayBeanDao.deleteInTx(users);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * TIME is UNIQUE, so at most one row matches. Returns null when nothing matches or the query
     * throws.
     */
    public DayBean searchOne(String condition) {
        ArrayList<DayBean> infos = new ArrayList<>();
        try {
            infos = (ArrayList<DayBean>) mDayBeanDao.queryBuilder().where(DayBeanDao.Properties.Time.eq(condition)).list();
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

    public List<DayBean> searchList(String condition) {
        ArrayList<DayBean> infos = new ArrayList<>();
        try {
            // Filters on type, which is not unique, so several rows can come back. The result is
            // empty rather than null on no match or on failure.
            infos = (ArrayList<DayBean>) mDayBeanDao.queryBuilder().where(DayBeanDao.Properties.Type.eq(condition)).list();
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

    public List<DayBean> searchListByLike(String condition) {
        ArrayList<DayBean> infos = new ArrayList<>();
        try {
            // The condition is wrapped in % signs, so "05" matches any time containing "05". LIKE
            // wildcards inside the condition still apply.
            infos = (ArrayList<DayBean>) mDayBeanDao.queryBuilder().where(DayBeanDao.Properties.Time.like("%"+condition+"%")).list();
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

    public List<DayBean> searchAll() {
        // Exceptions are not caught here, unlike the search methods above.
        List<DayBean> users = mDayBeanDao.queryBuilder().build().list();
        if (users == null) {
            users = new ArrayList<>();
        }
        return users;
    }
}
