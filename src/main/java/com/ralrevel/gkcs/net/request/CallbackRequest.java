/*
 * Posts a feedback message together with app identifiers and the current user's credentials, and
 * reads the reply as a plain BaseBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.net.ProjectRequest;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class CallbackRequest extends ProjectRequest {
    public CallbackRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/callback/addCallback2");
    }

    public void callback(String callback, String appid, String appname) {
        Map<String, String> map = new HashMap<>();

        map.put("content", callback);
        map.put("appid", appid);
        map.put("appname", appname);
        // User id and token come from the user object held by the ProjectApp singleton.
        // getUser_2() must return an object before callback runs, or this line throws a
        // NullPointerException.
        map.put("userid", ProjectApp.getInstance().getUser_2().getUserid());
        map.put("token", ProjectApp.getInstance().getUser_2().getToken());

        rBuilder.setType(NetType.POST).setClz(BaseBean.class).setPara(map).create().execute();
    }
}
