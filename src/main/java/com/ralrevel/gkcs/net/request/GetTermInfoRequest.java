/*
 * Fetches details for one term id with a GET whose only parameter is termid, and reads the reply
 * as GetTermInfoBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.GetTermInfoBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class GetTermInfoRequest extends ProjectRequest {
    public GetTermInfoRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/term/getTermInfoApp");
    }

    public void getTermInfo(String termid) {
        Map<String, String> map = new HashMap<>();

        // termid is put without a check, so a null or empty id is still passed on in the map.
        map.put("termid", termid);

        rBuilder.setClz(GetTermInfoBean.class).setType(NetType.GET).setPara(map).create().execute();
    }
}
