/*
 * Queries the getKnowledges endpoint with GET using optional filters and a page and size. The
 * reply is parsed as GetKnowledgesBean and delivered to the listener given at construction.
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

/**
 * 获取所有知识
 */
public class GetKnowledgesByGroupRequest extends ProjectRequest {
    public GetKnowledgesByGroupRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context, listener, "http://api.service.example/kdgk/knowledge/getKnowledges");
    }

    /**
     * Each filter is sent only when it is not empty, and it goes under a server name that differs
     * from the argument name: cstitle becomes knowledgename, bigType becomes classificationid,
     * cscontent becomes keyword and smallType becomes modularid. For example, if all four filters
     * are empty and page is 0 with pageSize 20, only page=0 and size=20 are sent.
     */
    public void getKnowledges(String bigType, String smallType, String cstitle, String cscontent, int page, int pageSize) {
        Map<String, String> params = new HashMap<String, String>();
        if (!StringUtil.isEmpty(cstitle)) {
            params.put("knowledgename", cstitle);
        }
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
        rBuilder.setClz(GetKnowledgesBean.class).setType(NetType.GET).setPara(params).create().execute();
    }
}
