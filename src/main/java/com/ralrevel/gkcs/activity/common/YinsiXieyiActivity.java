/*
 * Shows a web page loaded from a fixed address into a WebView, under a title bar with a fixed
 * title and a back button. The status bar is made translucent, and a spacer of its height keeps
 * the title below it. initData configures the WebView before starting the load.
 */
package com.ralrevel.gkcs.activity.common;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.gy.mbaselibrary.utils.ScreenUtil;

public class YinsiXieyiActivity extends ProjectBaseActivity {
    @BindView(R.id.wb_data)
    WebView wb_data;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.v_bar)
    View v_bar;

    @Override
    protected int setContentView() {
        return R.layout.activity_yinsi_xieyi;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v_bar.getLayoutParams().height= ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        // The title is fixed here, unlike XieyiActivity, which takes it from the server reply.
        tv_middle.setText("隐私协议");
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // No text zoom is set here, unlike XieyiActivity, so the page renders at the default text
        // size.
        WebSettings webSettings=wb_data.getSettings();
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        //将图片调整到合适的大小
        webSettings.setLoadWithOverviewMode(true);
        //设置javascript js交互
        webSettings.setJavaScriptEnabled(true);
        //禁止复制
        wb_data.setLongClickable(false);
        wb_data.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Consuming the long press keeps the WebView from starting its own long-press
                // handling.
                return true;
            }
        });
        wb_data.loadUrl("http://h5.example:446/gkcs/ysxy.html");
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }
}
