/*
 * Reports app-level events to four endpoints held as constants: an error report that carries
 * device and version details, and three posts with no parameters. Each method builds a map, sets
 * POST and its own URL on the inherited rBuilder, then creates and executes the request. None of
 * them sets a response class, unlike the other requests in this package.
 */
package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.net.ProjectRequest;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class AppTaskRequest extends ProjectRequest {
    public static final String URL_ADDERROR = "http://api.service.example/kdgk/error/addError";
    public static final String URL_NEWUSER = "http://api.service.example/kdgk/app/newUser";
    public static final String URL_UPAPP = "http://api.service.example/kdgk/app/upApp";
    public static final String URL_LIVEUSER = "http://api.service.example/kdgk/app/liveUser";

    /**
     * The constructor registers the error-report URL, but every method below still calls setUrl.
     * The endpoint used therefore depends only on which method runs.
     */
    public AppTaskRequest(Context context, BaseRequest.ActivityResponseListener activityResponseListener) {
        super(context, activityResponseListener, URL_ADDERROR);
    }

    public void errorAdd(String errorstr) {
        Map<String, String> map = new HashMap<>();

        map.put("errorstr", errorstr);

        // Model, brand and system version are read from the ProjectApp singleton and added only
        // when non-empty. The vcode and vname keys are always sent, turned into text by
        // concatenating an empty string.
        if (!StringUtil.isEmpty(ProjectApp.getInstance().getModel())) {
            map.put("model", ProjectApp.getInstance().getModel());
        }
        if (!StringUtil.isEmpty(ProjectApp.getInstance().getBrand())) {
            map.put("brand", ProjectApp.getInstance().getBrand());
        }
        if (!StringUtil.isEmpty(ProjectApp.getInstance().getSystemv())) {
            map.put("systemversion", ProjectApp.getInstance().getSystemv());
        }
        map.put("vcode", ProjectApp.getInstance().getVersionCode() + "");
        map.put("vname", ProjectApp.getInstance().getVersionName() + "");

        rBuilder.setType(NetType.POST).setUrl(URL_ADDERROR).setPara(map).create().execute();
    }

    public void newUser() {
        HashMap<String, String> map = new HashMap<>();

        rBuilder.setType(NetType.POST).setUrl(URL_NEWUSER).setPara(map).create().execute();
    }

    public void upApp() {
        HashMap<String, String> map = new HashMap<>();

        rBuilder.setType(NetType.POST).setUrl(URL_UPAPP).setPara(map).create().execute();
    }

    public void liveUser() {
        HashMap<String, String> map = new HashMap<>();

        rBuilder.setType(NetType.POST).setUrl(URL_LIVEUSER).setPara(map).create().execute();
    }
}
