/*
 * Displays one knowledge item as HTML in a WebView and lets the user toggle whether it is liked.
 * initData reads the knowledgeid extra, requests the item for the current user and configures the
 * WebView. success stores the returned KnowledgeBean, loads its content and sets the like icon.
 * Tapping the like button requests the opposite of the current state and carries it as the request
 * tag. When that request succeeds, the stored bean and the icon are updated and a
 * KnowledgeLikeEvent is posted on the default EventBus.
 */
package com.ralrevel.gkcs.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.event.KnowledgeLikeEvent;
import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;
import com.ralrevel.gkcs.net.bean.KnowledgeInfoBean;
import com.ralrevel.gkcs.net.request.KnowledgeInfoRequest;
import com.ralrevel.gkcs.net.request.KnowledgeLikeRequest;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class KnowledgeInfoActivity extends ProjectBaseActivity {


    @BindView(R.id.wb_data)
    WebView wb_data;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.ib_shoucang)
    ImageButton ib_shoucang;
    /**
     * Null until the info response succeeds; shoucang ignores taps until then, and the like branch
     * of success reads it.
     */
    private KnowledgeBean knowledge;

    @Override
    protected int setContentView() {
        return R.layout.activity_knowledge_info;
    }

    @Override
    protected void intScreen() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("knowledgeid");
        String name = getIntent().getStringExtra("knowledgename");
        KnowledgeInfoRequest request = new KnowledgeInfoRequest(getCurrentContext(), this);
        request.getKnowledgeInfo(id, ProjectApp.getInstance().getUser_2().getUserid());


        // A wide viewport with overview mode lays the page out at its own width and zooms out to
        // fit the screen.
        WebSettings settings = wb_data.getSettings();
        settings.setUseWideViewPort(true);  //设定支持viewport
        settings.setLoadWithOverviewMode(true);   //自适应屏幕
        settings.setTextZoom(300);
        // JavaScript must be on for the img click script injected after each page load and for the
        // imagelistner bridge.
        settings.setJavaScriptEnabled(true);
        wb_data.setWebViewClient(new MyWebViewClient());
        // The name imagelistner must match window.imagelistner in the injected script, or image
        // clicks reach nothing.
        wb_data.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");
    }

    @Override
    protected void initListener() {

    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/knowledge/getKnowledgeInfo".equals(url)) {
            KnowledgeInfoBean knowledgeInfoBean = (KnowledgeInfoBean) bean;
            if (knowledgeInfoBean.getStatue() == 0) {
                this.knowledge = knowledgeInfoBean.getData();
                // The content is loaded as UTF-8 HTML with no base URL, so relative links inside
                // it have nothing to resolve against.
                wb_data.loadDataWithBaseURL(null, knowledgeInfoBean.getData().getContent(), "text/html", "utf-8", null);
                // Chooses the filled or empty like icon from the state the server returned.
                if (knowledge.isIslike()){
                    ib_shoucang.setImageResource(R.mipmap.yishoucang);
                    }else {
                    ib_shoucang.setImageResource(R.mipmap.weishoucang);
                }
            }
        }else if ("http://api.service.example/kdgk/knowledge/knowledgeLike".equals(url)){
            BaseBean baseBean = (BaseBean) bean;
            if (baseBean.getStatue() == 0) {
                // The tag set in shoucang is the requested state, so it becomes the stored state
                // only once the server answers with statue 0.
                boolean like = (boolean) tag;
                knowledge.setIslike(like);
                if (knowledge.isIslike()){
                    ib_shoucang.setImageResource(R.mipmap.yishoucang);
                }else {
                    ib_shoucang.setImageResource(R.mipmap.weishoucang);
                }
                    // Posts the updated bean so any EventBus subscriber sees the new like state.
                    EventBus.getDefault().post(new KnowledgeLikeEvent(knowledge));
            }

        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/knowledge/getKnowledgeInfo".equals(url)) {

        }else if ("http://api.service.example/kdgk/knowledge/knowledgeLike".equals(url)){

        }
    }

    @OnClick({R.id.ib_back})
    void back() {
        finish();
    }

    @OnClick({R.id.ib_shoucang})
    void shoucang() {
        if (knowledge!=null){
            // If isIslike() is true, like is false and the request asks to remove the like; the
            // icon stays as it is until success.
            boolean like = !knowledge.isIslike();
            KnowledgeLikeRequest request = new KnowledgeLikeRequest(getCurrentContext(), this);
            request.setTag(like);
            // Sends the current user's id and token with the item id and the requested state.
            request.like(ProjectApp.getInstance().getUser_2().getUserid(),ProjectApp.getInstance().getUser_2().getToken(),knowledge.getKnowledgeid(),like);
        }
    }



    /**
     * 注入js函数监听
     */
    private void addImageClickListner() {
        // 遍历所有的img节点，并添加onclick函数
        wb_data.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++) " +
                "{ objs[i].onclick=function() " +
                " {  window.imagelistner.openImage(this.src);  " +
                "} }" +
                "})()");
    }



    /**
     * 重置图片大小
     */
    private void imgReset() {
        // Caps each image at the page width and lets its height follow, keeping its proportions.
        wb_data.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];   " +
                "    img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    // 页面加载完成后注入js函数监听
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page, so pages reached through links in this WebView also
            // get the image click handler.
            addImageClickListner();// 设置点击图片的监听

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every followed link inside this
            // WebView.
            view.loadUrl(url); // 在当前的webview中跳转到新的url
            return true;
        }
    }


    /**
     * js通信接口
     */
    public static class JavaScriptInterface {
        /**
         * Used only to show the toast in openImage.
         */
        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }
        /**
         * 点击图片回调方法
         * 必须添加注解,否则无法响应
         *
         * @param img 点击的图片的链接
         */
        @JavascriptInterface
        public void openImage(String img) {
            // Called from the page script with the clicked image's src and shows that link as a
            // toast.
            ToastUtil.showToast(context, img);
        }
    }
}
