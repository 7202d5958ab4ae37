/*
 * Feedback screen: the user types into one field and taps confirm, which sends the text, the app
 * id and a fixed app label through CallbackRequest while a progress dialog shows. The base
 * activity then calls success() or fail(). Both check that the URL is the feedback endpoint before
 * acting, because this activity is the listener for every request it starts. Status 0 toasts a
 * confirmation and closes the screen. Any other status shows the server message and keeps the
 * typed text.
 */
package com.ralrevel.gkcs.activity.common;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.net.request.CallbackRequest;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

public class CallbackActivity extends ProjectBaseActivity {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.et_callback)
    EditText et_callback;
    @BindView(R.id.ll_title_root)
    View ll_title_root;

    @Override
    protected void intScreen() {
        //沉浸式状态栏，状态栏文字图标为深色
       if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
           // The translucent flag lets the layout draw under the status bar, which is why initView
           // resizes v_bar to the status-bar height.
           getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
       }
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_callback;
    }

    @Override
    protected void initView() {
        tv_middle.setText("意见反馈");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            //占位栏高度设为状态栏高度
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        // The title bar is forced to white with black text and a dark back icon, matching the dark
        // status-bar icons requested in intScreen.
        ll_title_root.setBackgroundColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.white));
        tv_middle.setTextColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.text_black));
        ib_back.setImageResource(R.mipmap.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
    }

    @OnClick(R.id.ib_back)
    void exit(){finish();}

    @OnClick(R.id.bt_queren)
    void queren(){
        // The text is trimmed, so input made only of spaces counts as empty and no request is
        // sent.
        String connect=et_callback.getText().toString().trim();
        if(StringUtil.isEmpty(connect)){
            ToastUtil.showToast(getCurrentContext(),"请输入您的反馈内容");
            return;
        }
        // The dialog is hidden only in the success and fail branches that match the feedback URL.
        // Those URL checks must match the endpoint CallbackRequest calls, or the dialog stays up.
        showNetDialog();
        new CallbackRequest(getCurrentContext(),this).callback(connect, ProjectApp.getInstance().getAppid(),"公考常识");
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);

        if ("http://api.service.example/kdgk/callback/addCallback2".equals(url)){
            hideNetDialog();
            // The cast assumes that a reply for this URL always arrives as a BaseBean.
            BaseBean baseBean= (BaseBean) bean;
            if (baseBean.getStatue()==0){
                ToastUtil.showToast(getCurrentContext(),"您的反馈已提交成功");
                finish();
            }else {
                // The user's text stays in the field, so they can edit it and submit again.
                ToastUtil.showToast(getCurrentContext(),baseBean.getMessage());
            }
        }

    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // On failure only the dialog is closed; no message is shown here beyond whatever the base
        // class does.
        if ("http://api.service.example/kdgk/callback/addCallback2".equals(url)){
            hideNetDialog();
        }

    }
}
