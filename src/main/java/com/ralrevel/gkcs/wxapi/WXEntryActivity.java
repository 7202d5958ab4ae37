/*
 * Receives the WeChat SDK callback for authorization login. The launching intent is handed to the
 * SDK, which answers through onResp. On success, the returned code is posted on the default
 * EventBus as a WxLoginEvent. The activity then closes itself whatever the outcome.
 */
package com.ralrevel.gkcs.wxapi;

import android.os.Bundle;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.event.WxLoginEvent;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends ProjectBaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected int setContentView() {
        return R.layout.activity_wx;
    }

    @Override
    protected void intScreen() {

        // Makes the status bar transparent for this entry screen.
        ScreenUtil.setWindowStatusBarColor(this, ColorUtil.getResourceColor(getCurrentContext(), R.color.transparent));
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // The intent is handled in initView, which onCreate runs before initData. If the SDK does
        // not recognise the intent, handleIntent returns false and the activity closes at once.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat only show a toast and do not close the activity.
        ToastUtil.showToast(getCurrentContext(), "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {

        // Responses that are not authorization results are not processed but still reach finish
        // below.
        if (resp instanceof SendAuth.Resp) { // 判断是否是授权登录
            SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
            if(sendAuthResp.errCode == 0){ // 参数为0
                String code = sendAuthResp.code;
                // Listeners registered on the default EventBus receive the code; this activity
                // does nothing else with it.
                EventBus.getDefault().post(new WxLoginEvent(code));

            }else {
                ToastUtil.showToast(getCurrentContext(),"登录失败");
            }

        }
        // Runs for every response, success or failure, so the entry screen never stays open after
        // a reply.
        finish();
    }
}
