/*
 * Posts phone and code to the user/smsloginnew endpoint and passes LoginBean.class, the same
 * result class LoginRequest uses, so both login paths share one result type.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.LoginBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

/*
短信登录
phone 手机号
code 验证码
 */
public class SmsLoginRequest extends ProjectRequest {

    public SmsLoginRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context,listener,"http://api.service.example/kdgk/user/smsloginnew");
    }
    public void smslogin(String phone,String code){
        Map<String, String> params = new HashMap<>();
        // Both values are put unconditionally, so an empty or null phone or code still gets a key
        // in the map.
        params.put("phone", phone);
        params.put("code", code);
        rBuilder.setClz(LoginBean.class)
                .setType(NetType.POST)
                .setPara(params)
                .create()
                .execute();
    }
}
