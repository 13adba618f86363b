/*
 * One shared instance whose initDbHelp opens the LogoBean_db database and keeps a LogoBeanDao from
 * a new session. Each further call opens the database again and replaces the DAO.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LogoBeanSqlUtil {
    private static final LogoBeanSqlUtil ourInstance = new LogoBeanSqlUtil();
    private LogoBeanDao mLogoBeanDao;

    public static LogoBeanSqlUtil getInstance() {
        return ourInstance;
    }

    private LogoBeanSqlUtil() {
    }

    public void initDbHelp(Context context) {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "LogoBean_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mLogoBeanDao = mDaoMaster.newSession().getLogoBeanDao();
    }
}
