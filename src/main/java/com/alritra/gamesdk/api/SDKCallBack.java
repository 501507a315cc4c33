/*
 * Declares the callback contracts between the game SDK and its callers: a generic call(code, data,
 * msg) plus nested interfaces that group status codes by feature. Base passes only a status, Base1
 * a status plus a string, and most feature interfaces extend one of them and add constants. Values
 * are reused across interfaces (0 success, 1 failed, -1 cancel in most), so a code only has
 * meaning together with its interface.
 */
package com.alritra.gamesdk.api;

import java.io.Serializable;

/**
 * T is the payload type delivered as data, next to the code and message.
 */
public interface SDKCallBack<T> {

    int CODE_SUCCESS = 0;//成功

    int CODE_FAILED = 1;//失败

    int CODE_CANCEL = -1;//取消

    void call(int code, T data, String msg);

    interface Base {
        void callback(int statusCode);
    }

    interface Base1 {
        void callback(int statusCode, String data);
    }

    interface UserAction extends Base {

        int USER_ACTION_CODE_EXIT = 0;//退出
        int USER_ACTION_CODE_SERVICE = 1;//客服
        int USER_ACTION_CODE_THIRD_IN = 2;//添加第三方信息
        int USER_ACTION_CODE_THIRD_OUT = 3;//移除第三方信息

        int USER_ACTION_CODE_BIND_MOBILE = 4; // 绑定手机
        int USER_ACTION_CODE_CLOSE_MUSIC = 5; //关闭游戏音乐
    }

    interface Exit extends Base {
        int EXIT_CODE_DONE = 0;//退出完毕
        int EXIT_CODE_ALRITRA = 1;//弹出圆桌退出
        int EXIT_CODE_CANCEL = -1;//取消
    }

    /**
     * The values are not in declaration order (SINGLE is 2, LOGOUT is 3), so compare against the
     * constants, not literal positions.
     */
    interface Login extends Base1 {
        int LOGIN_CODE_SUCCESS = 0;
        int LOGIN_CODE_FAILED = 1;
        int LOGIN_CODE_CANCEL = -1;
        int LOGIN_CODE_CONNECT_FAILED = -2;
        int LOGIN_CODE_LOGOUT = 3;//注销成功
        int LOGIN_CODE_SINGLE = 2;//单机登录
        int LOGIN_CODE_LOGOUT_FAILED = 4;//注销失败
    }

    interface UserInfo extends Base1 {
        int USERINFO_CODE_SUCCESS = 0;

        int USERINFO_CODE_FAILED = 1;
    }

    /**
     * OaidSDK answers with EXTEND_CODE_SUCCESS and the OAID or an empty string, or with
     * EXTEND_CODE_FAILED and a message.
     */
    interface Extend extends Base1 {
        int EXTEND_CODE_SUCCESS = 0;

        int EXTEND_CODE_FAILED = 1;
    }

    /**
     * The only callback here that also extends Serializable.
     */
    interface Pay extends Base1, Serializable {
        int PAY_CODE_SUCCESS = 0;

        int PAY_CODE_TIMEOUT = -2;

        int PAY_CODE_FAILED = 1;

        int PAY_CODE_CANCEL = -1;

        int PAY_CODE_INIT = 2;//初始化失败

        int PAY_CODE_NEED_LOGIN = 3;//未登录

        int PAY_CODE_ERRER = 4;// 参数错误

        /**
         * PAY_CODE_TIMEOUT is -2, as is LOGIN_CODE_CONNECT_FAILED in Login, so the two do not mean
         * the same thing.
         */
        int PAY_CODE_DUPLICATE_REQUEST = 5; // 重复发起支付请求
    }

    interface Weixin extends Base {
        int WEIXIN_CODE_OK = 0;

        int WEIXIN_CODE_COMM = -1;

        int WEIXIN_CODE_USER_CANCEL = -2;

        int WEIXIN_CODE_SENT_FAILED = -3;

        int WEIXIN_CODE_AUTH_DENIED = -4;

        int WEIXIN_CODE_UNSUPPORT = -5;
    }

    interface Cpp {
        void result(boolean success);
    }

    interface Successful {
        void result(boolean success);
    }

    /**
     * The only callback that returns a value: the implementer answers with RESULT_CODE_CONTINUE or
     * RESULT_CODE_STOP to steer the rest of that login flow.
     */
    interface Sns {
        int SNS_CODE_SUCCESS = 0;

        int SNS_CODE_FAILED = 1;

        int SNS_CODE_CANCEL = -1;

        int RESULT_CODE_STOP = 17;//停止某sns的其他步骤，走完该登录流程

        int RESULT_CODE_CONTINUE = 18;//继续某sns的其他步骤，走完该登录流程

        /**
         * 返回 RESULT_CODE_CONTINUE 或 RESULT_CODE_STOP
         */
        int callback(int resultCode, String data);
    }

    interface SyncThird {
        int SYNC_CODE_SUCCESS = 0;

        int SYNC_CODE_FAILED = 1;

        int SYNC_CODE_CANCEL = -1;

        void callback(int resultCode, String data);
    }

    interface GetThirdCommon {
        int GET_CODE_SUCCESS = 0;

        int GET_CODE_FAILED = 1;

        int GET_CODE_CANCEL = -1;

        void callback(int resultCode, String data);
    }

    /**
     * Has no codes; each method delivers one kind of device identifier as a string.
     */
    interface DeviceInfo {
        void onOaid(final String oaid);

        void onOriginalDeviceID(final String originalDeviceId);

        void onGoogleId(final String googleId);

        void onFingerPointId(final String fingerPointId);
    }

    /**
     * All bodies are empty, so a subclass overrides only the identifiers it needs.
     */
    class SimpleDeviceInfoCallback implements DeviceInfo {
        @Override
        public void onOaid(final String oaid) {
        }

        @Override
        public void onOriginalDeviceID(final String originalDeviceId) {

        }

        @Override
        public void onGoogleId(final String googleId) {

        }

        @Override
        public void onFingerPointId(final String fingerPointId) {

        }
    }
}
