// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent: nothing is collected or sent.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
