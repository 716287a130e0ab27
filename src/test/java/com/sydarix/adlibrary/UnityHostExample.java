/*
 * Runs one whole session on Robolectric and prints each MyHelper result, together with the SDK
 * state that result changed, so the sequence can be read on the console. The order of the calls
 * matters. checkPermission starts the game center and the ad SDK only after all three permissions
 * are granted, and loginListener exists only after that. shownAd and exitListener are read right
 * after the calls that set them.
 */
package com.sydarix.adlibrary;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

/**
 * Plays the part of the game's script, which Unity would run: Android starts MainActivity, then
 * the script calls MyHelper as a game does, and the player answers. It prints the log; it is no
 * test. Run it with: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void playTheGame() {
        // Sending Robolectric's log to standard output makes android.util.Log lines, such as
        // ADMgr's, appear in order between the prints.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        System.out.println("helloWorld -> " + MyHelper.helloWorld());
        // This prints false: no permission has been granted yet, and checkPermission needs all
        // three.
        System.out.println("checkPermission -> " + MyHelper.checkPermission());

        MyHelper.openPermission();
        // The shadow records the request instead of showing a dialog, so the player's answer is
        // given by the grant below.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        System.out.println("openPermission asked for " + Arrays.toString(asked.requestedPermissions)
                + " with request code " + asked.requestCode);
        System.out.println("The player grants them.");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET);
        System.out.println("checkPermission -> " + MyHelper.checkPermission());
        System.out.println("Consent reported: " + MiCommplatform.userAgreed + "; login asked for: "
                + (MiCommplatform.loginListener != null) + "; ad SDK started as \"" + MiMoNewSdk.appName + "\"");
        System.out.println("The player logs in to the game center.");
        // loginListener is non-null only because checkPermission returned true above; calling it
        // before that would throw a NullPointerException.
        MiCommplatform.loginListener.finishLoginProcess(0, new MiAccountInfo("player-1", "session-1"));

        MyHelper.showBanner("banner-pos-id");
        // ADMgr's overlay is the content's only view; the banner container is its child.
        ViewGroup overlay = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup banner = (ViewGroup) overlay.getChildAt(0);
        // The count is 1 and the text is "AD", because the banner loader answers within
        // showBanner.
        System.out.println("The banner container holds " + banner.getChildCount() + " view: \""
                + ((TextView) banner.getChildAt(0)).getText() + "\"");
        MyHelper.hideBanner();
        System.out.println("After hideBanner it holds " + banner.getChildCount() + " views");

        MyHelper.showInterstitialAd("interstitial-pos-id");
        // The loader answers at once and showAd stores the ad in shownAd, so this prints true.
        System.out.println("Interstitial shown: " + (MMFullScreenInterstitialAd.shownAd != null));

        // The callback prints each result code as it arrives.
        MyHelper.showVideo("video-pos-id", code -> System.out.println("showVideo callback -> " + code));
        System.out.println("The player watches the video to the end and closes it.");
        MMRewardVideoAd video = MMRewardVideoAd.shownAd;
        video.listener.onAdVideoComplete(video);
        // Completing the video and then closing it makes the callback print 0.
        video.listener.onAdClosed(video);

        MyHelper.exitGame();
        System.out.println("The player confirms the exit.");
        // 10001 is the exit code that ends the process; the shadow only records the kill, so the
        // run reaches the last print.
        MiCommplatform.exitListener.onExit(10001);
        System.out.println("Process ended: " + ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
