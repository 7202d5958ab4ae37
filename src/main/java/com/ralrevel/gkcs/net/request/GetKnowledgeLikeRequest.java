/*
 * Fetches a page of knowledge entries for one user id with a GET. It reads the reply as
 * GetKnowledgesBean, the same type the general knowledge list uses.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.GetKnowledgesBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

public class GetKnowledgeLikeRequest extends ProjectRequest {
    public GetKnowledgeLikeRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/knowledge/getLikeKnowledges");
    }

    public void getKnowledges(String userid, int page, int size) {
        Map<String, String> map = new HashMap<>();

        map.put("userid", userid);
        // page and size are always sent as decimal strings, so page 2 and size 20 send "2" and
        // "20".
        map.put("page", page + "");
        map.put("size", size + "");

        rBuilder.setClz(GetKnowledgesBean.class).setType(NetType.GET).setPara(map).create().execute();
    }
}
