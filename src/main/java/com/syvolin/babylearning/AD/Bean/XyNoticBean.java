/*
 * Carries the server's ad settings once Gson has filled them in. Nothing in the class sets a
 * field, so each getter returns what the JSON held: null for an absent string key and 0 for an
 * absent adType. TouTiaoSplashActivity reads the splash id through ADSDK, and each reward screen
 * reads one of the five reward ids in turn.
 */
package com.syvolin.babylearning.AD.Bean;

/**
 * The ad config the server sends (noticText.txt), read by ADSDK with Gson: the field names are the
 * JSON keys. adType: 0 GDT, 1 TouTiao, 2 both in turn; uploadVersion names the versions under review.
 */
public class XyNoticBean {
    /**
     * An absent key leaves 0, which the class comment maps to GDT only.
     */
    private int adType;
    /**
     * TouTiao settings: one app id, one splash slot and five reward slots.
     */
    private String T_APPID;
    private String T_SPLASH_ID;
    /**
     * The reward screens keep a counter of 1 to 5 and store num % 5 + 1 after each use. For
     * example, 5 picks ID5 and stores 1, so the next request takes ID1.
     */
    private String T_REWARD_VIDEO_ID1;
    private String T_REWARD_VIDEO_ID2;
    private String T_REWARD_VIDEO_ID3;
    private String T_REWARD_VIDEO_ID4;
    private String T_REWARD_VIDEO_ID5;
    /**
     * GDT settings, with the same layout and rotation as the TouTiao ones above.
     */
    private String G_APPID;
    private String G_SPLASH_ID;
    private String G_REWARD_VIDEO_ID1;
    private String G_REWARD_VIDEO_ID2;
    private String G_REWARD_VIDEO_ID3;
    private String G_REWARD_VIDEO_ID4;
    private String G_REWARD_VIDEO_ID5;
    private String uploadVersion;

    public int getAdType() {
        return adType;
    }

    public String getT_APPID() {
        return T_APPID;
    }

    public String getT_SPLASH_ID() {
        return T_SPLASH_ID;
    }

    public String getT_REWARD_VIDEO_ID1() {
        return T_REWARD_VIDEO_ID1;
    }

    public String getT_REWARD_VIDEO_ID2() {
        return T_REWARD_VIDEO_ID2;
    }

    public String getT_REWARD_VIDEO_ID3() {
        return T_REWARD_VIDEO_ID3;
    }

    public String getT_REWARD_VIDEO_ID4() {
        return T_REWARD_VIDEO_ID4;
    }

    public String getT_REWARD_VIDEO_ID5() {
        return T_REWARD_VIDEO_ID5;
    }

    public String getG_APPID() {
        return G_APPID;
    }

    public String getG_SPLASH_ID() {
        return G_SPLASH_ID;
    }

    public String getG_REWARD_VIDEO_ID1() {
        return G_REWARD_VIDEO_ID1;
    }

    public String getG_REWARD_VIDEO_ID2() {
        return G_REWARD_VIDEO_ID2;
    }

    public String getG_REWARD_VIDEO_ID3() {
        return G_REWARD_VIDEO_ID3;
    }

    public String getG_REWARD_VIDEO_ID4() {
        return G_REWARD_VIDEO_ID4;
    }

    public String getG_REWARD_VIDEO_ID5() {
        return G_REWARD_VIDEO_ID5;
    }

    public String getUploadVersion() {
        return uploadVersion;
    }
}
