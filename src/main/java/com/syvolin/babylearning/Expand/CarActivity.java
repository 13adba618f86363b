/*
 * Shows a grid of vehicle brand logos in which each cell shows only its image until it is tapped,
 * which reveals the brand name. onCreate inflates activity_car and binds the views through
 * initView. It then builds a fixed, ordered list of CarBean entries, each pairing a display name
 * with a drawable resource, and hands the list to a private BaseAdapter attached to the GridView.
 * The adapter's getView inflates item_car for a position, sets the logo and installs a click
 * listener that fills the name label. The title bar's back action finishes the activity, and its
 * menu and title callbacks do nothing.
 */
package com.syvolin.babylearning.Expand;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvolin.babylearning.BabyLearningBean.bean.CarBean;
import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class CarActivity extends AppCompatActivity {

    /**
     * Header bar whose back action closes this screen. It is wired in initView.
     */
    private TitleBarView mIdTitleBar;
    /**
     * Grid that shows one cell per list entry through MyAdapter.
     */
    private GridView mIdGridview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        // Binds both fields before they are used below. They are null until then.
        initView();

        // List order is grid order: the first entry lands in the top-left cell, and the entries
        // fill the grid row by row.
        List<CarBean> carBeanList = new ArrayList<>();
        // The drawable numbers follow insertion order, from car_logo001 at position 0 to
        // car_logo101 at position 100, so position p shows drawable number p + 1.
        carBeanList.add(new CarBean("布加迪", R.drawable.car_logo001));
        carBeanList.add(new CarBean("帕加尼", R.drawable.car_logo002));
        carBeanList.add(new CarBean("迈巴赫", R.drawable.car_logo003));
        carBeanList.add(new CarBean("宾利", R.drawable.car_logo004));
        carBeanList.add(new CarBean("世爵", R.drawable.car_logo005));
        carBeanList.add(new CarBean("劳斯莱斯", R.drawable.car_logo006));
        carBeanList.add(new CarBean("法拉利", R.drawable.car_logo007));
        carBeanList.add(new CarBean("兰博基尼", R.drawable.car_logo008));
        carBeanList.add(new CarBean("玛莎拉蒂", R.drawable.car_logo009));
        carBeanList.add(new CarBean("阿斯顿.马丁", R.drawable.car_logo010));
        carBeanList.add(new CarBean("保时捷", R.drawable.car_logo011));
        carBeanList.add(new CarBean("林肯", R.drawable.car_logo012));
        carBeanList.add(new CarBean("悍马", R.drawable.car_logo013));
        carBeanList.add(new CarBean("雷克萨斯", R.drawable.car_logo014));
        carBeanList.add(new CarBean("捷豹", R.drawable.car_logo015));
        carBeanList.add(new CarBean("宝马", R.drawable.car_logo016));
        carBeanList.add(new CarBean("奔驰", R.drawable.car_logo017));
        carBeanList.add(new CarBean("路特斯", R.drawable.car_logo018));
        carBeanList.add(new CarBean("大众", R.drawable.car_logo019));
        carBeanList.add(new CarBean("东风日产", R.drawable.car_logo020));
        carBeanList.add(new CarBean("别克", R.drawable.car_logo021));
        carBeanList.add(new CarBean("凯迪拉克", R.drawable.car_logo022));
        carBeanList.add(new CarBean("丰田", R.drawable.car_logo023));
        carBeanList.add(new CarBean("路虎", R.drawable.car_logo024));
        carBeanList.add(new CarBean("福特", R.drawable.car_logo025));
        carBeanList.add(new CarBean("本田", R.drawable.car_logo026));
        carBeanList.add(new CarBean("马自达", R.drawable.car_logo027));
        carBeanList.add(new CarBean("长城", R.drawable.car_logo028));
        carBeanList.add(new CarBean("斯巴鲁", R.drawable.car_logo029));
        carBeanList.add(new CarBean("英菲尼迪", R.drawable.car_logo030));
        carBeanList.add(new CarBean("北汽集团", R.drawable.car_logo031));
        carBeanList.add(new CarBean("上海华普", R.drawable.car_logo032));
        carBeanList.add(new CarBean("欧宝", R.drawable.car_logo033));
        carBeanList.add(new CarBean("名爵", R.drawable.car_logo034));
        carBeanList.add(new CarBean("三菱", R.drawable.car_logo035));
        carBeanList.add(new CarBean("江铃", R.drawable.car_logo036));
        carBeanList.add(new CarBean("斯柯达", R.drawable.car_logo037));
        carBeanList.add(new CarBean("中华", R.drawable.car_logo038));
        carBeanList.add(new CarBean("荣威", R.drawable.car_logo039));
        carBeanList.add(new CarBean("现代", R.drawable.car_logo040));
        carBeanList.add(new CarBean("道奇", R.drawable.car_logo041));
        carBeanList.add(new CarBean("猎豹", R.drawable.car_logo042));
        carBeanList.add(new CarBean("双龙", R.drawable.car_logo043));
        carBeanList.add(new CarBean("菲亚特", R.drawable.car_logo044));
        carBeanList.add(new CarBean("福田", R.drawable.car_logo045));
        carBeanList.add(new CarBean("比亚迪", R.drawable.car_logo046));
        carBeanList.add(new CarBean("五菱", R.drawable.car_logo047));
        carBeanList.add(new CarBean("阿尔法", R.drawable.car_logo048));
        carBeanList.add(new CarBean("陆风", R.drawable.car_logo049));
        carBeanList.add(new CarBean("众泰", R.drawable.car_logo050));
        carBeanList.add(new CarBean("宝骏", R.drawable.car_logo051));
        carBeanList.add(new CarBean("广汽传祺", R.drawable.car_logo052));
        carBeanList.add(new CarBean("奥迪", R.drawable.car_logo053));
        carBeanList.add(new CarBean("帝豪", R.drawable.car_logo054));
        carBeanList.add(new CarBean("力帆", R.drawable.car_logo055));
        carBeanList.add(new CarBean("沃尔沃", R.drawable.car_logo056));
        carBeanList.add(new CarBean("雪佛兰", R.drawable.car_logo057));
        carBeanList.add(new CarBean("奇瑞", R.drawable.car_logo058));
        carBeanList.add(new CarBean("长安汽车", R.drawable.car_logo059));
        carBeanList.add(new CarBean("金杯", R.drawable.car_logo060));
        carBeanList.add(new CarBean("谛艾仕", R.drawable.car_logo061));
        carBeanList.add(new CarBean("英伦", R.drawable.car_logo062));
        carBeanList.add(new CarBean("江铃", R.drawable.car_logo063));
        carBeanList.add(new CarBean("江淮", R.drawable.car_logo064));
        carBeanList.add(new CarBean("小鹏", R.drawable.car_logo065));
        carBeanList.add(new CarBean("华泰", R.drawable.car_logo066));
        carBeanList.add(new CarBean("宝马迷你", R.drawable.car_logo067));
        carBeanList.add(new CarBean("雷诺", R.drawable.car_logo068));
        carBeanList.add(new CarBean("东风风神", R.drawable.car_logo069));
        carBeanList.add(new CarBean("开瑞", R.drawable.car_logo070));
        carBeanList.add(new CarBean("长安", R.drawable.car_logo071));
        carBeanList.add(new CarBean("中国一汽", R.drawable.car_logo072));
        carBeanList.add(new CarBean("标志", R.drawable.car_logo073));
        carBeanList.add(new CarBean("雪铁龙", R.drawable.car_logo074));
        carBeanList.add(new CarBean("铃木", R.drawable.car_logo075));
        carBeanList.add(new CarBean("海马", R.drawable.car_logo076));
        carBeanList.add(new CarBean("吉普", R.drawable.car_logo077));
        carBeanList.add(new CarBean("奔驰smart", R.drawable.car_logo078));
        carBeanList.add(new CarBean("美亚", R.drawable.car_logo079));
        carBeanList.add(new CarBean("中兴汽车", R.drawable.car_logo080));
        carBeanList.add(new CarBean("红旗", R.drawable.car_logo081));
        carBeanList.add(new CarBean("纳智捷", R.drawable.car_logo082));
        carBeanList.add(new CarBean("起亚", R.drawable.car_logo083));
        carBeanList.add(new CarBean("野马", R.drawable.car_logo084));
        carBeanList.add(new CarBean("吉姆斯", R.drawable.car_logo085));
        carBeanList.add(new CarBean("特斯拉", R.drawable.car_logo086));
        carBeanList.add(new CarBean("蔚来", R.drawable.car_logo087));
        carBeanList.add(new CarBean("腾势", R.drawable.car_logo088));
        carBeanList.add(new CarBean("岚图", R.drawable.car_logo089));
        carBeanList.add(new CarBean("理想", R.drawable.car_logo090));
        carBeanList.add(new CarBean("哪吒", R.drawable.car_logo091));
        carBeanList.add(new CarBean("领跑", R.drawable.car_logo092));
        carBeanList.add(new CarBean("威马", R.drawable.car_logo093));
        carBeanList.add(new CarBean("极氪", R.drawable.car_logo094));
        carBeanList.add(new CarBean("欧拉", R.drawable.car_logo095));
        carBeanList.add(new CarBean("智己", R.drawable.car_logo096));
        carBeanList.add(new CarBean("极狐", R.drawable.car_logo097));
        carBeanList.add(new CarBean("问界", R.drawable.car_logo098));
        carBeanList.add(new CarBean("埃安", R.drawable.car_logo099));
        carBeanList.add(new CarBean("捷豹", R.drawable.car_logo100));
        carBeanList.add(new CarBean("启辰", R.drawable.car_logo101));


        // The adapter holds this same list instance, so the grid reads its entries directly from
        // it.
        MyAdapter myAdapter = new MyAdapter(carBeanList);
        mIdGridview.setAdapter(myAdapter);

    }

    /**
     * Serves the cells straight from the list. The count and the views come from the list, but the
     * item and id lookups are not backed by it.
     */
    private class MyAdapter extends BaseAdapter {

        /**
         * Keeps the given list as is. A null list would make getCount throw.
         */
        public MyAdapter(List<CarBean> carBeanList) {
            this.carBeanList = carBeanList;
        }

        List<CarBean> carBeanList;

        /**
         * The number of cells the grid asks for, which is 101 for the list built in onCreate.
         */
        @Override
        public int getCount() {
            return carBeanList.size();
        }

        /**
         * Returns null for every position, so getItemAtPosition on the grid gives nothing back and
         * the data is reached only inside getView.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        /**
         * Every position reports id 0, so ids cannot tell cells apart.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // convertView is ignored and a new item_car view is inflated on each call. A cell that
            // scrolls away and back is therefore rebuilt without the name that an earlier tap
            // revealed.
            View inflate = View.inflate(CarActivity.this, R.layout.item_car, null);
            // The grid requests positions from 0 to getCount() - 1, so this lookup stays in range.
            CarBean carBean = carBeanList.get(position);
            final TextView name = (TextView) inflate.findViewById(R.id.id_name);
            ImageView img = (ImageView) inflate.findViewById(R.id.id_img);

            // Declared final so that the click listener can still read it after getView returns.
            final String itemName = carBean.getName();
            // Only the logo is set when the cell is built. The label keeps whatever the layout
            // gives it until the cell is tapped.
            img.setImageResource(carBean.getImg());
            // 点击后才显示名称
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the cell, not only on the label, writes the name, and
                    // repeated taps just set the same text again.
                    name.setText(itemName);

                }
            });

            // The returned view carries the click listener itself, so taps are handled per cell
            // rather than by the GridView.
            return inflate;
        }
    }


    /**
     * Looks up the two views in activity_car and wires the title bar. It must run after
     * setContentView.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mIdGridview = (GridView) findViewById(R.id.id_gridview);
        // Only onBackClick acts. Menu and title taps are accepted and ignored.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onBackClick(View v) {
                // Ends this activity and removes it from the back stack.
                finish();
            }
        });
    }
}
