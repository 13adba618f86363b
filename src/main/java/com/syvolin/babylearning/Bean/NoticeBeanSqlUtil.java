/*
 * Keeps the text of notices in "NoticeBean_db" through a DAO that initDbHelp builds and add,
 * delAll and searchOne share.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over NoticeBeanDao; initDbHelp must run before the other methods.
 */
public class NoticeBeanSqlUtil {
    private static final NoticeBeanSqlUtil ourInstance = new NoticeBeanSqlUtil();

    public static NoticeBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private NoticeBeanDao mNoticeBeanDao;

    private NoticeBeanSqlUtil() {
    }


    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "NoticeBean_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        mNoticeBeanDao = new DaoMaster(db).newSession().getNoticeBeanDao();
    }

    public void add(NoticeBean noticeBean) {
        // Adding text already stored replaces that row, since detail is unique.
        mNoticeBeanDao.insertOrReplace(noticeBean);
    }

    public void delAll() {
        try {
            // Loads all rows and deletes them in one transaction; any exception is printed and the
            // call returns normally.
            List<NoticeBean> users = mNoticeBeanDao.queryBuilder().build().list();
            mNoticeBeanDao.deleteInTx(users);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NoticeBean searchOne(String condition) {
        ArrayList<NoticeBean> infos = new ArrayList<>();
        try {
            // Detail is unique, so this finds at most one row; null means no match or an
            // exception.
            infos = (ArrayList<NoticeBean>) mNoticeBeanDao.queryBuilder().where(NoticeBeanDao.Properties.Detail.eq(condition)).list();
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
}
