/*
 * Sends a POST to a fixed code endpoint through the inherited rBuilder, pairing an administrator
 * id and token with a duration chosen from an int selector, and reads the reply as AddCodeBean.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.ralrevel.gkcs.net.bean.AddCodeBean;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.TimeUtil;

import java.util.HashMap;
import java.util.Map;

public class AddCodeRequest extends ProjectRequest {
    public AddCodeRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, "http://api.service.example/kdgk/code/addCode");
    }

    /**
     * The map always carries type "0", whatever is passed in. The type argument only picks the
     * duration: 0 gives 31 day units and 1 gives 365. Any other value sends neither time nor
     * timestr.
     */
    public void addCode(String administratorid, String token, int type) {
        Map<String, String> map = new HashMap<>();

        map.put("token", token);
        map.put("administratorid", administratorid);
        map.put("type", "0");
        if (type == 0) {
            // The L suffix makes the multiplication use long arithmetic.
            map.put("time", (TimeUtil.getDayLong() * 31L) + "");
            map.put("timestr", "1个月");
        } else if (type == 1) {
            map.put("time", (TimeUtil.getDayLong() * 365L) + "");
            map.put("timestr", "一年");
        }

        rBuilder.setClz(AddCodeBean.class).setType(NetType.POST).setPara(map).create().execute();
    }
}
