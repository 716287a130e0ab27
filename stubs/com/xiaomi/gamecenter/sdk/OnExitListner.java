// Stand-in for the Xiaomi game center's exit listener (the sign-in service is not rebuilt).
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {

    void onExit(int code);
}
