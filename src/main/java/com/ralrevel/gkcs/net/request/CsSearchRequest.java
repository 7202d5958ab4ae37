/*
 * Searches items by keyword on the getCsSearch endpoint using GET and returns one page. The reply
 * is parsed as CsListBean and delivered to the listener given at construction.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.CsListBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class CsSearchRequest extends ProjectRequest {

    public CsSearchRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context, listener, "http://api.service.example/kdgk/cs/getCsSearch");
    }

    public void getCsSearch(String keywork, int page, int size) {
        Map<String, String> params = new HashMap<String, String>();
        // The keyword is put as given, with no empty check. The server parameter is named keyword,
        // while the method argument is named keywork.
        params.put("keyword", keywork);
        params.put("page", page + "");
        params.put("size", size + "");
        rBuilder.setClz(CsListBean.class).setType(NetType.GET).setPara(params).create().execute();
    }
}
