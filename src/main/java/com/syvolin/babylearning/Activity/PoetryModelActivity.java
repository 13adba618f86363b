/*
 * Shows one classical poem full screen, picked by the "title" string extra of the launching
 * intent, plays a looping background track and reads the poem aloud through TTSUtil. onCreate sets
 * the window flags, binds the views in initView, starts the music, fills the title, dynasty,
 * author, verse and translation views from the branch whose key equals the extra, and then builds
 * the speech text from what those views now hold. The activity is its own click listener, and
 * onClick toggles the music and the speech by swapping paired start and stop controls. onDestroy
 * stops speech and media and releases the player that onCreate created.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;

/**
 * Acts as its own click listener, so every view registered in initView is dispatched through the
 * single onClick switch on view id.
 */
public class PoetryModelActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * All view fields are bound in initView and stay null until then, so nothing may touch them
     * before that call.
     */
    TextView mIdTitle;
    /**
     * Receives the dynasty label that each poem branch sets, for example 唐 or 宋.
     */
    TextView mIdTime;
    TextView mIdAuthor;
    TextView mIdDetail1;
    TextView mIdDetail2;
    TextView mIdDetail3;
    TextView mIdDetail4;
    /**
     * Only the 迢迢牵牛星 branch writes this fifth verse line. For every other poem it keeps whatever
     * text it already has, and that text is still appended to both speech strings.
     */
    TextView mIdDetail5;
    /**
     * Holds the prose translation. Tapping it makes it scrollable.
     */
    TextView mIdDetail;
    /**
     * mIdStop and mIdStar form the music pair: onClick shows one and hides the other, with stop
     * shown while playing and star shown while paused.
     */
    ImageView mIdStop;
    ImageView mIdStar;
    /**
     * This is the speech counterpart of the pair above. Stop hides itself and reveals star, and
     * star does the reverse.
     */
    Button mIdVoiceStop;
    Button mIdVoiceStar;
    /**
     * Copy of the intent extra, read only by the branch selection in onCreate.
     */
    private String title;

    /**
     * Created and started in onCreate, paused and resumed by onClick, and released in onDestroy.
     * Every use assumes onCreate has already assigned it.
     */
    private MediaPlayer music;

    /**
     * Tapping this layout finishes the activity through the id_back case in onClick.
     */
    RelativeLayout mIdBack;

    /**
     * Order matters here. The fullscreen flag is added before the content view is set, and
     * initView runs before any field is used. The speech string is assembled only after the poem
     * branch has filled the views, because it reads their current text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window before the layout is inflated.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_poetrymodel);

        // Fetches the window attributes, sets hide-navigation together with the immersive flag,
        // and writes them back. The change only reaches the window through setAttributes.
        Window window = getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        param.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;

        window.setAttributes(param);
        // Then lets content extend under the status bar, using a method chosen by API level.
        setStatusBarTranslucent(this);

        initView();

        // Speech starts automatically at the end of this method, so only the voice-stop button is
        // offered at first.
        mIdVoiceStar.setVisibility(View.GONE);

        // Loads the raw shici track. A volume of 0.5f on each channel is half of full scale for
        // both the left and right output.
        music = MediaPlayer.create(PoetryModelActivity.this, R.raw.shici);
        music.setVolume(0.5f, 0.5f);
        music.start();
        // Looping is switched on right after start, so the track repeats until it is paused in
        // onClick or released in onDestroy.
        music.setLooping(true);

        // Music is already playing, so the resume control is hidden and only the pause control is
        // left.
        mIdStar.setVisibility(View.GONE);

        // The caller must supply this extra, because equals is invoked on it directly. Without it,
        // onCreate throws a NullPointerException before any text is set.
        title = getIntent().getStringExtra("title");

        // Keys are compared with equals in order, and the first match wins. A title that matches
        // no branch leaves every text view as inflated, and the speech still reads that text.
        if (title.equals("悯农")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("李绅");
            mIdDetail1.setText("春种一粒粟，秋收万颗子。");
            mIdDetail2.setText("四海无闲田，农夫犹饿死。\n");
            mIdDetail3.setText("锄禾日当午,汗滴禾下土。");
            mIdDetail4.setText("谁知盘中餐，粒粒皆辛苦。");
            mIdDetail.setText("春天只要播下一粒种子，秋天就可收获很多粮食；\n" +
                    "普天之下，没有荒废不种的田地，却仍有劳苦农民被饿死；\n\n" +
                    "盛夏中午，烈日炎炎，农民还在劳作，汗珠滴入泥土；\n" +
                    "有谁想到，我们碗中的米饭，一粒一粒都是农民辛苦劳动得来的呀？");
        } else if (title.equals("咏鹅")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("骆宾王");
            mIdDetail1.setText("鹅，鹅，鹅，曲项向天歌。");
            mIdDetail2.setText("白毛浮绿水，红掌拨清波。");
            // Two-line poems set lines three and four to empty, so those lines add nothing to the
            // screen or to the speech string.
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("一群鹅儿正伸着弯曲的脖子在歌唱；\n\n" +
                    "白色的身体漂浮在碧绿的水面上，红红的脚掌拨动着清清水波。");
        } else if (title.equals("绝句二首")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("杜甫");
            mIdDetail1.setText("迟日江山丽，春风花草香。");
            mIdDetail2.setText("泥融飞燕子，沙暖睡鸳鸯。");
            mIdDetail3.setText("江碧鸟逾白，山青花欲燃。");
            mIdDetail4.setText("今春看又过，何日是归年。");
            mIdDetail.setText("江山沐浴着春光，多么秀丽，春风送来花草的芳香。燕子衔着湿泥忙筑巢，暖和的沙子上睡着成双成对的鸳鸯。\n\n" +
                    "江水碧波浩荡，衬托水鸟雪白羽毛，山峦郁郁苍苍，红花相映，便要燃烧。今年春天眼看就要过去，何年何月才是我归乡的日期？");
        } else if (title.equals("静夜思")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("李白");
            mIdDetail1.setText("床前明月光，疑是地上霜。");
            mIdDetail2.setText("举头望明月，低头思故乡。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("明亮的月光洒在窗户纸上，好像地上泛起了一层白霜；\n\n" +
                    "我抬起头来，看那天窗外空中的明月，不由得低头沉思，想起远方的家乡。");
        } else if (title.equals("游子吟")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("孟郊");
            mIdDetail1.setText("慈母手中线，游子身上衣。");
            mIdDetail2.setText("临行密密缝，意恐迟迟归。");
            mIdDetail3.setText("谁言寸草心，报得三春晖。");
            mIdDetail4.setText("");
            mIdDetail.setText("慈祥的母亲手里把着针线，为即将远游的孩子赶制新衣；\n\n" +
                    "临行前一针针密密地缝缀，怕儿子回来得晚衣服破损；\n\n" +
                    "谁说像小草那样微弱的孝心，能报答得了像春晖普泽的慈母恩情？");
        } else if (title.equals("春晓")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("孟浩然");
            mIdDetail1.setText("春眠不觉晓，处处闻啼鸟。");
            mIdDetail2.setText("夜来风雨声，花落知多少。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("春日里贪睡不知不觉天就亮了，到处可以听见小鸟的鸣叫声；\n\n" +
                    "回想昨夜的阵阵风雨声，不知吹落了多少娇美的花朵。");
        } else if (title.equals("咏柳")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("贺知章");
            mIdDetail1.setText("碧玉妆成一树高，万条垂下绿丝绦。");
            mIdDetail2.setText("不知细叶谁裁出，二月春风似剪刀。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("高高的柳树长满了嫩绿的新叶，轻垂的柳条像千万条轻轻飘动的绿色丝带；\n\n" +
                    "不知道这细细的柳叶是谁裁剪出来的？是那二月的春风，它就像一把神奇的剪刀。");
        } else if (title.equals("登鹳雀楼")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("王之涣");
            mIdDetail1.setText("白日依山尽，黄河入海流。");
            mIdDetail2.setText("欲穷千里目，更上一层楼。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("站在高楼上，只见夕阳依傍着山峦慢慢沉落，滔滔黄河朝着大海汹涌奔流；\n" +
                    "想要看到千里之外的风光，那就要再登上更高的一层城楼。。");
        } else if (title.equals("泊秦淮")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("杜牧");
            mIdDetail1.setText("烟笼寒水月笼沙，夜泊秦淮近酒家。");
            mIdDetail2.setText("商女不知亡国恨，隔江犹唱后庭花。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("迷离月色和轻烟笼罩寒水和白沙，夜晚船泊在秦淮靠近岸上的酒家；\n\n" +
                    "卖唱的歌女不懂什么叫亡国之恨，隔着江水仍在高唱着玉树后庭花。");
        } else if (title.equals("鹿柴")) {
            // The displayed title gets a parenthesised suffix. Because the speech text is read
            // back from mIdTitle, the suffix is part of what is spoken.
            mIdTitle.setText(title + "(ｚｈàｉ)");
            mIdTime.setText("唐");
            mIdAuthor.setText("王维");
            mIdDetail1.setText("空山不见人，但闻人语响。");
            mIdDetail2.setText("返景入深林，复照青苔上。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("幽静的山谷里看不见人，只听到人说话的声音；\n\n" +
                    "落日的余光映入了深林，又照在幽暗处的青苔上。");
        } else if (title.equals("登乐游原")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("李商隐");
            mIdDetail1.setText("向晚意不适，驱车登古原。");
            mIdDetail2.setText("夕阳无限好，只是近黄昏。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("傍晚时分我心情不太好，独自驱车登上了乐游原；\n\n" +
                    "这夕阳晚景的确十分美好，只不过已是黄昏。");
        } else if (title.equals("江雪")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("柳宗元");
            mIdDetail1.setText("千山鸟飞绝，万径人踪灭。");
            mIdDetail2.setText("孤舟蓑笠翁，独钓寒江雪。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("所有的山上，飞鸟的身影已经绝迹，所有道路都不见人的踪迹。；\n\n" +
                    "江面孤舟上，一位披戴着蓑笠的老翁，独自在大雪覆盖的寒冷江面上垂钓。");
        } else if (title.equals("寻隐者不遇")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("贾岛");
            mIdDetail1.setText("松下问童子，言师采药去。");
            mIdDetail2.setText("只在此山中，云深不知处。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("苍松下询问年少的学童，他说他的师傅已经去山中采药了；\n\n" +
                    "只知道就在这座大山里，可山中云雾缭绕不知道他的行踪。");
        } else if (title.equals("登幽州台歌")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("陈子昂");
            mIdDetail1.setText("前不见古人，后不见来者。");
            mIdDetail2.setText("念天地之悠悠，独怆然而涕下！");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("往前不见古代礼贤下士的圣君，向后不见后世求才的明君；\n\n" +
                    "想到只有那苍茫天地悠悠无限，自己止不住满怀悲伤热泪纷纷。");
        } else if (title.equals("夜宿山寺")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("李白");
            mIdDetail1.setText("危楼高百尺，手可摘星辰。");
            mIdDetail2.setText("不敢高声语，恐惊天上人。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("山上寺院好似有百丈之高，站在上边仿佛都能摘下星辰；\n\n" +
                    "不敢高声说话，唯恐惊动了天上的仙人。");
        } else if (title.equals("古朗月行")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("李白");
            mIdDetail1.setText("小时不识月，呼作白玉盘。");
            mIdDetail2.setText("又疑瑶台镜，飞在青云端。");
            mIdDetail3.setText("仙人垂两足，桂树何团团。");
            mIdDetail4.setText("白兔捣药成，问言与谁餐？");
            mIdDetail.setText("小时候不认识月亮， 把它称为白玉盘。；\n" +
                    "又怀疑是瑶台仙镜，飞在夜空青云之上；\n\n" +
                    "月中的仙人是垂着双脚吗？月中的桂树为什么长得圆圆的？\n" +
                    "白兔捣成的仙药，到底是给谁吃的呢？");
        } else if (title.equals("相思")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("王维");
            mIdDetail1.setText("红豆生南国，春来发几枝。");
            mIdDetail2.setText("愿君多采撷，此物最相思。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("红豆生长在阳光明媚的南方，每逢春天不知长多少新枝；\n\n" +
                    "希望思念的人儿多多采摘，因为它最能寄托相思之情。");
        } else if (title.equals("宿建德江")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("孟浩然");
            mIdDetail1.setText("移舟泊烟渚，日暮客愁新。");
            mIdDetail2.setText("野旷天低树，江清月近人。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("把船停泊在烟雾弥漫的沙洲旁，日落时新愁又涌上了心头；\n\n" +
                    "原野无边无际，远处的天空比近处的树林还要低；江水清清，明月仿似更与人相亲。");
        } else if (title.equals("小池")) {
            mIdTitle.setText(title);
            mIdTime.setText("宋");
            mIdAuthor.setText("杨万里");
            mIdDetail1.setText("泉眼无声惜细流，树荫照水爱晴柔。");
            mIdDetail2.setText("小荷才露尖尖角，早有蜻蜓立上头。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("泉眼悄然无声是因舍不得细细的水流，映在水里的树阴喜欢这晴天里柔和的风光。\n\n" +
                    "小荷叶刚从水面露出尖尖的角，早就有一只小蜻蜓立在它的上头。");
        } else if (title.equals("春晓")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("孟浩然");
            mIdDetail1.setText("春眠不觉晓，处处闻啼鸟。");
            mIdDetail2.setText("夜来风雨声，花落知多少。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("春日里贪睡不知不觉天就亮了，到处可以听见小鸟的鸣叫声。\n\n" +
                    "回想昨夜的阵阵风雨声，不知吹落了多少娇美的春花。");
        } else if (title.equals("赠汪伦")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("李白");
            mIdDetail1.setText("李白乘舟将欲行，忽闻岸上踏歌声。");
            mIdDetail2.setText("桃花潭水深千尺，不及汪伦送我情。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("李白乘舟将要远行离去，忽听岸上传来踏歌之声。\n\n" +
                    "即使桃花潭水深至千尺，也比不上汪伦送我之情。");
        } else if (title.equals("梅花")) {
            mIdTitle.setText(title);
            mIdTime.setText("宋");
            mIdAuthor.setText("王安石");
            mIdDetail1.setText("墙角数枝梅，凌寒独自开。");
            mIdDetail2.setText("遥知不是雪，为有暗香来。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("墙角有几枝梅花，正冒着严寒独自盛开。\n\n" +
                    "远远的就知道洁白的梅花不是雪，因为有梅花的幽香传来。");
        } else if (title.equals("望庐山瀑布")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("李白");
            mIdDetail1.setText("日照香炉生紫烟，遥看瀑布挂前川。");
            mIdDetail2.setText("飞流直下三千尺，疑是银河落九天。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("香炉峰在阳光的照射下生起紫色烟霞，从远处看去瀑布好似白色绢绸悬挂山前。\n\n" +
                    "高崖上飞腾直落的瀑布好像有几千尺，让人怀疑是银河从天上泻落到人间。");
        } else if (title.equals("小儿垂钓")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("胡令能");
            mIdDetail1.setText("蓬头稚子学垂纶，侧坐莓苔草映身。");
            mIdDetail2.setText("路人借问遥招手，怕得鱼惊不应人。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("一个头发蓬乱、面孔青嫩的小孩在河边学钓鱼，侧身坐在青苔上绿草遮映着他的身影。\n\n" +
                    "听到有过路的人问路远远地摆了摆手，不敢回应路人生怕惊动了鱼儿。");
        } else if (title.equals("咏柳")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("贺知章");
            mIdDetail1.setText("碧玉妆成一树高，万条垂下绿丝绦。");
            mIdDetail2.setText("不知细叶谁裁出，二月春风似剪刀。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("高高的柳树长满了嫩绿的新叶，轻垂的柳条像千万条轻轻飘动的绿色丝带。\n\n" +
                    "不知道这细细的柳叶是谁裁剪出来的？是那二月的春风，它就像一把神奇的剪刀。");
        } else if (title.equals("绝句")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("杜甫");
            mIdDetail1.setText("两个黄鹂鸣翠柳，一行白鹭上青天。");
            mIdDetail2.setText("窗含西岭千秋雪，门泊东吴万里船。");
            mIdDetail3.setText("");
            mIdDetail4.setText("");
            mIdDetail.setText("两只黄鹂在翠绿的柳树间鸣叫，一行白鹭直冲向蔚蓝的天空。\n\n" +
                    "坐在窗前可以看见西岭千年不化的积雪，门前停泊着自万里外的东吴远行而来的船只。");
        } else if (title.equals("赋得古原草送别")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("白居易");
            mIdDetail1.setText("离离原上草，一岁一枯荣。");
            mIdDetail2.setText("野火烧不尽，春风吹又生。");
            mIdDetail3.setText("远芳侵古道，晴翠接荒城。");
            mIdDetail4.setText("又送王孙去，萋萋满别情。");
            mIdDetail.setText("原野上长满茂盛的青草，每年秋冬枯黄春来草色浓。\n" +
                    "野火无法烧尽满地的野草，春风吹来大地又是绿茸茸。\n\n" +
                    "远处芬芳的野草遮没了古道，阳光照耀下碧绿连荒城。\n" +
                    "今天我又来送别老朋友，连繁茂的草儿也满怀离别之情。");
        } else if (title.equals("寒食")) {
            // This branch and several after it set only lines one and two plus the translation.
            // Lines three and four keep whatever text they held before, which on a fresh inflate
            // is the layout's own.
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("韩翃");
            mIdDetail1.setText("春城无处不飞花，寒食东风御柳斜。");
            mIdDetail2.setText("日暮汉宫传蜡烛，轻烟散入五侯家。");
            mIdDetail.setText("暮春时节，长安城处处柳絮飞舞、落红无数，寒食节的东风吹拂着皇家花园的柳枝。\n\n" +
                    "夜色降临，宫里忙着传蜡烛，点蜡烛的轻烟散入王侯贵戚的家里。");
        } else if (title.equals("迢迢牵牛星")) {
            mIdTitle.setText(title);
            mIdTime.setText("汉");
            mIdAuthor.setText("佚名");
            mIdDetail1.setText("迢迢牵牛星，皎皎河汉女。");
            mIdDetail2.setText("纤纤擢素手，札札弄机杼。");
            mIdDetail3.setText("终日不成章，泣涕零如雨。");
            mIdDetail4.setText("河汉清且浅，相去复几许。");
            mIdDetail5.setText("盈盈一水间，脉脉不得语。");
            mIdDetail.setText("看那遥远的牵牛星，明亮的织女星。（织女）伸出细长而白皙的手 ，摆弄着织机（织着布），发出札札的织布声。\n" +
                    "一整天也没织成一段布，哭泣的眼泪如同下雨般零落。\n" +
                    "这银河看起来又清又浅，他俩相离也没有多远。\n" +
                    "虽然只隔一条清澈的河流，但他们只能含情凝视，却无法用语言交谈。");
        } else if (title.equals("十五夜望月")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("王建");
            mIdDetail1.setText("中庭地白树栖鸦， 冷露无声湿桂花。");
            mIdDetail2.setText("今夜月明人尽望， 不知秋思落谁家？");
            mIdDetail.setText("中秋的月光照射在庭院中，地上好像铺上了一层霜雪那样白，树枝上安歇着乌鸦。夜深了，清冷的秋露悄悄地打湿庭中的桂花。\n\n" +
                    "人们都在望着今夜的明月，不知那秋天的思念之情会落到谁的家。");
        } else if (title.equals("马诗")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("李贺");
            mIdDetail1.setText("大漠沙如雪， 燕山月如钩。");
            mIdDetail2.setText("何当金络脑， 快走踏清秋。");
            mIdDetail.setText("平沙覆盖着大漠，犹如无边的积雪，月亮高悬在燕山上，恰似一把弯钩。\n\n" +
                    "什么时候我能给它戴上金络头，飞快奔驰着，踏遍这清爽秋日时的原野！");
        } else if (title.equals("石灰吟")) {
            mIdTitle.setText(title);
            mIdTime.setText("明");
            mIdAuthor.setText("于谦");
            mIdDetail1.setText("千锤万凿出深山， 烈火焚烧若等闲。");
            mIdDetail2.setText("粉骨碎身浑不怕， 要留清白在人间。");
            mIdDetail.setText("石灰石只有经过千万次锤打才能从深山里开采出来，它把熊熊烈火的焚烧当作很平常的一件事。\n\n" +
                    "即使粉身碎骨也毫不惧怕，甘愿把一身清白留在人世间。");
        } else if (title.equals("竹石")) {
            mIdTitle.setText(title);
            mIdTime.setText("清");
            mIdAuthor.setText("郑燮");
            mIdDetail1.setText("咬定青山不放松， 立根原在破岩中。");
            mIdDetail2.setText("千磨万击还坚劲， 任尔东南西北风。");
            mIdDetail.setText("紧紧咬定青山不放松，原本深深扎根石缝中。\n\n" +
                    "千磨万击身骨仍坚劲，任凭你刮东西南北风。");
        } else if (title.equals("送元二使安西")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("王维");
            mIdDetail1.setText("渭城朝雨浥轻尘， 安舍青青柳色新。");
            mIdDetail2.setText("劝君更尽一杯酒， 西出阳关无故人。");
            mIdDetail.setText("渭城清晨的细雨打湿了路边尘土，客舍边的杨柳愈发显得翠绿清新。\n\n" +
                    "劝君再饮下这杯离别的美酒，向西出了阳关就再难遇到故人。");
        } else if (title.equals("春夜喜雨")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("杜甫");
            mIdDetail1.setText("好雨知时节， 当春乃发生。");
            mIdDetail2.setText("随风潜入夜， 润物细无声。");
            mIdDetail3.setText("野径云俱黑， 江船火独明。");
            mIdDetail4.setText("晓看红湿处， 花重锦官城。");
            mIdDetail.setText("好雨是知道该下雨的时节的，正好下在春天植物萌发生长的时候。它随着春风在夜里悄悄地落下，悄然无声地滋润着大地万物。\n\n" +
                    "在雨夜，野外的小路和乌云都是黑茫茫的，只有江船上的灯火格外明亮。天亮后，去看这带着雨的娇美红艳的花朵，整个锦官城变成了沉甸甸的鲜花盛开的世界。");
        } else if (title.equals("早春呈水部张十八员外")) {
            mIdTitle.setText(title);
            mIdTime.setText("唐");
            mIdAuthor.setText("韩愈");
            mIdDetail1.setText("天街小雨润如酥， 草色遥看近却无。");
            mIdDetail2.setText("最是一年春好处， 绝胜烟柳满皇都。");
            mIdDetail.setText("京城大道上空丝雨纷纷，它像酥油般细密而滋润，远望草色依稀连成一片，近看时却显得稀疏零星。\n\n" +
                    "这是一年中最美的季节，远胜过绿柳满城的春末。");
        } else if (title.equals("江上渔者")) {
            mIdTitle.setText(title);
            mIdTime.setText("宋");
            mIdAuthor.setText("范仲淹");
            mIdDetail1.setText("江上往来人， 但爱鲈鱼美。");
            mIdDetail2.setText("君看一叶舟， 出没风波里。");
            mIdDetail.setText("江上来来往往的人们，只喜爱鲈鱼的美味。\n\n" +
                    "你看那渔人驾着像树叶一样的小舟，在大风大浪里时出时没。");
        } else if (title.equals("泊船瓜洲")) {
            mIdTitle.setText(title);
            mIdTime.setText("宋");
            mIdAuthor.setText("王安石");
            mIdDetail1.setText("京口瓜洲一水间， 钟山只隔数重山。");
            mIdDetail2.setText("春风又绿江南岸， 明月何时照我还。");
            mIdDetail.setText("站在瓜洲渡口，放眼南望，京口和瓜洲之间只隔着一条长江，我所居住的钟山隐没在几座山峦的后面。\n\n" +
                    "暖和的春风又一次吹绿了江南的田野，明月什么时候才能照着我回到钟山下的家里？");
        } else if (title.equals("游园不值")) {
            mIdTitle.setText(title);
            mIdTime.setText("宋");
            mIdAuthor.setText("叶绍翁");
            mIdDetail1.setText("应怜屐齿印苍苔， 小扣柴扉久不开。");
            mIdDetail2.setText("春色满园关不住， 一枝红杏出墙来。");
            mIdDetail.setText("也许是园主担心我的木屐踩坏他那爱惜的青苔，轻轻地敲柴门，久久没有人来开。\n\n" +
                    "可是这满园的春色毕竟是关不住的，你看，那儿有一枝粉红色的杏花伸出墙头来。");
        } else if (title.equals("浣溪沙（诗）")) {
            // The two 浣溪沙 keys differ only in their full-width bracketed suffix, so the extra must
            // carry that suffix exactly to reach either branch.
            mIdTitle.setText(title);
            mIdTime.setText("宋");
            mIdAuthor.setText("晏殊");
            mIdDetail1.setText("一曲新词酒一杯，去年天气旧亭台。夕阳西下几时回？");
            mIdDetail2.setText("无何奈何花落去，似曾相识燕归来。小园香径独徘徊。");
            mIdDetail.setText("听一支新曲喝一杯美酒，还是去年的天气旧日的亭台，西落的夕阳何时再回来？\n\n" +
                    "那花儿落去我也无可奈何，那归来的燕子似曾相识，在小园的花径上独自徘徊。");
        } else if (title.equals("浣溪沙（词）")) {
            mIdTitle.setText(title);
            mIdTime.setText("宋");
            mIdAuthor.setText("苏轼");
            // This entry puts a preface in line one and the verses in lines two and three, and
            // leaves line four untouched.
            mIdDetail1.setText("游蕲水清泉寺， 寺临兰溪，溪水西流。");
            mIdDetail2.setText("山下兰芽短浸溪，松间沙路净无泥。潇潇暮雨子规啼。");
            mIdDetail3.setText("谁道人生无再少，门前流水尚能西！休将白发唱黄鸡。");
            mIdDetail.setText("山脚下溪边的兰草才抽出嫩芽，浸泡在溪水之中。松间的沙石小路经过春雨的冲刷，洁净无泥。时值日暮，松林间的杜鹃鸟在潇潇细雨中啼叫。\n\n" +
                    "谁说人老不会再回年少时光呢？你看看，那门前的流水尚能向西奔流呢！所以，不要在老年感叹时光流逝");
        }

        // Builds one utterance from the views rather than from the branch strings: title, dynasty
        // and author, then verse lines one to five run together, then the spoken heading 译文 and
        // the translation. For 静夜思 the text begins 。静夜思。 唐。。李白。。 and is followed by both verse
        // lines.
        TTSUtil.startNormal(PoetryModelActivity.this, "。" + mIdTitle.getText().toString() + "。 " +
                mIdTime.getText().toString() + "。。" + mIdAuthor.getText().toString() + "。。 "
                + mIdDetail1.getText().toString() + mIdDetail2.getText().toString() + mIdDetail3.getText().toString()
                + mIdDetail4.getText().toString() + mIdDetail5.getText().toString() + "。。译文。。 " + mIdDetail.getText().toString());
    }

    /**
     * Teardown mirrors onCreate: it stops the speech and media helpers before releasing the
     * player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaUtils.stop();
        // This is the same stop call the voice-stop button uses, so speech started in onCreate or
        // by the voice-star button ends with the screen.
        TTSUtil.stop();
        // This releases the looping background player created in onCreate.
        music.release();
    }

    /**
     * 设置状态栏透明
     *
     * @param activity 需要设置的Activity
     */
    public static void setStatusBarTranslucent(Activity activity) {
        // API 21 and up draws content behind the status bar and colours that bar transparent. API
        // 19 and 20 fall back to the translucent-status window flag, and older versions get no
        // change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //需要设置这个flag contentView才能延伸到状态栏
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On this path no status bar colour is set, since setStatusBarColor exists only from
            // API 21.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Looks up every view by id and registers this activity as its listener. The casts assume the
     * layout declares each id with the matching widget type.
     */
    private void initView() {

        mIdBack = (RelativeLayout) findViewById(R.id.id_back);
        mIdTitle = (TextView) findViewById(R.id.id_title);
        mIdTime = (TextView) findViewById(R.id.id_time);
        mIdAuthor = (TextView) findViewById(R.id.id_author);
        mIdDetail1 = (TextView) findViewById(R.id.id_detail1);
        mIdDetail2 = (TextView) findViewById(R.id.id_detail2);
        mIdDetail3 = (TextView) findViewById(R.id.id_detail3);
        mIdDetail4 = (TextView) findViewById(R.id.id_detail4);
        mIdDetail5 = (TextView) findViewById(R.id.id_detail5);
        mIdDetail = (TextView) findViewById(R.id.id_detail);
        mIdStop = (ImageView) findViewById(R.id.id_stop);
        mIdStar = (ImageView) findViewById(R.id.id_star);
        mIdVoiceStop = (Button) findViewById(R.id.id_voice_stop);
        mIdVoiceStar = (Button) findViewById(R.id.id_voice_star);

        // Six views share one listener and are told apart by id in onClick. mIdDetail5 and the
        // text views other than mIdDetail take no clicks.
        mIdBack.setOnClickListener(this);
        mIdDetail.setOnClickListener(this);
        mIdStop.setOnClickListener(this);
        mIdStar.setOnClickListener(this);
        mIdVoiceStop.setOnClickListener(this);
        mIdVoiceStar.setOnClickListener(this);
    }

    /**
     * Dispatches on view id. Any id not listed falls through with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_detail:
                // The translation only becomes scrollable after its first tap, and each later tap
                // installs a fresh ScrollingMovementMethod.
                mIdDetail.setMovementMethod(new ScrollingMovementMethod());
                break;
            // Pausing keeps the player's position, so the star case resumes from the same point by
            // calling start.
            case R.id.id_stop:
                mIdStar.setVisibility(View.VISIBLE);
                mIdStop.setVisibility(View.GONE);
                music.pause();
                break;
            // Resume hides itself and shows the pause control again, keeping the pair in step with
            // the player state.
            case R.id.id_star:
                mIdStar.setVisibility(View.GONE);
                mIdStop.setVisibility(View.VISIBLE);
                music.start();
                break;
            // Hides itself, shows the start button, and then stops speech.
            case R.id.id_voice_stop:
                mIdVoiceStar.setVisibility(View.VISIBLE);
                mIdVoiceStop.setVisibility(View.GONE);
                TTSUtil.stop();
                break;
            // Speaks the poem again from the start, in the same field order as onCreate but with
            // bracketed markers in place of the full-stop runs.
            case R.id.id_voice_star:
                mIdVoiceStar.setVisibility(View.GONE);
                mIdVoiceStop.setVisibility(View.VISIBLE);
                // The string is rebuilt from the views, so it matches what is displayed, including
                // the title suffix and any line left untouched by the branch.
                TTSUtil.startNormal(PoetryModelActivity.this, "[p2000]" + mIdTitle.getText().toString() + "[p1000] " +
                        mIdTime.getText().toString() + "[p500] " + mIdAuthor.getText().toString() + "[p1000] " + mIdDetail1.getText().toString()
                        + mIdDetail2.getText().toString() + mIdDetail3.getText().toString()
                        + mIdDetail4.getText().toString() + mIdDetail5.getText().toString() + "[p1000] 译文[p1000] " + mIdDetail.getText().toString());
                break;
        }
    }
}
