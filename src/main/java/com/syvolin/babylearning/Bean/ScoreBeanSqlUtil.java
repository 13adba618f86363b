/*
 * Wraps the ScoreBean table in one shared object: initDbHelp opens the database and keeps its DAO,
 * add writes rows through that DAO, and searchOne and searchListType read the rows whose TYPE
 * column equals the given string.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton over ScoreBeanDao; initDbHelp must run before the other methods.
 */
public class ScoreBeanSqlUtil {
    private static final ScoreBeanSqlUtil ourInstance = new ScoreBeanSqlUtil();

    public static ScoreBeanSqlUtil getInstance() {
        return ourInstance;
    }

    /**
     * Null until initDbHelp runs. Before that, add throws a NullPointerException, while the search
     * methods catch it and return null or an empty list.
     */
    private ScoreBeanDao mScoreBeanDao;

    private ScoreBeanSqlUtil() {
    }


    public void initDbHelp(Context context) {
        // "_old_db": BabyLearningBean.SQL's ScoreBeanSqlUtil opens "ScoreBean_db" with that package's tables.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "ScoreBean_old_db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        mScoreBeanDao = new DaoMaster(db).newSession().getScoreBeanDao();
    }

    public void add(ScoreBean scoreBean) {
        mScoreBeanDao.insertOrReplace(scoreBean);
    }

    public ScoreBean searchOne(String condition) {
        ArrayList<ScoreBean> infos = new ArrayList<>();
        try {
            // Only the first match is returned. Any error while querying or casting the result is
            // printed and ends in null.
            infos = (ArrayList<ScoreBean>) mScoreBeanDao.queryBuilder().where(ScoreBeanDao.Properties.Type.eq(condition)).list();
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

    public List<ScoreBean> searchListType(String condition) {
        ArrayList<ScoreBean> infos = new ArrayList<>();
        try {
            infos = (ArrayList<ScoreBean>) mScoreBeanDao.queryBuilder().where(ScoreBeanDao.Properties.Type.eq(condition)).list();
            if (infos != null) {
                return infos;
            } else {
                infos = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached after an exception. The assignment never completed, so infos is still the
        // empty list from above, and callers never get null.
        return infos;
    }
}
