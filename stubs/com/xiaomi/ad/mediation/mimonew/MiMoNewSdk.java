// Stand-in for the Xiaomi ad SDK's entry point (the ad service is not rebuilt): init keeps the
// app name it was given and answers at once.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {

    public static String appName;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        MiMoNewSdk.appName = appName;
        listener.onSuccess();
    }
}
