package com.syvolin.babylearning.AD.GDT;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.syvolin.babylearning.AD.ADSDK;

/**
 * GDT reward video (ADSDK starts it): loads and plays the video, then reports to
 * ADSDK.mOnADResultListener and finishes, when the video is closed or when there is none. The five
 * reward ids are used in turn, one per request.
 */
public class GdtRewardVideoActivity extends AppCompatActivity implements RewardVideoADListener {
    private RewardVideoAD mRewardVideoAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        // The reward id is picked, and the turn advanced, once per screen, so each opening uses
        // the next id.
        mRewardVideoAD = new RewardVideoAD(this, getRewardId(), this);
        mRewardVideoAD.loadAD();
    }

    private String getRewardId() {
        // ADSDK's counter runs 1..5. For example, num 5 stores 5 % 5 + 1 = 1 and num 2 stores 3.
        // Any value outside 2..5 picks id 1.
        int num = ADSDK.getGDTRewardNum(this);
        // The counter moves on before the id is used, so a failed load still passes to the next
        // id.
        ADSDK.setGDTRewardNum(this, num % 5 + 1);
        switch (num) {
            case 2:
                return ADSDK.getG_REWARD_VIDEO_ID2(this);
            case 3:
                return ADSDK.getG_REWARD_VIDEO_ID3(this);
            case 4:
                return ADSDK.getG_REWARD_VIDEO_ID4(this);
            case 5:
                return ADSDK.getG_REWARD_VIDEO_ID5(this);
            default:
                return ADSDK.getG_REWARD_VIDEO_ID1(this);
        }
    }

    @Override
    public void onADLoad() {
        // The video plays as soon as it has loaded; there is no wait for the user.
        mRewardVideoAD.showAD();
    }

    @Override
    public void onADClose() {
        report(true, "激励视频关闭");
    }

    @Override
    public void onError(AdError error) {
        // A failure reaches the listener as "code:message" and still finishes the screen.
        report(false, error.getErrorCode() + ":" + error.getErrorMsg());
    }

    /**
     * Back does nothing: the screen ends when the video does.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The listener may be null. The screen finishes either way, so it never stays open with Back
     * disabled.
     */
    private void report(boolean isSuccess, String error) {
        if (ADSDK.mOnADResultListener != null) {
            ADSDK.mOnADResultListener.result(isSuccess, error);
        }
        finish();
    }
}
