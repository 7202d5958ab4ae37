/*
 * Shows a title bar with a back button above a text area. It makes the status bar translucent and
 * pads the title down by the status bar height; the back button closes the screen. initData reads
 * an int "type" extra, with 0 as the default when it is absent.
 */
package com.ralrevel.gkcs.activity.common;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.gy.mbaselibrary.utils.ScreenUtil;

public class YinsiFuwuActivity extends ProjectBaseActivity {
    @BindView(R.id.ll_title_root)
    View ll_title_root;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.v_bar)
    View v_bar;

    @Override
    protected int setContentView() {
        return R.layout.activity_yinsi_fuwu;
    }

    @Override
    protected void intScreen() {
        // Lets the window draw under the status bar on API 21 and up. initView compensates on the
        // same levels by giving v_bar the status bar's height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v_bar.getLayoutParams().height= ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int type=getIntent().getIntExtra("type",0);
    }

    @Override
    protected void initListener() {

    }
    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }
}
