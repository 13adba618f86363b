/*
 * Shows one illustrated topic chosen by the "text" string passed in the launching Intent. onCreate
 * compares that string against ten fixed titles, sets the title view and fills a list of ShowBean
 * entries that MyAdapter renders one row each. A row shows an image and a sentence: tapping the
 * image opens ShowPictureActivity with the drawable id, and tapping the speak view reads the
 * sentence aloud through a TextToSpeech engine. That engine lives in the activity field
 * mTextToSpeech, shared by every row and shut down in onDestroy.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.babylearning.Bean.ShowBean;
import com.syvolin.babylearning.R;

import java.util.ArrayList;
import java.util.List;

public class ShowActivity extends AppCompatActivity {

    /**
     * These fields are package-visible because the generated ShowActivity$$ViewBinder assigns them
     * directly when ButterKnife.bind runs.
     */
    @Bind(R.id.id_listview)
    ListView mIdListview;
    @Bind(R.id.id_title)
    TextView mIdTitle;
    /**
     * Holds the "text" extra, which selects the topic by exact string equality.
     */
    private String getText;
    /**
     * At most one engine is kept here; each speak tap replaces it, and onDestroy shuts down
     * whichever one remains.
     */
    private TextToSpeech mTextToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        // Binding must follow setContentView, because the binder looks up id_listview and id_title
        // in the layout that call inflates.
        ButterKnife.bind(this);
        // The launching Intent must supply the "text" extra, since every branch below calls equals
        // on it.
        getText = getIntent().getStringExtra("text");
        // The order of the add calls is the display order, not the drawable numbering: in the
        // first topic, bird6 is shown fifth and bird5 last.
        List<ShowBean> showBeanList = new ArrayList<>();
        // Each branch sets the title to the matched string, adds four to six entries and attaches
        // a new adapter. If no title matches, the title keeps its layout text and the list gets no
        // adapter.
        if (getText.equals("小鸟筑巢")) {
            mIdTitle.setText(getText);
            showBeanList.add(new ShowBean(null, R.drawable.bird1, "成年的小鸟，通常会通过动听的歌声，绚丽的羽毛来寻求伴侣"));
            showBeanList.add(new ShowBean(null, R.drawable.bird2, "组建家庭后，鸟爸爸和鸟妈妈就会努力为鸟宝宝搭建温暖的鸟窝了"));
            showBeanList.add(new ShowBean(null, R.drawable.bird3, "不久后，鸟妈妈会生出一个个可爱的鸟蛋"));
            showBeanList.add(new ShowBean(null, R.drawable.bird4, "20天左右，鸟宝宝们就可以开始破壳而出啦"));
            showBeanList.add(new ShowBean(null, R.drawable.bird6, "为了让宝宝们获得更多的营养，鸟爸爸和鸟妈妈每天都勤快地捕食"));
            showBeanList.add(new ShowBean(null, R.drawable.bird5, "在爱的滋养下，鸟宝宝们都茁壮成长啦，所以，我们长大后，也要好好孝敬父母哦"));
            // The adapter keeps this same list object and reads it on every getCount and getView
            // call.
            MyAdapter adapter = new MyAdapter(showBeanList);
            mIdListview.setAdapter(adapter);
        }else if (getText.equals("蚂蚁搬家")){
            mIdTitle.setText(getText);
            showBeanList.add(new ShowBean(null, R.drawable.ant1, "每当暴雨来临之前，蚂蚁都会准确地预感到危险的到来"));
            showBeanList.add(new ShowBean(null, R.drawable.ant2, "于是，它们就成群结队地迁移，把家从低洼的地方搬到高处"));
            showBeanList.add(new ShowBean(null, R.drawable.ant3, "兵蚁，头大，上颚发达，可以咬碎坚硬的食物，它们的任务，主要是负责保卫工作"));
            showBeanList.add(new ShowBean(null, R.drawable.ant4, "工蚁，个头最小，但行动敏捷，主要负责采集食物，修建巢穴，喂养蚁后和幼虫"));
            showBeanList.add(new ShowBean(null, R.drawable.ant5, "雄蚁和蚁后，主要负责繁衍后代"));
            MyAdapter adapter = new MyAdapter(showBeanList);
            mIdListview.setAdapter(adapter);
        }else if (getText.equals("蜜蜂采蜜")){
            mIdTitle.setText(getText);
            showBeanList.add(new ShowBean(null, R.drawable.honeybee1, " 蜜蜂通过一根柔软多节、生满细毛、前端有唇瓣的长吻，将蜜汁吸入它体内的蜜囊中"));
            showBeanList.add(new ShowBean(null, R.drawable.honeybee2, "蜜囊如同能够伸缩的气球，是临时贮存蜜汁的仓库"));
            showBeanList.add(new ShowBean(null, R.drawable.honeybee3, "花蜜被蜜蜂吸进蜜囊的同时，也沾上了蜜蜂上颚腺的分泌物——转化酶，蔗糖的转化就从此开始，经反复酿制，就形成了蜜糖"));
            showBeanList.add(new ShowBean(null, R.drawable.honeybee4, "蜜蜂将蜜囊装满后，飞回自己的蜂巢，将蜜汁吐给内勤蜂，再由内勤蜂加工酿造，把蜂蜜存储到蜂巢里面"));
            showBeanList.add(new ShowBean(null, R.drawable.honeybee6, "取出蜂巢，把它放进离心器，通过手摇方式，蜂蜜就被分离出来了"));
            showBeanList.add(new ShowBean(null, R.drawable.honeybee5, "这就是我们平常吃到的，美味的蜂蜜啦"));
            MyAdapter adapter = new MyAdapter(showBeanList);
            mIdListview.setAdapter(adapter);
        }else if (getText.equals("乌龟宝宝")){
            mIdTitle.setText(getText);
            showBeanList.add(new ShowBean(null, R.drawable.tortoise1, "乌龟一般都喜欢在柔软的沙子里面下蛋，并且会用沙子把它们埋藏起来"));
            showBeanList.add(new ShowBean(null, R.drawable.tortoise2, "经过2个月的孵化，乌龟宝宝就会自己破壳而出了"));
            showBeanList.add(new ShowBean(null, R.drawable.tortoise3, "它们是杂食性动物，会吃植物的叶子，果皮，昆虫，鱼虾等等……"));
            showBeanList.add(new ShowBean(null, R.drawable.tortoise4, "但是，它们的抗饿能力也非常强哦，甚至几个月不吃东西也不会饿死"));
            showBeanList.add(new ShowBean(null, R.drawable.tortoise5, "另外，当天气寒冷的时候，乌龟就会进入冬眠状态哦"));
            MyAdapter adapter = new MyAdapter(showBeanList);
            mIdListview.setAdapter(adapter);
        }else if (getText.equals("美味的西红柿")){
            mIdTitle.setText(getText);
            showBeanList.add(new ShowBean(null, R.drawable.tomato1, "把西红柿的种子撒在泥土里，一个星期后，它就会撑破泥土，冒出小芽了"));
            showBeanList.add(new ShowBean(null, R.drawable.tomato2, "记得每天给它浇水，它就会蹭蹭地往上生长咯"));
            showBeanList.add(new ShowBean(null, R.drawable.tomato6, "西红柿属于藤蔓植物，所以，要给它准备一个可以攀爬的枝条"));
            showBeanList.add(new ShowBean(null, R.drawable.tomato3, "经过一个多月的生长，它慢慢开出了一个个可爱的小花蕾"));
            showBeanList.add(new ShowBean(null, R.drawable.tomato4, "在高温的季节，需要等上一个月左右的时间，西红柿就熟了"));
            showBeanList.add(new ShowBean(null, R.drawable.tomato5, "这就是小朋友们最喜欢吃的西红柿炒鸡蛋啦"));
            MyAdapter adapter = new MyAdapter(showBeanList);
            mIdListview.setAdapter(adapter);
        }else if (getText.equals("盛开的玫瑰")){
            mIdTitle.setText(getText);
            showBeanList.add(new ShowBean(null, R.drawable.rose1, "玫瑰花可使用枝插的方法栽培，截取一年生充实枝条，2-3节为一段，将枝条插在湿润砂土中即可"));
            showBeanList.add(new ShowBean(null, R.drawable.rose2, "一个月左右，枝条就会长出新的根系，嫩芽"));
            showBeanList.add(new ShowBean(null, R.drawable.rose3, "大概40天后，玫瑰花就会长出一朵朵含苞待放的花蕾了"));
            showBeanList.add(new ShowBean(null, R.drawable.rose4, "从花蕾到盛开，大概只需要一周左右哦"));
            MyAdapter adapter = new MyAdapter(showBeanList);
            mIdListview.setAdapter(adapter);
        }else if (getText.equals("为什么会下雨")){
            mIdTitle.setText(getText);
            showBeanList.add(new ShowBean(null, R.drawable.rain1, "我是海洋里的一滴水"));
            showBeanList.add(new ShowBean(null, R.drawable.rain2, "在太阳公公的照射下，我气化变成了水蒸气"));
            showBeanList.add(new ShowBean(null, R.drawable.rain3, "在上升的过程中我遇到了好多小伙伴，慢慢的，我们就变成了云朵"));
            showBeanList.add(new ShowBean(null, R.drawable.rain5, "我们升得越高，空气就越冷，于是，水蒸气就液化成了水滴"));
            showBeanList.add(new ShowBean(null, R.drawable.rain7, "当上升的气流再也托不住我们的时候，我们就落了下来"));
            showBeanList.add(new ShowBean(null, R.drawable.rain8, "然后，我又从新回到了大海，等待着下一次的旅行"));
            MyAdapter adapter = new MyAdapter(showBeanList);
            mIdListview.setAdapter(adapter);
        }else if (getText.equals("为什么会下冰雹")){
            mIdTitle.setText(getText);
            showBeanList.add(new ShowBean(null, R.drawable.hail1, "在强烈的对流天气中，水汽上升会液化变成水珠"));
            showBeanList.add(new ShowBean(null, R.drawable.hail2, "当水珠被带到0℃的高空，水珠就会结成冰晶"));
            showBeanList.add(new ShowBean(null, R.drawable.hail3, "气流上升到一定高度后会减弱，冰晶开始回落"));
            showBeanList.add(new ShowBean(null, R.drawable.hail4, "回落的冰晶跟上升的冰晶不断结合，于是，就变得更大，形成了冰雹"));
            showBeanList.add(new ShowBean(null, R.drawable.hail5, "当上升的气流托不住冰雹的时候，冰雹就落到了地面了"));
            MyAdapter adapter = new MyAdapter(showBeanList);
            mIdListview.setAdapter(adapter);
        }else if (getText.equals("台风的形成")){
            mIdTitle.setText(getText);
            showBeanList.add(new ShowBean(null, R.drawable.typhoon1, "台风是热带气旋的一个类别，中心持续风力在12级以上"));
            showBeanList.add(new ShowBean(null, R.drawable.typhoon2, "台风都是从一个原先存在的热带低压扰动发展而形成的，那里的海洋表面温度在26度以上，低层大气温度高，湿度大"));
            showBeanList.add(new ShowBean(null, R.drawable.typhoon3, "大量空气往上升，于是，这片海域外围的空气不断地流入，在地球自转的影响下，流入的空气就像旋涡一样转动了起来"));
            showBeanList.add(new ShowBean(null, R.drawable.typhoon4, "上升过程中，气压变低，空气开始膨胀，变冷，结成水滴"));
            showBeanList.add(new ShowBean(null, R.drawable.typhoon5, "水汽液化的过程会放出大量热量，这就使地面气压变得更低，空气上升的更加猛烈，这样，台风就形成了"));
            MyAdapter adapter = new MyAdapter(showBeanList);
            mIdListview.setAdapter(adapter);
        }else if (getText.equals("龙卷风的形成")){
            mIdTitle.setText(getText);
            showBeanList.add(new ShowBean(null, R.drawable.tornado1, "龙卷风多发生在高温高湿的不稳定气团中，那里空气扰动得非常厉害，因此,龙卷风常发生于夏季的雷雨天气时，以下午至傍晚最为多见"));
            showBeanList.add(new ShowBean(null, R.drawable.tornado2, "大气的不稳定性产生强烈的上升气流"));
            showBeanList.add(new ShowBean(null, R.drawable.tornado3, "由于与在垂直方向上速度和方向均有切变的风相互作用，上升气流在对流层的中部开始旋转，形成中尺度气旋"));
            showBeanList.add(new ShowBean(null, R.drawable.tornado4, "随着中尺度气旋向地面发展和向上伸展，它本身变细并增强，一个小面积的增强辐合，形成龙卷核心"));
            showBeanList.add(new ShowBean(null, R.drawable.tornado5, "龙卷核心中的旋转强度足以使龙卷一直伸展到地面，当发展的涡旋到达地面高度时，地面气压急剧下降，地面风速急剧上升，这就形成了龙卷风"));
            MyAdapter adapter = new MyAdapter(showBeanList);
            mIdListview.setAdapter(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the engine a speak tap may have created; the field stays null until a row is
        // tapped again.
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }
        // super.onDestroy runs only after the engine is released.
        super.onDestroy();
    }

    /**
     * The Handler binds to the calling thread's Looper, so the Runnable runs on that thread 5000
     * ms after posting and only logs a message.
     */
    private void testMethod() {
        //5秒后执行里面代码
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("RoundedImageView", "5秒后执行里面代码");
            }
        }, 5000);
    }

    /**
     * Adapts the ShowBean list for the ListView; being an inner class, it uses the activity as
     * Context and reaches mTextToSpeech directly.
     */
    private class MyAdapter extends BaseAdapter {
        List<ShowBean> showBeanList;

        public MyAdapter(List<ShowBean> showBeanList) {
            this.showBeanList = showBeanList;
        }

        @Override
        public int getCount() {
            // The row count is the list size, for example 6 for the first topic.
            return showBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is built from item_listview_erplored on each call and filled from the
            // ShowBean at index i.
            View itemView = View.inflate(ShowActivity.this, R.layout.item_listview_erplored, null);
            ShowBean showBean = showBeanList.get(i);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.id_img);
            TextView textViewDetial = (TextView) itemView.findViewById(R.id.id_detail);
            View viewClick = itemView.findViewById(R.id.id_click_chinese);
            // The image id and text are copied into final locals so that the click listeners below
            // can capture this row's values.
            final int showBeanImg = showBean.getImg();
            final String showBeanDetial = showBean.getDetial();
            imageView.setImageResource(showBeanImg);
            textViewDetial.setText(showBeanDetial);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ShowActivity.this, ShowPictureActivity.class);
                    // Concatenating with "" makes the "img" extra a String holding the resource
                    // id's decimal digits, not an int.
                    intent.putExtra("img", "" + showBeanImg);
                    startActivity(intent);
                }
            });
            viewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An earlier engine is shut down before the field is overwritten, so the old
                    // instance is released and its speech stops.
                    if (mTextToSpeech != null) {
                        mTextToSpeech.shutdown();
                    }
                    // The engine starts asynchronously; speech happens only in onInit, which reads
                    // the field assigned here.
                    mTextToSpeech = new TextToSpeech(ShowActivity.this, new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            // Nothing is spoken unless initialisation reports SUCCESS.
                            if (status == TextToSpeech.SUCCESS){
                                // Pitch and rate are set before speak so that they apply to this
                                // utterance.
                                mTextToSpeech.setPitch(1.0f);
                                mTextToSpeech.setSpeechRate(0.0f);
                                // QUEUE_FLUSH drops anything still queued on this engine and
                                // speaks this row's text at once.
                                mTextToSpeech.speak(showBeanDetial, TextToSpeech.QUEUE_FLUSH, null);
                            }
                        }
                    });
                }
            });
            // The click listeners are attached to the returned row, so each row reacts to its own
            // image and text.
            return itemView;
        }
    }
}
