/*
 * Posts a user id and a token, and reads the reply as IsVipBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.IsVipBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class IsVipRequest extends ProjectRequest {
    public IsVipRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/user/isvip");
    }

    public void getIsVip(String userid, String token) {
        Map<String, String> map = new HashMap<>();

        // Both values are put without a check, so a null one stays in the map as a null entry
        // instead of being dropped.
        map.put("userid", userid);
        map.put("token", token);

        rBuilder.setClz(IsVipBean.class).setType(NetType.POST).setPara(map).create().execute();
    }
}
