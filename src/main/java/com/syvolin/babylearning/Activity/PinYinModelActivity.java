/*
 * Shows one pinyin lesson card on an immersive full-screen screen, with an image and four example
 * lines chosen by a "title" string in the launching intent. It also plays looping background music
 * and has a back button that plays a star sound before closing. onCreate sets the window flags,
 * inflates and binds the views, creates both MediaPlayers, and then picks the image and texts
 * through a chain of exact string comparisons on the title. The lifecycle methods share the two
 * players: onResume starts or resumes the loop, onPause pauses it, and onDestroy releases both, so
 * the players must exist from onCreate onward.
 */
package com.syvolin.babylearning.Activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.R;

public class PinYinModelActivity extends AppCompatActivity {

    /**
     * ButterKnife's generated binder assigns these fields directly, so they cannot be private.
     * They stay null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.id_back)
    RoundedImageView mIdBack;
    @Bind(R.id.id_img)
    RoundedImageView mIdImg;
    @Bind(R.id.id_pinyin1)
    TextView mIdPinyin1;
    @Bind(R.id.id_pinyin2)
    TextView mIdPinyin2;
    @Bind(R.id.id_pinyin3)
    TextView mIdPinyin3;
    @Bind(R.id.id_pinyin4)
    TextView mIdPinyin4;
    private static final String TAG = "MainActivity";
    /**
     * starSound plays on the back click, and backgroundMusic loops while the activity is resumed.
     * MediaPlayer.create returns null when it cannot create a player, and in that case the calls
     * on these fields in onResume and onPause would throw.
     */
    private MediaPlayer starSound, backgroundMusic;
    /**
     * Holds the lesson key read from the intent. It is compared with exact strings, so the prefix
     * number, spacing and full-width colon in the caller's key must match a branch character for
     * character.
     */
    private String Title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws. Together
        // with the fullscreen flag below, it hides both the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//定义全屏参数
        setContentView(R.layout.activity_pinyinmodel);
        // Binding has to follow setContentView so the ids resolve against the inflated layout;
        // after this call all six view fields are non-null.
        ButterKnife.bind(this);
        // The attributes object is changed in place, but the change takes effect only when it is
        // passed back through setAttributes.
        Window _window = PinYinModelActivity.this.getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        // Combining hide-navigation with the immersive flag keeps the navigation bar hidden while
        // the user touches the screen, until they swipe from the screen edge.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |View. SYSTEM_UI_FLAG_IMMERSIVE;
        _window.setAttributes(params);

