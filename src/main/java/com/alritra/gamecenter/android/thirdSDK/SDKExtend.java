package com.alritra.gamecenter.android.thirdSDK;

import com.alritra.gamesdk.event.data.LoginEventData;

/**
 * A third-party SDK that answers extend commands, routed to it by ExtendSDKs.
 */
public interface SDKExtend {

    void command(LoginEventData.Login login);
}
