/*
 * Sends the user id, token and price id to the order/createorder endpoint as a POST, passing
 * OrderCreateBean.class as the result class.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.OrderCreateBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;

import java.util.HashMap;
import java.util.Map;

/*
创建订单
userid token priceid
 */

public class OrderCreateRequest extends ProjectRequest {

    public OrderCreateRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context,listener,"http://api.service.example/kdgk/order/createorder");
    }

    public void createOrder(String userId,String token,String priceId){
        Map<String, String> params = new HashMap<>();
        // All three keys are put without checks. A null argument still yields a key, because
        // HashMap accepts null values.
        params.put("userid", userId);
        params.put("token", token);
        params.put("priceid", priceId);
        rBuilder.setClz(OrderCreateBean.class)
                .setType(NetType.POST)
                .setPara(params)
                .create()
                .execute();
    }
}
