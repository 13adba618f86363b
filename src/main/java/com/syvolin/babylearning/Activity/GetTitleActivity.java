/*
 * Routes to a learning screen chosen by the "title" extra: five exact titles each start their own
 * activity, and this one then finishes so it does not stay in the back stack. A title that matches
 * none of them starts nothing and leaves this activity showing its own layout.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.syvolin.babylearning.R;

public class GetTitleActivity extends AppCompatActivity {

    private String Title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gettitle);
        ButterKnife.bind(this);

        // A missing extra gives null, and the first equals call then throws NullPointerException;
        // matching is exact and case-sensitive.
        Title = getIntent().getStringExtra("title");
        if (Title.equals("双语学习")) { //card
            Intent intent = new Intent();
            intent.setClass(this, CardActivity.class);
            startActivity(intent);
            // Finishing after startActivity means Back from the target returns to the screen
            // before this router.
            this.finish();
        } else if (Title.equals("宝宝识字")) { // word
            Intent intent = new Intent();
            intent.setClass(this, WordMovieActivity.class);
            startActivity(intent);
            this.finish();
        } else if (Title.equals("三字经")) { //three
            Intent intent = new Intent();
            intent.setClass(this, ThreeActivity.class);
            startActivity(intent);
            this.finish();
        }else if (Title.equals("唐诗宋词")){ //poetry
            Intent intent = new Intent();
            intent.setClass(this,PoetryActivity.class);
            startActivity(intent);
            this.finish();
        } else if (Title.equals("睡前故事")){ // storybook
            Intent intent = new Intent();
            intent.setClass(this,StoryActivity.class);
            startActivity(intent);
            this.finish();
        }
    }
}
