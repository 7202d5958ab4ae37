package com.gy.mbaselibrary.net;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 组装请求，create() 得到可执行的 BaseRequest
 */
public class RequestBuilder {
    private Context context;
    private BaseRequest.ActivityResponseListener listener;
    private String url;
    private NetType type = NetType.GET;
    private Map<String, String> para;
    private Class clz;
    private Object tag;
    private final Map<String, Object> requestMap = new HashMap<>();

    public static RequestBuilder build() {
        return new RequestBuilder();
    }

    public RequestBuilder setActivityResponseListener(BaseRequest.ActivityResponseListener listener) {
        this.listener = listener;
        return this;
    }

    public RequestBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder setType(NetType type) {
        this.type = type;
        return this;
    }

    public RequestBuilder setPara(Map<String, String> para) {
        this.para = para;
        return this;
    }

    public RequestBuilder setClz(Class clz) {
        this.clz = clz;
        return this;
    }

    public RequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 附带的数据，回调时在 requestMap 中原样返回
     */
    public RequestBuilder addTag(String key, Object value) {
        requestMap.put(key, value);
        return this;
    }

    public BaseRequest create() {
        BaseRequest request = new BaseRequest(context, listener);
        request.set(para, null, type, url, clz);
        request.setTag(tag);
        request.requestMap.putAll(requestMap);
        return request;
    }
}
