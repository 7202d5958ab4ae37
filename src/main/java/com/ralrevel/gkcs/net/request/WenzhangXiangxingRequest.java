/*
 * Requests one article's details from the wenzhang/getWenzhangInfo2 endpoint with a GET, sending
 * the article id and user id, and passes WenzhangDataBean.class as the result class.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.WenzhangDataBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

/*
文章详情

userid 用户ID
wenzhangid 文章ID
 */
public class WenzhangXiangxingRequest extends ProjectRequest {

    public WenzhangXiangxingRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context,listener,"http://api.service.example/kdgk/wenzhang/getWenzhangInfo2");
    }
    /**
     * Takes the article id first, then the user id. Both keys are put even when the value is null
     * or empty.
     */
    public void getWenzhangXiangqing(String wenzhangid,String userid){
        Map<String, String> params = new HashMap<>();
        params.put("wenzhangid", wenzhangid);
        params.put("userid", userid);
        rBuilder.setClz(WenzhangDataBean.class)
                .setType(NetType.GET)
                .setPara(params)
                .create()
                .execute();
    }
}
