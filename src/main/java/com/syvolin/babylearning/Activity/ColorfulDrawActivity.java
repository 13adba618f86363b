/*
 * Hosts drawing categories as swipeable fragment pages under a tab strip. setPager creates four
 * fragments, then uses the ADSDK.isCheck flag to pick which appear. When the flag is true there
 * are three pages; otherwise a fourth page is appended after them. MyPagerAdpater reads
 * mFragmentList and mTitleList by position, so the two lists must keep the same length and order.
 * setupWithViewPager takes each tab's label from getPageTitle.
 */
package com.syvolin.babylearning.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.syvolin.babylearning.AD.ADSDK;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.TopFragment.AnimalFragment;
import com.syvolin.babylearning.TopFragment.CarFragment;
import com.syvolin.babylearning.TopFragment.HotFragment;
import com.syvolin.babylearning.TopFragment.PeopleFragment;

import java.util.ArrayList;
import java.util.List;

public class ColorfulDrawActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    TabLayout mTabLayout;
    ViewPager mIdViewpager;
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    private HotFragment mHotFragment;
    private CarFragment mCarFragment;
    private PeopleFragment mPeopleFragment;
    private AnimalFragment mAnimalFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colorfuldraw);
        initView();

        setPager();
    }

    private void setPager() {
        mFragmentList = new ArrayList<>();
        // All four fragments are constructed on every call, including mHotFragment, which is left
        // out of the list when isCheck is true.
        mHotFragment = new HotFragment(ColorfulDrawActivity.this);
        mCarFragment = new CarFragment(ColorfulDrawActivity.this);
        mPeopleFragment = new PeopleFragment(ColorfulDrawActivity.this);
        mAnimalFragment = new AnimalFragment(ColorfulDrawActivity.this);

        if(ADSDK.isCheck){
            mFragmentList.add(mCarFragment);
            mFragmentList.add(mPeopleFragment);
            mFragmentList.add(mAnimalFragment);

            // Built in step with mFragmentList, so index i of one labels index i of the other; for
            // example, position 1 maps to mPeopleFragment and the second title.
            mTitleList = new ArrayList<>();
            mTitleList.add("汽车");
            mTitleList.add("人物");
            mTitleList.add("动物");
        }else {
            mFragmentList.add(mCarFragment);
            mFragmentList.add(mPeopleFragment);
            mFragmentList.add(mAnimalFragment);
            mFragmentList.add(mHotFragment);

            mTitleList = new ArrayList<>();
            mTitleList.add("汽车");
            mTitleList.add("人物");
            mTitleList.add("动物");
            mTitleList.add("热门");

        }


        // Fixed mode with fill gravity spreads the three or four tabs evenly across the full width
        // instead of making them scroll.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        MyPagerAdpater adpater = new MyPagerAdpater(getSupportFragmentManager());
        mIdViewpager.setAdapter(adpater);
        // A limit equal to the page count keeps every other page loaded around the current one, so
        // switching tabs does not rebuild the fragments' views.
        mIdViewpager.setOffscreenPageLimit(mFragmentList.size());
        //把TabLayout和ViewPager关联起来
        mTabLayout.setupWithViewPager(mIdViewpager);
        // The same color is passed for both the normal and selected states, so the selected tab is
        // not marked by a change in text color.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.colorAccent));


        mIdViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mIdViewpager = (ViewPager) findViewById(R.id.id_viewpager);
    }

    private class MyPagerAdpater extends FragmentPagerAdapter {
        public MyPagerAdpater(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * The empty body skips FragmentPagerAdapter's detach step, so a page stays attached once
         * it has been created, even after it scrolls out of range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
