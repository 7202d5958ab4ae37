/*
 * Posts a like or an unlike of one knowledge entry along with the user's id and token, and reads
 * the reply as a plain BaseBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class KnowledgeLikeRequest extends ProjectRequest {
    public KnowledgeLikeRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/knowledge/knowledgeLike");
    }

    public void like(String userid, String token, String knowledgeid, boolean islike) {
        Map<String, String> map = new HashMap<>();

        map.put("userid", userid);
        map.put("token", token);
        map.put("knowledgeid", knowledgeid);
        // The boolean is concatenated into text, so true sends "true" and false sends "false", not
        // 1 or 0.
        map.put("islike", "" + islike);

        rBuilder.setClz(BaseBean.class).setType(NetType.POST).setPara(map).create().execute();
    }
}
