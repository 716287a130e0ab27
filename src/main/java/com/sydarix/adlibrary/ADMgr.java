/*
 * Places ad views over a host Activity and runs the banner, full-screen interstitial and
 * rewarded-video load-then-show flows through one shared singleton. init must run first, because
 * every other method casts the stored Context to Activity and the banner methods use the
 * containers it builds. checkPermission starts the ad SDK and the game-center login once all
 * listed permissions are granted. Banner and video loading run on the UI thread, each load
 * callback shows its ad at once, and rewarded-video results go back through the stored AdCallback
 * as integer codes.
 */
package com.sydarix.adlibrary;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.unity3d.player.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.ArrayList;
import java.util.List;

public class ADMgr {

    /**
     * Eager singleton; getInstance returns this same object, so all callers share the context,
     * containers and cached ad objects below.
     */
    public static final ADMgr _INS = new ADMgr();
    private static final String TAG = ADMgr.class.getSimpleName();
    /**
     * Banner loader, created once on the first banner request and reused afterwards, even when
     * showBanner later passes a different posId.
     */
    MMAdBanner mBannerView;
    /**
     * The banner ad on screen; destroyed before each new load and by hideBanner.
     */
    MMBannerAd mBannerAD;
    private String bannerId;
    /**
     * Full-screen overlay added on top of the Activity's content; it holds bannerContainer pinned
     * to its bottom edge.
     */
    private RelativeLayout rootContainer;
    private RelativeLayout bannerContainer;
    /**
     * Reward-video loader cached between calls; getRewardVideoAD decides whether to reuse it.
     */
    private MMAdRewardVideo mRewardVideoAD;

    String mCurrentPosId;
    String mS2SBiddingToken;
    public static ADMgr getInstance() {
        return _INS; 
    }
    private Context ctx;

    /**
     * Callback of the latest showVideo call. The listeners read this field when they fire, so a
     * new call redirects the results of any earlier pending load to the newest caller.
     */
    private AdCallback m_video_cb;
    private String mCurrentPosId_vdo;
    private String mS2SBiddingToken_vdo;
    private MMAdFullScreenInterstitial mInterstitialAd;
    private String m_video_pos_id;


    /**
     * Same as init; ctx is assigned again there as well.
     */
    public void init0(Context context){
        ctx = context;
        init(ctx);
    }

    public void init(Context context){
        ctx = context;
        // ctx must be an Activity, or the cast for addContentView throws ClassCastException.
        rootContainer = new RelativeLayout(ctx);
        bannerContainer = new RelativeLayout(ctx);
        // Filling the whole content area lets bannerContainer align to the screen bottom;
        // addContentView adds the overlay above the existing content instead of replacing it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        ((Activity) ctx).addContentView(rootContainer, params);
        /*------------banner条---------------*/
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerContainer.setLayoutParams(params2);
        rootContainer.addView(bannerContainer);
    }

    /**
     * Reads ctx for the app name, so init must have run. The listener only logs, and nothing in
     * this class waits for success before loading ads.
     */
    public void initADSDK() {
        MiMoNewSdk.init(ctx, "YOUR_MI_APP_ID", ctx.getString(R.string.app_name), new MIMOAdSdkConfig.Builder()
                .setDebug(false)
                .setStaging(false)
                .build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "mediation config init success");
            }

