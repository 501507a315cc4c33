package com.alritra.gamecenter.android;

import android.app.Activity;

import com.alritra.gamecenter.android.thirdSDK.manager.ExtendSDKs;
import com.alritra.gamesdk.api.SDKCallBack;
import com.alritra.gamesdk.event.data.LoginEventData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;

/**
 * A game in its host: Robolectric starts the SDK and an activity, then the game asks for the OAID.
 * Run it with: mvn -q test -Dtest=GameExample -Doaid=A1B2-C3D4
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameCenterApplication.class)
public class GameExample {

    @Test
    public void getOaid() throws InterruptedException {
        Robolectric.buildActivity(Activity.class).setup();
        final CountDownLatch done = new CountDownLatch(1);
        final LoginEventData.Login login = new LoginEventData.Login();
        login.thirdExtendInfo = "getOaid";
        login.extend = new SDKCallBack.Extend() {
            @Override
            public void callback(final int statusCode, final String data) {
                System.out.println("code=" + statusCode + " data=" + data);
                done.countDown();
            }
        };
        ExtendSDKs.get().command("oaid", login);
        done.await();
    }
}
