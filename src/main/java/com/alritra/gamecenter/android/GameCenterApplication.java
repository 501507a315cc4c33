package com.alritra.gamecenter.android;

import android.app.Application;

import com.alritra.gamecenter.android.thirdSDK.OaidSDK;
import com.alritra.gamecenter.android.thirdSDK.manager.LifeSDKs;

/**
 * The SDK's start: a game names it as the application in its manifest.
 */
public class GameCenterApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new OaidSDK().onApplicationCreate(this);
        registerActivityLifecycleCallbacks(LifeSDKs.get());
    }
}
