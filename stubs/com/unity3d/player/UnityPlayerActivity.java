// Stand-in for Unity's player activity. The engine and its renderer are not rebuilt: this is a
// plain Activity that the game's MainActivity extends.
package com.unity3d.player;

import android.app.Activity;

/**
 * The class body is empty, unlike Unity's activity, which in onCreate builds the UnityPlayer view
 * and sets it as the content view; here the content view starts with no children.
 */
public class UnityPlayerActivity extends Activity {
}
