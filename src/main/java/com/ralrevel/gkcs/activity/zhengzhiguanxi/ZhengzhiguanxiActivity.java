/*
 * Shows a screen whose transparent right title item is a hidden administrator entry. A first tap
 * arms isCanLogin and schedules its reset after loginTime; a second tap while it is armed opens
 * the administrator login for a result. onActivityResult then opens the relation-adding screen
 * only when that login reports success.
 */
package com.ralrevel.gkcs.activity.zhengzhiguanxi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.GuanliyuandengluActivity;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.gy.mbaselibrary.utils.UIUtils;

public class ZhengzhiguanxiActivity extends ProjectBaseActivity {

    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * True only between a first tap and the delayed reset; it is shared by the tap handler and the
     * posted Runnable.
     */
    private boolean isCanLogin;
    /**
     * Milliseconds, as passed to postDelayed.
     */
    private final int loginTime = 5000;
    private final int REQUEST_GUANLIYUANDENGLU = 10001;

    @Override
    protected int setContentView() {
        return R.layout.activity_zhengzhiguanxi;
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
        tv_right.setText("添加关系");
        // Kept VISIBLE but fully transparent, so it keeps its space in the title bar and still receives taps.
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setAlpha(0f);
    }

    @Override
    protected void initListener() {

    }

    // A second tap within loginTime opens the administrator login
    @OnClick(R.id.tv_right)
    void guanliyuandenglu() {
        // Example: a tap at 0 ms arms the flag and schedules a reset at 5000 ms, so a tap at 3000
        // ms opens the login. A tap at 6000 ms only arms it again. Opening the login does not
        // cancel the pending reset.
        if (isCanLogin) {
            goTo(GuanliyuandengluActivity.class, REQUEST_GUANLIYUANDENGLU);
        } else {
            isCanLogin = true;
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isCanLogin = false;
                }
            }, loginTime);
        }
    }

    @OnClick(R.id.ib_back)
    void exit() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this request code with RESULT_OK, and then only when the boolean extra
        // "sfdlcg" is true.
        if (requestCode == REQUEST_GUANLIYUANDENGLU) {
            if (resultCode == Activity.RESULT_OK) {
                boolean sfdlcg = data.getBooleanExtra("sfdlcg", false);
                if (sfdlcg) {
                    goTo(ZhengzhiguanxiTianjiaActivity.class);
                }
            }
        }
    }
}
