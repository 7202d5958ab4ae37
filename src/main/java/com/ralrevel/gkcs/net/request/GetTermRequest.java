/*
 * Pages through terms with a GET that has an optional keyword and an ordertype, and reads the
 * reply as GetTermsBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.GetTermsBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class GetTermRequest extends ProjectRequest {
    public GetTermRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/term/getTermsApp");
    }

    public void getTerms(int page, int size, String keyword, int ordertype) {
        Map<String, String> map = new HashMap<>();

        map.put("page", "" + page);
        map.put("size", "" + size);
        // page, size and ordertype are always sent as text. keyword is the only key that can be
        // dropped, and only when it is null or empty. So page 1, size 10, no keyword and ordertype
        // 0 send exactly three keys.
        if (!StringUtil.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("ordertype", "" + ordertype);

        rBuilder.setClz(GetTermsBean.class).setType(NetType.GET).setPara(map).create().execute();
    }
}
