package com.gy.mbaselibrary.net;

import android.content.Context;

import java.util.Map;

/**
 * BaseActivity/BaseFragment 的 startNet 用的请求
 */
public class BaseNetRequest extends BaseRequest {

    public BaseNetRequest(Context context, ActivityResponseListener listener) {
        super(context, listener);
    }

    public void baseNet(Map<String, String> params, Map<String, String> headers, NetType netType, String url, Class clazz) {
        set(params, headers, netType, url, clazz);
        execute();
    }
}
