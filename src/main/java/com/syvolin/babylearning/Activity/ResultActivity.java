/*
 * Shows a scrolling list of picture-and-word cards for one learning category, picked by the "text"
 * extra of the Intent that starts the activity. onCreate compares that string against fixed
 * Chinese category titles. The matching branch fills a list of CaseBean entries, each holding a
 * drawable id, a Chinese word and an English word, and hands it to the inner adapter. The adapter
 * builds one card per entry and wires its taps: one tap opens the full picture, and others speak
 * the Chinese or English word through the single TextToSpeech engine kept in mTextToSpeech. That
 * engine is replaced on each speak tap and shut down in onDestroy.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.babylearning.Bean.CaseBean;
import com.syvolin.babylearning.R;

import java.util.ArrayList;
import java.util.List;

/*
* 点击文字显示结果
* */
public class ResultActivity extends AppCompatActivity {

    /**
     * ButterKnife fills this field while ButterKnife.bind runs in onCreate, so it stays null until
     * that call and must not be touched earlier in the lifecycle.
     */
    @Bind(R.id.id_listview)
    ListView mIdListview;

    /**
     * Category title taken from the launching Intent. It is read once in onCreate and only used to
     * choose which branch builds the list.
     */
    private String getText;
    private TextToSpeech tts;

