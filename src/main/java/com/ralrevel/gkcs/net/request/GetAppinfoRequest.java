/*
 * Fetches app information with a GET that carries an empty parameter map. The request is fully
 * identified by its endpoint and the GetAppinfoBean reply type.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.GetAppinfoBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;

public class GetAppinfoRequest extends ProjectRequest {
    public GetAppinfoRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/app/getAppinfo");
    }

    public void getAppinfo() {
        HashMap<String, String> map = new HashMap<>();

        // The map is created fresh on each call and stays empty.
        rBuilder.setClz(GetAppinfoBean.class).setType(NetType.GET).setPara(map).create().execute();
    }
}
