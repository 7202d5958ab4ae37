/*
 * Queries the getAppGroupKnowledges_2 endpoint with GET using optional type and keyword filters
 * and a page and size. The reply is parsed as GetKnowledgesGroupBean and delivered to the listener
 * given at construction.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.GetKnowledgesGroupBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取所有知识
 */
public class GetKnowledgesGroupRequest extends ProjectRequest {
    public GetKnowledgesGroupRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context, listener, "http://api.service.example/kdgk/knowledge/getAppGroupKnowledges_2");
    }

    /**
     * The filters map the same way as in GetKnowledgesByGroupRequest, but there is no title
     * filter. bigType becomes classificationid, cscontent becomes keyword and smallType becomes
     * modularid, and each is sent only when it is not empty.
     */
    public void getKnowledges(String bigType, String smallType, String cscontent, int page, int pageSize) {
        Map<String, String> params = new HashMap<String, String>();
        if (!StringUtil.isEmpty(bigType)) {
            params.put("classificationid", bigType);
        }
        if (!StringUtil.isEmpty(cscontent)) {
            params.put("keyword", cscontent);
        }
        if (!StringUtil.isEmpty(smallType)) {
            params.put("modularid", smallType);
        }
        params.put("page", page + "");
        params.put("size", pageSize + "");
        rBuilder.setClz(GetKnowledgesGroupBean.class).setType(NetType.GET).setPara(params).create().execute();
    }
}
