/*
 * Gives one shared access point to the AUTHOR_BEAN table, stored in a database named
 * AuthorBean_db. initDbHelp must run before any other method, because it creates the DAO they all
 * use; until then mAuthorBeanDao is null. Writes go through insertOrReplace, update and
 * transactional deletes. Lookups filter on the author column, either exactly or as a substring
 * match with LIKE.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class AuthorBeanSqlUtil {
    /**
     * Eagerly created singleton: getInstance always returns this object, so the DAO set by
     * initDbHelp is shared by every caller.
     */
    private static final AuthorBeanSqlUtil ourInstance = new AuthorBeanSqlUtil();

    public static AuthorBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private AuthorBeanDao mAuthorBeanDao;

    private AuthorBeanSqlUtil() {
    }


    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "AuthorBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Calling initDbHelp again replaces the DAO with one from a fresh session.
        mAuthorBeanDao = new DaoMaster(db).newSession().getAuthorBeanDao();
    }

    public void add(AuthorBean authorBean) {
        mAuthorBeanDao.insertOrReplace(authorBean);
    }

    public void addList(List<AuthorBean> authorBeanArrayList) {
        mAuthorBeanDao.insertOrReplaceInTx(authorBeanArrayList);
    }

    public void update(AuthorBean messageInfo) {
        mAuthorBeanDao.update(messageInfo);
    }

    /**
     * Despite the parameter name, this matches the author column. All rows whose author equals id
     * are deleted in one transaction, and nothing happens when none match.
     */
    public void delByID(String  id) {
        ArrayList<AuthorBean> users = (ArrayList<AuthorBean>) mAuthorBeanDao.queryBuilder().where(AuthorBeanDao.Properties.Author.eq(id)).list();
        if (users.size() > 0) {
            mAuthorBeanDao.deleteInTx(users);
        }
    }

    public void delAll() {
        try {
            // Loads every row, then deletes them in one transaction. Any exception is printed and
            // swallowed.
            List<AuthorBean> users = mAuthorBeanDao.queryBuilder().build().list();
            mAuthorBeanDao.deleteInTx(users);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Because author is UNIQUE, at most one row can match. Returns null when nothing matches or
     * when the query throws.
     */
    public AuthorBean searchOne(String condition) {
        ArrayList<AuthorBean> infos = new ArrayList<>();
        try {
            infos = (ArrayList<AuthorBean>) mAuthorBeanDao.queryBuilder().where(AuthorBeanDao.Properties.Author.eq(condition)).list();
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

    public List<AuthorBean> searchList(String condition) {
        ArrayList<AuthorBean> infos = new ArrayList<>();
        try {
            // On an exception the empty list created above is returned, so callers never receive
            // null.
            infos = (ArrayList<AuthorBean>) mAuthorBeanDao.queryBuilder().where(AuthorBeanDao.Properties.Author.eq(condition)).list();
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

    public List<AuthorBean> searchListByLike(String condition) {
        ArrayList<AuthorBean> infos = new ArrayList<>();
        try {
            // The condition is wrapped in % signs, so "an" matches any author containing "an". A %
            // or _ inside the condition also acts as a LIKE wildcard.
            infos = (ArrayList<AuthorBean>) mAuthorBeanDao.queryBuilder().where(AuthorBeanDao.Properties.Author.like("%"+condition+"%")).list();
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

    public List<AuthorBean> searchAll() {
        // Unlike the search methods above, this does not catch exceptions, so a query failure
        // reaches the caller.
        List<AuthorBean> users = mAuthorBeanDao.queryBuilder().build().list();
        if (users == null) {
            users = new ArrayList<>();
        }
        return users;
    }
}
