/*
 * Queries topics with a GET built from eight optional filters plus page and size, and reads the
 * reply as GetTopicsBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.GetTopicsBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class GetTopicsRequest extends ProjectRequest {
    public GetTopicsRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/topicGgjczs/getAppTopics");
    }

    /**
     * The filters are independent of each other, so any combination may be sent. A caller that
     * sets no filter sends only page and size.
     */
    public void getKnowledges(int year, String keyword, String modularid, String classificationid, String knowledgename,
                              String keywordname, String knowledgeid, String examid, int page, int size) {
        Map<String, String> map = new HashMap<>();

        // year uses -1 as its unset value. -1 leaves the key out, while any other int, including
        // 0, is sent, so 0 produces year "0".
        if (year != -1) {
            map.put("year", year + "");
        }
        // The seven text filters share one rule: a null or empty value drops the key, and any
        // other value is sent unchanged.
        if (!StringUtil.isEmpty(classificationid)) {
            map.put("classificationid", classificationid);
        }
        if (!StringUtil.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!StringUtil.isEmpty(modularid)) {
            map.put("modularid", modularid);
        }
        if (!StringUtil.isEmpty(knowledgename)) {
            map.put("knowledgename", knowledgename);
        }
        if (!StringUtil.isEmpty(keywordname)) {
            map.put("keywordname", keywordname);
        }
        if (!StringUtil.isEmpty(knowledgeid)) {
            map.put("knowledgeid", knowledgeid);
        }
        if (!StringUtil.isEmpty(examid)) {
            map.put("examid", examid);
        }
        map.put("page", page + "");
        map.put("size", size + "");

        rBuilder.setClz(GetTopicsBean.class).setType(NetType.GET).setPara(map).create().execute();
    }
}
