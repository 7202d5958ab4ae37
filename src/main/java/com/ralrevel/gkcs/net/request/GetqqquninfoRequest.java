/*
 * Fetches GetqqquninfoBean data with a GET that carries no parameters.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.GetqqquninfoBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;

public class GetqqquninfoRequest extends ProjectRequest {
    public GetqqquninfoRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/app/getQQqun");
    }

    public void getqqquninfo() {
        HashMap<String, String> map = new HashMap<>();

        // Nothing is put in the map. Only the endpoint given to the constructor and the reply
        // class set this request apart from the other requests that take no parameters.
        rBuilder.setClz(GetqqquninfoBean.class).setType(NetType.GET).setPara(map).create().execute();
    }
}
