/*
 * Loads classifications for one modularid with a GET whose single parameter is that id, and reads
 * the reply as GetClassificationsBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.GetClassificationsBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class GetClassificationsRequest extends ProjectRequest {
    public GetClassificationsRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/classification/getClassifications");
    }

    public void getClassifications(String modularid) {
        Map<String, String> map = new HashMap<>();

        // Unlike the optional fields elsewhere, modularid is put without an emptiness check. A
        // null or empty id is placed in the map as is and passed to setPara.
        map.put("modularid", modularid);

        rBuilder.setClz(GetClassificationsBean.class).setType(NetType.GET).setPara(map).create().execute();
    }
}
