/*
 * Fetches one page of a user's held items from the getHold endpoint using GET. The reply is parsed
 * as CsListBean and delivered to the listener given at construction.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.CsListBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class CsHoldListRequest extends ProjectRequest {

    public CsHoldListRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context, listener, "http://api.service.example/kdgk/cs/getHold");
    }

    public void getHoldList(String userId, int page, int size) {
        Map<String, String> params = new HashMap<String, String>();
        // Page and size are sent as decimal strings. Unlike the like, recommend and small-type
        // requests, userid is always put into the map, even when it is empty.
        params.put("page", page + "");
        params.put("size", size + "");
        params.put("userid", userId);
        rBuilder.setClz(CsListBean.class).setType(NetType.GET).setPara(params).create().execute();
    }
}
