/*
 * Administrator login screen: it reads an account and a password, then sends them through
 * AdminLoginRequest while a progress dialog shows. success() and fail() act only when the URL is
 * the administrator login endpoint. On status 0, the returned administrator data is stored on the
 * ProjectApp singleton and also returned to the caller, together with a true "sfdlcg" flag, as a
 * RESULT_OK intent before the screen closes. Any other status shows the server message. A caller
 * learns of the login only if it starts this screen for a result.
 */
package com.ralrevel.gkcs.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.net.bean.AdminLoginBean;
import com.ralrevel.gkcs.net.request.AdminLoginRequest;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

public class GuanliyuandengluActivity extends ProjectBaseActivity {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.et_admin)
    EditText et_admin;
    @BindView(R.id.et_passwrod)
    EditText et_passwrod;

    @Override
    protected void intScreen() {
        //沉浸式状态栏
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Only the translucent flag is set here; unlike the feedback and about screens, no
            // status-bar icon colour change is requested.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_guanliyuandenglu;
    }

    @Override
    protected void initView() {
        tv_middle.setText("管理员登录");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            //占位栏高度设为状态栏高度
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.ib_back)
    void back(){finish();}

    @OnClick(R.id.bt_login)
    void login(){
        String admin=et_admin.getText().toString().trim();
        String password=et_passwrod.getText().toString().trim();
        // Both fields must be non-empty after trimming. For example, account "admin" with password
        // "  " is rejected before any request.
        if (StringUtil.isEmpty(admin)||StringUtil.isEmpty(password)){
            ToastUtil.showToast(getCurrentContext(),"请输入账号密码");
            return;
        }
        // The dialog is closed only by the endpoint-matched branches in success or fail.
        showNetDialog();
        new AdminLoginRequest(getCurrentContext(),this).login(admin,password);
    }

    @Override
    public <T> void success(String url, String param, T responseBean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, responseBean, ip, tag, requestMap, headSendMap, bodySendMap);

        if ("http://api.service.example/kdgk/administrator/login".equals(url)){
            // The dialog is hidden before the status is checked, so it also closes when the login
            // is rejected.
            hideNetDialog();
            AdminLoginBean bean= (AdminLoginBean) responseBean;
            if (bean.getStatue()==0){
                // The administrator is stored globally before the result is set, so other screens
                // see it even if the caller ignores the result.
                ProjectApp.getInstance().setAdministrator(bean.getData());
                Intent intent=new Intent();
                intent.putExtra("sfdlcg",true);
                // The same data object goes into the intent, so the administrator type must be
                // storable as an intent extra.
                intent.putExtra("user",bean.getData());
                setResult(RESULT_OK,intent);
                finish();
            }else {
                ToastUtil.showToast(getCurrentContext(),StringUtil.getUIStr(bean.getMessage()));
            }
        }

    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);

        if ("http://api.service.example/kdgk/administrator/login".equals(url)){
            // A failed request only closes the dialog and shows nothing itself.
            hideNetDialog();
        }
    }
}
