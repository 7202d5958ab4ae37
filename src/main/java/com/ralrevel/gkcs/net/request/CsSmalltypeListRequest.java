/*
 * Fetches one page of items filtered by a small type id from the getBySmallTypeClient endpoint
 * using GET. The reply is parsed as CsListBean and delivered to the listener given at
 * construction.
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

public class CsSmalltypeListRequest extends ProjectRequest {

    public CsSmalltypeListRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context, listener, "http://api.service.example/kdgk/cs/getBySmallTypeClient");
    }

    public void getCsSmallTypeList(String userId, String smallTypeId, int page, int size) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", page + "");
        params.put("size", size + "");
        // The userid parameter is optional and is sent only when StringUtil.isEmpty reports userId
        // as not empty.
        if (!StringUtil.isEmpty(userId)) {
            params.put("userid", userId);
        }
        // smalltypeid is always put into the map, even when its value is empty, unlike userid.
        params.put("smalltypeid", smallTypeId);
        rBuilder.setClz(CsListBean.class).setType(NetType.GET).setPara(params).create().execute();
    }
}
