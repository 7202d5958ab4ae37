/*
 * Wraps a RequestBuilder that the public constructor sets up once with the response listener,
 * context and URL; the tag methods forward to that same builder.
 */
package com.ralrevel.gkcs.net;

import android.content.Context;

import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.RequestBuilder;

public class ProjectRequest {
    /**
     * Protected, so subclasses can reach and further configure the builder.
     */
    protected RequestBuilder rBuilder;

    private ProjectRequest() {

    }

    public ProjectRequest(Context context, BaseRequest.ActivityResponseListener arl, String url) {
        rBuilder = RequestBuilder.build()
                .setActivityResponseListener(arl)
                .setContext(context).setUrl(url);
    }

    public void setTag(Object tag) {
        rBuilder.setTag(tag);
    }

    public void addTag(String key, Object tag) {
        rBuilder.addTag(key, tag);
    }
}
