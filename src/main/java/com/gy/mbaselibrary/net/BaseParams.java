package com.gy.mbaselibrary.net;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数，值都按字符串发送
 */
public class BaseParams {
    private final Map<String, String> params = new HashMap<>();

    public BaseParams addParams(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public Map<String, String> createParams() {
        return params;
    }
}
