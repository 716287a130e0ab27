/*
 * Wraps the game-center SDK for login and exit, using the Context kept by init. init must run
 * before doLogin or exitGame, since both cast that Context to Activity. ADMgr.checkPermission
 * triggers doLogin once the permissions are granted.
 */
package com.sydarix.adlibrary;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class GameCenterMgr {

    /**
     * Shared instance; ADMgr reaches it through getInstance.
     */
    public static final GameCenterMgr _INS = new GameCenterMgr();
    private Context ctx;
    public static GameCenterMgr getInstance() {return _INS; }

    public void init(Context ctx0) {
        ctx = ctx0;
    }



    public void doLogin() {

        // User consent is reported to the SDK before login is requested.
        MiCommplatform.getInstance().onUserAgreed(ctx);
        MiCommplatform.getInstance().miLogin((Activity)ctx, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code,
                                           MiAccountInfo accountInfo) {
                switch (code) {
                    case 0: //登录成功
                        // 获取用户的登录后的 UID（即用户唯一标识）
                        accountInfo.getUid();
                        // 获取用户的登录的 SessionId
                        accountInfo.getSessionId();
                        break;
                default: break;
                }
            }
        });

    }

    public void exitGame(){
        MiCommplatform.getInstance().miAppExit((Activity)ctx, new OnExitListner(){

            @Override
            public void onExit(int code) {
                // Only exit code 10001 ends the process; any other code leaves the game running.
                if(code==10001){
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });


    }

}
