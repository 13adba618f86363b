package com.syvolin.babylearning.AD.TouTiao;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.syvolin.babylearning.AD.ADSDK;

/**
 * TouTiao reward video (ADSDK starts it): loads and plays the video, then reports to
 * ADSDK.mOnADResultListener and finishes, when the video is closed or when there is none. The five
 * reward ids are used in turn, one per request.
 */
public class TouTiaoRewardVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getRewardId()).build();
        // TTAdManagerHolder.init must have run before this.
        TTAdManagerHolder.get().createAdNative(this).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure reaches the listener as "code:message" and finishes the screen.
                report(false, code + ":" + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The close listener is set before the video shows, so the close is not missed.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        report(true, "激励视频关闭");
                    }
                });
                // The video is shown over this empty screen, which finishes when it closes.
                ad.showRewardVideoAd(TouTiaoRewardVideoActivity.this);
            }
        });
    }

    private String getRewardId() {
        // ADSDK's counter runs 1..5. For example, num 5 stores 5 % 5 + 1 = 1 and num 3 stores 4.
        // Any value outside 2..5 picks id 1.
        int num = ADSDK.getTTRewardNum(this);
        // The counter advances before the id is used, so a failed load still moves to the next id.
        ADSDK.setTTRewardNum(this, num % 5 + 1);
        switch (num) {
            case 2:
                return ADSDK.getT_REWARD_VIDEO_ID2(this);
            case 3:
                return ADSDK.getT_REWARD_VIDEO_ID3(this);
            case 4:
                return ADSDK.getT_REWARD_VIDEO_ID4(this);
            case 5:
                return ADSDK.getT_REWARD_VIDEO_ID5(this);
            default:
                return ADSDK.getT_REWARD_VIDEO_ID1(this);
        }
    }

    /**
     * Back does nothing: the screen ends when the video does.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The listener may be null. The screen finishes either way, because Back is disabled.
     */
    private void report(boolean isSuccess, String error) {
        if (ADSDK.mOnADResultListener != null) {
            ADSDK.mOnADResultListener.result(isSuccess, error);
        }
        finish();
    }
}
