/*
 * Runs the OAID extend command under Robolectric through GameCenterApplication, LifeSDKs and
 * ExtendSDKs. Each test builds a request with login(), sends it under the name "oaid", and reads
 * the callback as a "statusCode:data" string through answer(). All but one test set up an activity
 * first, because a command with no activity is expected to fail with "activity is null". The
 * device OAID comes from the "oaid" system property read by MdidSdkHelper, and two tests replace
 * that helper with a Mockito static mock.
 */
package com.alritra.gamecenter.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;

import android.app.Activity;

import com.alritra.gamecenter.android.thirdSDK.OaidSDK;
import com.alritra.gamecenter.android.thirdSDK.SDKLife;
import com.alritra.gamecenter.android.thirdSDK.manager.ExtendSDKs;
import com.alritra.gamecenter.android.thirdSDK.manager.LifeSDKs;
import com.alritra.gamesdk.api.SDKCallBack;
import com.alritra.gamesdk.event.data.LoginEventData;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameCenterApplication.class)
public class OaidSDKTest {

    /**
     * A blocking queue lets answer() wait for a callback from any thread; null means nothing
     * arrived within the timeout.
     */
    private final LinkedBlockingQueue<String> answers = new LinkedBlockingQueue<>();

    @Before
    public void clearOaid() {
        // System properties outlive a test, so A1B2-C3D4 set by one test would otherwise make a
        // later test see a supported device.
        System.clearProperty("oaid");
    }

    private LoginEventData.Login login(final String info) {
        final LoginEventData.Login login = new LoginEventData.Login();
        login.thirdExtendInfo = info;
        // Records statusCode, a colon, then data, so empty data leaves nothing after the colon.
        login.extend = new SDKCallBack.Extend() {
            @Override
            public void callback(final int statusCode, final String data) {
                answers.add(statusCode + ":" + data);
            }
        };
        return login;
    }

    private String answer(final long millis) throws InterruptedException {
        return answers.poll(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void getOaidAnswersTheDeviceOaidThroughTheStart() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        // InitSdk reads this property on every call, so it reports a supported device with this
        // OAID.
        System.setProperty("oaid", "A1B2-C3D4");
        ExtendSDKs.get().command("oaid", login("getOaid"));
        assertEquals(SDKCallBack.Extend.EXTEND_CODE_SUCCESS + ":A1B2-C3D4", answer(5000));
    }

    @Test
    public void unsupportedDeviceAnswersSuccessWithEmptyOaid() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        ExtendSDKs.get().command("oaid", login("getOaid"));
        // With no property, InitSdk reports no support and a null OAID, yet success with empty
        // data is expected.
        assertEquals(SDKCallBack.Extend.EXTEND_CODE_SUCCESS + ":", answer(5000));
    }

    @Test
    public void activityLifecycleReachesRegisteredSDKs() {
        final SDKLife life = mock(SDKLife.class);
        LifeSDKs.get().regist(life);
        final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // setup() already ran create and resume; pause() adds the third forwarded event.
        controller.pause();
        verify(life).onActivityCreate(controller.get());
        verify(life).onResume(controller.get());
        verify(life).onPause(controller.get());
    }

    @Test
    public void withoutActivityFailsAndOtherCommandsOrNamesGetNoCallback() {
        // A fresh OaidSDK replaces the start's under "oaid" and has seen no activity.
        new OaidSDK().onApplicationCreate(RuntimeEnvironment.getApplication());
        // Neither an unknown thirdExtendInfo nor an unregistered name produces any callback.
        ExtendSDKs.get().command("oaid", login("getOther"));
        ExtendSDKs.get().command("unknown", login("getOaid"));
        assertTrue(answers.isEmpty());
        ExtendSDKs.get().command("oaid", login("getOaid"));
        // Plain poll() does not wait, so the failure must arrive during the command call.
        assertEquals(SDKCallBack.Extend.EXTEND_CODE_FAILED + ":activity is null", answers.poll());
    }

    @Test
    public void noAnswerFailsAfter2000msOnceAndDropsLateAnswer() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        // The mocked InitSdk does nothing, so only the timeout can answer.
        try (MockedStatic<MdidSdkHelper> helper = mockStatic(MdidSdkHelper.class)) {
            ExtendSDKs.get().command("oaid", login("getOaid"));
            final ArgumentCaptor<IIdentifierListener> listener = ArgumentCaptor.forClass(IIdentifierListener.class);
            helper.verify(() -> MdidSdkHelper.InitSdk(any(), anyBoolean(), listener.capture()));
            // Robolectric's clock reaches 1999 ms with no answer; one more millisecond, reaching
            // 2000, must yield the failure.
            ShadowSystemClock.advanceBy(Duration.ofMillis(1999));
            assertEquals(null, answer(200));
            ShadowSystemClock.advanceBy(Duration.ofMillis(1));
            assertEquals(SDKCallBack.Extend.EXTEND_CODE_FAILED + ":", answer(5000));
            // A listener answer after the timeout must not cause a second callback.
            listener.getValue().OnSupport(true, () -> "late");
            assertEquals(null, answer(200));
        }
    }

    @Test
    public void initErrorFailsAtOnce() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        try (MockedStatic<MdidSdkHelper> helper = mockStatic(MdidSdkHelper.class)) {
            // A throwing InitSdk must fail at once, with no clock advance.
            helper.when(() -> MdidSdkHelper.InitSdk(any(), anyBoolean(), any())).thenThrow(new RuntimeException());
            ExtendSDKs.get().command("oaid", login("getOaid"));
            assertEquals(SDKCallBack.Extend.EXTEND_CODE_FAILED + ":", answer(5000));
        }
    }
}
