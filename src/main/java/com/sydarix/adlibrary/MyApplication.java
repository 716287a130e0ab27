/*
 * Application subclass whose onCreate runs only the default startup.
 */
package com.sydarix.adlibrary;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }


}
