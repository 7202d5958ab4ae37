/*
 * Fetches a filtered, sorted page of knowledge points from the zhishidian/appZhishidianLiebiao2
 * endpoint with a GET and passes ZhishidianLiebiaoBean.class as the result class. Optional filters
 * are added only when present, while ordertype, page and size are always sent.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.google.gson.Gson;
import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.ZhishidianLiebiaoBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
知识点列表

userid 用户ID   非必传
fenleiidstrs json数组 知识点类别
mokuaiid 模块ID
fenzuid 子分组ID
ordertype 排序方式
page int类型 页码
size int类型 显示数量
 */
public class ZhishidianLiebiaoRequest extends ProjectRequest {

    public ZhishidianLiebiaoRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context,listener,"http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2");
    }



    public void getZhishidians(String userid, List<String> fenleiidstrs,String mokuaiid,String fenzuid,int ordertype,int page,int size){
        //知识库筛选
        Map<String, String> params = new HashMap<>();
        if(!StringUtil.isEmpty(userid)){params.put("userid", userid);}
        // A null or empty category list leaves fenleiidstrs out. Otherwise Gson serialises the
        // whole list to one JSON array string, e.g. ["3","7"] for ids 3 and 7.
        if (fenleiidstrs!=null&&fenleiidstrs.size()>0){
            String paramTrs=new Gson().toJson(fenleiidstrs);
            params.put("fenleiidstrs", paramTrs);
        }
        if(!StringUtil.isEmpty(mokuaiid)){params.put("mokuaiid", mokuaiid);}
        if(!StringUtil.isEmpty(fenzuid)){params.put("fenzuid", fenzuid);}
        // ordertype, page and size are ints and are always sent as decimal strings.
        params.put("ordertype", ""+ordertype);
        params.put("page", ""+page);
        params.put("size", ""+size);
        rBuilder.setClz(ZhishidianLiebiaoBean.class)
                .setType(NetType.GET)
                .setPara(params)
                .create()
                .execute();
    }
}
