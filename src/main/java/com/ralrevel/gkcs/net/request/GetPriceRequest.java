/*
 * Fetches prices with a GET that carries no parameters, and reads the reply as GetPriceBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.GetPriceBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;

public class GetPriceRequest extends ProjectRequest {
    public GetPriceRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/price/pricelist");
    }

    public void getPrice() {
        HashMap<String, String> map = new HashMap<>();

        // An empty map is still passed to setPara, so the builder receives a parameter map on
        // every call.
        rBuilder.setClz(GetPriceBean.class).setType(NetType.GET).setPara(map).create().execute();
    }
}
