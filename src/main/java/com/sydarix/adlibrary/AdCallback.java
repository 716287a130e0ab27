/*
 * Receives ADMgr's rewarded-video result codes through onComplete.
 */
package com.sydarix.adlibrary;

public   interface AdCallback {

    void onComplete(int code);
}