            @Override
            public void onFailed(int i) {
                Log.d(TAG, "mediation config init failed");
            }
        });
    }

    /**
     * Requests only those of the three permissions not yet granted, with request code 119, and the
     * answer goes to the Activity rather than back here. Below M nothing is requested, since those
     * grants come at install time.
     */
    public void openPermission() {
        List<String> mPermissionList = new ArrayList<>();
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPermissionList.clear();//清空没有通过的权限
            for (int i = 0; i < permissions.length; i++) {
                if (ActivityCompat.checkSelfPermission(ctx, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);//添加还未授予的权限
                }
            }
            //申请权限
            if (!mPermissionList.isEmpty()) {

                String[] perarr = mPermissionList.toArray(new String[mPermissionList.size()]);
                ActivityCompat.requestPermissions((Activity) ctx, perarr, 119);
            }
        }
    }

    /**
     * Returns false while any listed permission is missing on M and above. When all are granted it
     * also logs into the game center and starts the ad SDK, so each true return on M and above
     * repeats both. Below M it returns true without doing either.
     */
    public boolean checkPermission() {
        List<String> mPermissionList = new ArrayList<>();
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPermissionList.clear();//清空没有通过的权限
            for (int i = 0; i < permissions.length; i++) {
                if (ActivityCompat.checkSelfPermission(ctx, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);//添加还未授予的权限
                }
            }
            if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                //如果直接申请就同意了，应该立即登录游戏中心
                GameCenterMgr.getInstance().doLogin();
                initADSDK();
            }else{
                return false;
            }
        }

        return true;
    }

    /*--------------------banner-------------------*/
    public void hideBanner(){
        // The try covers only posting the Runnable, such as a failed Activity cast; errors inside
        // run() happen later on the UI thread and are not caught here.
        try {
            ((Activity) ctx).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (mBannerAD != null ) {
                        mBannerAD.destroy();
                        mBannerAD = null;
                    }
                    // The container is hidden only when it held views; an empty one keeps its
                    // current visibility.
                    if(bannerContainer != null && bannerContainer.getChildCount()>0){
                        bannerContainer.removeAllViews();
                        bannerContainer.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void showBanner(String posId){
        // bannerId is set before posting so BannerloadAd reads the latest id, though it only takes
        // effect while mBannerView is still null.
        bannerId = posId;
        ((Activity) ctx).runOnUiThread(new Runnable() {

            public void run() {

                BannerloadAd();
                // The container is made visible right away, before the asynchronous load returns,
                // undoing an INVISIBLE state left by hideBanner.
                bannerContainer.setVisibility(View.VISIBLE);

            }
        });

    }

    private void BannerloadAd(){
        if (mBannerView == null){
            mBannerView = new MMAdBanner(ctx,  bannerId);
            mBannerView.onCreate();
        }

        // Destroying the previous ad and clearing the container first keeps at most one banner in
        // bannerContainer.
        if (mBannerAD != null) {
            mBannerAD.destroy();
            mBannerAD = null;
        }

        bannerContainer.removeAllViews();

        // Sizes are in pixels: a 640x320 source image drawn in a 600x90 area inside
        // bannerContainer.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        //广告背景图片的尺寸 ，单位为像素
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        //Banner 广告在屏幕中的展示宽高
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        //Banner 父容器引用
        adConfig.setBannerContainer(bannerContainer);

        adConfig.setBannerContainer(bannerContainer);
        adConfig.setBannerActivity((Activity)ctx);

        mBannerView.load(adConfig, new MMAdBanner.BannerAdListener() {

            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {

                Log.i(TAG,"请求广告失败:" + mmAdError.errorMessage);

            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {

                // Only the first returned ad is kept and shown. A null or empty list leaves
                // mBannerAD unchanged.
                if (list != null && list.size() > 0) {
                    mBannerAD = list.get(0);
                    showAd();
                }


            }

        });

    }

    /**
     * Needs mBannerAD to be non-null; it is called only right after mBannerAD is set from a loaded
     * list. Every banner event is ignored.
     */
    private void showAd() {
        mBannerAD.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdRenderFail(int i, String s) {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDismissed() {

            }
        });
    }

    /**
     * Full screen width at a 6.4:1 ratio; for example a width of 1080 gives round(168.75) = 169
     * pixels of height. Below HONEYCOMB_MR2 outSize stays 0 and the result is 0x0.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point outSize = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            ((Activity) ctx).getWindowManager().getDefaultDisplay().getSize(outSize);
        }
        Log.d("sydarix-banner_width:", "" + outSize.x);
        return new FrameLayout.LayoutParams(outSize.x, Math.round(outSize.x / 6.4f));
    }

    /*--------------------插屏广告-------------------*/

    public void showInterstitialAd(String posId){
        posId = "YOUR_INTERSTITIAL_POS_ID";
        // The interstitial loader is built once; each later call reloads through the same object.
        if (mInterstitialAd == null) {
            mInterstitialAd = new MMAdFullScreenInterstitial(ctx, posId);
            mInterstitialAd.onCreate();
        }
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;

        //广告背景图片的尺寸 ，单位为像素
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;

        //全屏插屏广告在屏幕中的展示宽高
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;

        //全屏插屏的弹出页面activity引用
        adConfig.setInsertActivity((Activity)ctx);
        //广告加载流程开始
        mInterstitialAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {


            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // A null ad is logged and dropped; as with a load error, the caller is not told.
                if (mmFullScreenInterstitialAd == null) {
                    Log.i(TAG,"插屏广告加载（缓存）失败");
                    return;
                }
                Log.i(TAG,"插屏广告加载（缓存）成功");

                // The ad is shown as soon as it loads, so there is no separate cache-then-show
                // step.
                show_InterstitialAd(mmFullScreenInterstitialAd);
            }
        });
    }

    /**
     * Public so a loaded ad can be shown directly. Every interaction event is ignored, and the ad
     * is shown over ctx.
     */
    public void show_InterstitialAd(MMFullScreenInterstitialAd fullScreen_Ad){
        //设置广告交互监听
        fullScreen_Ad.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {

            }

            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }
        });
        //弹出广告展示至用户界面
        fullScreen_Ad.showAd((Activity)ctx);
    }



    /*--------------------激励广告-------------------*/



    public void showVideo(String posId,AdCallback cb){
        m_video_cb = cb;
        m_video_pos_id =  "YOUR_REWARD_VIDEO_POS_ID";
        // Reset for each request and set true only when a non-null ad loads.
        mIsLoadSuccess = false;
        ((Activity) ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mRewardVideoAD must be assigned before VideoADloadAD, which loads through it;
                // the assignment also lets the next call's getRewardVideoAD reuse it.
                mRewardVideoAD = getRewardVideoAD();
                VideoADloadAD();

            }
        });


    }

    //广告加载相关设置实现
    private void VideoADloadAD() {

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        //广告背景图片的尺寸 ，单位为像素
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        //对应广告容器的尺寸，单位为像素，激励广告固定为全屏，请确保与手机分辨率一致
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;

        //设置激励视频奖励信息
        adConfig.rewardCount = 0;
        adConfig.rewardName = "钻石";
        adConfig.userId = "";

        //填入需要展示广告的Activity 引用
        adConfig.setRewardVideoActivity((Activity) ctx);


        mRewardVideoAD.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {

                Log.i(TAG,"广告加载失败");
                // A load failure reports code 4, the same code as a null ad or a playback error.
                if(m_video_cb!=null) m_video_cb.onComplete(4);

            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                if (mmRewardVideoAd != null) {
                    Log.i(TAG,"广告网络请求成功");
                    mIsLoadSuccess = true;
                    showVideoAD(mmRewardVideoAd);
                } else {
                    Log.i(TAG,"广告导入失败");
                    if(m_video_cb!=null) m_video_cb.onComplete(4);
                }
            }
        });

    }

    /**
     * Result codes sent to m_video_cb: 4 on a play error, 3 on a click, and on close 0 if the
     * video completed or a reward was granted, otherwise 1. A click does not end the flow, so one
     * ad can report 3 and then 0 or 1.
     */
    private void showVideoAD(MMRewardVideoAd mmRewardVideoAD) {
        mmRewardVideoAD.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            // Per-show flag: cleared when the ad appears, set by completion or reward, and read on
            // close; it starts false if onAdShown never fires.
            private boolean reward_state ;

            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                reward_state = false;
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {

                if(m_video_cb!=null) m_video_cb.onComplete(4);

            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

                reward_state = true;

            }


            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {

                if(m_video_cb!=null){
                    // For example, closing before the end with no reward event gives 1, and
                    // watching to the end gives 0.
                    int code = reward_state ? 0 : 1;
                    m_video_cb.onComplete(code);
                }
            }


            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                reward_state = true;

            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                if(m_video_cb!=null) m_video_cb.onComplete(3);

            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {

            }
        });

       mmRewardVideoAD.showAd((Activity) ctx);
    }

    /**
     * Returns the cached loader when it exists, was built for the same position id,
     * mCurrentVolumeOn is false and no bidding token is set; otherwise it builds a new one and
     * records its id. mCurrentVolumeOn is only ever set to false and mS2SBiddingToken_vdo is never
     * assigned in this class, so the id match alone decides reuse: two calls with the same id
     * share the first object.
     */
    protected MMAdRewardVideo getRewardVideoAD() {
        String posId = m_video_pos_id;

        Log.d(TAG, "getRewardVideoAD: BiddingToken " + mS2SBiddingToken_vdo);
		MMAdRewardVideo rewardVideoAD = null;
        if (mRewardVideoAD != null && posId.equals(mCurrentPosId_vdo) && !mCurrentVolumeOn && TextUtils.isEmpty(mS2SBiddingToken_vdo)) {
            rewardVideoAD = mRewardVideoAD;
        } else {
            if (!TextUtils.isEmpty(mS2SBiddingToken_vdo)) {
                rewardVideoAD = new MMAdRewardVideo(ctx, posId);
                rewardVideoAD.onCreate();
            } else {
                rewardVideoAD = new MMAdRewardVideo(ctx, posId);
                rewardVideoAD.onCreate();
            }
            mCurrentPosId_vdo = posId;
            // 静音默认false
            mCurrentVolumeOn = false;
        }

        return rewardVideoAD;

    }

    private boolean mIsLoadSuccess;
    private boolean mCurrentVolumeOn;



}
