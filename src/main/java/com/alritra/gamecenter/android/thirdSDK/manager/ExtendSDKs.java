package com.alritra.gamecenter.android.thirdSDK.manager;

import com.alritra.gamecenter.android.thirdSDK.SDKExtend;
import com.alritra.gamesdk.event.data.LoginEventData;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes a game's extend command to the SDK registered under its name.
 */
public class ExtendSDKs {

    private static final ExtendSDKs INSTANCE = new ExtendSDKs();

    private final Map<String, SDKExtend> mSDKs = new HashMap<>();

    public static ExtendSDKs get() {
        return INSTANCE;
    }

    public void regist(final String name, final SDKExtend sdk) {
        mSDKs.put(name, sdk);
    }

    /**
     * A name that nothing registered reaches no SDK.
     */
    public void command(final String name, final LoginEventData.Login login) {
        final SDKExtend sdk = mSDKs.get(name);
        if (sdk != null) {
            sdk.command(login);
        }
    }
}