    /**
     * Builds the whole screen in one pass: inflate the layout, bind views, read the category, then
     * fill and attach the matching word list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up R.id.id_listview
        // in the views that setContentView inflated; with the order swapped, mIdListview would not
        // be found.
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The key "text" must match the key the sending screen used with putExtra; the string
        // value then has to equal one of the titles tested below, character for character.
        getText = intent.getStringExtra("text");

        // One list is shared by all branches, but only the first matching branch fills it. The
        // test is exact String.equals, so a title with an extra space or a different character
        // matches none. In that case no adapter is ever set and the ListView stays empty.
        List<CaseBean> caseBeans = new ArrayList<CaseBean>();
        if (getText.equals("数字篇")) {
            // Each CaseBean is built from null, a drawable resource id, the Chinese label shown
            // and spoken, and the English text shown and spoken. The order of the add calls is the
            // order of the rows on screen, so this branch shows 0 first and 10 last, 11 rows in
            // all.
            caseBeans.add(new CaseBean(null, R.drawable.zero, "0","zero"));
            caseBeans.add(new CaseBean(null, R.drawable.one, "1","one"));
            caseBeans.add(new CaseBean(null, R.drawable.two, "2","two"));
            caseBeans.add(new CaseBean(null, R.drawable.three, "3","three"));
            caseBeans.add(new CaseBean(null, R.drawable.four, "4","four"));
            caseBeans.add(new CaseBean(null, R.drawable.five, "5","five"));
            caseBeans.add(new CaseBean(null, R.drawable.six, "6","six"));
            caseBeans.add(new CaseBean(null, R.drawable.seven, "7","seven"));
            caseBeans.add(new CaseBean(null, R.drawable.eight, "8","eight"));
            caseBeans.add(new CaseBean(null, R.drawable.nine, "9","nine"));
            caseBeans.add(new CaseBean(null, R.drawable.ten, "10","ten"));
            // The adapter keeps a reference to this list rather than copying it, so getCount and
            // getView read straight from caseBeans.
            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("日期时间")) {
            // The date list puts the seven weekdays first and then the twelve months, so it has 7
            // + 12 = 19 rows, with Monday as row 0 and January as row 7.
            caseBeans.add(new CaseBean(null, R.drawable.monday, "星期一","monday"));
            caseBeans.add(new CaseBean(null, R.drawable.tuesday, "星期二","tuesday"));
            caseBeans.add(new CaseBean(null, R.drawable.wednesday, "星期三","wednesday"));
            caseBeans.add(new CaseBean(null, R.drawable.thursday, "星期四","thursday"));
            caseBeans.add(new CaseBean(null, R.drawable.friday, "星期五","friday"));
            caseBeans.add(new CaseBean(null, R.drawable.saturday, "星期六","saturday"));
            caseBeans.add(new CaseBean(null, R.drawable.sunday, "星期日","sunday"));

            // The English text here begins with a space, and it is passed unchanged both to
            // setText and to the speech engine.
            caseBeans.add(new CaseBean(null, R.drawable.january, "一月"," January"));
            caseBeans.add(new CaseBean(null, R.drawable.february, "二月"," February"));
            caseBeans.add(new CaseBean(null, R.drawable.march, "三月"," March"));
            caseBeans.add(new CaseBean(null, R.drawable.april, "四月"," April"));
            caseBeans.add(new CaseBean(null, R.drawable.may, "五月"," May"));
            caseBeans.add(new CaseBean(null, R.drawable.june, "六月"," June"));
            caseBeans.add(new CaseBean(null, R.drawable.july, "七月"," July"));
            caseBeans.add(new CaseBean(null, R.drawable.august, "八月"," August"));
            caseBeans.add(new CaseBean(null, R.drawable.september, "九月"," September"));
            caseBeans.add(new CaseBean(null, R.drawable.october, "十月"," October"));
            caseBeans.add(new CaseBean(null, R.drawable.november, "十一月"," November"));
            caseBeans.add(new CaseBean(null, R.drawable.december, "十二月"," December"));
            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("天气气候")) {
            // The seasons come first, followed by weather words, for 16 rows in total.
            caseBeans.add(new CaseBean(null, R.drawable.spring, "春季","spring "));
            caseBeans.add(new CaseBean(null, R.drawable.summer, "夏季","summer"));
            caseBeans.add(new CaseBean(null, R.drawable.autumn, "秋季","autumn"));
            caseBeans.add(new CaseBean(null, R.drawable.winter, "冬季","winter"));
            caseBeans.add(new CaseBean(null, R.drawable.sun, "太阳","sun"));
            caseBeans.add(new CaseBean(null, R.drawable.wind, "风","wind"));
            caseBeans.add(new CaseBean(null, R.drawable.smog, "雾","smog"));
            caseBeans.add(new CaseBean(null, R.drawable.frost, "霜","frost"));
            caseBeans.add(new CaseBean(null, R.drawable.rain, "下雨","rain"));
            caseBeans.add(new CaseBean(null, R.drawable.rainstorm, "暴雨","rainstorm"));
            caseBeans.add(new CaseBean(null, R.drawable.thunder, "雷电","thunder"));
            caseBeans.add(new CaseBean(null, R.drawable.snow, "下雪","snow"));
            caseBeans.add(new CaseBean(null, R.drawable.typhoon, "台风","typhoon"));
            caseBeans.add(new CaseBean(null, R.drawable.hail, "冰雹","hail"));
            caseBeans.add(new CaseBean(null, R.drawable.tornado, "龙卷风","tornado"));
            caseBeans.add(new CaseBean(null, R.drawable.sand_storm, "沙尘暴","sand storm"));

            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("颜色形状")) {
            // Five shapes come before eight colours in one list, giving 13 rows; the row at index
            // 5 is the first colour, black.
            caseBeans.add(new CaseBean(null, R.drawable.circle, "圆形","round"));
            caseBeans.add(new CaseBean(null, R.drawable.oval, "椭圆形","oval"));
            caseBeans.add(new CaseBean(null, R.drawable.square, "正方形","square"));
            caseBeans.add(new CaseBean(null, R.drawable.rectangle, "长方形","rectangle"));
            caseBeans.add(new CaseBean(null, R.drawable.triangle, "三角形","triangle"));

            caseBeans.add(new CaseBean(null, R.drawable.black, "黑色","black"));
            caseBeans.add(new CaseBean(null, R.drawable.white, "白色","white"));
            caseBeans.add(new CaseBean(null, R.drawable.red, "红色","red"));
            caseBeans.add(new CaseBean(null, R.drawable.blue, "蓝色","blue"));
            caseBeans.add(new CaseBean(null, R.drawable.pink, "粉色","pink"));
            caseBeans.add(new CaseBean(null, R.drawable.purple, "紫色","purple"));
            caseBeans.add(new CaseBean(null, R.drawable.yellow, "黄色","yellow"));
            caseBeans.add(new CaseBean(null, R.drawable.green, "绿色","green"));

            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("水果篇")) {
            // Sixteen fruit rows, shown in the order they are added.
            caseBeans.add(new CaseBean(null, R.drawable.apple, "苹果","apple"));
            caseBeans.add(new CaseBean(null, R.drawable.watermelon, "西瓜","watermelon"));
            caseBeans.add(new CaseBean(null, R.drawable.banana, "香蕉","banana"));
            caseBeans.add(new CaseBean(null, R.drawable.orange, "橙子","orange"));
            caseBeans.add(new CaseBean(null, R.drawable.pear, "雪梨","pear"));
            caseBeans.add(new CaseBean(null, R.drawable.strawberry, "草莓","strawberry"));
            caseBeans.add(new CaseBean(null, R.drawable.cherry, "樱桃","cherry"));
            caseBeans.add(new CaseBean(null, R.drawable.pitaya, "火龙果","pitaya"));
            caseBeans.add(new CaseBean(null, R.drawable.mango, "芒果","mango"));
            caseBeans.add(new CaseBean(null, R.drawable.grape, "葡萄","grape"));
            caseBeans.add(new CaseBean(null, R.drawable.grapefruit, "柚子","grapefruit"));
            caseBeans.add(new CaseBean(null, R.drawable.lemon, "柠檬","lemon"));
            caseBeans.add(new CaseBean(null, R.drawable.kiwi, "猕猴桃","kiwi"));
            caseBeans.add(new CaseBean(null, R.drawable.mangosteen, "山竹","mangosteen"));
            caseBeans.add(new CaseBean(null, R.drawable.peach, "桃子","peach"));
            caseBeans.add(new CaseBean(null, R.drawable.blueberry, "蓝莓","blueberry"));

            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("蔬菜篇")) {
            // Fifteen vegetable rows; the drawable name and the English text here are used exactly
            // as they are written.
            caseBeans.add(new CaseBean(null, R.drawable.greens, "青菜","greens"));
            caseBeans.add(new CaseBean(null, R.drawable.tomato, "西红柿","tomato"));
            caseBeans.add(new CaseBean(null, R.drawable.cauliflower, "花椰菜","cauliflower"));
            caseBeans.add(new CaseBean(null, R.drawable.cabbage, "卷心菜","cabbage"));
            caseBeans.add(new CaseBean(null, R.drawable.potato, "土豆","potato"));
            caseBeans.add(new CaseBean(null, R.drawable.pepper, "辣椒","pepper"));
            caseBeans.add(new CaseBean(null, R.drawable.eggplant, "茄子","eggplant"));
            caseBeans.add(new CaseBean(null, R.drawable.corn, "玉米","corn"));
            caseBeans.add(new CaseBean(null, R.drawable.carrot, "胡萝卜","carrot"));
            caseBeans.add(new CaseBean(null, R.drawable.ternip, "白萝卜","ternip"));
            caseBeans.add(new CaseBean(null, R.drawable.pumpkin, "南瓜","pumpkin"));
            caseBeans.add(new CaseBean(null, R.drawable.cucumber, "黄瓜","cucumber"));
            caseBeans.add(new CaseBean(null, R.drawable.mushroom, "蘑菇","mushroom"));
            caseBeans.add(new CaseBean(null, R.drawable.onion, "洋葱","onion"));
            caseBeans.add(new CaseBean(null, R.drawable.fungus, "木耳","fungus"));

            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("食物篇")) {
            // Seven everyday foods are followed by seven snacks and drinks, 14 rows in all; some
            // English entries contain spaces and are spoken as two words.
            caseBeans.add(new CaseBean(null, R.drawable.milk, "牛奶","milk"));
            caseBeans.add(new CaseBean(null, R.drawable.bread, "面包","bread"));
            caseBeans.add(new CaseBean(null, R.drawable.noodles, "面条","noodles"));
            caseBeans.add(new CaseBean(null, R.drawable.dumplings, "饺子","dumplings"));
            caseBeans.add(new CaseBean(null, R.drawable.rice, "米饭","rice"));
            caseBeans.add(new CaseBean(null, R.drawable.soup, "汤","soup"));
            caseBeans.add(new CaseBean(null, R.drawable.eggs, "鸡蛋","eggs"));

            caseBeans.add(new CaseBean(null, R.drawable.hamburger, "汉堡包","hamburger"));
            caseBeans.add(new CaseBean(null, R.drawable.sandwich, "三文治","sandwich"));
            caseBeans.add(new CaseBean(null, R.drawable.cake, "蛋糕","cake"));
            caseBeans.add(new CaseBean(null, R.drawable.biscuit, "饼干","biscuit"));
            caseBeans.add(new CaseBean(null, R.drawable.candy, "糖果","candy"));
            caseBeans.add(new CaseBean(null, R.drawable.icecream, "雪糕","ice cream"));
            caseBeans.add(new CaseBean(null, R.drawable.juice, "果汁","fruit juice"));
            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("植物花卉")) {
            // Ten flower and plant rows.
            caseBeans.add(new CaseBean(null, R.drawable.lotus, "荷花","lotus"));
            caseBeans.add(new CaseBean(null, R.drawable.rose, "玫瑰花","rose"));
            caseBeans.add(new CaseBean(null, R.drawable.orchid, "兰花","orchid"));
            caseBeans.add(new CaseBean(null, R.drawable.lily, "百合花","lily"));
            caseBeans.add(new CaseBean(null, R.drawable.wintersweet, "梅花","wintersweet"));
            caseBeans.add(new CaseBean(null, R.drawable.peony, "牡丹花","peony"));
            caseBeans.add(new CaseBean(null, R.drawable.cactus, "仙人掌","cactus"));
            caseBeans.add(new CaseBean(null, R.drawable.tulip, "郁金香","tulip"));
            caseBeans.add(new CaseBean(null, R.drawable.bamboo, "竹子","bamboo"));
            caseBeans.add(new CaseBean(null, R.drawable.sunflower, "向日葵","sunflower"));
            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("人物关系")) {
            // Ten family-member rows.
            caseBeans.add(new CaseBean(null, R.drawable.dad, "爸爸","dad"));
            caseBeans.add(new CaseBean(null, R.drawable.mom, "妈妈","mom"));
            caseBeans.add(new CaseBean(null, R.drawable.grandpa, "爷爷","grandpa"));
            caseBeans.add(new CaseBean(null, R.drawable.grandma, "奶奶","grandma"));
            caseBeans.add(new CaseBean(null, R.drawable.brother, "哥哥","brother"));
            caseBeans.add(new CaseBean(null, R.drawable.sister, "姐姐","sister"));
            caseBeans.add(new CaseBean(null, R.drawable.grandfather, "外公","grandfather"));
            caseBeans.add(new CaseBean(null, R.drawable.grandmother, "外婆","grandmother"));
            caseBeans.add(new CaseBean(null, R.drawable.uncle, "叔叔","uncle"));
            caseBeans.add(new CaseBean(null, R.drawable.aunt, "阿姨","aunt"));
            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("职业称呼")) {
            // The shortest list, with only five job rows.
            caseBeans.add(new CaseBean(null, R.drawable.teacher, "老师","teacher"));
            caseBeans.add(new CaseBean(null, R.drawable.doctor, "医生","doctor"));
            caseBeans.add(new CaseBean(null, R.drawable.student, "学生","student"));
            caseBeans.add(new CaseBean(null, R.drawable.painter, "画家","painter"));
            caseBeans.add(new CaseBean(null, R.drawable.cook, "厨师","cook"));
            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("服饰篇")) {
            // Sixteen clothing and accessory rows.
            caseBeans.add(new CaseBean(null, R.drawable.shoes, "鞋子","shoes"));
            caseBeans.add(new CaseBean(null, R.drawable.boots, "靴子","boots"));
            caseBeans.add(new CaseBean(null, R.drawable.trousers, "裤子","trousers"));
            caseBeans.add(new CaseBean(null, R.drawable.dress, "裙子","dress"));
            caseBeans.add(new CaseBean(null, R.drawable.sweater, "毛衣","sweater"));
            caseBeans.add(new CaseBean(null, R.drawable.necktie, "领带","necktie"));
            caseBeans.add(new CaseBean(null, R.drawable.tshirt, "T恤","T shirt"));
            caseBeans.add(new CaseBean(null, R.drawable.hat, "帽子","hat"));
            caseBeans.add(new CaseBean(null, R.drawable.glasses, "眼镜","glasses"));
            caseBeans.add(new CaseBean(null, R.drawable.belt, "皮带","belt"));
            caseBeans.add(new CaseBean(null, R.drawable.scarf, "围巾","scarf"));
            caseBeans.add(new CaseBean(null, R.drawable.socks, "袜子","socks"));
            caseBeans.add(new CaseBean(null, R.drawable.ring, "戒指","ring"));
            caseBeans.add(new CaseBean(null, R.drawable.necklace, "项链","necklace"));
            caseBeans.add(new CaseBean(null, R.drawable.wallet, "钱包","wallet"));
            caseBeans.add(new CaseBean(null, R.drawable.watch, "手表","watch"));

            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("体育运动")) {
            // Twelve sport rows; the English text of the last entry ends in spaces, which are kept
            // as written.
            caseBeans.add(new CaseBean(null, R.drawable.basketball, "篮球","basketball"));
            caseBeans.add(new CaseBean(null, R.drawable.football, "足球","football"));
            caseBeans.add(new CaseBean(null, R.drawable.volleyball, "排球","volleyball"));
            caseBeans.add(new CaseBean(null, R.drawable.pingpong, "乒乓球","ping pong"));
            caseBeans.add(new CaseBean(null, R.drawable.badminton, "羽毛球","badminton"));
            caseBeans.add(new CaseBean(null, R.drawable.tennis, "网球","tennis"));
            caseBeans.add(new CaseBean(null, R.drawable.bowling, "保龄球","bowling"));
            caseBeans.add(new CaseBean(null, R.drawable.billiards, "台球","billiards"));
            caseBeans.add(new CaseBean(null, R.drawable.skipping, "跳绳","rope skipping"));
            caseBeans.add(new CaseBean(null, R.drawable.golf, "高尔夫球","golf"));
            caseBeans.add(new CaseBean(null, R.drawable.roller, "轮滑","roller-skating"));
            caseBeans.add(new CaseBean(null, R.drawable.boxing, "拳击","boxing  "));
            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("动物篇")) {
            // The longest list, with 35 animal rows, from chicken at row 0 to owl at row 34.
            caseBeans.add(new CaseBean(null, R.drawable.chicken, "鸡","chicken"));
            caseBeans.add(new CaseBean(null, R.drawable.duck, "鸭","duck"));
            caseBeans.add(new CaseBean(null, R.drawable.goose, "鹅","goose"));
            caseBeans.add(new CaseBean(null, R.drawable.dog, "狗","dog"));
            caseBeans.add(new CaseBean(null, R.drawable.pig, "猪","pig"));
            caseBeans.add(new CaseBean(null, R.drawable.monkey, "猴子","monkey"));
            caseBeans.add(new CaseBean(null, R.drawable.horse, "马","horse"));
            caseBeans.add(new CaseBean(null, R.drawable.sheep, "羊","sheep"));
            caseBeans.add(new CaseBean(null, R.drawable.cow, "牛","cow"));
            caseBeans.add(new CaseBean(null, R.drawable.rabbit, "兔子","rabbit"));
            caseBeans.add(new CaseBean(null, R.drawable.cat, "猫","cat"));
            caseBeans.add(new CaseBean(null, R.drawable.fox, "狐狸","fox"));
            caseBeans.add(new CaseBean(null, R.drawable.wolf, "狼","wolf"));
            caseBeans.add(new CaseBean(null, R.drawable.mouse, "老鼠","mouse"));
            caseBeans.add(new CaseBean(null, R.drawable.panda, "熊猫","panda"));
            caseBeans.add(new CaseBean(null, R.drawable.tiger, "老虎","tiger"));
            caseBeans.add(new CaseBean(null, R.drawable.lion, "狮子","lion"));
            caseBeans.add(new CaseBean(null, R.drawable.leopard, "豹","leopard"));
            caseBeans.add(new CaseBean(null, R.drawable.bear, "熊","bear"));
            caseBeans.add(new CaseBean(null, R.drawable.kangaroo, "袋鼠","kangaroo"));
            caseBeans.add(new CaseBean(null, R.drawable.camel, "骆驼","camel"));
            caseBeans.add(new CaseBean(null, R.drawable.zebra, "斑马","zebra"));
            caseBeans.add(new CaseBean(null, R.drawable.elephant, "大象","elephant"));
            caseBeans.add(new CaseBean(null, R.drawable.giraffe, "长颈鹿","giraffe"));
            caseBeans.add(new CaseBean(null, R.drawable.fish, "鱼","fish"));
            caseBeans.add(new CaseBean(null, R.drawable.shark, "鲨鱼","shark"));
            caseBeans.add(new CaseBean(null, R.drawable.shrimp, "虾","shrimp"));
            caseBeans.add(new CaseBean(null, R.drawable.tortoise, "乌龟","tortoise"));
            caseBeans.add(new CaseBean(null, R.drawable.snake, "蛇","snake"));
            caseBeans.add(new CaseBean(null, R.drawable.bird, "鸟","bird"));
            caseBeans.add(new CaseBean(null, R.drawable.pigeon, "鸽子","pigeon"));
            caseBeans.add(new CaseBean(null, R.drawable.penguin, "企鹅","penguin"));
            caseBeans.add(new CaseBean(null, R.drawable.frog, "青蛙","frog"));
            caseBeans.add(new CaseBean(null, R.drawable.eagle, "老鹰","eagle"));
            caseBeans.add(new CaseBean(null, R.drawable.owl, "猫头鹰","owl"));
            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("昆虫篇")) {
            // Seven insect rows.
            caseBeans.add(new CaseBean(null, R.drawable.butterfly, "蝴蝶","butterfly"));
            caseBeans.add(new CaseBean(null, R.drawable.honeybee, "蜜蜂","honeybee"));
            caseBeans.add(new CaseBean(null, R.drawable.ladybug, "瓢虫","ladybug"));
            caseBeans.add(new CaseBean(null, R.drawable.glowworm, "萤火虫","glowworm"));
            caseBeans.add(new CaseBean(null, R.drawable.mantis, "螳螂","mantis"));
            caseBeans.add(new CaseBean(null, R.drawable.ant, "蚂蚁","ant"));
            caseBeans.add(new CaseBean(null, R.drawable.cricket, "蟋蟀","cricket"));
            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("乐器篇")) {
            // Seven instrument rows.
            caseBeans.add(new CaseBean(null, R.drawable.piano, "钢琴","piano"));
            caseBeans.add(new CaseBean(null, R.drawable.violin, "小提琴","violin"));
            caseBeans.add(new CaseBean(null, R.drawable.guitar, "吉他","guitar"));
            caseBeans.add(new CaseBean(null, R.drawable.jazz, "爵士鼓","jazz drum"));
            caseBeans.add(new CaseBean(null, R.drawable.harmonica, "口琴","harmonica"));
            caseBeans.add(new CaseBean(null, R.drawable.guzheng, "古筝","guzheng"));
            caseBeans.add(new CaseBean(null, R.drawable.recorder, "竖笛","recorder"));
            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
        else if (getText.equals("交通工具")) {
            // Twenty vehicle rows. The drawable names here do not always match the English words,
            // so each pairing comes only from this code.
            caseBeans.add(new CaseBean(null, R.drawable.carone, "小汽车","car"));
            caseBeans.add(new CaseBean(null, R.drawable.bicycle, "自行车","bicycle"));
            caseBeans.add(new CaseBean(null, R.drawable.motorcycle, "摩托车","motorcycle"));
            caseBeans.add(new CaseBean(null, R.drawable.bus, "公交车","bus"));
            caseBeans.add(new CaseBean(null, R.drawable.airplane, "飞机","airplane"));
            caseBeans.add(new CaseBean(null, R.drawable.ship, "轮船","ship"));
            caseBeans.add(new CaseBean(null, R.drawable.road, "洒水车","road sprinkler"));
            caseBeans.add(new CaseBean(null, R.drawable.agitating, "搅拌车","agitating lorry"));
            caseBeans.add(new CaseBean(null, R.drawable.truck, "卡车","truck"));
            caseBeans.add(new CaseBean(null, R.drawable.fuel, "油罐车","Fuel tank car"));
            caseBeans.add(new CaseBean(null, R.drawable.earthmover, "推土机","soil shifter"));
            caseBeans.add(new CaseBean(null, R.drawable.train, "火车","train"));
            caseBeans.add(new CaseBean(null, R.drawable.fire, "消防车","fire engine"));
            caseBeans.add(new CaseBean(null, R.drawable.police, "警车","police car"));
            caseBeans.add(new CaseBean(null, R.drawable.ambulance, "救护车","ambulance"));
            caseBeans.add(new CaseBean(null, R.drawable.metro, "地铁","metro"));
            caseBeans.add(new CaseBean(null, R.drawable.rocket, "火箭","rocket"));
            caseBeans.add(new CaseBean(null, R.drawable.shuttlecraft, "航天飞机","space shuttle"));
            caseBeans.add(new CaseBean(null, R.drawable.satellite, "卫星","satellite"));
            caseBeans.add(new CaseBean(null, R.drawable.tank, "坦克","tank"));
            MyAdapter adapter = new MyAdapter(caseBeans);
            mIdListview.setAdapter(adapter);
        }
    }

    /**
     * Turns the word list into card views for the ListView. It owns no state beyond the list
     * reference, and it reaches the activity's mTextToSpeech field and startActivity through the
     * outer instance.
     */
    private class MyAdapter extends BaseAdapter {

