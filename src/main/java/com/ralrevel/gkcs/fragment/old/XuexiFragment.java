/*
 * Displays one KnowledgeBean passed in the fragment arguments. setData fills two text views and
 * loads the bean's HTML content into a WebView with JavaScript enabled. After each page finishes,
 * MyWebViewClient injects a script that gives every img an onclick calling the bridge registered
 * as "imagelistner", and its openImage opens ImageShowActivity with the image source. Outside code
 * searches the page through startSearch and reads the last keyword back with getCkeyword.
 */
package com.ralrevel.gkcs.fragment.old;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.ImageShowActivity;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.UIUtils;

import java.util.Map;

public class XuexiFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.wb_data)
    WebView wb_data;
    @BindView(R.id.tv_knowledgetitle)
    TextView tv_knowledgetitle;
    @BindView(R.id.tv_knowledgename)
    TextView tv_knowledgename;

    /**
     * Set by setData; null before it runs.
     */
    private KnowledgeBean knowledge;
    /**
     * Last keyword passed to startSearch; null before the first search.
     */
    private String ckeyword;

    public XuexiFragment() {
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_xuexi;
    }

    @Override
    protected void otherLogin() {

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void setListeners() {
        wb_data.setFindListener(new WebView.FindListener() {
            @Override
            public void onFindResultReceived(int i, int i1, boolean b) {

            }
        });
    }


    @Override
    public void setData(Bundle args) {
        // Reads from getArguments(); if there is no "knowledge" entry, knowledge is null and the
        // next line throws NullPointerException.
        knowledge = (KnowledgeBean) this.getArguments().getSerializable("knowledge");
        // The bean's name goes into tv_knowledgetitle and its title into tv_knowledgename.
        tv_knowledgetitle.setText(StringUtil.getUIStr(knowledge.getKnowledgename()));
        tv_knowledgename.setText(StringUtil.getUIStr(knowledge.getKnowledgetitle()));
        //解决图片过宽问题
        WebSettings webSettings = wb_data.getSettings();
        // A wide viewport with overview mode zooms the page out to the screen width, which is what
        // keeps wide images on screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(260);
        // Needed both for the injected img script and for calls into the Java bridge.
        webSettings.setJavaScriptEnabled(true);
        wb_data.setWebViewClient(new MyWebViewClient());
        //注册一个JS调用Java的接口
        wb_data.addJavascriptInterface(new JavaScriptInterface(getCurrentContext()), "imagelistner");
        wb_data.setLongClickable(false);
        // Returning true consumes every long press, so the WebView's own selection and context
        // actions never start.
        wb_data.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // The content is a raw HTML string with no base URL, decoded as UTF-8.
        wb_data.loadDataWithBaseURL(null, knowledge.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
    }

    /*
    以下是WebView能力寻找主函数,外部调用
     */
    public String getCkeyword() {
        return this.ckeyword;
    }

    public void startSearch(String mckeyword, boolean nochange) {
        this.ckeyword = mckeyword;
        // findAllAsync highlights every match without blocking and reports counts to the
        // FindListener set in setListeners, whose body is empty.
        wb_data.findAllAsync(mckeyword);
    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    // 注入js函数监听  
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去  
        wb_data.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++) " +
                "{" +
                "objs[i].onclick=function()  " +
                "{  " +
                "window.imagelistner.openImage(this.src);  " +
                "}" +
                "}" +
                "})()");
    }

    /**
     * The script caps each image at the page width and keeps its aspect ratio via height auto; it
     * affects only images present when it runs.
     */
    private void imgReset() {
        wb_data.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{"
                + "var img = objs[i];   " +
                "    img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    public class JavaScriptInterface {
        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(final String img) {
            // WebView calls bridge methods on a background thread, not the main thread, so the
            // navigation is wrapped in a Runnable and handed to UIUtils.post.
            UIUtils.post(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    // The image source travels under the "imageurl" key of the bundle given to
                    // goTo.
                    bundle.putString("imageurl", img);
                    goTo(ImageShowActivity.class, bundle);
                }
            });
        }

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Injected only after load because the img elements must exist first; pages opened
            // later through shouldOverrideUrlLoading get the listeners again when they finish.
            addImageClickListner();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边  
            view.loadUrl(url);
            return true;
        }
    }
}
