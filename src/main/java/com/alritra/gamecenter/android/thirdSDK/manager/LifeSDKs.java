/*
 * Keeps one process-wide list of SDKLife objects. Once GameCenterApplication registers the
 * singleton as its activity lifecycle callbacks, it forwards each activity's created, resumed and
 * paused events to every listed SDK in registration order.
 */
package com.alritra.gamecenter.android.thirdSDK.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alritra.gamecenter.android.thirdSDK.SDKLife;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the host's activity lifecycle on to every registered SDKLife.
 */
public class LifeSDKs implements Application.ActivityLifecycleCallbacks {

    private static final LifeSDKs INSTANCE = new LifeSDKs();

    /**
     * A list, not a set, so registering the same SDK twice makes it receive every event twice.
     */
    private final List<SDKLife> mSDKs = new ArrayList<>();

    public static LifeSDKs get() {
        return INSTANCE;
    }

    public void regist(final SDKLife sdk) {
        mSDKs.add(sdk);
    }

    @Override
    public void onActivityCreated(final Activity aty, final Bundle savedInstanceState) {
        for (SDKLife sdk : mSDKs) {
            sdk.onActivityCreate(aty);
        }
    }

    @Override
    public void onActivityResumed(final Activity aty) {
        for (SDKLife sdk : mSDKs) {
            sdk.onResume(aty);
        }
    }

    @Override
    public void onActivityPaused(final Activity aty) {
        for (SDKLife sdk : mSDKs) {
            sdk.onPause(aty);
        }
    }

    /**
     * Started, stopped, save-state and destroyed events reach no SDK, because SDKLife has no
     * matching methods.
     */
    @Override
    public void onActivityStarted(final Activity aty) {
    }

    @Override
    public void onActivityStopped(final Activity aty) {
    }

    @Override
    public void onActivitySaveInstanceState(final Activity aty, final Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(final Activity aty) {
    }
}
