/*
 * Requests knowledge ids with a GET, optionally narrowed by a classification id and a modular id,
 * and reads the reply as GetKnowledgeIdsBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.GetKnowledgeIdsBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class GetKnowledgeIdsRequest extends ProjectRequest {
    public GetKnowledgeIdsRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/knowledge/getRandomKnowledgeids");
    }

    public void getKnowledges(String classificationid, String mudularid) {
        Map<String, String> map = new HashMap<>();

        // type is fixed at "2" on every call, and no argument can change it.
        map.put("type", "2");
        if (!StringUtil.isEmpty(classificationid)) {
            map.put("classificationid", classificationid);
        }
        // The mudularid argument is sent under the key modularid. Like classificationid, it is
        // left out when empty, so passing both empty sends only type.
        if (!StringUtil.isEmpty(mudularid)) {
            map.put("modularid", mudularid);
        }

        rBuilder.setClz(GetKnowledgeIdsBean.class).setType(NetType.GET).setPara(map).create().execute();
    }
}