        // Both players are created once here and reused for the life of the activity; onResume
        // depends on backgroundMusic already existing when it first runs.
        starSound = MediaPlayer.create(PinYinModelActivity.this, R.raw.star);//读取资源文件下的音频文件
        backgroundMusic = MediaPlayer.create(PinYinModelActivity.this, R.raw.bg);
        // The caller must supply a "title" extra. getStringExtra returns null when it is absent,
        // and the first equals call below would then throw a NullPointerException.
        Title=getIntent().getStringExtra("title");
        // Keys come from three series whose numbering restarts, for example "1.b", "1.单韵母：a" and
        // "1.zhi", so only the whole string identifies a lesson. Each branch sets the image and
        // all four text lines. If no key matches, nothing is set and the views keep what the
        // layout defines.
        if (Title.equals("1.b")){
            mIdImg.setImageResource(R.drawable.b);
            mIdPinyin1.setText("bā  巴西");
            mIdPinyin2.setText("bá  拔草");
            mIdPinyin3.setText("bǎ   火把");
            mIdPinyin4.setText("bà   爸爸");
        }else if (Title.equals("2.p")){
            mIdImg.setImageResource(R.drawable.p);
            mIdPinyin1.setText("pō  泼水");
            mIdPinyin2.setText("pó  外婆");
            mIdPinyin3.setText("pǒ  居心叵测");
            mIdPinyin4.setText("pò  被迫");
        }else if (Title.equals("3.m")){
            mIdImg.setImageResource(R.drawable.m);
            mIdPinyin1.setText("mā  妈妈");
            mIdPinyin2.setText("má  麻烦");
            mIdPinyin3.setText("mǎ  马匹");
            mIdPinyin4.setText("mà  骂人");
        }else if (Title.equals("4.f")){
            mIdImg.setImageResource(R.drawable.f);
            mIdPinyin1.setText("fēn  分开");
            mIdPinyin2.setText("fén  坟墓");
            mIdPinyin3.setText("fěn  米粉");
            mIdPinyin4.setText("fèn  奋斗");
        }else if (Title.equals("5.d")){
            mIdImg.setImageResource(R.drawable.d);
            mIdPinyin1.setText("dā  搭配");
            mIdPinyin2.setText("dá  回答");
            mIdPinyin3.setText("dǎ  打扫");
            mIdPinyin4.setText("dà  大小");
        }else if (Title.equals("6.t")){
            mIdImg.setImageResource(R.drawable.t);
            mIdPinyin1.setText("tī  楼梯");
            mIdPinyin2.setText("tí  提问");
            mIdPinyin3.setText("tǐ  体会");
            mIdPinyin4.setText("tì  替代");
        }else if (Title.equals("7.n")){
        mIdImg.setImageResource(R.drawable.n);
        mIdPinyin1.setText("niū  妞妞");
        mIdPinyin2.setText("niú  小牛");
        mIdPinyin3.setText("niǔ  纽扣");
        mIdPinyin4.setText("niù  执拗");
    }else if (Title.equals("8.l")){
        mIdImg.setImageResource(R.drawable.l);
        mIdPinyin1.setText("lēi  勒脖子");
        mIdPinyin2.setText("léi  打雷");
        mIdPinyin3.setText("lěi  堡垒");
        mIdPinyin4.setText("lèi  眼泪");
    }else if (Title.equals("9.g")){
        mIdImg.setImageResource(R.drawable.g);
        mIdPinyin1.setText("gē  哥哥");
        mIdPinyin2.setText("gé  革命");
        mIdPinyin3.setText("gě  葛布");
        mIdPinyin4.setText("gè  一个");
    }else if (Title.equals("10.k")){
        mIdImg.setImageResource(R.drawable.k);
        mIdPinyin1.setText("kē  科学");
        mIdPinyin2.setText("ké  贝壳");
        mIdPinyin3.setText("kě  口渴");
        mIdPinyin4.setText("kè  上课");
    }else if (Title.equals("11.h")){
        mIdImg.setImageResource(R.drawable.h);
        mIdPinyin1.setText("hōng  烘焙(bèi)");
        mIdPinyin2.setText("hóng  红色  ");
        mIdPinyin3.setText("hǒng  哄骗");
        mIdPinyin4.setText("hòng 内讧");
    }else if (Title.equals("12.j")){
        mIdImg.setImageResource(R.drawable.j);
        mIdPinyin1.setText("jiā  家里");
        mIdPinyin2.setText("jiá  盔甲");
        mIdPinyin3.setText("jiǎ  假设");
        mIdPinyin4.setText("jià  驾车");
    }else if (Title.equals("13.q")){
        mIdImg.setImageResource(R.drawable.q);
        mIdPinyin1.setText("qū  弯曲");
        mIdPinyin2.setText("qú  渠道");
        mIdPinyin3.setText("qǔ  取舍");
        mIdPinyin4.setText("qù  过去");
    }else if (Title.equals("14.x")){
        mIdImg.setImageResource(R.drawable.x);
        mIdPinyin1.setText("xiāo  消息");
        mIdPinyin2.setText("xiáo  混淆");
        mIdPinyin3.setText("xiǎo  大小");
        mIdPinyin4.setText("xiào  笑话");
    }else if (Title.equals("19.z")){
        mIdImg.setImageResource(R.drawable.z);
        mIdPinyin1.setText("zhī  芝麻");
        mIdPinyin2.setText("zhí  执行");
        mIdPinyin3.setText("zhǐ  停止");
        mIdPinyin4.setText("zhì  治安");
    }else if (Title.equals("20.c")){
        mIdImg.setImageResource(R.drawable.c);
        mIdPinyin1.setText("chā  差不多");
        mIdPinyin2.setText("chá  查询");
        mIdPinyin3.setText("chǎ  开衩");
        mIdPinyin4.setText("chà  分岔");
    }else if (Title.equals("21.s")){
        mIdImg.setImageResource(R.drawable.s);
        mIdPinyin1.setText("shī  湿气");
        mIdPinyin2.setText("shí  石头");
        mIdPinyin3.setText("shǐ  历史");
        mIdPinyin4.setText("shì  世界");

    }else if (Title.equals("22.y")){
        mIdImg.setImageResource(R.drawable.y);
        mIdPinyin1.setText("yī  衣服");
        mIdPinyin2.setText("yí  移动");
        mIdPinyin3.setText("yǐ  椅子");
        mIdPinyin4.setText("yì  意义");

    }else if (Title.equals("23.w")){
        mIdImg.setImageResource(R.drawable.w);
        mIdPinyin1.setText("wēn  温暖");
        mIdPinyin2.setText("wén  文学");
        mIdPinyin3.setText("wěn  紊乱");
        mIdPinyin4.setText("wèn  问题");

    }else if (Title.equals("15.zh")){
        mIdImg.setImageResource(R.drawable.zh);
        mIdPinyin1.setText("zhū  小猪");
        mIdPinyin2.setText("zhú  竹子");
        mIdPinyin3.setText("zhǔ  煮饭");
        mIdPinyin4.setText("zhù  注意");

    }else if (Title.equals("16.ch")){
        mIdImg.setImageResource(R.drawable.ch);
        mIdPinyin1.setText("chū  出现");
        mIdPinyin2.setText("chú  相处");
        mIdPinyin3.setText("chǔ  清楚");
        mIdPinyin4.setText("chù  处理");

    }else if (Title.equals("17.sh")){
        mIdImg.setImageResource(R.drawable.sh);
        mIdPinyin1.setText("shā  沙子");
        mIdPinyin2.setText("shá  说啥");
        mIdPinyin3.setText("shǎ  傻瓜");
        mIdPinyin4.setText("shà  大厦");

    }else if (Title.equals("18.r")){
        mIdImg.setImageResource(R.drawable.r);
        mIdPinyin1.setText("rāng  叫嚷");
        mIdPinyin2.setText("ráng  瓜瓤");
        mIdPinyin3.setText("rǎng  土壤");
        mIdPinyin4.setText("ràng  让步");

    }else if (Title.equals("1.单韵母：a")){
            mIdImg.setImageResource(R.drawable.a);
            mIdPinyin1.setText("zhā  扎手");
            mIdPinyin2.setText("zhá  闸口");
            mIdPinyin3.setText("zhǎ  眨眼");
            mIdPinyin4.setText("zhà  炸弹");
        }else if (Title.equals("2.单韵母：o")){
            mIdImg.setImageResource(R.drawable.o);
            mIdPinyin1.setText("mō  触摸");
            mIdPinyin2.setText("mó  薄膜");
            mIdPinyin3.setText("mǒ  涂抹");
            mIdPinyin4.setText("mò  默认");
        }else if (Title.equals("3.单韵母：e")){
            mIdImg.setImageResource(R.drawable.e);
            mIdPinyin1.setText("gē  哥哥");
            mIdPinyin2.setText("gé  革命");
            mIdPinyin3.setText("gě  葛布");
            mIdPinyin4.setText("gè  一个");
        }else if (Title.equals("4.单韵母：i")){
            mIdImg.setImageResource(R.drawable.i);
            mIdPinyin1.setText("lī  噼里啪啦");
            mIdPinyin2.setText("lí  离开");
            mIdPinyin3.setText("lǐ  管理");
            mIdPinyin4.setText("lì  厉害");
        }else if (Title.equals("5.单韵母：u")){
            mIdImg.setImageResource(R.drawable.u);
            mIdPinyin1.setText("lū  撸袖子");
            mIdPinyin2.setText("lú  庐山");
            mIdPinyin3.setText("lǔ  鲁迅");
            mIdPinyin4.setText("lù  马路");
        }else if (Title.equals("6.单韵母：ü")){
            // Android resource names allow only lowercase ASCII letters, digits and underscores,
            // so the ü lessons point at the u1, ue1 and un1 drawables.
            mIdImg.setImageResource(R.drawable.u1);
            mIdPinyin1.setText("nǚ  女孩");
            mIdPinyin2.setText("lǚ  旅行");
            mIdPinyin3.setText("lǜ  律师");
            mIdPinyin4.setText("lǜ  绿色");
        }else if (Title.equals("7.复韵母：ai")){
            mIdImg.setImageResource(R.drawable.ai);
            mIdPinyin1.setText("hái  小孩");
            mIdPinyin2.setText("gāi  应该");
            mIdPinyin3.setText("tài  太极");
            mIdPinyin4.setText("dài  带领");
        }else if (Title.equals("8.复韵母：ei")){
            mIdImg.setImageResource(R.drawable.ei);
            mIdPinyin1.setText("gěi  给钱");
            mIdPinyin2.setText("lèi  分类");
            mIdPinyin3.setText("pèi  佩戴");
            mIdPinyin4.setText("méi  没有");
        }else if (Title.equals("9.复韵母：ui")){
            mIdImg.setImageResource(R.drawable.ui);
            mIdPinyin1.setText("huì  会议");
            mIdPinyin2.setText("kuī  亏欠");
            mIdPinyin3.setText("duì  对错");
            mIdPinyin4.setText("guī  回归");
        }else if (Title.equals("10.复韵母：ao")){
            mIdImg.setImageResource(R.drawable.ao);
            mIdPinyin1.setText("lǎo  老师");
            mIdPinyin2.setText("māo  小猫");
            mIdPinyin3.setText("cǎo  花草");
            mIdPinyin4.setText("kǎo  考试");
        }else if (Title.equals("11.复韵母：ou")){
            mIdImg.setImageResource(R.drawable.ou);
            mIdPinyin1.setText("lóu  楼房");
            mIdPinyin2.setText("móu  计谋");
            mIdPinyin3.setText("pōu 解剖");
            mIdPinyin4.setText("gǒu  小狗");
        }else if (Title.equals("12.复韵母：iu")){
            mIdImg.setImageResource(R.drawable.iu);
            mIdPinyin1.setText("liù  六个");
            mIdPinyin2.setText("miù  荒谬");
            mIdPinyin3.setText("diū  丢失");
            mIdPinyin4.setText("niú  黄牛");
        }else if (Title.equals("13.复韵母：ie")){
            mIdImg.setImageResource(R.drawable.ie);
            mIdPinyin1.setText("bié  分别");
            mIdPinyin2.setText("piě  撇开");
            mIdPinyin3.setText("miè  消灭");
            mIdPinyin4.setText("tiě  铁块");
        }else if (Title.equals("14.复韵母：üe")){
            mIdImg.setImageResource(R.drawable.ue1);
            mIdPinyin1.setText("lüè  省略");
            mIdPinyin2.setText("nüè  虐待");
            mIdPinyin3.setText("yuè  月亮");
            mIdPinyin4.setText("jué  绝对");
        }else if (Title.equals("15.特殊韵母：er")){
            mIdImg.setImageResource(R.drawable.er);
            mIdPinyin1.setText("ér");
            mIdPinyin2.setText("ěr  耳朵");
            mIdPinyin3.setText("ěr  诱饵");
            mIdPinyin4.setText("èr  第二");
        }else if (Title.equals("16.前鼻韵母：an")){
            mIdImg.setImageResource(R.drawable.an);
            mIdPinyin1.setText("bān  班级");
            mIdPinyin2.setText("fǎn  反复");
            mIdPinyin3.setText("tán  弹琴");
            mIdPinyin4.setText("kàn  看见");
        }else if (Title.equals("17.前鼻韵母：en")){
            mIdImg.setImageResource(R.drawable.en);
            mIdPinyin1.setText("běn  本来");
            mIdPinyin2.setText("mén  我们");
            mIdPinyin3.setText("gēn  跟随");
            mIdPinyin4.setText("kěn  肯定");
        }else if (Title.equals("18.前鼻韵母：in")){
            mIdImg.setImageResource(R.drawable.in);
            mIdPinyin1.setText("bīn  来宾");
            mIdPinyin2.setText("qīn  亲人");
            mIdPinyin3.setText("lín  树林");
            mIdPinyin4.setText("pīn  拼搏");
        }else if (Title.equals("19.前鼻韵母：un")){
            mIdImg.setImageResource(R.drawable.un);
            mIdPinyin1.setText("hūn  黄昏");
            mIdPinyin2.setText("dùn  盾牌");
            mIdPinyin3.setText("tūn  吞吐");
            mIdPinyin4.setText("lùn  讨论");
        }else if (Title.equals("20.前鼻韵母：ün")){
            mIdImg.setImageResource(R.drawable.un1);
            mIdPinyin1.setText("yūn  晕倒");
            mIdPinyin2.setText("yún  云朵");
            // Lessons with fewer than four examples set the unused lines to an empty string, so
            // those rows show no text rather than any text the layout held.
            mIdPinyin3.setText("");
            mIdPinyin4.setText("");
        }else if (Title.equals("21.后鼻韵母：ang")){
            mIdImg.setImageResource(R.drawable.ang);
            mIdPinyin1.setText("bāng  帮助");
            mIdPinyin2.setText("máng  忙碌");
            mIdPinyin3.setText("gāng  刚才");
            mIdPinyin4.setText("kāng  健康");
        }else if (Title.equals("22.后鼻韵母：eng")){
            mIdImg.setImageResource(R.drawable.eng);
            mIdPinyin1.setText("bēng  崩塌");
            mIdPinyin2.setText("gèng  更加");
            mIdPinyin3.setText("péng  朋友");
            mIdPinyin4.setText("děng  等待");
        }else if (Title.equals("23.后鼻韵母：ing")){
            mIdImg.setImageResource(R.drawable.ing);
            mIdPinyin1.setText("bìng  并列");
            mIdPinyin2.setText("míng  明天");
            mIdPinyin3.setText("dìng  肯定");
            mIdPinyin4.setText("níng  宁静");
        }else if(Title.equals("24.后鼻韵母：ong")){
            mIdImg.setImageResource(R.drawable.ong);
            mIdPinyin1.setText("dōng  东方");
            mIdPinyin2.setText("hóng  红色");
            mIdPinyin3.setText("kōng  天空");
            mIdPinyin4.setText("gōng  工作");
        }else if (Title.equals("1.zhi")){
            mIdImg.setImageResource(R.drawable.zhi);
            mIdPinyin1.setText("zhī  一只");
            mIdPinyin2.setText("zhí  执行");
            mIdPinyin3.setText("zhǐ  停止");
            mIdPinyin4.setText("zhì  治理");
        }else if (Title.equals("2.chi")){
            mIdImg.setImageResource(R.drawable.chi);
            mIdPinyin1.setText("chī  吃饭");
            mIdPinyin2.setText("chí  迟到");
            mIdPinyin3.setText("chǐ  尺子");
            mIdPinyin4.setText("chì  翅膀");
        }else if (Title.equals("3.shi")){
            mIdImg.setImageResource(R.drawable.shi);
            mIdPinyin1.setText("shī  老师");
            mIdPinyin2.setText("shí 石头");
            mIdPinyin3.setText("shǐ  历史");
            mIdPinyin4.setText("shì  世界");
        }else if (Title.equals("4.ri")){
            mIdImg.setImageResource(R.drawable.ri);
            mIdPinyin1.setText("rì  日子");
            // This syllable has a single example, so the remaining three lines are blanked.
            mIdPinyin2.setText("");
            mIdPinyin3.setText("");
            mIdPinyin4.setText("");
        }else if (Title.equals("5.zi")){
            mIdImg.setImageResource(R.drawable.zi);
            mIdPinyin1.setText("zī 资格");
            mIdPinyin2.setText("zí  蓻");
            mIdPinyin3.setText("zǐ  紫色");
            mIdPinyin4.setText("zì  自己");
        }else if (Title.equals("6.ci")){
            mIdImg.setImageResource(R.drawable.ci);
            mIdPinyin1.setText("cī  瑕疵");
            mIdPinyin2.setText("cí  磁铁");
            mIdPinyin3.setText("cǐ  此处");
            mIdPinyin4.setText("cì  次要");
        }else if (Title.equals("7.si")){
            mIdImg.setImageResource(R.drawable.si);
            mIdPinyin1.setText("sī  铁丝");
            mIdPinyin2.setText("sǐ  死亡");
            mIdPinyin3.setText("sì  寺庙");
            mIdPinyin4.setText("");
        }else if (Title.equals("8.yi")){
            mIdImg.setImageResource(R.drawable.yi);
            mIdPinyin1.setText("yī  衣服");
            mIdPinyin2.setText("yí  礼仪");
            mIdPinyin3.setText("yǐ  可以");
            mIdPinyin4.setText("yì  交易");
        }else if (Title.equals("9.wu")){
            mIdImg.setImageResource(R.drawable.wu);
            mIdPinyin1.setText("wū  乌云");
            mIdPinyin2.setText("wú  无论");
            mIdPinyin3.setText("wǔ  中午");
            mIdPinyin4.setText("wù  误会");
        }else if (Title.equals("10.yu")){
            mIdImg.setImageResource(R.drawable.yu);
            mIdPinyin1.setText("yū  迂回");
            mIdPinyin2.setText("yú  钓鱼");
            mIdPinyin3.setText("yǔ 下雨");
            mIdPinyin4.setText("yù  玉石");
        }else if (Title.equals("11.ye")){
            mIdImg.setImageResource(R.drawable.ye);
            mIdPinyin1.setText("yē  椰子");
            mIdPinyin2.setText("yé  爷爷");
            mIdPinyin3.setText("yě  野外");
            mIdPinyin4.setText("yè  作业");
        }else if (Title.equals("12.yue")){
            mIdImg.setImageResource(R.drawable.yue);
            mIdPinyin1.setText("yuē  约会");
            mIdPinyin2.setText("yuě  哕");
            mIdPinyin3.setText("yuè  音乐");
            mIdPinyin4.setText("");
        }else if (Title.equals("13.yuan")){
            mIdImg.setImageResource(R.drawable.yuan);
            mIdPinyin1.setText("yuān  深渊");
            mIdPinyin2.setText("yuán  原来");
            mIdPinyin3.setText("yuǎn  远方");
            mIdPinyin4.setText("yuàn  愿望");
        }else if (Title.equals("14.yin")){
            mIdImg.setImageResource(R.drawable.yin);
            mIdPinyin1.setText("yīn  因果");
            mIdPinyin2.setText("yín  吟诵");
            mIdPinyin3.setText("yǐn  吸引");
            mIdPinyin4.setText("yìn  印象");
        }else if (Title.equals("15.yun")){
            mIdImg.setImageResource(R.drawable.yun);
            mIdPinyin1.setText("yūn  氤氲");
            mIdPinyin2.setText("yún  白云");
            mIdPinyin3.setText("yǔn  允许");
            mIdPinyin4.setText("yùn  运动");
        }else if (Title.equals("16.ying")){
            mIdImg.setImageResource(R.drawable.ying);
            mIdPinyin1.setText("yīng  应该");
            mIdPinyin2.setText("yíng  迎宾");
            mIdPinyin3.setText("yǐng  新颖");
            mIdPinyin4.setText("yìng  强硬");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A volume of 0.2 on both channels plays the music at a fifth of the stream's level. When
        // the activity returns after onPause, start resumes from the paused position instead of
        // the beginning. setLooping(true) then makes the track restart each time it reaches the
        // end; setting it after start works because looping can be changed on a playing player.
        backgroundMusic.setVolume((float) 0.2, (float) 0.2);
        backgroundMusic.start(); //开始播放
        backgroundMusic.setLooping(true); //循环
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing rather than stopping keeps the player prepared and at its current position. A
        // stopped MediaPlayer would need prepare again before the start call in onResume could
        // succeed.
        backgroundMusic.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The background player is only paused at this point, so it is released at once. After
        // release it cannot be used again, so nothing may touch it once onDestroy has run.
        backgroundMusic.release();
        // starSound goes to MediaUtils.releaseWhenDone instead of being released here. The back
        // click calls start and then finish immediately, so the star sound may still be playing
        // when onDestroy runs.
        MediaUtils.releaseWhenDone(starSound);
    }

    /**
     * The annotation lists the same five ids that the generated binder wires to this method, so
     * every click on them arrives here and is dispatched by view id.
     */
    @OnClick({R.id.id_back, R.id.id_pinyin1, R.id.id_pinyin2, R.id.id_pinyin3, R.id.id_pinyin4})
    public void onViewClicked(View view) {
        // A click on any of the four pinyin rows matches its case and falls through to the break,
        // so those clicks change nothing on screen.
        switch (view.getId()) {
            case R.id.id_back:
                // The sound is started before finish so that it plays while the activity closes;
                // the player itself is released later, through MediaUtils in onDestroy.
                starSound.start();
                finish();
                break;
            case R.id.id_pinyin1:
            case R.id.id_pinyin2:
            case R.id.id_pinyin3:
            case R.id.id_pinyin4:
                break;

        }
    }
}
