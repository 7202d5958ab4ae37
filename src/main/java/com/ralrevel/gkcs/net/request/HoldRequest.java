/*
 * Sends a POST to the hold endpoint with the user id, token, item csid and a numeric type. The
 * reply is parsed as BaseBean. ZhangwoFragment relies on the csid sent here coming back in the
 * request map of its success callback, where it uses it to find the row to remove.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class HoldRequest extends ProjectRequest {

    public HoldRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context, listener, "http://api.service.example/kdgk/hold/hold");
    }

    public void hold(String userid, String token, String csid, int type) {
        Map<String, String> map = new HashMap<>();

        map.put("userid", userid);
        map.put("token", token);
        map.put("csid", csid);
        // type is sent as its decimal string, so for example 1 is sent as "1".
        map.put("type", "" + type);

        rBuilder.setClz(BaseBean.class).setType(NetType.POST).setPara(map).create().execute();
    }
}
