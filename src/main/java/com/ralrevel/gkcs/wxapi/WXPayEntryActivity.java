/*
 * Receives the WeChat SDK payment result, shows a toast for success, cancel or failure, posts a
 * PayEvent on the default EventBus, and closes.
 */
package com.ralrevel.gkcs.wxapi;

import android.os.Bundle;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.event.PayEvent;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends ProjectBaseActivity implements IWXAPIEventHandler{
	
	private IWXAPI api;

	@Override
	protected int setContentView() {
		return R.layout.activity_wx;
	}

	@Override
	protected void intScreen() {

	}

	@Override
	protected void initTitle() {

	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		
    	// Handled in initData rather than initView. The boolean from handleIntent is not checked,
    	// so this activity closes only through onResp.
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    	api.handleIntent(getIntent(), this);
	}

	@Override
	protected void initListener() {

	}

	@Override
	public void onReq(BaseReq baseReq) {
		ToastUtil.showToast(this, "pay-onReq");
	}

	@Override
	public void onResp(BaseResp resp) {
		
		PayEvent payEvent;
		// Only errCode 0 produces PayEvent(true). Cancel and every other code post false, so
		// listeners cannot tell a cancel from a failure by the event alone.
		if(resp.errCode == 0){//支付成功
			ToastUtil.showToast(this, "支付成功");
			payEvent = new PayEvent(true);
		}else if(resp.errCode == -2){//支付取消
			ToastUtil.showToast(this, "支付取消");
			payEvent = new PayEvent(false);
		}else {//支付失败
			ToastUtil.showToast(this, "支付失败");
			payEvent = new PayEvent(false);
		}

		//发送支付结果通知
		EventBus.getDefault().post(payEvent);
		// Closes only after the event is posted, so the result is sent out before the screen goes
		// away.
		finish();
	}
}
