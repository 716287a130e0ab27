/*
 * Drives MyHelper's static bridge calls against a MainActivity built by Robolectric, and checks
 * what they leave behind in the view tree, in the recorded permission requests and in the static
 * fields of the Xiaomi SDK classes. Every test starts from startGame, which clears that static
 * state and then builds a fresh activity, so MainActivity's onCreate has handed the new activity
 * to ADMgr and GameCenterMgr before any MyHelper call. The player's answers are given by calling
 * the listeners those classes keep, such as shownAd.listener or exitListener, directly.
 */
package com.sydarix.adlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unity3d.player.R;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyHelperTest {

    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET};

    private MainActivity activity;
    private ViewGroup banner;

    @Before
    public void startGame() {
        // The singletons and the stand-ins outlive a test, as they would outlive an activity.
        ADMgr.getInstance().mBannerView = null;
        // Clearing the consent flag, the login listener and the app name lets the checkPermission
        // test tell whether its own calls set them.
        MiCommplatform.userAgreed = false;
        MiCommplatform.loginListener = null;
        MiMoNewSdk.appName = null;
        // If the video test left noFill true, every later video load would fail.
        MMAdRewardVideo.noFill = false;
        // setup() takes the activity through create, start and resume, so MainActivity.onCreate
        // has already run when a test body starts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The banner container is found by position: the overlay is taken as the content view's
        // first child, and the container as the overlay's first child.
        ViewGroup overlay = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        banner = (ViewGroup) overlay.getChildAt(0);
    }

    @Test
    public void startLaysTheOverlayWithTheBannerAtTheBottom() {
        // Robolectric creates the application class the manifest names, so this also checks that
        // MyApplication is the one declared there.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // getRule gives RelativeLayout.TRUE for a rule that was added with no anchor view, as
        // addRule(ALIGN_PARENT_BOTTOM) does.
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
    }

    @Test
    public void bridgeCallsAnswer() {
        assertEquals(1, MyHelper.helloWorld());
        assertFalse(MyHelper.enableJumpLeiSureSubject());
    }

    @Test
    public void openPermissionAsksOnlyForMissingOnes() {
        MyHelper.openPermission();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The arrays are compared as lists, so the permissions must be requested in exactly this
        // order.
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));
        assertEquals(119, request.requestCode);

        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        MyHelper.openPermission();
        // assertSame shows that no new request was made: once all three are granted, the last
        // request is still the object from the first call.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void checkPermissionStartsServicesOnlyWhenAllAreHeld() {
        // Only READ_PHONE_STATE is withheld here; that one missing permission is enough for
        // checkPermission to return false and to start neither consent, login nor the ad SDK.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS[0], PERMISSIONS[2]);
        assertFalse(MyHelper.checkPermission());
        assertFalse(MiCommplatform.userAgreed);
        assertNull(MiCommplatform.loginListener);
        assertNull(MiMoNewSdk.appName);

        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        assertTrue(MyHelper.checkPermission());
        assertTrue(MiCommplatform.userAgreed);
        assertTrue(MiCommplatform.loginListener != null);
        // The ad SDK receives the app's own app_name string resource as its name.
        assertEquals(activity.getString(R.string.app_name), MiMoNewSdk.appName);
    }

    @Test
    public void bannerIsShownThenHidden() {
        MyHelper.showBanner("any-id");
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner loader answers within the load call, so the "AD" view is already in the
        // container when showBanner returns.
        assertEquals(1, banner.getChildCount());
        assertEquals("AD", ((TextView) banner.getChildAt(0)).getText().toString());

        MyHelper.hideBanner();
        // hideBanner empties the container and makes it invisible; it does not remove the
        // container itself.
        assertEquals(0, banner.getChildCount());
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void bannerLoadErrorShowsNothingAndEmptyHideKeepsVisibility() {
        // No banner has been shown yet, because mBannerView was cleared in startGame, so
        // hideBanner leaves the container VISIBLE.
        MyHelper.hideBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());

        // An empty pos id makes the loader report an error; ADMgr only logs it under the tag
        // "ADMgr", and the container stays empty.
        MyHelper.showBanner("");
        assertEquals(0, banner.getChildCount());
        assertTrue(ShadowLog.getLogsForTag("ADMgr").stream().anyMatch(log -> log.msg.endsWith("empty pos id")));
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        // shownAd is static and survives earlier tests, so it is cleared here to prove that this
        // call set it.
        MMFullScreenInterstitialAd.shownAd = null;
        MyHelper.showInterstitialAd("any-id");
        assertTrue(MMFullScreenInterstitialAd.shownAd != null);
    }

    @Test
    public void videoWatchedToTheEndAndClosedGivesZero() {
        List<Integer> codes = new ArrayList<>();
        // codes::add records every code the callback receives, so the single-element list also
        // proves there was exactly one call.
        MyHelper.showVideo("any-id", codes::add);
        MMRewardVideoAd video = MMRewardVideoAd.shownAd;
        video.listener.onAdVideoComplete(video);
        video.listener.onAdClosed(video);
        assertEquals(Arrays.asList(0), codes);
    }

    @Test
    public void videoReportsEarlyCloseRewardClickErrorAndLoadFailure() {
        List<Integer> codes = new ArrayList<>();
        MyHelper.showVideo("any-id", codes::add);
        // The three videos share one list: the first is closed early, the second is rewarded and
        // then closed, and the third is clicked and then fails in playback; together they give 1,
        // 0, 3, 4 in that order.
        MMRewardVideoAd.shownAd.listener.onAdClosed(MMRewardVideoAd.shownAd);

        MyHelper.showVideo("any-id", codes::add);
        MMRewardVideoAd.shownAd.listener.onAdReward(MMRewardVideoAd.shownAd, new MMAdReward());
        MMRewardVideoAd.shownAd.listener.onAdClosed(MMRewardVideoAd.shownAd);

        MyHelper.showVideo("any-id", codes::add);
        MMRewardVideoAd.shownAd.listener.onAdClicked(MMRewardVideoAd.shownAd);
        MMRewardVideoAd.shownAd.listener.onAdError(MMRewardVideoAd.shownAd, new MMAdError("playback"));
        assertEquals(Arrays.asList(1, 0, 3, 4), codes);

        // With noFill set, the load fails before any video is shown, and the callback still
        // receives a code, 4.
        MMAdRewardVideo.noFill = true;
        MyHelper.showVideo("any-id", codes::add);
        assertEquals(Arrays.asList(1, 0, 3, 4, 4), codes);
    }

    @Test
    public void exitEndsTheProcessOnlyForCode10001() {
        // wasKilled only reports a kill that Robolectric's ShadowProcess has recorded, so the test
        // keeps running after code 10001.
        int pid = android.os.Process.myPid();
        MyHelper.exitGame();
        // Any other exit code, 0 here, leaves the process alive.
        MiCommplatform.exitListener.onExit(0);
        assertFalse(ShadowProcess.wasKilled(pid));

        MyHelper.exitGame();
        MiCommplatform.exitListener.onExit(10001);
        assertTrue(ShadowProcess.wasKilled(pid));
    }
}
