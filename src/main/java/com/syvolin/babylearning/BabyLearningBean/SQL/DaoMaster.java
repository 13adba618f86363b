/*
 * Creates, drops and registers the greenDAO tables for 22 entity types under schema version 1, and
 * hands out DaoSession objects bound to one database. The open helpers call createAllTables when a
 * database file is first made, and DevOpenHelper rebuilds every table when the stored version
 * differs. The constructor registers the same DAO classes so that a session can build each DAO
 * from its config. Adding an entity therefore means adding it to the create list, the drop list
 * and the registration list together.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper compares this with the version stored in the database file; a lower stored
     * number triggers onUpgrade, which in DevOpenHelper wipes all data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, each CREATE fails if its table already exists. onCreate passes
        // false because it runs only on a file that has no schema yet.
        CaseBeanDao.createTable(db, ifNotExists);
        ChallengeBeanDao.createTable(db, ifNotExists);
        ChallengeHistoryBeanDao.createTable(db, ifNotExists);
        ChengYuBeanDao.createTable(db, ifNotExists);
        FireworkBeanDao.createTable(db, ifNotExists);
        HistortyDrawBeanDao.createTable(db, ifNotExists);
        KnowledgeBeanDao.createTable(db, ifNotExists);
        KnowledgeHistoryBeanDao.createTable(db, ifNotExists);
        LineBeanDao.createTable(db, ifNotExists);
        LogoBeanDao.createTable(db, ifNotExists);
        PaintBeanDao.createTable(db, ifNotExists);
        PaintHistoryBeanDao.createTable(db, ifNotExists);
        PinYinBeanDao.createTable(db, ifNotExists);
        PoetryDataBeanDao.createTable(db, ifNotExists);
        PointBeanDao.createTable(db, ifNotExists);
        QuestionBeanDao.createTable(db, ifNotExists);
        ScoreBeanDao.createTable(db, ifNotExists);
        SquareBeanDao.createTable(db, ifNotExists);
        StoreBeanDao.createTable(db, ifNotExists);
        StoryBeanDao.createTable(db, ifNotExists);
        StudyBeanDao.createTable(db, ifNotExists);
        SurnameDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that was never created does not make the drop fail, so the
        // upgrade path can still rebuild the rest.
        CaseBeanDao.dropTable(db, ifExists);
        ChallengeBeanDao.dropTable(db, ifExists);
        ChallengeHistoryBeanDao.dropTable(db, ifExists);
        ChengYuBeanDao.dropTable(db, ifExists);
        FireworkBeanDao.dropTable(db, ifExists);
        HistortyDrawBeanDao.dropTable(db, ifExists);
        KnowledgeBeanDao.dropTable(db, ifExists);
        KnowledgeHistoryBeanDao.dropTable(db, ifExists);
        LineBeanDao.dropTable(db, ifExists);
        LogoBeanDao.dropTable(db, ifExists);
        PaintBeanDao.dropTable(db, ifExists);
        PaintHistoryBeanDao.dropTable(db, ifExists);
        PinYinBeanDao.dropTable(db, ifExists);
        PoetryDataBeanDao.dropTable(db, ifExists);
        PointBeanDao.dropTable(db, ifExists);
        QuestionBeanDao.dropTable(db, ifExists);
        ScoreBeanDao.dropTable(db, ifExists);
        SquareBeanDao.dropTable(db, ifExists);
        StoreBeanDao.dropTable(db, ifExists);
        StoryBeanDao.dropTable(db, ifExists);
        StudyBeanDao.dropTable(db, ifExists);
        SurnameDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface so that both constructors
        // share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each call adds a DaoConfig for that DAO class to daoConfigMap, and every DaoSession
        // built below looks its DAOs up in that map.
        registerDaoClass(CaseBeanDao.class);
        registerDaoClass(ChallengeBeanDao.class);
        registerDaoClass(ChallengeHistoryBeanDao.class);
        registerDaoClass(ChengYuBeanDao.class);
        registerDaoClass(FireworkBeanDao.class);
        registerDaoClass(HistortyDrawBeanDao.class);
        registerDaoClass(KnowledgeBeanDao.class);
        registerDaoClass(KnowledgeHistoryBeanDao.class);
        registerDaoClass(LineBeanDao.class);
        registerDaoClass(LogoBeanDao.class);
        registerDaoClass(PaintBeanDao.class);
        registerDaoClass(PaintHistoryBeanDao.class);
        registerDaoClass(PinYinBeanDao.class);
        registerDaoClass(PoetryDataBeanDao.class);
        registerDaoClass(PointBeanDao.class);
        registerDaoClass(QuestionBeanDao.class);
        registerDaoClass(ScoreBeanDao.class);
        registerDaoClass(SquareBeanDao.class);
        registerDaoClass(StoreBeanDao.class);
        registerDaoClass(StoryBeanDao.class);
        registerDaoClass(StudyBeanDao.class);
        registerDaoClass(SurnameDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so loading the same row twice through one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to turn
        // off that cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            // Passes SCHEMA_VERSION so the platform helper can decide between onCreate, onUpgrade
            // or neither when the file is opened.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops every table and then rebuilds them all through onCreate, so oldVersion and
            // newVersion are used only in the log line.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
