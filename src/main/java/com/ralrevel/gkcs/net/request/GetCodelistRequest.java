/*
 * Posts an app id, an administrator id and a token to list codes, and reads the reply as
 * GetCodelistBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.GetCodelistBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class GetCodelistRequest extends ProjectRequest {
    public GetCodelistRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/code/getCodeList");
    }

    public void getCodes(String appid, String administratorid, String token) {
        Map<String, String> map = new HashMap<>();

        // All three keys are put unconditionally. HashMap accepts null values, so a missing
        // argument is passed on as a null entry rather than being dropped.
        map.put("appid", appid);
        map.put("administratorid", administratorid);
        map.put("token", token);

        rBuilder.setClz(GetCodelistBean.class).setType(NetType.POST).setPara(map).create().execute();
    }


}
