/*
 * Shows one entry whose fields all arrive as string extras on the starting Intent, and lets the
 * user switch the detail pane between Detail, Zhushi, Yiwen and Shangxi, share the pane, or have
 * it read aloud. onCreate binds the views through the generated binder, hides the navigation bar,
 * copies the extras into fields and fills the title bar and text views. It also starts the snow
 * animation after a 2000 ms delay. onViewClicked is the single handler for six tab views: it marks
 * the clicked one and then swaps the text, shares it or speaks it. onPause stops media, speech,
 * the timer and the animation.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvolin.babylearning.MyView.SnowFlyView;
import com.syvolin.babylearning.R;
import com.syvolin.babylearning.BabyLearningUtils.HandlerUtil;
import com.syvolin.babylearning.BabyLearningUtils.MediaUtils;
import com.syvolin.babylearning.BabyLearningUtils.TTSUtil;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class ModelActivity extends AppCompatActivity {


    @Bind(R.id.id_title_bar)
    TitleBarView mIdTitleBar;
    @Bind(R.id.snow_fly)
    SnowFlyView mSnowFly;
    @Bind(R.id.id_author)
    TextView mIdAuthor;
    @Bind(R.id.id_detail)
    TextView mIdDetail;
    @Bind(R.id.id_zhengwen)
    RelativeLayout mIdZhengwen;
    @Bind(R.id.id_zhushi)
    RelativeLayout mIdZhushi;
    @Bind(R.id.id_yiwen)
    RelativeLayout mIdYiwen;
    @Bind(R.id.id_shangxi)
    RelativeLayout mIdShangxi;
    @Bind(R.id.id_share)
    RelativeLayout mIdShare;
    @Bind(R.id.id_voice)
    RelativeLayout mIdVoice;

    /**
     * Copied once from the Intent extras in onCreate. getStringExtra returns null for an absent
     * key, and concatenation then shows it as text: a missing title gives "《null》".
     */
    private String Title;
    private String Grade;
    private String Type;
    private String Time;
    private String Author;
    private String Detail;
    private String Zhushi;
    private String Yiwen;
    private String Shangxi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model);
        // Must follow setContentView, since the binder looks views up in the content that was just
        // set.
        ButterKnife.bind(this);
        //隐藏导航栏
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // IMMERSIVE together with HIDE_NAVIGATION keeps the bar hidden while the user touches the
        // screen; HIDE_NAVIGATION alone brings it back on the first touch.
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        // The params are a copy until written back, so this call is what applies the flags.
        window.setAttributes(layoutParams);

        Title = getIntent().getStringExtra("title");
        Grade = getIntent().getStringExtra("grade");
        Type = getIntent().getStringExtra("type");
        Time = getIntent().getStringExtra("time");
        Author = getIntent().getStringExtra("author");
        Detail = getIntent().getStringExtra("detail");
        Zhushi = getIntent().getStringExtra("zhushi");
        Yiwen = getIntent().getStringExtra("yiwen");
        Shangxi = getIntent().getStringExtra("shangxi");

        // Title "A" becomes "《A》".
        mIdTitleBar.setTitle("《"+Title+"》");
        // Time "X" and Author "Y" give the header "X·Y", which the Detail tab restores later.
        mIdAuthor.setText(Time+"·"+Author);
        mIdDetail.setText(Detail);
        // Lets the TextView scroll its own text when it is longer than the view.
        mIdDetail.setMovementMethod(new ScrollingMovementMethod());

        // The success flag is ignored, so the animation starts whenever the callback fires. The
        // animation is started only here, not on resume.
        HandlerUtil.start(2000, new HandlerUtil.OnTimeResult() {
            @Override
            public void result(boolean success) {
                mSnowFly.startAnimation();
            }
        });

        // Only the back button does anything; finish closes this screen.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }

    @Override
    public void onPause() {
        // Speech, media, the timer and the animation are all stopped here, so nothing keeps
        // playing behind another screen.
        super.onPause();
        MediaUtils.stop();
        TTSUtil.stop();
        HandlerUtil.stop();
        mSnowFly.stopAnimationNow();
    }

    /**
     * These ids must match the switch cases below; an id listed here without a case does nothing.
     */
    @OnClick({R.id.id_zhengwen, R.id.id_zhushi, R.id.id_yiwen, R.id.id_shangxi, R.id.id_share, R.id.id_voice})
    public void onViewClicked(View view) {
        // Every case sets all six backgrounds, so exactly one view shows bg_gray and the rest show
        // emty.
        switch (view.getId()) {
            case R.id.id_zhengwen:
                mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                mIdShare.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdAuthor.setText(Time+"·"+Author);
                mIdDetail.setText(Detail);
                // Stops any speech from the voice tab, since the text it was reading is being
                // replaced.
                TTSUtil.stop();
                break;
            case R.id.id_zhushi:
                mIdZhushi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdShare.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                // The header shows a fixed label instead of time and author; share and voice later
                // reuse whatever the header holds.
                mIdAuthor.setText("注释");
                mIdDetail.setText(Zhushi);
                TTSUtil.stop();
                break;
            case R.id.id_yiwen:
                mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdYiwen.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdShare.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdAuthor.setText("译文");
                mIdDetail.setText(Yiwen);
                TTSUtil.stop();
                break;
            case R.id.id_shangxi:
                mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdShangxi.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdShare.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdAuthor.setText("赏析");
                mIdDetail.setText(Shangxi);
                TTSUtil.stop();
                break;
            case R.id.id_share:
                mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdVoice.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdShare.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                //分享
                String strx = Title +"\n\n"
                        +mIdAuthor.getText().toString() +"\n\n"
                        +mIdDetail.getText().toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, strx);
                // The flag is set on the inner intent; createChooser wraps it in its own intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(intent, "分享到"));
                break;
            case R.id.id_voice:
                mIdZhushi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdYiwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdShangxi.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdZhengwen.setBackground(getResources().getDrawable(R.drawable.emty));
                mIdVoice.setBackground(getResources().getDrawable(R.drawable.bg_gray));
                mIdShare.setBackground(getResources().getDrawable(R.drawable.emty));
                // Title "A", header "X·Y" and pane text "B" give "A。X·Y。B". Like sharing, this
                // reads the pane last chosen, because this case leaves mIdAuthor and mIdDetail
                // unchanged.
                String str = Title+"。"
                        +mIdAuthor.getText().toString() +"。"
                        +mIdDetail.getText().toString();
                TTSUtil.startNormal(ModelActivity.this, str);
                break;
        }
    }
}
