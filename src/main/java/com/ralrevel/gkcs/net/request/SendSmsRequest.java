/*
 * Posts a single phone parameter to the user/sendSms endpoint, passing the plain BaseBean class as
 * the result class.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

/*
发送短信

phone 手机号
 */
public class SendSmsRequest extends ProjectRequest {

    public SendSmsRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context,listener,"http://api.service.example/kdgk/user/sendSms");
    }

    public void sendSms(String phone){
        Map<String, String> params = new HashMap<>();
        // The phone value is put as given, with no emptiness check, unlike the optional fields in
        // LoginRequest.
        params.put("phone", phone);
        rBuilder.setClz(BaseBean.class)
                .setType(NetType.POST)
                .setPara(params)
                .create()
                .execute();
    }
}
