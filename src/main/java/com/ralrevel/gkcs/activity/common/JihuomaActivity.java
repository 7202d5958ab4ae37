/*
 * Takes an 8-character code and sends it, uppercased, through UsecodeRequest with the logged-in
 * user's id and token. The result arrives in success or fail, which pick out this request by its
 * URL. On a zero status it shows a toast, posts KaitongEvent on EventBus for other listeners and
 * closes. A separate tap counter on tv_shouquantishi opens AdminLoginCodeActivity when ten taps
 * fall within DURATION milliseconds.
 */
package com.ralrevel.gkcs.activity.common;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.event.KaitongEvent;
import com.ralrevel.gkcs.net.request.UsecodeRequest;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class JihuomaActivity extends ProjectBaseActivity {
    @BindView(R.id.et_jihuoma)
    EditText et_jihuoma;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.iv_weixin)
    ImageView iv_weixin;
    @BindView(R.id.tv_jiage)
    TextView tv_jiage;

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A translucent status bar lets the layout draw behind it; initView then sizes v_bar
            // to the bar height so the content below stays clear.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Uses the same version check as intScreen, so the spacer only grows when the status
            // bar is translucent.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        tv_middle.setText("激活码");
    }


    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_jihuoma;
    }

    @OnClick(R.id.ib_back)
    void back() {
        this.finish();
    }

    @OnClick(R.id.bt_queren)
    void queren() {
        String code = et_jihuoma.getText().toString();
        // Rejects empty input and any length other than 8 before a network call; for example
        // "abc12345" passes and is sent as "ABC12345".
        if (StringUtil.isEmpty(code) || code.length() != 8) {
            ToastUtil.showToast(getCurrentContext(), "请输入正确的授权码");
            return;
        }
        // The dialog shown here is hidden in both success and fail for the same URL, so a finished
        // request always clears it.
        showNetDialog();
        new UsecodeRequest(getCurrentContext(), this).useCode(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), code.toUpperCase());
    }

    @Override
    public <T> void success(String url, String param, T responseBean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        // Base handling runs first; the URL check then ignores replies to other requests that
        // share this callback.
        super.success(url, param, responseBean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/code/usedevicecode".equals(url)) {
            hideNetDialog();
            BaseBean bean = (BaseBean) responseBean;
            // A status of 0 means the code was accepted; any other status shows the server's
            // message and keeps the screen open.
            if (bean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "成功使用授权码");
                EventBus.getDefault().post(new KaitongEvent());
                this.finish();
            } else {
                ToastUtil.showToast(getCurrentContext(), bean.getMessage());
            }
        }

    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/code/usedevicecode".equals(url)) {
            hideNetDialog();
        }
    }


    @OnClick(R.id.tv_shouquantishi)
    void shouquantishi() {
        // Shifts the timestamps left so that mHits holds the last COUNTS taps, oldest first.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于DURATION，即连续10次点击
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // For example, if the oldest of the last ten taps was at 5000 ms and the newest at 14000
        // ms, the span of 9000 is within DURATION and the admin screen opens.
        if (mHits[mHits.length - 1] - mHits[0] <= DURATION) {
            goToAndFinish(AdminLoginCodeActivity.class);
        }
    }

    /**
     * The length of mHits equals COUNTS, so changing COUNTS changes how many taps must fall within
     * DURATION milliseconds of uptime.
     */
    final int COUNTS = 10;
    final long DURATION = 10000;
    long[] mHits = new long[COUNTS];
}
