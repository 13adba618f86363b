/*
 * Wraps a single SurnameDao in an eagerly created singleton, giving the app add, update, delete
 * and search calls on the Surname table. initDbHelp must run before any other method: it opens the
 * Surname_db database, starts a DaoSession and stores the DAO in mSurnameDao, which every other
 * method dereferences, so calling them earlier throws a NullPointerException.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SurnameSqlUtil {
    private static final SurnameSqlUtil ourInstance = new SurnameSqlUtil();
    private SurnameDao mSurnameDao;

    public static SurnameSqlUtil getInstance() {
        return ourInstance;
    }


    private SurnameSqlUtil() {
    }

    public void initDbHelp(Context context) {
        //создание объекта базы данных с использованием класса DaoMaster
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(context, "Surname_db", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession daoSession = mDaoMaster.newSession();

        // Calling initDbHelp again replaces the stored DAO with one from a new session.
        mSurnameDao = daoSession.getSurnameDao();
    }


    /**
     * add или update
     *
     * @param surname
     */
    public void add(Surname surname) {
        // insertOrReplace replaces an existing row with the same _id, or with the same unique
        // SHUNXU value, instead of failing.
        mSurnameDao.insertOrReplace(surname);
    }

    /**
     * add list
     *
     * @param list
     */
    public void addList(List<Surname> list) {
        // Inserts or replaces the whole list inside one transaction.
        mSurnameDao.insertOrReplaceInTx(list);
    }

    //обновить объект
    public void update(Surname surname) {
        // update finds the row by _id, taken from the entity's id.
        mSurnameDao.update(surname);
    }

    /**
     * del по значению num
     *
     * @param num
     */
    public void delByID(String num) {
        // Every row whose NUM equals num is removed in one transaction; with no match nothing is
        // deleted.
        List<Surname> ac = mSurnameDao.queryBuilder().where(SurnameDao.Properties.Num.eq(num)).list();
        if (ac.size() > 0) {
            mSurnameDao.deleteInTx(ac);
        }
    }

    /**
     * del all
     */
    public void delAll() {
        List<Surname> books;
        try {
            // Loads every row before deleting them; any exception is printed and not passed to the
            // caller.
            books = mSurnameDao.queryBuilder().build().list();
            mSurnameDao.deleteInTx(books);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * search по значению num
     *
     * @param num
     * @return
     */
    public Surname searchOne(String num) {
        Surname surname = null;
        ArrayList<Surname> list = new ArrayList<>();
        try {
            list = (ArrayList<Surname>) mSurnameDao.queryBuilder().where(SurnameDao.Properties.Num.eq(num)).list();
            if (list != null && list.size() > 0) {
                surname = list.get(0);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returning from finally makes the method return surname in every case: the first
            // matching row, or null when nothing matched or the query threw.
            return surname;
        }
    }
    public List<Surname> searchListType(String type) {
        ArrayList<Surname> list = new ArrayList<>();
        try {
            list = (ArrayList<Surname>) mSurnameDao.queryBuilder().where(SurnameDao.Properties.Type.eq(type)).list();
            if (list != null) {
                return list;
            } else {
                return new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
    /**
     * поиск по частичному совпадению num
     *
     * @param num
     * @return
     */
    public List<Surname> searchListByLike(String num) {
        ArrayList<Surname> list = new ArrayList<>();
        try {
            // The value is wrapped in % wildcards, so num "12" matches NUM values such as 12, 112
            // and 120.
            list = (ArrayList<Surname>) mSurnameDao.queryBuilder().where(SurnameDao.Properties.Num.like("%" + num + "%")).list();
            if (list != null) {
                return list;
            } else {
                return new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * поиск all
     *
     * @return
     */
    public List<Surname> searchAll() {
        List<Surname> books;
        // Unlike the other searches this one has no try block, so a query failure reaches the
        // caller.
        books = mSurnameDao.queryBuilder().build().list();
        if(books==null){
            return new ArrayList<>();
        }
        return books;
    }

}
