/*
 * Shared single instance that owns the CHALLENGE_BEAN DAO in its own ChallengeBean_db file.
 * initDbHelp opens the database and must run before addList or searchAll, which otherwise throw
 * NullPointerException on the unset DAO.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ChallengeBeanSqlUtil {
    private static final ChallengeBeanSqlUtil ourInstance = new ChallengeBeanSqlUtil();
    private ChallengeBeanDao mChallengeBeanDao;

    public static ChallengeBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private ChallengeBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "ChallengeBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mChallengeBeanDao = mDaoMaster.newSession().getChallengeBeanDao();
    }

    public void addList(List<ChallengeBean> list) {
        // Runs in one transaction; a bean whose imgQuestion or id is already stored replaces that
        // row, so saving the same list again does not duplicate it.
        mChallengeBeanDao.insertOrReplaceInTx(list);
    }

    public List<ChallengeBean> searchAll() {
        List<ChallengeBean> list = mChallengeBeanDao.queryBuilder().build().list();
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }
}
