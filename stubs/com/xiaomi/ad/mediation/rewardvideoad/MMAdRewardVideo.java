// Stand-in for the Xiaomi ad SDK's rewarded video loader (the ad service is not rebuilt): a load
// answers at once, with a video, or with an error when the pos id is empty or a test has set
// noFill, as when the service has no ad to give.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }

    public static boolean noFill;

    private final String posId;

    public MMAdRewardVideo(Context context, String posId) {
        this.posId = posId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(posId)) {
            listener.onRewardVideoAdLoadError(new MMAdError("empty pos id"));
        } else if (noFill) {
            listener.onRewardVideoAdLoadError(new MMAdError("no fill"));
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
        }
    }
}
