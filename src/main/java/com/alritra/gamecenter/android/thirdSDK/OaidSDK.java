/*
 * Registers itself as a lifecycle and "oaid" extension handler when the application is created,
 * keeps the activity from the latest onActivityCreate, and answers the "getOaid" command by asking
 * MdidSdkHelper for the OAID. onActivityCreate must run before the command, or the command fails
 * at once with "activity is null". A private handler thread races the identifier listener, an init
 * exception and a two-second timeout, and a shared flag lets only the first of them call
 * login.extend.
 */
package com.alritra.gamecenter.android.thirdSDK;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.HandlerThread;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.alritra.gamecenter.android.thirdSDK.manager.ExtendSDKs;
import com.alritra.gamecenter.android.thirdSDK.manager.LifeSDKs;
import com.alritra.gamesdk.api.SDKCallBack;
import com.alritra.gamesdk.event.data.GameEventData;
import com.alritra.gamesdk.event.data.LoginEventData;

public class OaidSDK implements SDKLife, SDKExtend {

    /**
     * Volatile, so an activity stored by onActivityCreate on one thread is seen by command on
     * another thread.
     */
    private volatile Activity mAty;

    public OaidSDK() {
    }

    @Override
    public void onActivityCreate(Activity aty) {
        mAty = aty;
    }

    @Override
    public void onApplicationCreate(Application app) {
        // Both registrations happen here, so this instance gets no lifecycle or extension calls
        // until the application is created.
        LifeSDKs.get().regist(this);
        ExtendSDKs.get().regist("oaid", this);
    }

    @Override
    public void onAttachBaseContext(final Context base, final Application app) {
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
    }

    @Override
    public void command(final LoginEventData.Login login) {
        // Any other thirdExtendInfo value, including null, is ignored with no callback.
        if ("getOaid".equals(login.thirdExtendInfo)) {
            if (mAty == null) {
                if (login.extend != null) {
                    login.extend.callback(SDKCallBack.Extend.EXTEND_CODE_FAILED, "activity is null");
                }

                return;
            }

            // A one-element array gives the anonymous runnables a flag they can change. Every read
            // and write runs on the handler thread, so the timeout, success and failure paths are
            // serialized and only the first one reports.
            final boolean[] consumed = new boolean[]{false};
            final HandlerThread handlerThread = new HandlerThread("default-alritra-oaid");
            handlerThread.start();
            final Handler handler = new Handler(handlerThread.getLooper());
            // Timeout path. If nothing has answered after 2000 ms, it reports failure with an
            // empty message, then quits the looper whatever the earlier outcome was.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!consumed[0]) {//2秒延迟
                        if (login.extend != null) {
                            login.extend.callback(SDKCallBack.Extend.EXTEND_CODE_FAILED, "");
                        }

                        consumed[0] = true;
                    }
                    handlerThread.quitSafely();
                }
            }, 2000);

            try {
                MdidSdkHelper.InitSdk(mAty.getApplicationContext(), true, new IIdentifierListener() {
                    @Override
                    public void OnSupport(final boolean supported, final IdSupplier idSupplier) {
                        // The listener's thread is not controlled here, so the result is posted to
                        // the handler thread to keep the flag check ordered with the timeout.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!consumed[0]) {
                                    // An unsupported device still reports EXTEND_CODE_SUCCESS, but
                                    // with an empty OAID, so callers must check for an empty
                                    // string.
                                    final String oaid = supported ? idSupplier.getOAID() : "";
                                    if (login.extend != null) {
                                        login.extend.callback(SDKCallBack.Extend.EXTEND_CODE_SUCCESS, oaid);
                                    }

                                    consumed[0] = true;
                                }
                            }
                        });
                    }
                });
            } catch (final Exception ignore) {
                // If InitSdk throws, the failure is reported through the same handler and flag, so
                // the timeout cannot report a second time.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!consumed[0]) {
                            if (login.extend != null) {
                                login.extend.callback(SDKCallBack.Extend.EXTEND_CODE_FAILED, "");
                            }

                            consumed[0] = true;
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onResume(final Activity aty) {

    }

    @Override
    public void onPause(final Activity aty) {
    }

    @Override
    public void onActivityResult(final GameEventData.ActivityResult result) {

    }
}
