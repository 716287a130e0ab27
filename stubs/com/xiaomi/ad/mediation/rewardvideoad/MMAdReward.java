// Stand-in for the Xiaomi ad SDK's reward of a rewarded video (the ad service is not rebuilt).
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
