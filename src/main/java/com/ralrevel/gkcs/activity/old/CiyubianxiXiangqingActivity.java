/*
 * Shows one term passed in as a Serializable "term" extra, then loads the terms related to it.
 * initData fills the name, the frequency label, an optional emphasis line and the HTML explanation
 * directly from the extra. It then builds the related-term adapter over an empty list and requests
 * the term info by termid. success fills that list from the reply's relationship terms when statue
 * is 0 and that field is non-null. Failures and item clicks do nothing here.
 */
package com.ralrevel.gkcs.activity.old;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.TermRelationshipAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TermBean;
import com.ralrevel.gkcs.net.bean.GetTermInfoBean;
import com.ralrevel.gkcs.net.request.GetTermInfoRequest;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 词语详情
 */
public class CiyubianxiXiangqingActivity extends ProjectBaseActivity implements View.OnClickListener,
        OnItemClickListener {

    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.ll_title_root)
    View ll_title_root;
    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    private TermRelationshipAdapter termRelationshipAdapter;
    /**
     * Starts empty and is filled only by success; the adapter was given this same list in
     * initData.
     */
    private List<TermBean> relationshipTerms =new ArrayList<>();

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_explainstr)
    TextView tv_explainstr;
    @BindView(R.id.tv_appearnumber)
    TextView tv_appearnumber;
    @BindView(R.id.tv_qiangdiao)
    TextView tv_qiangdiao;

    /**
     * Read from the intent in initData and used for every field shown on the page.
     */
    private TermBean term;


    @Override
    protected int setContentView() {
        return R.layout.activity_ciyubianxi_xiangqing;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window=getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        tv_middle.setText("词语详情");
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            v_bar.getLayoutParams().height= ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        ll_title_root.setBackgroundColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.white));
        tv_middle.setTextColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.text_black));
        ib_back.setImageResource(R.mipmap.back);

        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The activity must be started with a "term" extra, because every line below dereferences
        // it without a check.
        term=(TermBean)getIntent().getSerializableExtra("term");

        tv_name.setText(StringUtil.getUIStr(term.getName()));
        // Example: an appearnumber of 3 displays as "考频:3".
        tv_appearnumber.setText("考频:"+term.getAppearnumber());
        // The emphasis view is hidden when there is no text, so no empty row takes up space.
        if (StringUtil.isEmpty(term.getTermemphasize())){
            tv_qiangdiao.setVisibility(View.GONE);
        }else {
            tv_qiangdiao.setVisibility(View.VISIBLE);
            tv_qiangdiao.setText(term.getTermemphasize());
        }
        // Turns each exact "<p>" and "</p>" into span tags and deletes "<br/>" before fromHtml.
        // For example, "<p>a</p><br/><p>b</p>" becomes "<span>a</span><span>b</span>", which
        // renders as "ab" with no paragraph breaks. Tags with attributes or other spellings are
        // left as they are.
        String explainstr=StringUtil.getUIStr(term.getExplainstr()).replaceAll("<p>","<span>").replaceAll("</p>","</span>").replaceAll("<br/>","");
        //Html.fromHtml富文本
        tv_explainstr.setText(Html.fromHtml(explainstr));

        termRelationshipAdapter=new TermRelationshipAdapter(getCurrentContext(), relationshipTerms,
                this,this);
        rv_data.setAdapter(termRelationshipAdapter);

        //获取词语详情
        GetTermInfoRequest getTermInfoRequest=new GetTermInfoRequest(getCurrentContext(),this);
        // The reply comes back through success or fail, identified by the term-info URL.
        getTermInfoRequest.getTermInfo(term.getTermid());
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.ib_back})
    void back(){
        finish();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/term/getTermInfoApp".equals(url)){
            GetTermInfoBean getTermInfoBean=(GetTermInfoBean)bean;
            if (getTermInfoBean.getStatue()==0){
                // A null relationship list leaves the current list unchanged, while an empty one
                // clears it.
                if (getTermInfoBean.getData().getRelationshipTerms()!=null){
                    relationshipTerms.clear();
                    // The reply replaces the list rather than adding to it, so repeated replies do
                    // not pile up entries.
                    relationshipTerms.addAll(getTermInfoBean.getData().getRelationshipTerms());
                    termRelationshipAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/term/getTermInfoApp".equals(url)) {

        }
    }

    @Override
    public void itemClickListener(View view, Class clazz,int position, Object data) {

    }
}
