/*
 * Builds one database session that holds a data-access object for each of 22 entity tables and
 * hands each one out through a getter. The constructor takes the database and a map of per-DAO
 * configurations. It gives each DAO its own copy of its configuration, with an identity scope of
 * the requested kind, builds the DAO from that copy and this session, and registers it with the
 * greenDAO base session under its entity class. clear() then reaches those same 22 configurations
 * to empty their identity scopes together. Every entry is looked up unconditionally, so the
 * configuration map must be complete before construction.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends greenDAO's AbstractDaoSession, whose registerDao mapping lets session-level calls that
 * take an entity object pick the DAO registered for that entity's class.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One configuration per table, each a clone made in the constructor and kept so that clear()
     * reaches the same configuration instance the matching DAO was built with.
     */
    private final DaoConfig caseBeanDaoConfig;
    private final DaoConfig challengeBeanDaoConfig;
    private final DaoConfig challengeHistoryBeanDaoConfig;
    private final DaoConfig chengYuBeanDaoConfig;
    private final DaoConfig fireworkBeanDaoConfig;
    private final DaoConfig histortyDrawBeanDaoConfig;
    private final DaoConfig knowledgeBeanDaoConfig;
    private final DaoConfig knowledgeHistoryBeanDaoConfig;
    private final DaoConfig lineBeanDaoConfig;
    private final DaoConfig logoBeanDaoConfig;
    private final DaoConfig paintBeanDaoConfig;
    private final DaoConfig paintHistoryBeanDaoConfig;
    private final DaoConfig pinYinBeanDaoConfig;
    private final DaoConfig poetryDataBeanDaoConfig;
    private final DaoConfig pointBeanDaoConfig;
    private final DaoConfig questionBeanDaoConfig;
    private final DaoConfig scoreBeanDaoConfig;
    private final DaoConfig squareBeanDaoConfig;
    private final DaoConfig storeBeanDaoConfig;
    private final DaoConfig storyBeanDaoConfig;
    private final DaoConfig studyBeanDaoConfig;
    private final DaoConfig surnameDaoConfig;

    /**
     * One DAO per entity table, created once in the constructor and returned unchanged by its
     * getter, so repeated calls to a getter on this session return the same instance.
     */
    private final CaseBeanDao caseBeanDao;
    private final ChallengeBeanDao challengeBeanDao;
    private final ChallengeHistoryBeanDao challengeHistoryBeanDao;
    private final ChengYuBeanDao chengYuBeanDao;
    private final FireworkBeanDao fireworkBeanDao;
    private final HistortyDrawBeanDao histortyDrawBeanDao;
    private final KnowledgeBeanDao knowledgeBeanDao;
    private final KnowledgeHistoryBeanDao knowledgeHistoryBeanDao;
    private final LineBeanDao lineBeanDao;
    private final LogoBeanDao logoBeanDao;
    private final PaintBeanDao paintBeanDao;
    private final PaintHistoryBeanDao paintHistoryBeanDao;
    private final PinYinBeanDao pinYinBeanDao;
    private final PoetryDataBeanDao poetryDataBeanDao;
    private final PointBeanDao pointBeanDao;
    private final QuestionBeanDao questionBeanDao;
    private final ScoreBeanDao scoreBeanDao;
    private final SquareBeanDao squareBeanDao;
    private final StoreBeanDao storeBeanDao;
    private final StoryBeanDao storyBeanDao;
    private final StudyBeanDao studyBeanDao;
    private final SurnameDao surnameDao;

    /**
     * The steps run in a fixed order: all 22 configurations are cloned and given an identity scope
     * first, then the DAOs are built from them, then each DAO is registered. A DAO reads the scope
     * from its configuration when it is constructed, so building it earlier would leave it without
     * that scope. The same type is applied to every table, so one session caches entities either
     * for all tables or for none, depending on the IdentityScopeType passed in.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap.get returns null for a DAO class with no entry, and clone() on that null
        // throws, so the map must hold an entry for every one of the 22 DAO classes used here.
        // initIdentityScope is called only on the clone, never on the map's own entry, so the map
        // can be used again to build further sessions.
        caseBeanDaoConfig = daoConfigMap.get(CaseBeanDao.class).clone();
        // Gives this table's cloned configuration its identity scope before the DAO is built from
        // it; the same clone-then-initIdentityScope pair repeats for every table below.
        caseBeanDaoConfig.initIdentityScope(type);

        challengeBeanDaoConfig = daoConfigMap.get(ChallengeBeanDao.class).clone();
        challengeBeanDaoConfig.initIdentityScope(type);

        challengeHistoryBeanDaoConfig = daoConfigMap.get(ChallengeHistoryBeanDao.class).clone();
        challengeHistoryBeanDaoConfig.initIdentityScope(type);

        chengYuBeanDaoConfig = daoConfigMap.get(ChengYuBeanDao.class).clone();
        chengYuBeanDaoConfig.initIdentityScope(type);

        fireworkBeanDaoConfig = daoConfigMap.get(FireworkBeanDao.class).clone();
        fireworkBeanDaoConfig.initIdentityScope(type);

        histortyDrawBeanDaoConfig = daoConfigMap.get(HistortyDrawBeanDao.class).clone();
        histortyDrawBeanDaoConfig.initIdentityScope(type);

        knowledgeBeanDaoConfig = daoConfigMap.get(KnowledgeBeanDao.class).clone();
        knowledgeBeanDaoConfig.initIdentityScope(type);

        knowledgeHistoryBeanDaoConfig = daoConfigMap.get(KnowledgeHistoryBeanDao.class).clone();
        knowledgeHistoryBeanDaoConfig.initIdentityScope(type);

        lineBeanDaoConfig = daoConfigMap.get(LineBeanDao.class).clone();
        lineBeanDaoConfig.initIdentityScope(type);

        logoBeanDaoConfig = daoConfigMap.get(LogoBeanDao.class).clone();
        logoBeanDaoConfig.initIdentityScope(type);

        paintBeanDaoConfig = daoConfigMap.get(PaintBeanDao.class).clone();
        paintBeanDaoConfig.initIdentityScope(type);

        paintHistoryBeanDaoConfig = daoConfigMap.get(PaintHistoryBeanDao.class).clone();
        paintHistoryBeanDaoConfig.initIdentityScope(type);

        pinYinBeanDaoConfig = daoConfigMap.get(PinYinBeanDao.class).clone();
        pinYinBeanDaoConfig.initIdentityScope(type);

        poetryDataBeanDaoConfig = daoConfigMap.get(PoetryDataBeanDao.class).clone();
        poetryDataBeanDaoConfig.initIdentityScope(type);

        pointBeanDaoConfig = daoConfigMap.get(PointBeanDao.class).clone();
        pointBeanDaoConfig.initIdentityScope(type);

        questionBeanDaoConfig = daoConfigMap.get(QuestionBeanDao.class).clone();
        questionBeanDaoConfig.initIdentityScope(type);

        scoreBeanDaoConfig = daoConfigMap.get(ScoreBeanDao.class).clone();
        scoreBeanDaoConfig.initIdentityScope(type);

        squareBeanDaoConfig = daoConfigMap.get(SquareBeanDao.class).clone();
        squareBeanDaoConfig.initIdentityScope(type);

        storeBeanDaoConfig = daoConfigMap.get(StoreBeanDao.class).clone();
        storeBeanDaoConfig.initIdentityScope(type);

        storyBeanDaoConfig = daoConfigMap.get(StoryBeanDao.class).clone();
        storyBeanDaoConfig.initIdentityScope(type);

        studyBeanDaoConfig = daoConfigMap.get(StudyBeanDao.class).clone();
        studyBeanDaoConfig.initIdentityScope(type);

        surnameDaoConfig = daoConfigMap.get(SurnameDao.class).clone();
        surnameDaoConfig.initIdentityScope(type);

        // Each DAO receives the configuration stored in the matching field plus this session as
        // its owner; building it from any other configuration would leave clear() emptying a scope
        // the DAO never uses.
        caseBeanDao = new CaseBeanDao(caseBeanDaoConfig, this);
        challengeBeanDao = new ChallengeBeanDao(challengeBeanDaoConfig, this);
        challengeHistoryBeanDao = new ChallengeHistoryBeanDao(challengeHistoryBeanDaoConfig, this);
        chengYuBeanDao = new ChengYuBeanDao(chengYuBeanDaoConfig, this);
        fireworkBeanDao = new FireworkBeanDao(fireworkBeanDaoConfig, this);
        histortyDrawBeanDao = new HistortyDrawBeanDao(histortyDrawBeanDaoConfig, this);
        knowledgeBeanDao = new KnowledgeBeanDao(knowledgeBeanDaoConfig, this);
        knowledgeHistoryBeanDao = new KnowledgeHistoryBeanDao(knowledgeHistoryBeanDaoConfig, this);
        lineBeanDao = new LineBeanDao(lineBeanDaoConfig, this);
        logoBeanDao = new LogoBeanDao(logoBeanDaoConfig, this);
        paintBeanDao = new PaintBeanDao(paintBeanDaoConfig, this);
        paintHistoryBeanDao = new PaintHistoryBeanDao(paintHistoryBeanDaoConfig, this);
        pinYinBeanDao = new PinYinBeanDao(pinYinBeanDaoConfig, this);
        poetryDataBeanDao = new PoetryDataBeanDao(poetryDataBeanDaoConfig, this);
        pointBeanDao = new PointBeanDao(pointBeanDaoConfig, this);
        questionBeanDao = new QuestionBeanDao(questionBeanDaoConfig, this);
        scoreBeanDao = new ScoreBeanDao(scoreBeanDaoConfig, this);
        squareBeanDao = new SquareBeanDao(squareBeanDaoConfig, this);
        storeBeanDao = new StoreBeanDao(storeBeanDaoConfig, this);
        storyBeanDao = new StoryBeanDao(storyBeanDaoConfig, this);
        studyBeanDao = new StudyBeanDao(studyBeanDaoConfig, this);
        surnameDao = new SurnameDao(surnameDaoConfig, this);

        // Maps each entity class to exactly one DAO in the base session. An entity class left out
        // of this list could still be handled through its getter, but not through the base
        // session's lookup by class.
        registerDao(CaseBean.class, caseBeanDao);
        registerDao(ChallengeBean.class, challengeBeanDao);
        registerDao(ChallengeHistoryBean.class, challengeHistoryBeanDao);
        registerDao(ChengYuBean.class, chengYuBeanDao);
        registerDao(FireworkBean.class, fireworkBeanDao);
        registerDao(HistortyDrawBean.class, histortyDrawBeanDao);
        registerDao(KnowledgeBean.class, knowledgeBeanDao);
        registerDao(KnowledgeHistoryBean.class, knowledgeHistoryBeanDao);
        registerDao(LineBean.class, lineBeanDao);
        registerDao(LogoBean.class, logoBeanDao);
        registerDao(PaintBean.class, paintBeanDao);
        registerDao(PaintHistoryBean.class, paintHistoryBeanDao);
        registerDao(PinYinBean.class, pinYinBeanDao);
        registerDao(PoetryDataBean.class, poetryDataBeanDao);
        registerDao(PointBean.class, pointBeanDao);
        registerDao(QuestionBean.class, questionBeanDao);
        registerDao(ScoreBean.class, scoreBeanDao);
        registerDao(SquareBean.class, squareBeanDao);
        registerDao(StoreBean.class, storeBeanDao);
        registerDao(StoryBean.class, storyBeanDao);
        registerDao(StudyBean.class, studyBeanDao);
        registerDao(Surname.class, surnameDao);
    }
    
    /**
     * Empties the identity scopes of all 22 configurations, so later loads build objects from the
     * database rows again instead of returning objects cached earlier; the rows themselves are not
     * touched. A table added to the constructor also needs its clearIdentityScope call here, or
     * its cache would survive clear().
     */
    public void clear() {
        caseBeanDaoConfig.clearIdentityScope();
        challengeBeanDaoConfig.clearIdentityScope();
        challengeHistoryBeanDaoConfig.clearIdentityScope();
        chengYuBeanDaoConfig.clearIdentityScope();
        fireworkBeanDaoConfig.clearIdentityScope();
        histortyDrawBeanDaoConfig.clearIdentityScope();
        knowledgeBeanDaoConfig.clearIdentityScope();
        knowledgeHistoryBeanDaoConfig.clearIdentityScope();
        lineBeanDaoConfig.clearIdentityScope();
        logoBeanDaoConfig.clearIdentityScope();
        paintBeanDaoConfig.clearIdentityScope();
        paintHistoryBeanDaoConfig.clearIdentityScope();
        pinYinBeanDaoConfig.clearIdentityScope();
        poetryDataBeanDaoConfig.clearIdentityScope();
        pointBeanDaoConfig.clearIdentityScope();
        questionBeanDaoConfig.clearIdentityScope();
        scoreBeanDaoConfig.clearIdentityScope();
        squareBeanDaoConfig.clearIdentityScope();
        storeBeanDaoConfig.clearIdentityScope();
        storyBeanDaoConfig.clearIdentityScope();
        studyBeanDaoConfig.clearIdentityScope();
        surnameDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor and never creates a new one, so all
     * callers of the same session share that DAO and its identity scope.
     */
    public CaseBeanDao getCaseBeanDao() {
        return caseBeanDao;
    }

    public ChallengeBeanDao getChallengeBeanDao() {
        return challengeBeanDao;
    }

    public ChallengeHistoryBeanDao getChallengeHistoryBeanDao() {
        return challengeHistoryBeanDao;
    }

    public ChengYuBeanDao getChengYuBeanDao() {
        return chengYuBeanDao;
    }

    public FireworkBeanDao getFireworkBeanDao() {
        return fireworkBeanDao;
    }

    public HistortyDrawBeanDao getHistortyDrawBeanDao() {
        return histortyDrawBeanDao;
    }

    public KnowledgeBeanDao getKnowledgeBeanDao() {
        return knowledgeBeanDao;
    }

    public KnowledgeHistoryBeanDao getKnowledgeHistoryBeanDao() {
        return knowledgeHistoryBeanDao;
    }

    public LineBeanDao getLineBeanDao() {
        return lineBeanDao;
    }

    public LogoBeanDao getLogoBeanDao() {
        return logoBeanDao;
    }

    public PaintBeanDao getPaintBeanDao() {
        return paintBeanDao;
    }

    public PaintHistoryBeanDao getPaintHistoryBeanDao() {
        return paintHistoryBeanDao;
    }

    public PinYinBeanDao getPinYinBeanDao() {
        return pinYinBeanDao;
    }

    public PoetryDataBeanDao getPoetryDataBeanDao() {
        return poetryDataBeanDao;
    }

    public PointBeanDao getPointBeanDao() {
        return pointBeanDao;
    }

    public QuestionBeanDao getQuestionBeanDao() {
        return questionBeanDao;
    }

    public ScoreBeanDao getScoreBeanDao() {
        return scoreBeanDao;
    }

    public SquareBeanDao getSquareBeanDao() {
        return squareBeanDao;
    }

    public StoreBeanDao getStoreBeanDao() {
        return storeBeanDao;
    }

    public StoryBeanDao getStoryBeanDao() {
        return storyBeanDao;
    }

    public StudyBeanDao getStudyBeanDao() {
        return studyBeanDao;
    }

    public SurnameDao getSurnameDao() {
        return surnameDao;
    }

}
