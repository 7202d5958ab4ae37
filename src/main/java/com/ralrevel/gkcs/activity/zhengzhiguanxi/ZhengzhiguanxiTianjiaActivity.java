/*
 * Provides a form that submits a new relation made of an A word, a B word and a relation word.
 * tijiao checks the three trimmed inputs in order and stops at the first empty one with a toast.
 * It then shows a progress dialog and POSTs the inputs together with the administrator's id and
 * token. netSuccess and netFail both hide the dialog for this URL, and the screen closes only when
 * the reply's status is 0.
 */
package com.ralrevel.gkcs.activity.zhengzhiguanxi;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.net.bean.ZhengzhiguanxiDataBean;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

public class ZhengzhiguanxiTianjiaActivity extends ProjectBaseActivity {

    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_acihui)
    EditText et_acihui;
    @BindView(R.id.et_bcihui)
    EditText et_bcihui;
    @BindView(R.id.et_guanxici)
    EditText et_guanxici;

    @Override
    protected int setContentView() {
        return R.layout.activity_zhengzhiguanxi_tianjia;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        tv_right.setText("提交");
        tv_middle.setText("关系添加");
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.ib_back)
    void exit() {
        finish();
    }

    @OnClick(R.id.tv_right)
    void tijiao() {
        // Trimming makes whitespace-only input count as empty; the checks run A, then B, then the
        // relation word, and only the first missing one is reported.
        final String acihui = et_acihui.getText().toString().trim();
        if (StringUtil.isEmpty(acihui)) {
            ToastUtil.showToast(getCurrentContext(), "请输入A词汇");
            return;
        }
        final String bcihui = et_bcihui.getText().toString().trim();
        if (StringUtil.isEmpty(bcihui)) {
            ToastUtil.showToast(getCurrentContext(), "请输入B词汇");
            return;
        }
        final String guanxici = et_guanxici.getText().toString().trim();
        if (StringUtil.isEmpty(guanxici)) {
            ToastUtil.showToast(getCurrentContext(), "请输入关系词");
            return;
        }
        // The dialog opens before the request, and both response handlers close it for this URL.
        showNetDialog();
        // The administrator id and token are read from the app-wide ProjectApp instance at the
        // moment of submitting.
        startNet(new BaseParams()
                .addParams("administratorid", ProjectApp.getInstance().getAdministrator().getAdministratorid())
                .addParams("token", ProjectApp.getInstance().getAdministrator().getToken())
                .addParams("acihui", acihui)
                .addParams("bcihui", bcihui)
                .addParams("guanxici", guanxici)
                .createParams(), NetType.POST, "http://api.service.example/kdgk/zhengzhiguanxi/addGuanxi", ZhengzhiguanxiDataBean.class);
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/zhengzhiguanxi/addGuanxi".equals(url)) {
            hideNetDialog();
            ZhengzhiguanxiDataBean dataBean = (ZhengzhiguanxiDataBean) bean;
            // With a non-zero status the screen and its inputs stay as they are, and no message is
            // shown, so the user can submit again.
            if (dataBean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "添加成功");
                finish();
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // On a network failure only the dialog is closed; the inputs are kept for a retry.
        if ("http://api.service.example/kdgk/zhengzhiguanxi/addGuanxi".equals(url)) {
            hideNetDialog();
        }
    }
}
