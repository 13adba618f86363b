/*
 * Shows a fixed list of four TestBean entries in a ListView, each with a text, a time label and an
 * image. The image value is a resource id written as a decimal string, which getView parses with
 * Integer.parseInt before calling setImageResource. Tapping an entry opens ShowPictureActivity and
 * passes that same unparsed string as the "img" extra.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvolin.babylearning.Bean.TestBean;
import com.syvolin.babylearning.R;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity {

    @Bind(R.id.id_listview)
    ListView mIdListview;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        // The entries are built in code on every onCreate, and nothing is read from storage.
        List<TestBean> testBeanList = new ArrayList<>();
        testBeanList.add(new TestBean(null,"2131166025","组装好圣诞树，将溶液从树顶缓缓浇灌下来。","2021年12月25日10时00分"));
        testBeanList.add(new TestBean(null,"2131166026","静置2小时后观察，圣诞树已经开始结晶","2021年12月25日12时00分"));
        testBeanList.add(new TestBean(null,"2131166027","静置6小时后观察，圣诞树结晶速度加快，这一阶段，晶体就像彩色的雪花般美丽。","2021年12月25日16时00分"));
        testBeanList.add(new TestBean(null,"2131166028","静置8小时后观察，此时圣诞树基本完成了所有的结晶过程，晶体之间互相交融，仿佛地表上覆盖的一层厚厚的雪","2021年12月25日16时00分"));
        MyAdapter myAdapter = new MyAdapter(testBeanList);
        mIdListview.setAdapter(myAdapter);
    }

    /**
     * Keeps the list it is given and reads it on every call. getItem and getItemId return fixed
     * values because row clicks are handled by a listener on each row view.
     */
    private class MyAdapter extends BaseAdapter {

        List<TestBean> testBeanList;
        public MyAdapter(List<TestBean> testBeanList) {
            this.testBeanList = testBeanList;
        }

        @Override
        public int getCount() {
            return testBeanList.size();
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
        public View getView(int position, View view, ViewGroup viewGroup) {
            // The recycled view is ignored, and a fresh row is inflated and given its own click
            // listener on every call.
            View item_listview = View.inflate(TestActivity.this, R.layout.item_listview_test, null);
            final TestBean testBean = testBeanList.get(position);
            TextView id_detail = (TextView) item_listview.findViewById(R.id.id_detail);
            TextView id_date = (TextView) item_listview.findViewById(R.id.id_date);
            ImageView id_img =  (ImageView) item_listview.findViewById(R.id.id_img);
            String title = testBean.getTitle();
            String time = testBean.getTime();
            String img = testBean.getImg();
            id_detail.setText(title);
            id_date.setText(time);
            // parseInt throws NumberFormatException if img is not a decimal integer, and
            // setImageResource needs the parsed value to be a drawable id.
            id_img.setImageResource(Integer.parseInt(img));
            item_listview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(TestActivity.this, ShowPictureActivity.class);
                    intent.putExtra("img", testBean.getImg());
                    startActivity(intent);
                }
            });
            return item_listview;
        }
    }
}
