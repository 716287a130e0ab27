/*
 * Static entry points that log each call and forward it to the ADMgr and GameCenterMgr singletons,
 * so callers need no instance. Those singletons must already hold an Activity through their init
 * methods.
 */
package com.sydarix.adlibrary;

import android.util.Log;

public class MyHelper {

   public static int helloWorld(){
        Log.d("TAG-sydarix-MyHelper", "say-helloWorld()...");
        return  1;
    }

    public static void showBanner(String posId){

        Log.d("TAG-sydarix-MyHelper", "showBanner()...:"+posId);
        ADMgr.getInstance().showBanner(posId);

    }
	
	 public static void hideBanner(){
        Log.d("TAG-sydarix-MyHelper", "hideBanner()...:");
        ADMgr.getInstance().hideBanner();

    }
	
	 /**
	  * cb receives the integer result codes that ADMgr reports for the rewarded video.
	  */
	 public static void showVideo(String posId,AdCallback cb){
        Log.d("TAG-sydarix-MyHelper", "showVideo()...");
        ADMgr.getInstance().showVideo(posId,cb);
    }

    public static void showInterstitialAd(String posId){

        ADMgr.getInstance().showInterstitialAd(posId);

    }
	
    public static void openPermission(){
        ADMgr.getInstance().openPermission();
    }

	/**
	 * True means the permissions are granted; on M and above it also starts login and the ad SDK.
	 */
	public static boolean checkPermission(){
        Log.d("TAG-sydarix-MyHelper", "checkPermission()...:");
        return ADMgr.getInstance().checkPermission();
    }

    /**
     * Always false, and jumpLeisureSubject only logs, so no leisure-subject jump takes place.
     */
    public static boolean enableJumpLeiSureSubject(){
        Log.d("TAG-sydarix-MyHelper", "enableJumpLeiSureSubject()...:");

        return false;
    }

    public static void jumpLeisureSubject(){
        Log.d("TAG-sydarix-MyHelper", "jumpLeisureSubject()...:");

    }
	
    public static void exitGame(){


        Log.d("TAG-sydarix-MyHelper", "exitGame()...:");
        GameCenterMgr.getInstance().exitGame();

    }
}
