/*
 * Fetches one page of liked items from the getLike endpoint using GET. The reply is parsed as
 * CsListBean and delivered to the listener given at construction.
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

public class CsLikeListRequest extends ProjectRequest {

    public CsLikeListRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context, listener, "http://api.service.example/kdgk/cs/getLike");
    }

    public void getLikeList(String userId, int page, int size) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", page + "");
        params.put("size", size + "");
        // When StringUtil.isEmpty reports userId as empty, the userid parameter is left out
        // completely, so the request can be sent with only page and size.
        if (!StringUtil.isEmpty(userId)) {
            params.put("userid", userId);
        }
        rBuilder.setClz(CsListBean.class).setType(NetType.GET).setPara(params).create().execute();
    }
}
