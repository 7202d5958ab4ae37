/*
 * Fetches a page of articles from the wenzhang/appWenzhangLiebiao endpoint with a GET, taking an
 * optional user id plus page number and page size, and passes WenzhangLiebiaoBean.class as the
 * result class.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.WenzhangLiebiaoBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/*
文章列表

userid 用户ID    非必填
page int类型 页码
size int类型 显示数量
 */
public class WenzhangLiebiaoRequest extends ProjectRequest{

    public WenzhangLiebiaoRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context,listener,"http://api.service.example/kdgk/wenzhang/appWenzhangLiebiao");
    }
    public void getWenzhangs(String userId,int page,int size){
        Map<String, String> params = new HashMap<>();
        // userid is optional and omitted when empty. page and size always go as decimal strings,
        // e.g. page 2 and size 20 give "2" and "20".
        if(!StringUtil.isEmpty(userId)){params.put("userid", userId);}
        params.put("page", ""+page);
        params.put("size", ""+size);
        rBuilder.setClz(WenzhangLiebiaoBean.class)
                .setType(NetType.GET)
                .setPara(params)
                .create()
                .execute();
    }
}
