package com.alritra.gamesdk.event.data;

import com.alritra.gamesdk.api.SDKCallBack;

public class LoginEventData {

    /**
     * An extend command: thirdExtendInfo names it, extend gets its answer.
     */
    public static class Login {
        public String thirdExtendInfo;

        public SDKCallBack.Extend extend;
    }
}
