package com.ralrevel.gkcs.net.request;

import android.content.Context;

import com.ralrevel.gkcs.net.ProjectRequest;
import com.gy.mbaselibrary.net.BaseRequest;

/**
 * Only fixes the hold/hold URL. ZhangwoFragment.success matches that URL and removes the item
 * named by the csid parameter.
 */
public class HoldRequest extends ProjectRequest {

    public HoldRequest(Context context, BaseRequest.ActivityResponseListener listener) {
        super(context, listener, "http://api.service.example/kdgk/hold/hold");
    }
}
