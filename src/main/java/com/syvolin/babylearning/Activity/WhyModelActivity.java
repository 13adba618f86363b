/*
 * Shows one book of ten illustrated question-and-answer pages, chosen by the string extra
 * "tijtle", with looping background music and spoken reading of each page. onCreate binds the
 * views, creates the music player and sets full-screen, immersive window flags. onResume starts
 * the music and calls showEvent, which rebuilds the page list for the current book, fills the
 * image and text views for page num, and reads the title and body aloud after a 2000 ms delay.
 * Taps reach onViewClicked, which moves num between 1 and 10, toggles music or speech, or opens a
 * list menu whose choice also goes through showEvent. onPause silences music, speech and
 * MediaUtils, and onDestroy releases the player.
 */
package com.syvolin.babylearning.Activity;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.Bean.WhyModelBean;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class WhyModelActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    @Bind(R.id.id_back)
    ImageView mIdBack;
    @Bind(R.id.id_img)
    ImageView mIdImg;
    @Bind(R.id.id_musicstart)
    ImageView mIdMusicstart;
    @Bind(R.id.id_musicstop)
    ImageView mIdMusicstop;
    @Bind(R.id.id_up)
    ImageView mIdUp;
    @Bind(R.id.id_ttspaly)
    ImageView mIdTtspaly;
    @Bind(R.id.id_ttsstop)
    ImageView mIdTtsstop;
    @Bind(R.id.id_next)
    ImageView mIdNext;
    @Bind(R.id.id_list)
    ImageView mIdList;
    @Bind(R.id.id_type)
    TextView mIdType;
    @Bind(R.id.id_title)
    TextView mIdTitle;
    @Bind(R.id.id_detail)
    TextView mIdDetail;
    /**
     * Book name from the launching intent; showEvent compares it against four fixed names to pick
     * the page list, and the chapter menu also shows it as its heading.
     */
    private String Title;
    /**
     * Background music player, created in onCreate and released in onDestroy; between those it is
     * only started or paused, never re-created.
     */
    private MediaPlayer BG;
    /**
     * Current page, counted from 1; the up and next buttons keep it between 1 and 10, and
     * showEvent reads list index num - 1.
     */
    private int num = 1;
    /**
     * Replaced with a new list on every showEvent call; each recognized book fills it with exactly
     * ten entries.
     */
    private List<WhyModelBean> whyModelBeanList;
    /**
     * Page titles for the chapter menu, refilled by showEvent; onResume runs showEvent before the
     * screen can be tapped, so showList finds it filled.
     */
    private String[] strings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window, so the book page fills the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_whymodel);
        // Binding has to follow setContentView because the generated binder searches the inflated
        // layout; every view field used below depends on it.
        ButterKnife.bind(this);
        // MediaPlayer.create returns a player that is already prepared, so onResume can call start
        // on it directly.
        BG = MediaPlayer.create(WhyModelActivity.this, R.raw.light);
        Window _window = getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        // Hides the navigation bar; with the immersive flag it stays hidden until the user swipes
        // in from the screen edge.
        int uiOption = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        params.systemUiVisibility = uiOption;
        _window.setAttributes(params);
        setStatusBarTranslucent(WhyModelActivity.this);
        // The key "tijtle" has to match the one the launching code used when it put the extra.
        Title = getIntent().getStringExtra("tijtle");
        mIdType.setText(Title);
        // Music starts in onResume and speech starts from showEvent, so both start buttons begin
        // hidden and their stop buttons stay visible.
        mIdMusicstart.setVisibility(View.GONE);
        mIdTtspaly.setVisibility(View.GONE);
        // Lets a long page body scroll inside its TextView instead of being cut off.
        mIdDetail.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void onResume() {
        super.onResume();
        BG.setVolume(0.5f,0.5f);
        // Music restarts on every resume, even if the user paused it before leaving; showEvent
        // then redraws the current page and schedules a new reading.
        BG.start();
        BG.setLooping(true);
        showEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops all three sound sources while the screen is hidden. The music keeps its position,
        // so onResume continues it from that point.
        MediaUtils.pause();
        TTSUtil.stop();
        BG.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BG.release();
    }

    /**
     * Handles every clickable view through one switch on view id. The music pair and the speech
     * pair swap visibility, so only the action that fits the current state is offered.
     */
    @OnClick({R.id.id_back, R.id.id_musicstart, R.id.id_musicstop, R.id.id_up, R.id.id_ttspaly, R.id.id_ttsstop, R.id.id_next, R.id.id_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_musicstart:
                BG.start();
                mIdMusicstop.setVisibility(View.VISIBLE);
                mIdMusicstart.setVisibility(View.GONE);
                break;
            case R.id.id_musicstop:
                BG.pause();
                mIdMusicstop.setVisibility(View.GONE);
                mIdMusicstart.setVisibility(View.VISIBLE);
                break;
            case R.id.id_up:
                // On the first page num is left unchanged and a fixed spoken notice plays instead.
                // Otherwise num 3, for example, becomes 2 and showEvent shows list index 1.
                if (num == 1) {
                    TTSUtil.startNormal(WhyModelActivity.this, "这已经是第一页咯");
                } else {
                    num -= 1;
                    showEvent();
                }
                break;
            case R.id.id_ttspaly:
                // Reads the title and body that are currently on screen, so it speaks whatever
                // page showEvent last displayed.
                TTSUtil.startNormal(WhyModelActivity.this, "。。。" + mIdTitle.getText().toString() + "。。。" + mIdDetail.getText().toString());
                mIdTtspaly.setVisibility(View.GONE);
                mIdTtsstop.setVisibility(View.VISIBLE);
                break;
            case R.id.id_ttsstop:
                TTSUtil.stop();
                mIdTtspaly.setVisibility(View.VISIBLE);
                mIdTtsstop.setVisibility(View.GONE);
                break;
            case R.id.id_next:
                // Page 10 is the last page because every book list holds exactly ten entries. From
                // num 10 a spoken notice plays; from num 9 the page becomes 10 and shows index 9.
                if (num == 10) {
                    TTSUtil.startNormal(WhyModelActivity.this, "这已经是最后一页咯");
                } else {
                    num += 1;
                    showEvent();
                }
                break;
            case R.id.id_list:
                showList();
                break;
            default:
                break;
        }
    }

    /**
     * Opens a bottom menu of the titles in strings, headed by the book name. The listener turns
     * the 0-based row position into num, so picking the third row sets num to 3 and shows list
     * index 2.
     */
    private void showList() {
        YYSDK.getInstance().showBottomListMenu(WhyModelActivity.this, Title, strings, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                num = position + 1;
                showEvent();
            }
        });
    }

    /**
     * Fills the page area: the image from a drawable resource id, and the title and body text.
     */
    private void SetModelDetail(int img, String Titile, String Detail) {
        mIdImg.setImageResource(img);
        mIdTitle.setText(Titile);
        mIdDetail.setText(Detail);
    }

    /**
     * From Android 5.0 on, it lets content lay out under a status bar made transparent. On 4.4 it
     * sets the translucent-status flag instead, and older versions are left unchanged.
     */
    public static void setStatusBarTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 沉浸式状态栏
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 透明状态栏
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Rebuilds the list for the current Title on every call, then shows page num and schedules its
     * reading. Each recognized branch adds ten beans in page order, and that order is both the
     * next/up order and the menu order.
     */
    private void showEvent() {
        if (Title.equals("动物分册")) {
            whyModelBeanList = new ArrayList<>();
            whyModelBeanList.add(new WhyModelBean(R.drawable.elephant, "大象为什么用鼻子吸水", "我们在游泳时，如果不小心吸进了水，很容易呛到肺里去，从而咳嗽不止。\n" +
                    "\n" +
                    "然而，体形庞大的大象却可以用长长的鼻子，把水吸进去，然后喷洒出来，十分自如。难道大象就不怕吸入的水呛到肺里去吗？\n" +
                    "\n" +
                    "其实，大象鼻腔的结构比较特殊，虽然它的气管和食道彼此相通，但是在大象的鼻腔后面还有一块软骨。它就像一道闸门，当大象吸水的时候，这块软骨就会将气管口盖上，从而阻止水进入气管，这样就不会被呛到啦。\n" +
                    "\n" +
                    "除此以外，大象的鼻子还非常灵敏哦，距离几百米远的气味它都可以闻到，这也恰好弥补了它视力弱和听觉差的缺点。甚至在走路时，大象还可以用它那长长的鼻子当拐杖哦。"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.giraffe, "长颈鹿的脖子为什么那么长", "在很久很久以前，长颈鹿的脖子还没有那么长。\n" +
                    "\n" +
                    "后来，遇到了大干旱，地面上的植物都被吃光了。为了生存，长颈鹿只能努力伸长脖子，吃树上的叶子。一些脖子不够长的就活活被饿死了。就这样，那些脖子短的长颈鹿就慢慢被淘汰了。\n" +
                    "\n" +
                    "由于长颈鹿的头比心脏高的太多，为了保障大脑的血液供应，所以，长颈鹿的心脏很大，动脉管壁很厚，使得它的血压是所有哺乳动物中最高的。"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.dinosaur, "恐龙为什么会灭绝了", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.bee, "蜜蜂蜇人后为什么会死掉", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.spider, "蜘蛛为什么会织网", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.bear, "北极熊为什么不怕冷", "在零下80摄氏度的冰雪王国里，没有御寒能力的动物，几乎一瞬间就可以被冻住。那生长在北极的北极熊为什么不怕冷呢？\n" +
                    "\n" +
                    "原来，北极熊的毛发都是无色、透明、空心的小管子，只有紫外线能沿着中间的空心通过。这样，它的毛发就可以通过吸收太阳光的紫外线，使身体周围的温度增高。\n" +
                    "\n" +
                    "在北极熊的皮下还有一层比较厚的脂肪层，加上那些浓密的绒毛，能够形成空气层，不但能隔离海水，而且也起到了很好的保温作用。\n" +
                    "\n" +
                    "另外，它的皮肤是黑色的，黑色皮肤有助于吸收热量，这也有助于保暖哦。"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.wolf, "狼为什么在夜里嚎叫", "在偏僻的山村，夜深人静的时候，经常可以听到狼群的嚎叫声。在一些牧区，狼也是晚上出来伤害羊群的，那么，狼为什么喜欢在夜间嚎叫呢？\n" +
                    "\n" +
                    "每一种动物都有自己的生活习性，而狼就习惯夜间出来活动。每到傍晚，饥饿的狼就会成群结队出来觅食。它们一边走，一边发出低声的嚎叫，这是它们与同伴相互联系的一种信号。\n" +
                    "\n" +
                    "比如，它们可以通过嚎叫来集结狼群，如果小狼走丢了；狼妈妈也会通过嚎叫来呼唤小狼，让它找到回家的路；有时候，狼崽饿了，也会发出尖细的叫声。\n" +
                    "\n" +
                    "通常，在寒风萧瑟，月明星稀的晚上，狼就会对着月亮仰头长嚎。这情形看上去真让人以为它是因为孤独而对月长嚎，其实，这是狼为了让声音传得更远而已。"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.bird1, "鸟为什么会飞", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.dog, "狗的鼻子为什么那么灵敏", "狗的鼻子特别好用，能嗅出人所不能发觉的气味，灵敏得使人惊讶。\n" +
                    "\n" +
                    "狗的鼻子这么灵敏，是因为它的鼻子上有许多嗅觉细胞。不同动物，它的嗅觉细胞数量不同，狗的嗅觉细胞特别多，而且能在许多种不同气味中分辨出所要跟踪的哪一种气味。例如，狗不管走多远，也不管白天还是黑夜，它都可以找到家。这是因为狗经常一边走一边撒尿，它靠着灵敏的鼻子就知道了回家的路。"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.chicken, "公鸡为什么清早打鸣", "内容"));
        } else if (Title.equals("植物分册")) {
            whyModelBeanList = new ArrayList<>();
            whyModelBeanList.add(new WhyModelBean(R.drawable.haixiu, "含羞草为什么会害羞", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.sunflower, "为什么向日葵追着太阳转", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.tree, "为什么虫子讨厌樟树", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.bee, "植物会呼吸吗", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.lotus, "花为什么有香味", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.bear, "秋天叶子为什么会变颜色", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.wolf, "树干为什么又圆又直", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.tanhua, "为什么昙花只在夜里开放", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.dog, "植物也需要“睡觉”吗", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.mushroom, "为什么许多艳丽的蘑菇会有毒", "内容"));
        } else if (Title.equals("人体科学分册")) {
            whyModelBeanList = new ArrayList<>();
            whyModelBeanList.add(new WhyModelBean(R.drawable.elephant, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.giraffe, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.dinosaur, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.bee, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.spider, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.bear, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.wolf, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.bird1, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.dog, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.chicken, "", "内容"));
        } else if (Title.equals("人物分册")) {
            whyModelBeanList = new ArrayList<>();
            whyModelBeanList.add(new WhyModelBean(R.drawable.elephant, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.giraffe, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.dinosaur, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.bee, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.spider, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.bear, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.wolf, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.bird1, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.dog, "", "内容"));
            whyModelBeanList.add(new WhyModelBean(R.drawable.chicken, "", "内容"));
        }

        // Takes exactly the first ten titles, which matches the limit of 10 in onViewClicked, so
        // each list must hold at least ten entries.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(whyModelBeanList.get(i).getTitle());
        }
        // Saved in a field for showList, which hands the menu a String array rather than the List.
        strings = list.toArray(new String[list.size()]);
        // num counts from 1, so page 1 reads index 0 and page 10 reads index 9.
        SetModelDetail(whyModelBeanList.get(num - 1).getImg(),
                whyModelBeanList.get(num - 1).getTitle(),
                whyModelBeanList.get(num - 1).getDetail());
        // After 2000 ms the callback reads the title and body TextViews as they are at that
        // moment, not the bean. Each call schedules its own reading, so turning several pages
        // quickly queues several readings of whichever page is showing when each one fires.
        HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean b) {
                TTSUtil.startNormal(WhyModelActivity.this, "。。。" + mIdTitle.getText().toString() + "。。。" + mIdDetail.getText().toString());
            }
        });
    }
}
