/*
 * Category menu screen that plays a sound clip while it is in the foreground and opens
 * CaseActivity for the tapped category. onCreate creates and starts the player. onPause pauses it
 * and records that in mPausedMusic, onResume restarts it only when that flag is set, and onDestroy
 * releases it. The player field is shared by these lifecycle callbacks and holds a player from
 * onCreate until onDestroy.
 */
package com.syvolin.babylearning.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.R;

public class VioceActivity extends AppCompatActivity {

    private MediaPlayer music;
    /**
     * True only between an onPause that actually paused playback and the next onResume. On first
     * launch it is false, so onResume does not call start again after onCreate's start.
     */
    private boolean mPausedMusic;
    @Bind(R.id.id_img)
    RoundedImageView mIdImg;
    @Bind(R.id.id_textAnimal)
    TextView mIdTextAnimal;
    @Bind(R.id.id_animal)
    LinearLayout mIdAnimal;
    @Bind(R.id.id_textNature)
    TextView mIdTextNature;
    @Bind(R.id.id_nature)
    LinearLayout mIdNature;
    @Bind(R.id.id_textTraffic)
    TextView mIdTextTraffic;
    @Bind(R.id.id_traffic)
    LinearLayout mIdTraffic;
    @Bind(R.id.id_textMusic)
    TextView mIdTextMusic;
    @Bind(R.id.id_music)
    LinearLayout mIdMusic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice);
        ButterKnife.bind(this);
        // MediaPlayer.create returns null if the resource cannot be prepared, and start would then
        // throw. The player is released when the screen is destroyed.
        music = MediaPlayer.create(this,R.raw.bird);
        music.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPausedMusic) {
            mPausedMusic = false;
            music.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // If the clip has already finished, isPlaying is false and the flag stays false, so
        // returning to the screen does not replay it.
        if (music.isPlaying()) {
            music.pause();
            mPausedMusic = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        music.release();
        music = null;
    }
    @OnClick({R.id.id_animal, R.id.id_music, R.id.id_nature, R.id.id_traffic})
    public void onViewClicked(View view) {
        // Each branch sends the label currently shown in the matching text view as the text extra.
        // getText returns a CharSequence, so the extra is stored as a CharSequence, not as a
        // String.
        switch (view.getId()) {
            case R.id.id_animal:
                Intent intent1 = new Intent(VioceActivity.this,CaseActivity.class);
                intent1.putExtra("text",mIdTextAnimal.getText());
                startActivity(intent1);
                break;
            case R.id.id_music:
                Intent intent2 = new Intent(VioceActivity.this,CaseActivity.class);
                intent2.putExtra("text",mIdTextMusic.getText());
                startActivity(intent2);
                break;
            case R.id.id_nature:
                Intent intent3 = new Intent(VioceActivity.this,CaseActivity.class);
                intent3.putExtra("text",mIdTextNature.getText());
                startActivity(intent3);
                break;
            case R.id.id_traffic:
                Intent intent4 = new Intent(VioceActivity.this,CaseActivity.class);
                intent4.putExtra("text",mIdTextTraffic.getText());
                startActivity(intent4);
                break;
        }
    }

}
