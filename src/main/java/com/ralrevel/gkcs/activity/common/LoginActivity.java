/*
 * Runs the sign-in screen, which offers SMS code login plus WeChat and QQ login through Tencent's
 * SDKs; sending a code and every login action first require the agreement checkbox, tracked in
 * tongyiyinsi. Click handlers validate input, show a progress dialog and send a request. Replies
 * arrive in success or fail, which branch on the request URL, hide the dialog and, on status 0,
 * store the user in ProjectApp and open HomeActivity3. WeChat results come back as a WxLoginEvent
 * over EventBus, and QQ results come through onActivityResult into the IUiListener callbacks; both
 * end in LoginRequest. A five-tap gesture on the title opens administrator login, whose result
 * leads to HomeActivity2.
 */
package com.ralrevel.gkcs.activity.common;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.HomeActivity2;
import com.ralrevel.gkcs.activity.HomeActivity3;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.QQAuthBean;
import com.ralrevel.gkcs.bean.UserBean;
import com.ralrevel.gkcs.event.WxLoginEvent;
import com.ralrevel.gkcs.net.bean.LoginBean;
import com.ralrevel.gkcs.net.request.LoginRequest;
import com.ralrevel.gkcs.net.request.SendSmsRequest;
import com.ralrevel.gkcs.net.request.SmsLoginRequest;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.utils.IMSCodec;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.TimeUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends ProjectBaseActivity implements IUiListener, TimeUtil.TimeMesListener {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_sendcode)
    TextView tv_sendcode;
    @BindView(R.id.cb_xieyi)
    CheckBox cb_xieyi;
    @BindView(R.id.tv_yinsixieyi)
    TextView tv_yinsixieyi;
    @BindView(R.id.tv_yonghuxieyi)
    TextView tv_yonghuxieyi;

    /**
     * Created in initData and used by qqlogin, which passes this activity as the listener for the
     * result.
     */
    private Tencent mTencent;
    /**
     * Countdown that locks the send-code button after a successful SMS request; onDestroy cancels
     * it.
     */
    TimeUtil timeUtil;
    /**
     * Mirrors the agreement checkbox. While it is false, sendCode, login, wxlogin and qqlogin each
     * show a prompt and return.
     */
    private boolean tongyiyinsi = false;

    @Override
    protected int setContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void intScreen() {
        // initView then gives v_bar the status bar's height, so the layout below starts beneath
        // the translucent bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms the admin gesture each time the screen comes back to the front, including after
        // returning from administrator login.
        isadmin=false;
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its callbacks no longer write to tv_sendcode. The EventBus
        // unregister pairs with the register in initData.
        timeUtil.cancel();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @OnClick(R.id.ib_close)
    void exit(){
        finish();
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= 21) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        tv_yinsixieyi.setText("《"+StringUtil.getResourceString(R.string.app_name)+"隐私协议"+"》");
        tv_yonghuxieyi.setText("《"+StringUtil.getResourceString(R.string.app_name)+"服务协议"+"》");
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // From here until onDestroy, wxLogin receives WxLoginEvent posts.
        EventBus.getDefault().register(this);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getCurrentContext());
        Tencent.setIsPermissionGranted(true);
        timeUtil = new TimeUtil();
    }

    @Override
    protected void initListener() {
        cb_xieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tongyiyinsi = isChecked;
            }
        });
    }

    /**
     * Together these mean five taps within ten seconds.
     */
    final int COUNTS = 5;//点击次数
    final long DURATION = 10000;//规定有效时间
    long[] mHits = new long[COUNTS];
    /**
     * mHits holds the last COUNTS tap times: each tap shifts the array left and appends the
     * current uptime, so mHits[0] is the tap four taps back. For taps at 1000, 3000, 5000, 7000
     * and 9000 ms, 9000 - 1000 = 8000 is within DURATION, so the admin screen opens. Unfilled
     * slots hold 0, so fewer than five taps pass only while uptime is under ten seconds.
     */
    @OnClick(R.id.tv_name)
    void testlogin() {
        //每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[mHits.length - 1] - mHits[0] <= DURATION) {
            // isadmin blocks repeat launches from further taps until onResume clears it.
            if (!isadmin) {
                isadmin = true;
                goTo(GuanliyuandengluActivity.class, REQUEST_ADMINLOGIN);
            }
        }
    }

    private boolean isadmin;
    private final int REQUEST_ADMINLOGIN = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Administrator login returns the chosen user in the "user" extra. That user becomes the
        // app's current user, and HomeActivity2 replaces this screen.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == REQUEST_ADMINLOGIN) {
                UserBean user = (UserBean) data.getSerializableExtra("user");
                ProjectApp.getInstance().setUser(user);
                goToAndFinish(HomeActivity2.class);
            }
        }
        // QQ login result
        if (requestCode == 11101 && data != null) {
            // A successful result goes to the Tencent SDK, which reports back through onComplete,
            // onError or onCancel on this activity. Any other result only dismisses the dialog.
            if (resultCode == RESULT_OK) {
                Tencent.handleResultData(data, this);
            }else{
                hideNetDialog();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLogin(WxLoginEvent event) {
        // The event carries the authorization code, and login type 0 sends only that code. An
        // empty code leaves nothing to send, so only the dialog is closed.
        if (!StringUtil.isEmpty(event.getCode())){
            LoginRequest request=new LoginRequest(getCurrentContext(), this);
            request.login(0,null,null,event.getCode(), null, null);
        }else{
            hideNetDialog();
        }
    }
    @OnClick(R.id.rl_wxlogin)
    void wxlogin() {
        if (!tongyiyinsi) {
            ToastUtil.showToast(getCurrentContext(), "请同意" + StringUtil.getResourceString(R.string.app_name) + "协议");
            return;
        }
        // The dialog stays up until wxLogin or a reply handler closes it.
        showNetDialog(null, true);
        IWXAPI api = WXAPIFactory.createWXAPI(getCurrentContext(), "YOUR_WX_APP_ID", true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    @OnClick(R.id.rl_qqlogin)
    void qqlogin() {
        if (!tongyiyinsi) {
            ToastUtil.showToast(getCurrentContext(), "请同意" + StringUtil.getResourceString(R.string.app_name) + "协议");
            return;
        }
        // With a valid session, neither the dialog nor the login call happens.
        if (!mTencent.isSessionValid()) {
            showNetDialog(null, true);
            mTencent.login(this, "all", this);
        }
    }

    @Override
    public void onComplete(Object o) {
        // The SDK result's text is parsed as JSON into QQAuthBean. Its access token and openid go
        // to LoginRequest as login type 1, and the reply arrives in success under the login URL.
        QQAuthBean bean = new Gson().fromJson(o.toString(), QQAuthBean.class);
        LoginRequest request = new LoginRequest(getCurrentContext(), this);
        request.login(1, bean.getAccess_token(), bean.getOpenid(), null, null, null);
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtil.showToast(getCurrentContext(), "登录错误");
        hideNetDialog();
    }

    @Override
    public void onCancel() {
        ToastUtil.showToast(getCurrentContext(), "取消登录");
        hideNetDialog();
    }

    @OnClick(R.id.tv_yinsixieyi)
    void yinsixieyi() {
        // xieyileixing selects which agreement XieyiActivity shows: 0 from the privacy link, 1
        // from the service link.
        Bundle bundle = new Bundle();
        bundle.putInt("xieyileixing", 0);
        goTo(XieyiActivity.class, bundle);
    }

    @OnClick(R.id.tv_yonghuxieyi)
    void yonghuxieyi() {
        Bundle bundle = new Bundle();
        bundle.putInt("xieyileixing", 1);
        goTo(XieyiActivity.class, bundle);
    }

    @OnClick(R.id.tv_login)
    void login() {
        if (!tongyiyinsi) {
            ToastUtil.showToast(getCurrentContext(), "请同意" + StringUtil.getResourceString(R.string.app_name) + "协议");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.showToast(getCurrentContext(), "请输入手机号");
            return;
        }
        // Only the length is checked, so any 11-character entry is sent on.
        if (phone.length() != 11) {
            String text = "请输入正确的手机号";
            ToastUtil.showToast(getCurrentContext(), text);
            return;
        }
        String code = et_code.getText().toString().trim();
        if (StringUtil.isEmpty(code)) {
            ToastUtil.showToast(getCurrentContext(), "请输入验证码");
            return;
        }
        showNetDialog();
        SmsLoginRequest request = new SmsLoginRequest(getCurrentContext(), this);
        request.smslogin(phone, code);
    }

    @OnClick(R.id.tv_sendcode)
    void sendCode() {
        if (!tongyiyinsi) {
            ToastUtil.showToast(getCurrentContext(), "请同意" + StringUtil.getResourceString(R.string.app_name) + "协议");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.showToast(getCurrentContext(), "请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            String text = "请输入正确的手机号";
            ToastUtil.showToast(getCurrentContext(), text);
            return;
        }
        // The encrypted number is escaped with '%' handled first, then '+' and space, so the
        // escapes added for '+' and space are not escaped again. With the order reversed, "a+b"
        // would become "a%2Bb" and then "a%252Bb".
        String mi = IMSCodec.encrypt(phone, "YOUR_SMS_KEY");
        if (mi.contains("%")) {
            mi = mi.replace("%", "%25");
        }
        if (mi.contains("+")) {
            mi = mi.replace("+", "%2B");
        }
        if (mi.contains(" ")) {
            mi = mi.replace(" ", "%20");
        }
        showNetDialog();
        SendSmsRequest request = new SendSmsRequest(getCurrentContext(), this);
        request.sendSms(mi);
    }

    @Override
    public <T> void success(String url, String param, T responseBean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, responseBean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Each branch hides the dialog, and status 0 means success. On login success the user is
        // stored, destoryOther is called with HomeActivity3, and HomeActivity3 replaces this
        // screen.
        if ("http://api.service.example/kdgk/user/login".equals(url)) {
            hideNetDialog();
            LoginBean bean = (LoginBean) responseBean;
            if (bean.getStatue() == 0) {
                ProjectApp.getInstance().setUser(bean.getData());
                ProjectApp.getInstance().destoryOther(HomeActivity3.class);
                goToAndFinish(HomeActivity3.class);
            }
            // The server's message is shown whether or not the login succeeded.
            ToastUtil.showToast(getCurrentContext(), bean.getMessage());
        } else if ("http://api.service.example/kdgk/user/sendSms".equals(url)) {
            hideNetDialog();
            BaseBean bean = (BaseBean) responseBean;
            if (bean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), bean.getMessage());
                // Starts the countdown with 1000 and 60000 ms. The timer callbacks below disable
                // and relabel tv_sendcode until it ends.
                timeUtil.excuse(1000, 60000, this);
            } else {
                ToastUtil.showToast(getCurrentContext(), bean.getMessage());
            }
        } else if ("http://api.service.example/kdgk/user/smsloginnew".equals(url)) {
            hideNetDialog();
            LoginBean bean = (LoginBean) responseBean;
            if (bean.getStatue() == 0) {
                ProjectApp.getInstance().setUser(bean.getData());
                // Same outcome as the login branch, but here the screen is replaced before
                // destoryOther runs.
                goToAndFinish(HomeActivity3.class);
                ProjectApp.getInstance().destoryOther(HomeActivity3.class);
            }
            ToastUtil.showToast(getCurrentContext(), bean.getMessage());
        }

    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // A failure only closes the progress dialog; this class shows no message for it.
        if ("http://api.service.example/kdgk/user/login".equals(url)) {
            hideNetDialog();
        } else if ("http://api.service.example/kdgk/user/sendSms".equals(url)) {
            hideNetDialog();
        } else if ("http://api.service.example/kdgk/user/smsloginnew".equals(url)) {
            hideNetDialog();
        }
    }
    @Override
    public void onWarning(int i) {

    }
    @Override
    public void timeMesListener(long allTime, long surplusTime, long time) {
        // Shows whole seconds left, rounding down: 59500 ms remaining displays as 59.
        tv_sendcode.setText((surplusTime / 1000) + "秒");
    }

    @Override
    public void timeStartListener(long allTime) {
        // Disables the button while counting. For an allTime of 60000 ms, the label starts at 60.
        tv_sendcode.setText((allTime / 1000) + "秒");
        tv_sendcode.setEnabled(false);
    }

    @Override
    public void timeFinishListener() {
        // Restores the original label and allows sending again.
        tv_sendcode.setText("发送验证码");
        tv_sendcode.setEnabled(true);
    }
}
