/*
 * Full-screen page that shows the gif picked by the character in the word extra and plays a short
 * sound when the back image is tapped, before closing. onCreate sets the window flags, inflates
 * the layout, binds the views, creates the star player and picks the drawable. After that, the
 * completion listener set in onViewClicked and onDestroy share the job of releasing the player,
 * and both null the field afterward.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.R;

import pl.droidsonroids.gif.GifImageView;

public class WordGifActivity extends AppCompatActivity {

    @Bind(R.id.id_gif)
    GifImageView mIdGif;
    private String Word;
    @Bind(R.id.id_back)
    RoundedImageView mIdBack;
    private MediaPlayer star;
    private static final String TAG = "MainActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or Android throws; the fullscreen
        // flag is also set before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wordgif);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Hides the navigation bar as well. IMMERSIVE keeps it hidden until the user swipes from
        // the edge, so it does not come back on the first touch.
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(lp);

        // Created once for the screen and kept until released. The field is null again after
        // release, so both onViewClicked and onDestroy check it before use.
        star = MediaPlayer.create(this,R.raw.star);
        Intent intent = getIntent();
        // A character that matches none of the branches leaves the gif view as the layout inflated
        // it.
        Word = intent.getStringExtra("word");

        // pick the animated stroke-order gif for the given character
        if (Word.equals("六")) {
            mIdGif.setImageResource(R.drawable.gsix);
        } else if (Word.equals("开")) {
            mIdGif.setImageResource(R.drawable.gkai);
        }else if (Word.equals("中")) {
            mIdGif.setImageResource(R.drawable.gzhong);
        }else if (Word.equals("禾")) {
            mIdGif.setImageResource(R.drawable.ghe1);
        }else if (Word.equals("尺")) {
            mIdGif.setImageResource(R.drawable.gchi);
        }else if (Word.equals("把")) {
            mIdGif.setImageResource(R.drawable.gba);
        }else if (Word.equals("买")) {
            mIdGif.setImageResource(R.drawable.gmai);
        }else if (Word.equals("口")) {
            mIdGif.setImageResource(R.drawable.gkou);
        }else if (Word.equals("水")) {
            mIdGif.setImageResource(R.drawable.gshui);
        }else if (Word.equals("山")) {
            mIdGif.setImageResource(R.drawable.gshan);
        }else if (Word.equals("长")) {
            mIdGif.setImageResource(R.drawable.gchang);
        }else if (Word.equals("四")) {
            mIdGif.setImageResource(R.drawable.gfour);
        }else if (Word.equals("小")) {
            mIdGif.setImageResource(R.drawable.gxiao);
        }else if (Word.equals("我")) {
            mIdGif.setImageResource(R.drawable.gwo);
        }else if (Word.equals("心")) {
            mIdGif.setImageResource(R.drawable.gxin);
        }else if (Word.equals("力")) {
            mIdGif.setImageResource(R.drawable.gli1);
        }else if (Word.equals("说")) {
            mIdGif.setImageResource(R.drawable.gshuo);
        }else if (Word.equals("几")) {
            mIdGif.setImageResource(R.drawable.gji1);
        }else if (Word.equals("凹")) {
            mIdGif.setImageResource(R.drawable.gao);
        }else if (Word.equals("凸")) {
            mIdGif.setImageResource(R.drawable.gtu1);
        }else if (Word.equals("及")) {
            mIdGif.setImageResource(R.drawable.gji2);
        }else if (Word.equals("儿")) {
            mIdGif.setImageResource(R.drawable.ger1);
        }else if (Word.equals("马")) {
            mIdGif.setImageResource(R.drawable.gma);
        }else if (Word.equals("去")) {
            mIdGif.setImageResource(R.drawable.gqu);
        }else if (Word.equals("女")) {
            mIdGif.setImageResource(R.drawable.gnv);
        }
    }
    @OnClick(R.id.id_back)
    public void onViewClicked() {
        // finish runs right after start. The player is released when the sound completes, and the
        // sound can keep going after the page closes. A second tap after that only finishes.
        if (star != null) {
            // The listener receives the same player as mp, so releasing mp releases star. Nulling
            // star afterward makes onDestroy and later taps skip it.
            star.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    star = null;
                }
            });
            star.start();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // While the sound is still playing this leaves the player alone, and the completion
        // listener set in onViewClicked releases it. If back was never tapped, the player is idle
        // here and is released now.
        if (star != null && !star.isPlaying()) {
            star.release();
            star = null;
        }
    }
}
