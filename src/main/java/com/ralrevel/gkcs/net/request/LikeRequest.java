/*
 * Posts a like for an item identified by csid and an integer type, along with the user's id and
 * token, and reads the reply as a plain BaseBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class LikeRequest extends ProjectRequest {
    public LikeRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/like/like");
    }

    public void like(String userid, String token, String csid, int type) {
        Map<String, String> map = new HashMap<>();

        map.put("userid", userid);
        map.put("token", token);
        map.put("csid", csid);
        // type is sent as a decimal string without a range check; for example, 3 becomes "3".
        map.put("type", "" + type);

        rBuilder.setClz(BaseBean.class).setType(NetType.POST).setPara(map).create().execute();
    }
}
