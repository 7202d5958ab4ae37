/*
 * Fetches a page of knowledge entries with a GET. The results are filtered by an optional
 * classification id, modular id and keyword and ordered by ordertype, and the reply is read as
 * GetKnowledgesBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.GetKnowledgesBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class GetKnowledgesRequest extends ProjectRequest {
    public GetKnowledgesRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/knowledge/getKnowledges");
    }

    public void getKnowledges(String classificationid, String modularid, int type, String keyword, int page, int size, int ordertype) {
        Map<String, String> map = new HashMap<>();

        // Each text filter is sent only when non-empty, so an empty keyword sends no keyword key
        // at all instead of a blank one.
        if (!StringUtil.isEmpty(classificationid)) {
            map.put("classificationid", classificationid);
        }
        if (!StringUtil.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!StringUtil.isEmpty(modularid)) {
            map.put("modularid", modularid);
        }
        // page, size and ordertype are always sent as decimal strings. For example, page 1, size
        // 10 and ordertype 0 give "1", "10" and "0".
        map.put("page", page + "");
        map.put("size", size + "");

        map.put("ordertype", ordertype + "");

        rBuilder.setClz(GetKnowledgesBean.class).setType(NetType.GET).setPara(map).create().execute();
    }
}
