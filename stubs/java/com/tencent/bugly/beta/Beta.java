// Stand-in for Tencent Bugly's com.tencent.bugly.beta.Beta: the upgrade check finds no upgrade, so no prompt shows.
package com.tencent.bugly.beta;

public class Beta {

    public static void checkUpgrade() {
    }
}
