/*
 * Shows a titled page of HTML supplied by the caller. The "title" intent extra becomes the text of
 * the white title bar, and the "content" extra is rendered in wb_data. The WebView is set to fit
 * the page to its width, enlarge text to 250%, run JavaScript and load images. The back button
 * closes the screen.
 */
package com.ralrevel.gkcs.activity.common;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

public class WebActivity extends ProjectBaseActivity {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @BindView(R.id.tv_middle)
    TextView tv_middle;

    @BindView(R.id.wb_data)
    WebView wb_data;

    @BindView(R.id.ll_title_root)
    View ll_title_root;

    @Override
    protected int setContentView() {
        return R.layout.activity_web;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sizes the spacer to the status bar so the title row is not hidden under the
            // translucent bar.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        // The title row is restyled in code: white background, black title text and the back icon.
        ll_title_root.setBackgroundColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
        tv_middle.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
        ib_back.setImageResource(R.mipmap.back);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Either extra may be missing; getStringExtra then returns null, and a null title leaves
        // the title bar empty.
        final String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        tv_middle.setText(title);

        WebSettings webSettings = wb_data.getSettings();
        // A wide viewport with overview mode scales the page out so its full width fits the
        // screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Text is drawn at 250% of its normal size; for example, 16px text renders at about 40px.
        webSettings.setTextZoom(250);
        // 支持js
        webSettings.setJavaScriptEnabled(true);
        // Lets page scripts open windows without a user tap.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Loaded with a base URL, the content is taken as-is rather than URL-encoded. The charset
        // comes from the MIME type and encoding given here.
        wb_data.loadDataWithBaseURL(null, StringUtil.getUIStr(content), "text/html; charset=UTF-8", "UTF-8", null);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.ib_back)
    void back() {
        // Closes the screen; the WebView's content is not kept.
        finish();
    }
}
