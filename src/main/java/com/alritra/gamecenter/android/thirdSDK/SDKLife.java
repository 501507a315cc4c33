/*
 * Lists the callbacks a third-party SDK can receive. LifeSDKs calls only onActivityCreate,
 * onResume and onPause, and none of the other methods.
 */
package com.alritra.gamecenter.android.thirdSDK;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.alritra.gamesdk.event.data.GameEventData;

/**
 * A third-party SDK that follows the application and activity lifecycle, through LifeSDKs.
 */
public interface SDKLife {

    /**
     * Called from LifeSDKs.onActivityCreated, which does not pass on the saved-state Bundle.
     */
    void onActivityCreate(Activity aty);

    void onApplicationCreate(Application app);

    void onAttachBaseContext(Context base, Application app);

    void onConfigurationChanged(Configuration newConfig);

    void onResume(Activity aty);

    void onPause(Activity aty);

    void onActivityResult(GameEventData.ActivityResult result);
}
