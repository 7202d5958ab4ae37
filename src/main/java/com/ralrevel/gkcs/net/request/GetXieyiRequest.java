/*
 * Fetches the XieyiInfoBean entry selected by one integer, xieyileixing, with a GET.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.XieyiInfoBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class GetXieyiRequest extends ProjectRequest {
    public GetXieyiRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/xieyi/getByAppAndLeixing");
    }

    public void getXieyi(int xieyileixing) {
        Map<String, String> map = new HashMap<>();

        // The int is sent as a decimal string with no range check. Any value, negative ones
        // included, goes out as is; for example, 1 becomes "1".
        map.put("xieyileixing", xieyileixing + "");

        rBuilder.setClz(XieyiInfoBean.class).setType(NetType.GET).setPara(map).create().execute();
    }
}
