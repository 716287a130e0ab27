/*
 * Runs the Unity player's own onCreate first, then passes this same activity to ADMgr and then to
 * GameCenterMgr.
 */
package com.sydarix.adlibrary;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's launcher activity: it hands itself to both singletons before MyHelper is called.
 */
public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADMgr.getInstance().init(this);
        GameCenterMgr.getInstance().init(this);
    }
}
