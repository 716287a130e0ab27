// Stand-in for the Xiaomi ad SDK's load error (the ad service is not rebuilt).
package com.xiaomi.ad.mediation;

public class MMAdError {

    public String errorMessage;

    public MMAdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
