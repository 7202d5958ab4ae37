/*
 * Fetches the small types that belong to one type id from the getType endpoint using GET. The
 * reply is parsed as SmallTypeListBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.SmallTypeListBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class SmallTypeListRequest extends ProjectRequest {

    public SmallTypeListRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context, listener, "http://api.service.example/kdgk/smalltype/getType");
    }

    public void getSmallType(String id) {
        Map<String, String> params = new HashMap<String, String>();
        // typeid is put into the map as given, with no empty check, so an empty id is still sent
        // to the server.
        params.put("typeid", id);
        rBuilder.setClz(SmallTypeListBean.class).setType(NetType.GET).setPara(params).create().execute();
    }
}
