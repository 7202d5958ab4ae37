/*
 * Posts an administrator login with a username and password, leaving out either one when it is
 * empty, and reads the reply as AdminLoginBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.AdminLoginBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class AdminLoginRequest extends ProjectRequest {
    public AdminLoginRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/administrator/login");
    }

    public void login(String phone, String password) {
        Map<String, String> map = new HashMap<>();

        // The phone argument is sent under the key username. A null or empty phone or password
        // drops that key from the map entirely instead of sending a blank value.
        if (!StringUtil.isEmpty(phone)) {
            map.put("username", phone);
        }
        if (!StringUtil.isEmpty(password)) {
            map.put("password", password);
        }

        rBuilder.setClz(AdminLoginBean.class).setType(NetType.POST).setPara(map).create().execute();
    }
}
