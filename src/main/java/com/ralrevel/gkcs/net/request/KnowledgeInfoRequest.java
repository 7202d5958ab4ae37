/*
 * Fetches one knowledge entry by id with a GET, and reads the reply as KnowledgeInfoBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.KnowledgeInfoBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class KnowledgeInfoRequest extends ProjectRequest {
    public KnowledgeInfoRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/knowledge/getKnowledgeInfo");
    }

    public void getKnowledgeInfo(String knowledgeid, String userid) {
        Map<String, String> map = new HashMap<>();

        // knowledgeid is always sent. userid is optional and is omitted when null or empty, so a
        // caller without a user id can still send the request with only knowledgeid.
        map.put("knowledgeid", knowledgeid);
        if (!StringUtil.isEmpty(userid)) {
            map.put("userid", userid);
        }

        rBuilder.setClz(KnowledgeInfoBean.class).setType(NetType.GET).setPara(map).create().execute();
    }
}
