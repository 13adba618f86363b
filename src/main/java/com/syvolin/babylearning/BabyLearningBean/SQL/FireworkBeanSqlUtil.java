/*
 * Keeps one FireworkBeanDao behind an eagerly created singleton and offers add, update, delete and
 * search calls on FIREWORK_BEAN rows, several of them matched on the TIME text. initDbHelp must
 * run first: it opens the database file named FireworkBean_db for writing, builds a session, and
 * stores that session's FireworkBeanDao in the field the other methods use. Until then that field
 * is null. Most of the search methods catch exceptions, print them, and return null or an empty
 * list instead.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

//数据库的帮助类
public class FireworkBeanSqlUtil {
    private static final FireworkBeanSqlUtil ourInstance = new FireworkBeanSqlUtil();
    private FireworkBeanDao mFireworkBeanDao;
    private FireworkBeanSqlUtil() {
    }
    public static FireworkBeanSqlUtil getInstance() {
        return ourInstance;
    }
    /**
     * Each call builds a new helper and session and replaces mFireworkBeanDao, so the other
     * methods always use whichever DAO was stored last.
     */
    public void initDbHelp(Context context){
        DaoMaster.DevOpenHelper devOpenHelper=new DaoMaster.DevOpenHelper(context,"FireworkBean_db",null);
        SQLiteDatabase db=devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster=new DaoMaster(db);
        mFireworkBeanDao=mDaoMaster.newSession().getFireworkBeanDao();
    }
    public void add(FireworkBean FireworkBean){
        // Because TIME is unique, a bean whose time already exists replaces that row instead of
        // failing.
        mFireworkBeanDao.insertOrReplace(FireworkBean);
    }
    public void addList(List<FireworkBean> FireworkBean){
        // Writes the whole list in one transaction.
        mFireworkBeanDao.insertOrReplaceInTx(FireworkBean);
    }
    public void update(FireworkBean FireworkBean){
        // update finds the row by id, so the bean must already carry its key.
        mFireworkBeanDao.update(FireworkBean);
    }
    /**
     * Matches on TIME, not on id. All matching rows are removed in one transaction, and nothing is
     * deleted when none match.
     */
    public void delByID(String time){
        ArrayList<FireworkBean> FireworkBean = (ArrayList<FireworkBean>) mFireworkBeanDao.queryBuilder()
                .where(FireworkBeanDao.Properties.Time.eq(time))
                .list();
        if(FireworkBean.size()>0){
            mFireworkBeanDao.deleteInTx(FireworkBean);
        }
    }
    public void delAll(){
        try {
            // Loads every row and deletes them in one transaction. An exception is printed and not
            // rethrown, so the caller cannot tell whether rows remain.
            List<FireworkBean> mList = mFireworkBeanDao.queryBuilder().build().list();
            mFireworkBeanDao.deleteInTx(mList);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    public FireworkBean searchOne(String time){
        List<FireworkBean> FireworkBean = new ArrayList<FireworkBean>();
        try{
            // With TIME unique, at most one row can match a non-null time, so the first element is
            // the only one; null means no match or a caught exception.
            FireworkBean = mFireworkBeanDao.queryBuilder().where(FireworkBeanDao.Properties.Time.eq(time)).list();
            if (FireworkBean!=null && FireworkBean.size()>0){
                return FireworkBean.get(0);
            }else {
                return null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;

    }
    public List<FireworkBean> searchList(String time){
        List<FireworkBean> FireworkBean = new ArrayList<FireworkBean>();
        try{
            // If the query throws, the variable still holds the empty list made above, so the
            // caller gets an empty list rather than null.
            FireworkBean =  mFireworkBeanDao.queryBuilder().where(FireworkBeanDao.Properties.Time.eq(time)).list();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (FireworkBean==null){
                FireworkBean = new ArrayList<>();
            }
        }
        return FireworkBean;
    }

    public List<FireworkBean> searchListByLike(String time){
        List<FireworkBean> FireworkBean = new ArrayList<FireworkBean>();
        try{
            // time is wrapped in % so it can match anywhere inside TIME: "ab" becomes "%ab%" and
            // matches "xaby". A % or _ inside time also acts as a wildcard.
            FireworkBean =  mFireworkBeanDao.queryBuilder().where(FireworkBeanDao.Properties.Time.like("%"+time+"%")).list();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (FireworkBean==null){
                FireworkBean = new ArrayList<>();
            }
        }
        return FireworkBean;
    }

    public List<FireworkBean> searchAll(){
        // Unlike the other searches this one catches nothing, so a query failure reaches the
        // caller.
        List<FireworkBean> mList = mFireworkBeanDao.queryBuilder().build().list();
        if (mList==null){
            mList = new ArrayList<>();
        }
        return mList;
    }

}
