/*
 * Shows an agreement document chosen by an integer type from the intent extra "xieyileixing".
 * initData sets a provisional title, configures the WebView and asks GetXieyiRequest for that
 * type. success() handles the reply. On status 0 it replaces the title with the server's name and
 * loads the returned HTML; otherwise it shows the server's message in a toast.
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
import com.ralrevel.gkcs.net.bean.XieyiInfoBean;
import com.ralrevel.gkcs.net.request.GetXieyiRequest;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

public class XieyiActivity extends ProjectBaseActivity {
    @BindView(R.id.wb_data)
    WebView wb_data;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.v_bar)
    View v_bar;

    private int xieyileixing;

    @Override
    protected int setContentView() {
        return R.layout.activity_xieyi;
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
            // Sizes the spacer to the status bar height. This matches the translucent status bar
            // set in intScreen on the same API levels, so the title is not drawn under the bar.
            v_bar.getLayoutParams().height= ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        xieyileixing=getIntent().getIntExtra("xieyileixing",0);
        // These titles show until the server answers. Only types 0, 1, 3 and 4 have one, so any
        // other value, such as 2, keeps the layout's own title text.
        if (xieyileixing==0){
            tv_middle.setText("隐私协议");
        } else if (xieyileixing==1){
            tv_middle.setText("用户协议");
        }else if (xieyileixing==3){
            tv_middle.setText("个人信息收集清单");
        }else if (xieyileixing==4){
            tv_middle.setText("第三方信息共享清单");
        }
        // Settings are applied before the request is sent, so they are in place when success()
        // loads the content. The text zoom of 260 is a percentage, so text renders at 2.6 times
        // its normal size.
        WebSettings webSettings=wb_data.getSettings();
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        //将图片调整到合适的大小
        webSettings.setLoadWithOverviewMode(true);
        //设置缩放
        webSettings.setTextZoom(260);
        //设置javascript js交互
        webSettings.setJavaScriptEnabled(true);
        //禁止复制
        wb_data.setLongClickable(false);
        wb_data.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true marks the long press as handled, so the WebView's own long-press
                // behaviour does not start.
                return true;
            }
        });
        new GetXieyiRequest(getCurrentContext(),this).getXieyi(xieyileixing);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public <T> void success(String url,String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url,param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Only the agreement endpoint is handled; replies for other URLs get only the base class
        // handling.
        if ("http://api.service.example/kdgk/xieyi/getByAppAndLeixing".equals(url)){
            XieyiInfoBean xieyiInfoBean=(XieyiInfoBean)bean;
            // Any status other than 0 leaves the title and page unchanged.
            if (xieyiInfoBean.getStatue()==0){
                tv_middle.setText(StringUtil.getUIStr(xieyiInfoBean.getData().getXieyimingcheng()));
                // With a null base URL the HTML is loaded as standalone content, so relative links
                // in it have no server to resolve against.
                wb_data.loadDataWithBaseURL(null, StringUtil.getUIStr(xieyiInfoBean.getData().getXieyineirong()), "text/html", "utf-8", null);
            }else {
                ToastUtil.showToast(getCurrentContext(),StringUtil.getUIStr(xieyiInfoBean.getMessage()));
            }
        }
    }

    @Override
    public void fail(String url,String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url,param, e, tag, requestMap, headSendMap, bodySendMap);
    }

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }
}
