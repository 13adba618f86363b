/*
 * Builds greenDAO sessions over one SQLite database. The constructors register the DAO classes so
 * that AbstractDaoMaster holds a DaoConfig per table, and newSession hands those configs to a
 * DaoSession, which creates the DAO objects. OpenHelper creates every table when a file is new.
 * DevOpenHelper answers any version change by dropping and recreating all tables, which loses
 * stored rows. The usual order is: open a helper, get a writable SQLiteDatabase, wrap it in a
 * DaoMaster, then call newSession, as CaseBeanSqlUtil.initDbHelp does.
 */
package com.syvolin.babylearning.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs of this package's DaoSession. Every file opened
 * through it gets all of their tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to the open helper; raising it makes
     * DevOpenHelper.onUpgrade wipe and recreate every table the next time an existing file is
     * opened.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, any table that already exists makes execSQL throw and stops the
        // calls after it; onCreate passes false because it only runs on a new file.
        AuthorBeanDao.createTable(db, ifNotExists);
        CaseBeanDao.createTable(db, ifNotExists);
        DayBeanDao.createTable(db, ifNotExists);
        DuoYinZiBeanDao.createTable(db, ifNotExists);
        FireflowerBeanDao.createTable(db, ifNotExists);
        HanZiBeanDao.createTable(db, ifNotExists);
        HistortyDrawBeanDao.createTable(db, ifNotExists);
        HistoryStoryBeanDao.createTable(db, ifNotExists);
        LabDetailBeanDao.createTable(db, ifNotExists);
        LineBeanDao.createTable(db, ifNotExists);
        MoveBeanDao.createTable(db, ifNotExists);
        NoticeBeanDao.createTable(db, ifNotExists);
        PhotoADBeanDao.createTable(db, ifNotExists);
        PhotoBeanDao.createTable(db, ifNotExists);
        PictureDao.createTable(db, ifNotExists);
        PictureBeanDao.createTable(db, ifNotExists);
        PinYinBeanDao.createTable(db, ifNotExists);
        PinYinVoiceDao.createTable(db, ifNotExists);
        PoertyBeanDao.createTable(db, ifNotExists);
        PoetryBeanDao.createTable(db, ifNotExists);
        PointBeanDao.createTable(db, ifNotExists);
        ReadBeanDao.createTable(db, ifNotExists);
        ScoreBeanDao.createTable(db, ifNotExists);
        ShowBeanDao.createTable(db, ifNotExists);
        StoryBeanDao.createTable(db, ifNotExists);
        TangBeanDao.createTable(db, ifNotExists);
        TestBeanDao.createTable(db, ifNotExists);
        ThreeBeanDao.createTable(db, ifNotExists);
        WordBeanDao.createTable(db, ifNotExists);
        WordDetailBeanDao.createTable(db, ifNotExists);
        WorksBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, as onUpgrade passes, tables that were never created are skipped, so
        // a file holding only some of these tables still upgrades.
        AuthorBeanDao.dropTable(db, ifExists);
        CaseBeanDao.dropTable(db, ifExists);
        DayBeanDao.dropTable(db, ifExists);
        DuoYinZiBeanDao.dropTable(db, ifExists);
        FireflowerBeanDao.dropTable(db, ifExists);
        HanZiBeanDao.dropTable(db, ifExists);
        HistortyDrawBeanDao.dropTable(db, ifExists);
        HistoryStoryBeanDao.dropTable(db, ifExists);
        LabDetailBeanDao.dropTable(db, ifExists);
        LineBeanDao.dropTable(db, ifExists);
        MoveBeanDao.dropTable(db, ifExists);
        NoticeBeanDao.dropTable(db, ifExists);
        PhotoADBeanDao.dropTable(db, ifExists);
        PhotoBeanDao.dropTable(db, ifExists);
        PictureDao.dropTable(db, ifExists);
        PictureBeanDao.dropTable(db, ifExists);
        PinYinBeanDao.dropTable(db, ifExists);
        PinYinVoiceDao.dropTable(db, ifExists);
        PoertyBeanDao.dropTable(db, ifExists);
        PoetryBeanDao.dropTable(db, ifExists);
        PointBeanDao.dropTable(db, ifExists);
        ReadBeanDao.dropTable(db, ifExists);
        ScoreBeanDao.dropTable(db, ifExists);
        ShowBeanDao.dropTable(db, ifExists);
        StoryBeanDao.dropTable(db, ifExists);
        TangBeanDao.dropTable(db, ifExists);
        TestBeanDao.dropTable(db, ifExists);
        ThreeBeanDao.dropTable(db, ifExists);
        WordBeanDao.dropTable(db, ifExists);
        WordDetailBeanDao.dropTable(db, ifExists);
        WorksBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's StandardDatabase, so the Database-typed
        // constructor below does the work.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass call adds a DaoConfig for that DAO's table to daoConfigMap; a DAO
        // left out here gets no config in any session built later.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AuthorBeanDao.class);
        registerDaoClass(CaseBeanDao.class);
        registerDaoClass(DayBeanDao.class);
        registerDaoClass(DuoYinZiBeanDao.class);
        registerDaoClass(FireflowerBeanDao.class);
        registerDaoClass(HanZiBeanDao.class);
        registerDaoClass(HistortyDrawBeanDao.class);
        registerDaoClass(HistoryStoryBeanDao.class);
        registerDaoClass(LabDetailBeanDao.class);
        registerDaoClass(LineBeanDao.class);
        registerDaoClass(MoveBeanDao.class);
        registerDaoClass(NoticeBeanDao.class);
        registerDaoClass(PhotoADBeanDao.class);
        registerDaoClass(PhotoBeanDao.class);
        registerDaoClass(PictureDao.class);
        registerDaoClass(PictureBeanDao.class);
        registerDaoClass(PinYinBeanDao.class);
        registerDaoClass(PinYinVoiceDao.class);
        registerDaoClass(PoertyBeanDao.class);
        registerDaoClass(PoetryBeanDao.class);
        registerDaoClass(PointBeanDao.class);
        registerDaoClass(ReadBeanDao.class);
        registerDaoClass(ScoreBeanDao.class);
        registerDaoClass(ShowBeanDao.class);
        registerDaoClass(StoryBeanDao.class);
        registerDaoClass(TangBeanDao.class);
        registerDaoClass(TestBeanDao.class);
        registerDaoClass(ThreeBeanDao.class);
        registerDaoClass(WordBeanDao.class);
        registerDaoClass(WordDetailBeanDao.class);
        registerDaoClass(WorksBeanDao.class);
    }

    public DaoSession newSession() {
        // Session identity scope: within one session, loading the same key twice returns the same
        // cached object rather than a new one.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the scope; IdentityScopeType.None turns the cache off, so every
        // load builds a fresh object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates all tables when a database file is first created. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            // Hands SCHEMA_VERSION to DatabaseOpenHelper, which compares it with the version
            // stored in the file to choose between onCreate and onUpgrade.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false, because onCreate only runs for a file that has no tables yet, so none can
            // already exist.
            createAllTables(db, false);
        }
    }

    /** Drops and recreates all tables when the schema version changes. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every row in every table is lost, whatever oldVersion and newVersion are.
            dropAllTables(db, true);
            // Recreates the full current table set right after the drop, within the same upgrade
            // call.
            onCreate(db);
        }
    }

}
