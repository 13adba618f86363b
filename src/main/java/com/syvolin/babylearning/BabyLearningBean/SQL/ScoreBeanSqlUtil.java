package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ScoreBeanSqlUtil {
    private static final ScoreBeanSqlUtil ourInstance = new ScoreBeanSqlUtil();
    private ScoreBeanDao mScoreBeanDao;

    public static ScoreBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private ScoreBeanSqlUtil() {
    }

    /**
     * Must run before add, which otherwise throws NullPointerException; searchOne and
     * searchListType catch that and return null or an empty list. Opens its own file,
     * ScoreBean_db.
     */
    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "ScoreBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mScoreBeanDao = mDaoMaster.newSession().getScoreBeanDao();
    }

    public void add(ScoreBean bean) {
        // An equal non-null time, or an existing id, replaces that row instead of adding one.
        mScoreBeanDao.insertOrReplace(bean);
    }

    public ScoreBean searchOne(String type) {
        try {
            // There is no ORDER BY, so when several rows share the type, which one comes first is
            // not defined.
            List<ScoreBean> list = mScoreBeanDao.queryBuilder().where(ScoreBeanDao.Properties.Type.eq(type)).list();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<ScoreBean> searchListType(String type) {
        // Empty, not null, on no match or on a failed query.
        List<ScoreBean> list = new ArrayList<>();
        try {
            list = mScoreBeanDao.queryBuilder().where(ScoreBeanDao.Properties.Type.eq(type)).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
