/*
 * Groups one DAO per entity class over a single database and hands them out through getters. The
 * constructor takes a shared map of per-DAO configurations and gives each DAO its own copy of its
 * entry. It sets up that copy's identity scope with the given type, builds the DAO on it with this
 * session as owner, and registers the DAO under its entity class so the inherited generic calls
 * can find it. clear() later empties every copy's identity scope. The map must hold an entry for
 * each of the 31 DAO classes before construction.
 */
package com.syvolin.babylearning.Bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * One DaoConfig per DAO, each a clone taken from the constructor's map, so initIdentityScope
     * and clearIdentityScope here act on this session's copies rather than on the map's entries.
     * Each final field is written once in the constructor and must be assigned before the DAO that
     * takes it is built.
     */
    private final DaoConfig authorBeanDaoConfig;
    private final DaoConfig caseBeanDaoConfig;
    private final DaoConfig dayBeanDaoConfig;
    private final DaoConfig duoYinZiBeanDaoConfig;
    private final DaoConfig fireflowerBeanDaoConfig;
    private final DaoConfig hanZiBeanDaoConfig;
    private final DaoConfig histortyDrawBeanDaoConfig;
    private final DaoConfig historyStoryBeanDaoConfig;
    private final DaoConfig labDetailBeanDaoConfig;
    private final DaoConfig lineBeanDaoConfig;
    private final DaoConfig moveBeanDaoConfig;
    private final DaoConfig noticeBeanDaoConfig;
    private final DaoConfig photoADBeanDaoConfig;
    private final DaoConfig photoBeanDaoConfig;
    private final DaoConfig pictureDaoConfig;
    private final DaoConfig pictureBeanDaoConfig;
    private final DaoConfig pinYinBeanDaoConfig;
    private final DaoConfig pinYinVoiceDaoConfig;
    private final DaoConfig poertyBeanDaoConfig;
    private final DaoConfig poetryBeanDaoConfig;
    private final DaoConfig pointBeanDaoConfig;
    private final DaoConfig readBeanDaoConfig;
    private final DaoConfig scoreBeanDaoConfig;
    private final DaoConfig showBeanDaoConfig;
    private final DaoConfig storyBeanDaoConfig;
    private final DaoConfig tangBeanDaoConfig;
    private final DaoConfig testBeanDaoConfig;
    private final DaoConfig threeBeanDaoConfig;
    private final DaoConfig wordBeanDaoConfig;
    private final DaoConfig wordDetailBeanDaoConfig;
    private final DaoConfig worksBeanDaoConfig;

    /**
     * Each DAO is built once on its matching config with this session as owner, so all 31 work
     * against the same db passed to super. The getters return these same instances on every call,
     * including after clear().
     */
    private final AuthorBeanDao authorBeanDao;
    private final CaseBeanDao caseBeanDao;
    private final DayBeanDao dayBeanDao;
    private final DuoYinZiBeanDao duoYinZiBeanDao;
    private final FireflowerBeanDao fireflowerBeanDao;
    private final HanZiBeanDao hanZiBeanDao;
    private final HistortyDrawBeanDao histortyDrawBeanDao;
    private final HistoryStoryBeanDao historyStoryBeanDao;
    private final LabDetailBeanDao labDetailBeanDao;
    private final LineBeanDao lineBeanDao;
    private final MoveBeanDao moveBeanDao;
    private final NoticeBeanDao noticeBeanDao;
    private final PhotoADBeanDao photoADBeanDao;
    private final PhotoBeanDao photoBeanDao;
    private final PictureDao pictureDao;
    private final PictureBeanDao pictureBeanDao;
    private final PinYinBeanDao pinYinBeanDao;
    private final PinYinVoiceDao pinYinVoiceDao;
    private final PoertyBeanDao poertyBeanDao;
    private final PoetryBeanDao poetryBeanDao;
    private final PointBeanDao pointBeanDao;
    private final ReadBeanDao readBeanDao;
    private final ScoreBeanDao scoreBeanDao;
    private final ShowBeanDao showBeanDao;
    private final StoryBeanDao storyBeanDao;
    private final TangBeanDao tangBeanDao;
    private final TestBeanDao testBeanDao;
    private final ThreeBeanDao threeBeanDao;
    private final WordBeanDao wordBeanDao;
    private final WordDetailBeanDao wordDetailBeanDao;
    private final WorksBeanDao worksBeanDao;

    /**
     * type decides how each DAO caches entities. The same type is applied to all 31 DAOs. Adding
     * an entity means adding matching lines in each block: config field, clone and scope, DAO
     * construction, registration, clear, and getter.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The superclass keeps db and the entity-to-DAO registry that registerDao fills, so this
        // call has to come before any registerDao below.
        super(db);

        // The lookup key is the DAO class, not the entity class. If the map has no entry for
        // AuthorBeanDao, get returns null and clone throws NullPointerException, so the session is
        // never built; the same holds for each of the 31 lookups.
        authorBeanDaoConfig = daoConfigMap.get(AuthorBeanDao.class).clone();
        // Gives this copy an identity scope of the chosen type. For example, with Session, loading
        // the same AuthorBean key twice returns one cached object, while with None each load
        // builds a new object from its row.
        authorBeanDaoConfig.initIdentityScope(type);

        caseBeanDaoConfig = daoConfigMap.get(CaseBeanDao.class).clone();
        caseBeanDaoConfig.initIdentityScope(type);

        dayBeanDaoConfig = daoConfigMap.get(DayBeanDao.class).clone();
        dayBeanDaoConfig.initIdentityScope(type);

        duoYinZiBeanDaoConfig = daoConfigMap.get(DuoYinZiBeanDao.class).clone();
        duoYinZiBeanDaoConfig.initIdentityScope(type);

        fireflowerBeanDaoConfig = daoConfigMap.get(FireflowerBeanDao.class).clone();
        fireflowerBeanDaoConfig.initIdentityScope(type);

        hanZiBeanDaoConfig = daoConfigMap.get(HanZiBeanDao.class).clone();
        hanZiBeanDaoConfig.initIdentityScope(type);

        histortyDrawBeanDaoConfig = daoConfigMap.get(HistortyDrawBeanDao.class).clone();
        histortyDrawBeanDaoConfig.initIdentityScope(type);

        historyStoryBeanDaoConfig = daoConfigMap.get(HistoryStoryBeanDao.class).clone();
        historyStoryBeanDaoConfig.initIdentityScope(type);

        labDetailBeanDaoConfig = daoConfigMap.get(LabDetailBeanDao.class).clone();
        labDetailBeanDaoConfig.initIdentityScope(type);

        lineBeanDaoConfig = daoConfigMap.get(LineBeanDao.class).clone();
        lineBeanDaoConfig.initIdentityScope(type);

        moveBeanDaoConfig = daoConfigMap.get(MoveBeanDao.class).clone();
        moveBeanDaoConfig.initIdentityScope(type);

        noticeBeanDaoConfig = daoConfigMap.get(NoticeBeanDao.class).clone();
        noticeBeanDaoConfig.initIdentityScope(type);

        photoADBeanDaoConfig = daoConfigMap.get(PhotoADBeanDao.class).clone();
        photoADBeanDaoConfig.initIdentityScope(type);

        photoBeanDaoConfig = daoConfigMap.get(PhotoBeanDao.class).clone();
        photoBeanDaoConfig.initIdentityScope(type);

        // PictureDao and PictureBeanDao are separate DAOs with separate configs and separate
        // identity scopes; the registration below keys them by Picture and PictureBean
        // respectively.
        pictureDaoConfig = daoConfigMap.get(PictureDao.class).clone();
        pictureDaoConfig.initIdentityScope(type);

        pictureBeanDaoConfig = daoConfigMap.get(PictureBeanDao.class).clone();
        pictureBeanDaoConfig.initIdentityScope(type);

        pinYinBeanDaoConfig = daoConfigMap.get(PinYinBeanDao.class).clone();
        pinYinBeanDaoConfig.initIdentityScope(type);

        pinYinVoiceDaoConfig = daoConfigMap.get(PinYinVoiceDao.class).clone();
        pinYinVoiceDaoConfig.initIdentityScope(type);

        // PoertyBeanDao and PoetryBeanDao are likewise two distinct DAOs, each with its own
        // config, scope and entity class.
        poertyBeanDaoConfig = daoConfigMap.get(PoertyBeanDao.class).clone();
        poertyBeanDaoConfig.initIdentityScope(type);

        poetryBeanDaoConfig = daoConfigMap.get(PoetryBeanDao.class).clone();
        poetryBeanDaoConfig.initIdentityScope(type);

        pointBeanDaoConfig = daoConfigMap.get(PointBeanDao.class).clone();
        pointBeanDaoConfig.initIdentityScope(type);

        readBeanDaoConfig = daoConfigMap.get(ReadBeanDao.class).clone();
        readBeanDaoConfig.initIdentityScope(type);

        scoreBeanDaoConfig = daoConfigMap.get(ScoreBeanDao.class).clone();
        scoreBeanDaoConfig.initIdentityScope(type);

        showBeanDaoConfig = daoConfigMap.get(ShowBeanDao.class).clone();
        showBeanDaoConfig.initIdentityScope(type);

        storyBeanDaoConfig = daoConfigMap.get(StoryBeanDao.class).clone();
        storyBeanDaoConfig.initIdentityScope(type);

        tangBeanDaoConfig = daoConfigMap.get(TangBeanDao.class).clone();
        tangBeanDaoConfig.initIdentityScope(type);

        testBeanDaoConfig = daoConfigMap.get(TestBeanDao.class).clone();
        testBeanDaoConfig.initIdentityScope(type);

        threeBeanDaoConfig = daoConfigMap.get(ThreeBeanDao.class).clone();
        threeBeanDaoConfig.initIdentityScope(type);

        wordBeanDaoConfig = daoConfigMap.get(WordBeanDao.class).clone();
        wordBeanDaoConfig.initIdentityScope(type);

        wordDetailBeanDaoConfig = daoConfigMap.get(WordDetailBeanDao.class).clone();
        wordDetailBeanDaoConfig.initIdentityScope(type);

        worksBeanDaoConfig = daoConfigMap.get(WorksBeanDao.class).clone();
        worksBeanDaoConfig.initIdentityScope(type);

        // Each DAO takes its identity scope from its config when it is built, so every
        // initIdentityScope call above must already have run. Passing this makes the session the
        // owner of each DAO.
        authorBeanDao = new AuthorBeanDao(authorBeanDaoConfig, this);
        caseBeanDao = new CaseBeanDao(caseBeanDaoConfig, this);
        dayBeanDao = new DayBeanDao(dayBeanDaoConfig, this);
        duoYinZiBeanDao = new DuoYinZiBeanDao(duoYinZiBeanDaoConfig, this);
        fireflowerBeanDao = new FireflowerBeanDao(fireflowerBeanDaoConfig, this);
        hanZiBeanDao = new HanZiBeanDao(hanZiBeanDaoConfig, this);
        histortyDrawBeanDao = new HistortyDrawBeanDao(histortyDrawBeanDaoConfig, this);
        historyStoryBeanDao = new HistoryStoryBeanDao(historyStoryBeanDaoConfig, this);
        labDetailBeanDao = new LabDetailBeanDao(labDetailBeanDaoConfig, this);
        lineBeanDao = new LineBeanDao(lineBeanDaoConfig, this);
        moveBeanDao = new MoveBeanDao(moveBeanDaoConfig, this);
        noticeBeanDao = new NoticeBeanDao(noticeBeanDaoConfig, this);
        photoADBeanDao = new PhotoADBeanDao(photoADBeanDaoConfig, this);
        photoBeanDao = new PhotoBeanDao(photoBeanDaoConfig, this);
        // Built on pictureDaoConfig; the next line builds PictureBeanDao on pictureBeanDaoConfig,
        // and the two must not be swapped, or each DAO would run on the other's table settings.
        pictureDao = new PictureDao(pictureDaoConfig, this);
        pictureBeanDao = new PictureBeanDao(pictureBeanDaoConfig, this);
        pinYinBeanDao = new PinYinBeanDao(pinYinBeanDaoConfig, this);
        pinYinVoiceDao = new PinYinVoiceDao(pinYinVoiceDaoConfig, this);
        poertyBeanDao = new PoertyBeanDao(poertyBeanDaoConfig, this);
        poetryBeanDao = new PoetryBeanDao(poetryBeanDaoConfig, this);
        pointBeanDao = new PointBeanDao(pointBeanDaoConfig, this);
        readBeanDao = new ReadBeanDao(readBeanDaoConfig, this);
        scoreBeanDao = new ScoreBeanDao(scoreBeanDaoConfig, this);
        showBeanDao = new ShowBeanDao(showBeanDaoConfig, this);
        storyBeanDao = new StoryBeanDao(storyBeanDaoConfig, this);
        tangBeanDao = new TangBeanDao(tangBeanDaoConfig, this);
        testBeanDao = new TestBeanDao(testBeanDaoConfig, this);
        threeBeanDao = new ThreeBeanDao(threeBeanDaoConfig, this);
        wordBeanDao = new WordBeanDao(wordBeanDaoConfig, this);
        wordDetailBeanDao = new WordDetailBeanDao(wordDetailBeanDaoConfig, this);
        worksBeanDao = new WorksBeanDao(worksBeanDaoConfig, this);

        // registerDao maps each entity class to its DAO inside the superclass, which is how
        // generic session calls such as insert(entity) or load(entityClass, key) choose the DAO;
        // such a call on an entity class missing from this list throws instead of reaching a DAO.
        registerDao(AuthorBean.class, authorBeanDao);
        registerDao(CaseBean.class, caseBeanDao);
        registerDao(DayBean.class, dayBeanDao);
        registerDao(DuoYinZiBean.class, duoYinZiBeanDao);
        registerDao(FireflowerBean.class, fireflowerBeanDao);
        registerDao(HanZiBean.class, hanZiBeanDao);
        registerDao(HistortyDrawBean.class, histortyDrawBeanDao);
        registerDao(HistoryStoryBean.class, historyStoryBeanDao);
        registerDao(LabDetailBean.class, labDetailBeanDao);
        registerDao(LineBean.class, lineBeanDao);
        registerDao(MoveBean.class, moveBeanDao);
        registerDao(NoticeBean.class, noticeBeanDao);
        registerDao(PhotoADBean.class, photoADBeanDao);
        registerDao(PhotoBean.class, photoBeanDao);
        // Picture objects go to pictureDao, not to the DAO named PictureBeanDao, which serves
        // PictureBean on the next line.
        registerDao(Picture.class, pictureDao);
        registerDao(PictureBean.class, pictureBeanDao);
        registerDao(PinYinBean.class, pinYinBeanDao);
        registerDao(PinYinVoice.class, pinYinVoiceDao);
        registerDao(PoertyBean.class, poertyBeanDao);
        registerDao(PoetryBean.class, poetryBeanDao);
        registerDao(PointBean.class, pointBeanDao);
        registerDao(ReadBean.class, readBeanDao);
        registerDao(ScoreBean.class, scoreBeanDao);
        registerDao(ShowBean.class, showBeanDao);
        registerDao(StoryBean.class, storyBeanDao);
        registerDao(TangBean.class, tangBeanDao);
        registerDao(TestBean.class, testBeanDao);
        registerDao(ThreeBean.class, threeBeanDao);
        registerDao(WordBean.class, wordBeanDao);
        registerDao(WordDetailBean.class, wordDetailBeanDao);
        registerDao(WorksBean.class, worksBeanDao);
    }
    
    /**
     * Empties each of the 31 identity scopes, so later loads read rows from the database again
     * instead of returning cached objects. The configs, DAOs and registry stay in place, so the
     * session can still be used after this call, and objects already handed to callers are left as
     * they are.
     */
    public void clear() {
        authorBeanDaoConfig.clearIdentityScope();
        caseBeanDaoConfig.clearIdentityScope();
        dayBeanDaoConfig.clearIdentityScope();
        duoYinZiBeanDaoConfig.clearIdentityScope();
        fireflowerBeanDaoConfig.clearIdentityScope();
        hanZiBeanDaoConfig.clearIdentityScope();
        histortyDrawBeanDaoConfig.clearIdentityScope();
        historyStoryBeanDaoConfig.clearIdentityScope();
        labDetailBeanDaoConfig.clearIdentityScope();
        lineBeanDaoConfig.clearIdentityScope();
        moveBeanDaoConfig.clearIdentityScope();
        noticeBeanDaoConfig.clearIdentityScope();
        photoADBeanDaoConfig.clearIdentityScope();
        photoBeanDaoConfig.clearIdentityScope();
        // Picture and PictureBean caches are cleared by separate lines; leaving either out would
        // keep that entity's cached objects alive after clear().
        pictureDaoConfig.clearIdentityScope();
        pictureBeanDaoConfig.clearIdentityScope();
        pinYinBeanDaoConfig.clearIdentityScope();
        pinYinVoiceDaoConfig.clearIdentityScope();
        poertyBeanDaoConfig.clearIdentityScope();
        poetryBeanDaoConfig.clearIdentityScope();
        pointBeanDaoConfig.clearIdentityScope();
        readBeanDaoConfig.clearIdentityScope();
        scoreBeanDaoConfig.clearIdentityScope();
        showBeanDaoConfig.clearIdentityScope();
        storyBeanDaoConfig.clearIdentityScope();
        tangBeanDaoConfig.clearIdentityScope();
        testBeanDaoConfig.clearIdentityScope();
        threeBeanDaoConfig.clearIdentityScope();
        wordBeanDaoConfig.clearIdentityScope();
        wordDetailBeanDaoConfig.clearIdentityScope();
        worksBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor; no getter creates or replaces a DAO, so repeated
     * calls on one session share one instance and one identity scope.
     */
    public AuthorBeanDao getAuthorBeanDao() {
        return authorBeanDao;
    }

    public CaseBeanDao getCaseBeanDao() {
        return caseBeanDao;
    }

    public DayBeanDao getDayBeanDao() {
        return dayBeanDao;
    }

    public DuoYinZiBeanDao getDuoYinZiBeanDao() {
        return duoYinZiBeanDao;
    }

    public FireflowerBeanDao getFireflowerBeanDao() {
        return fireflowerBeanDao;
    }

    public HanZiBeanDao getHanZiBeanDao() {
        return hanZiBeanDao;
    }

    public HistortyDrawBeanDao getHistortyDrawBeanDao() {
        return histortyDrawBeanDao;
    }

    public HistoryStoryBeanDao getHistoryStoryBeanDao() {
        return historyStoryBeanDao;
    }

    public LabDetailBeanDao getLabDetailBeanDao() {
        return labDetailBeanDao;
    }

    public LineBeanDao getLineBeanDao() {
        return lineBeanDao;
    }

    public MoveBeanDao getMoveBeanDao() {
        return moveBeanDao;
    }

    public NoticeBeanDao getNoticeBeanDao() {
        return noticeBeanDao;
    }

    public PhotoADBeanDao getPhotoADBeanDao() {
        return photoADBeanDao;
    }

    public PhotoBeanDao getPhotoBeanDao() {
        return photoBeanDao;
    }

    /**
     * Returns the DAO registered for Picture; PictureBean entities are handled by
     * getPictureBeanDao below.
     */
    public PictureDao getPictureDao() {
        return pictureDao;
    }

    public PictureBeanDao getPictureBeanDao() {
        return pictureBeanDao;
    }

    public PinYinBeanDao getPinYinBeanDao() {
        return pinYinBeanDao;
    }

    public PinYinVoiceDao getPinYinVoiceDao() {
        return pinYinVoiceDao;
    }

    /**
     * Serves PoertyBean; PoetryBean entities go through getPoetryBeanDao on the next getter.
     */
    public PoertyBeanDao getPoertyBeanDao() {
        return poertyBeanDao;
    }

    public PoetryBeanDao getPoetryBeanDao() {
        return poetryBeanDao;
    }

    public PointBeanDao getPointBeanDao() {
        return pointBeanDao;
    }

    public ReadBeanDao getReadBeanDao() {
        return readBeanDao;
    }

    public ScoreBeanDao getScoreBeanDao() {
        return scoreBeanDao;
    }

    public ShowBeanDao getShowBeanDao() {
        return showBeanDao;
    }

    public StoryBeanDao getStoryBeanDao() {
        return storyBeanDao;
    }

    public TangBeanDao getTangBeanDao() {
        return tangBeanDao;
    }

    public TestBeanDao getTestBeanDao() {
        return testBeanDao;
    }

    public ThreeBeanDao getThreeBeanDao() {
        return threeBeanDao;
    }

    public WordBeanDao getWordBeanDao() {
        return wordBeanDao;
    }

    public WordDetailBeanDao getWordDetailBeanDao() {
        return wordDetailBeanDao;
    }

    /**
     * Returns the same instance registered for WorksBean, so this getter and the session's generic
     * calls on a WorksBean both reach one DAO and one cache.
     */
    public WorksBeanDao getWorksBeanDao() {
        return worksBeanDao;
    }

}