        List<CaseBean> caseBeanList;

        public MyAdapter(List<CaseBean> caseBeanList) {
            // The list is stored, not copied. If it were changed after the adapter is set, the
            // ListView would only notice after being told to refresh.
            this.caseBeanList = caseBeanList;
        }

        @Override
        public int getCount() {
            // The row count equals the list size, so an empty list gives zero rows and getView is
            // never called.
            return caseBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for every position. Nothing in this class calls it, because getView
            // reads each entry straight from caseBeanList.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Returns 0 for every row, so item ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is never reused, so each call inflates a new card and adds new
            // listeners, even when the ListView offers a recycled view. Passing null as the parent
            // means the root layout parameters in item_gridview are not applied.
            final View view = View.inflate(ResultActivity.this, R.layout.item_gridview, null);
            // position runs from 0 to getCount() - 1, so get stays inside the list.
            final CaseBean caseBean1 = caseBeanList.get(position);
            ImageView id_img = (ImageView) view.findViewById(R.id.id_img);
            TextView id_chinese = (TextView) view.findViewById(R.id.id_chinese);
            TextView id_english = (TextView) view.findViewById(R.id.id_english);
            View id_click_chinese = view.findViewById(R.id.id_click_chinese);
            View id_click_english = view.findViewById(R.id.id_click_english);
            View id_expandClick = view.findViewById(R.id.id_expandClick);

            // These values are final so the anonymous listeners below can capture them, which ties
            // each listener to this row's entry.
            final int caseBeanImg = caseBean1.getImg();
            final String caseBeanChinese = caseBean1.getChinese();
            final String caseBeanEnglish = caseBean1.getEnglish();
            id_img.setImageResource(caseBeanImg);
            id_chinese.setText(caseBeanChinese);
            id_english.setText(caseBeanEnglish);

            // The expand area is hidden on every card. A GONE view gets no touches, so the
            // listener set on it further down cannot fire while it stays hidden.
            id_expandClick.setVisibility(View.GONE);
            // Setting any click listener makes the card clickable, so a tap on the card background
            // is handled, and ends here, on the card itself.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // Tapping the picture opens ShowPictureActivity for this row's image.
            id_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ResultActivity.this, ShowPictureActivity.class);
                    // The int resource id is sent as a decimal string, so an id of 42 travels as
                    // "42", and the receiver must parse it back into an int.
                    intent.putExtra("img", caseBeanImg + "");
                    startActivity(intent);
                }
            });
            // Tapping the Chinese area speaks the Chinese word.
            id_click_chinese.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A new TextToSpeech engine is created on every tap and stored in the same
                    // field, after the previous engine is shut down; speech only starts once onInit
                    // reports SUCCESS, so the first word lags behind the tap.
                    if (mTextToSpeech != null) {
                        mTextToSpeech.shutdown();
                    }
                    mTextToSpeech = new TextToSpeech(ResultActivity.this, new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            // Speech happens only when the engine reports SUCCESS. Otherwise
                            // nothing is said, and the engine stays in the field until the next
                            // tap or onDestroy.
                            if (status == TextToSpeech.SUCCESS) {
                                // Pitch and rate are set only on this Chinese path. Since each tap
                                // makes a new engine, these settings do not carry over to the
                                // English path, which uses the engine defaults.
                                mTextToSpeech.setPitch(1.0f);
                                mTextToSpeech.setSpeechRate(0.0f);
                                // QUEUE_FLUSH drops anything still queued on this engine before
                                // speaking. The three-argument form of speak is used here, with
                                // null as its parameter map.
                                mTextToSpeech.speak(caseBeanChinese, TextToSpeech.QUEUE_FLUSH, null);
                            }
                        }

                    });
                }
            });
            // Tapping the English area follows the same steps as the Chinese one, but speaks the
            // English text and leaves pitch and rate unchanged.
            id_click_english.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The earlier engine, whichever speak tap made it, is shut down first, so only
                    // one engine is held at a time.
                    if (mTextToSpeech != null) {
                        mTextToSpeech.shutdown();
                    }
                    mTextToSpeech = new TextToSpeech(ResultActivity.this, new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            if (status == TextToSpeech.SUCCESS) {
                                // Speaks the exact English string stored for this row, including
                                // any leading or trailing spaces.
                                mTextToSpeech.speak(caseBeanEnglish, TextToSpeech.QUEUE_FLUSH, null);
                            }
                        }

                    });
                }
            });

            // Would open LearningActivity with this row's Chinese word and image id. It is
            // unreachable while the expand area is set to GONE above.
            id_expandClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ResultActivity.this, LearningActivity.class);
                    intent.putExtra("chinese", caseBean1.getChinese());
                    // Uses the same decimal-string form of the image id as the picture tap, under
                    // the same "img" key.
                    intent.putExtra("img", caseBeanImg + "");
                    startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Shared by every speak listener on every row. Each speak tap shuts this engine down and
     * replaces it, and onDestroy releases whichever one is left.
     */
    private TextToSpeech mTextToSpeech;

    @Override
    protected void onDestroy() {
        // The check covers a screen closed before any speak tap, when no engine has been made yet.
        if (mTextToSpeech != null) {
            // shutdown frees the engine's binding to the speech service. Clearing the field
            // afterwards stops the old engine from being used again through this reference.
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }
        // The engine is released before the parent onDestroy runs, which keeps the activity's own
        // teardown last.
        super.onDestroy();
    }
}
