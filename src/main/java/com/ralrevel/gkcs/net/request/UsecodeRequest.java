/*
 * Posts a user id, token and activation code to the code/usedevicecode endpoint, passing
 * BaseBean.class as the result class.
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
使用机器码

code 机器码激活码
userid 用户ID
token
*/
public class UsecodeRequest extends ProjectRequest {

    public UsecodeRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context,listener,"http://api.service.example/kdgk/code/usedevicecode");
    }
    /**
     * userId 用户ID
     * token 用户令牌
     * code 机器码激活码
     * */
    public void useCode(String userId,String token,String code){
        // The order of the puts differs from the signature (userId, token, code) but has no
        // effect, since a HashMap keeps no insertion order. Every key is put even for null values.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("code", code);
        params.put("token", token);
        rBuilder.setClz(BaseBean.class)
                .setType(NetType.POST)
                .setPara(params)
                .create()
                .execute();
    }
}
