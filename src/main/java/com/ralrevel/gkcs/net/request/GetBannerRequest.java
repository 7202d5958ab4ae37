/*
 * Requests banners with a GET filtered by two integers, statue and bannertype, and reads the reply
 * as GetBannerBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.GetBannerBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class GetBannerRequest extends ProjectRequest {
    public GetBannerRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/banner/getBanners");
    }

    public void getBanners(int statue, int bannertype) {
        Map<String, String> map = new HashMap<>();

        // Both ints are always sent as decimal strings, so statue 1 and bannertype 0 give "1" and
        // "0". No value makes either key drop out.
        map.put("statue", "" + statue);
        map.put("bannertype", "" + bannertype);

        rBuilder.setClz(GetBannerBean.class).setType(NetType.GET).setPara(map).create().execute();
    }
}
