/*
 * Builds the form parameters for the user/login endpoint and sends them as a POST through the
 * rBuilder inherited from ProjectRequest, passing LoginBean.class as the result class.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.LoginBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/*
登录

logintype 登录方式   总是传
accesstoken 访问令牌   非空时传
openid 用户唯一标识  非空时传
code	验证码	非空时传
username	用户名	非空时传
password	密码	非空时传

 */
public class LoginRequest extends ProjectRequest {

    public LoginRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context,listener,"http://api.service.example/kdgk/user/login");
    }

    public void login(int logintype,String accesstoken,String openid,String code,String username,String password){
        Map<String, String> params = new HashMap<>();
        // logintype is always sent as its decimal string, e.g. 3 becomes "3". Each later field is
        // added only when StringUtil.isEmpty rejects it, so a blank value leaves its key out
        // entirely rather than sending it empty.
        params.put("logintype", ""+logintype);
        if(!StringUtil.isEmpty(accesstoken)){params.put("accesstoken", accesstoken);}
        if(!StringUtil.isEmpty(openid)){params.put("openid", openid);}
        if(!StringUtil.isEmpty(code)){params.put("code", code);}
        if(!StringUtil.isEmpty(username)){params.put("username", username);}
        if(!StringUtil.isEmpty(password)){params.put("password", password);}
        rBuilder.setClz(LoginBean.class)
                .setType(NetType.POST)
                .setPara(params)
                .create()
                .execute();
    }
}
