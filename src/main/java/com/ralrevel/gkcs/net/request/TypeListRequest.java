/*
 * Fetches every type from the type getAll endpoint using GET, with no filters. The reply is parsed
 * as TypeListBean and delivered to the listener given at construction.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.TypeListBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;

public class TypeListRequest extends ProjectRequest {

    public TypeListRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context, listener, "http://api.service.example/kdgk/type/getAll");
    }

    public void getTypeList() {
        // An empty parameter map is still passed to the builder, so the request carries no
        // parameter values.
        HashMap<String, String> params = new HashMap<String, String>();
        rBuilder.setClz(TypeListBean.class).setType(NetType.GET).setPara(params).create().execute();
    }
}
