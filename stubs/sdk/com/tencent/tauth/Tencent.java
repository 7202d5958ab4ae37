// Stand-in for the QQ connect SDK's Tencent (not served): QQ is not on this machine, so login answers that it is missing.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private static boolean sPermissionGranted;
    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
        sPermissionGranted = granted;
    }

    /** QQ's sign-in reply (request code 11101) carries its JSON under "key_response". */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        String response = data == null ? null : data.getStringExtra("key_response");
        JSONObject json;
        try {
            json = new JSONObject(response == null ? "" : response);
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad response", response));
            return false;
        }
        listener.onComplete(json);
        return true;
    }

    /** No session is ever held: QQ, which grants it, is not on this machine. */
    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (!sPermissionGranted) {
            listener.onError(new UiError(-1, "permission not granted", "setIsPermissionGranted(true) first"));
            return -1;
        }
        listener.onError(new UiError(-6, "QQ is not installed", "app " + mAppId + ": com.tencent.mobileqq not found"));
        return -1;
    }
}
