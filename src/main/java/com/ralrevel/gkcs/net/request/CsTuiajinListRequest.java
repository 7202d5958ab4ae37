/*
 * Fetches one page of recommended items from the getTuijian endpoint using GET. The reply is
 * parsed as CsListBean and delivered to the listener given at construction.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.CsListBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class CsTuiajinListRequest extends ProjectRequest {

    public CsTuiajinListRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context, listener, "http://api.service.example/kdgk/cs/getTuijian");
    }

    public void getCsList(String userId, int page, int size) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", page + "");
        params.put("size", size + "");
        // The userid parameter is sent only when it is not empty, so the list can also be
        // requested without a user.
        if (!StringUtil.isEmpty(userId)) {
            params.put("userid", userId);
        }
        rBuilder.setClz(CsListBean.class).setType(NetType.GET).setPara(params).create().execute();
    }
}
