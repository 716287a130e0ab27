// Stand-in for the Xiaomi game center (the sign-in service is not rebuilt): it records the
// player's consent, and keeps the login and exit listeners until the player answers them.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

public class MiCommplatform {

    private static final MiCommplatform INSTANCE = new MiCommplatform();

    public static boolean userAgreed;
    public static OnLoginProcessListener loginListener;
    public static OnExitListner exitListener;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void onUserAgreed(Context context) {
        userAgreed = true;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        loginListener = listener;
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        exitListener = listener;
    }
}
