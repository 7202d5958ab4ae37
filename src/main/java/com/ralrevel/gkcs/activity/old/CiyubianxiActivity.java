/*
 * Shows a paged list of terms and a tag cloud of history entries. Both are fetched through the
 * same term request and told apart by a "type" value (0 list, 1 history) that each request puts in
 * with addTag and that the handlers read back from requestMap. initData starts the first list page
 * and the history request, and the load-more listener asks for the pages after that. success and
 * fail sort the replies by URL and then by that type, replacing or appending to the shared terms
 * list the adapter shows. Tapping a history tag or a list row opens the detail activity with the
 * chosen TermBean as a Serializable "term" extra.
 */
package com.ralrevel.gkcs.activity.old;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.TermAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TermBean;
import com.ralrevel.gkcs.net.bean.GetTermsBean;
import com.ralrevel.gkcs.net.request.GetTermRequest;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 词语辨析
 */
public class CiyubianxiActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {

    @BindView(R.id.fl_lishijilu)
    TagFlowLayout fl_lishijilu;

    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.ll_title_root)
    View ll_title_root;
    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    private TermAdapter termAdapter;
    /**
     * Given to TermAdapter in initData. success changes this same list in place and then calls
     * notifyDataSetChanged.
     */
    private List<TermBean> terms=new ArrayList<>();
    /**
     * Holds only the most recently inflated history tag, because each getView call overwrites it.
     */
    private TextView tv;
    /**
     * Set in initView and used by the history TagAdapter to inflate one TextView per entry.
     */
    private LayoutInflater mInflater;

    @Override
    protected int setContentView() {
        return R.layout.activity_ciyubianxi;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window=getWindow();
            // The status bar becomes translucent, so the content is drawn under it; initView sizes
            // v_bar to make room for it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        mInflater=LayoutInflater.from(this);
        tv_middle.setText("词语辨析");
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            // Gives the placeholder bar the status bar's height so the title row starts below the
            // translucent status bar.
            v_bar.getLayoutParams().height= ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        ll_title_root.setBackgroundColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.white));
        tv_middle.setTextColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.text_black));
        ib_back.setImageResource(R.mipmap.back);

        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        termAdapter=new TermAdapter(getCurrentContext(),terms,this,this);
        rv_data.setAdapter(termAdapter);

        // currentPage and pageSize are base-class fields. getDataFromNet("refresh") resets the
        // page to 1 anyway, so the setting here that counts is the page size of 20.
        currentPage=1;
        pageSize=20;
        getDataFromNet("refresh");
        //获取历史记录
        GetTermRequest getTermRequest=new GetTermRequest(getCurrentContext(),this);
        // Type 1 sends this reply to the tag cloud instead of the list. It always asks for page 1
        // with 20 entries and sets no request tag.
        getTermRequest.addTag("type",1);//0列表数据，1历史记录
        getTermRequest.getTerms(1,20, "",1);
    }

    /**
     * "load" moves to the next page; any other tag restarts at page 1. The tag goes out with the
     * request and comes back as tag in success and fail.
     */
    private void getDataFromNet(String tag) {
        // Example: after the first page currentPage is 1, and a load makes it 2. If that request
        // fails or returns a non-zero statue, the handlers drop it back to 1, so the next load
        // asks for page 2 again.
        if ("load".equals(tag)) {
            currentPage++;
        }else {
            currentPage=1;
        }
        GetTermRequest getTermRequest=new GetTermRequest(getCurrentContext(),this);
        // Type 0 makes success and fail treat this reply as list data, which is the only kind that
        // touches paging.
        getTermRequest.addTag("type",0);//0列表数据，1历史记录
        getTermRequest.setTag(tag);
        getTermRequest.getTerms(currentPage,pageSize, "",0);
    }

    @Override
    protected void initListener() {
        // Only load-more is wired here, so the list restarts from page 1 only through the call in
        // initData.
        srl_data.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDataFromNet("load");
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // List and history requests share this URL, so the "type" entry in requestMap is what
        // separates them. The cast unboxes the Integer that addTag stored.
        if ("http://api.service.example/kdgk/term/getTermsApp".equals(url)){
            GetTermsBean getTermsBean=(GetTermsBean)bean;
            int type=(int)requestMap.get("type");//0列表数据，1历史记录
            if (type==1){
                // With statue 0, each history reply builds a new TagAdapter over the returned
                // data, replacing the tags already shown. Any other status leaves the old tags in
                // place.
                if (getTermsBean.getStatue()==0){
                    TagAdapter<TermBean> cityQuarterTagAdapter = new TagAdapter<TermBean>(getTermsBean.getData()) {

                        @Override
                        public View getView(FlowLayout parent, int i, final TermBean termBean) {
                            // Inflates with attachToRoot false so the view can be returned and
                            // added by the flow layout.
                            tv=(TextView)mInflater.inflate(R.layout.tv,fl_lishijilu,false);
                            // The label is the name followed by appearnumber in parentheses; a
                            // term with count 3 shows as its name plus "(3)".
                            tv.setText(termBean.getName()+"("+termBean.getAppearnumber()+")");
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle=new Bundle();
                                    bundle.putSerializable("term",termBean);
                                    goTo(CiyubianxiXiangqingActivity.class,bundle);
                                }
                            });
                            return tv;
                        }


                    };
                    fl_lishijilu.setAdapter(cityQuarterTagAdapter);
                }
            }else if (type==0){
                // The footer is finished before the status check, so it stops spinning on both
                // good and bad replies.
                srl_data.finishLoadMore();
                if (getTermsBean.getStatue()==0){
                    // A refresh replaces the list contents, while a load appends the new page to
                    // the end.
                    if ("refresh".equals(tag)){
                        terms.clear();
                    }
                    terms.addAll(getTermsBean.getData());
                    termAdapter.notifyDataSetChanged();

                    // Example: with total 45 and 20 per page, the list holds 40 after page 2,
                    // which is less than 45, so load-more stays on. After page 3 it holds 45 and
                    // load-more is turned off.
                    if (terms.size()>=getTermsBean.getTotal()){
                        srl_data.setEnableLoadMore(false);
                    }else {
                        srl_data.setEnableLoadMore(true);
                    }
                }else {
                    // Undoes the increment made for this load so the next load asks for the same
                    // page again.
                    if ("load".equals(tag)){
                        currentPage--;
                    }
                }
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/term/getTermsApp".equals(url)) {
            // History failures fall through untouched; only list requests stop the footer and roll
            // back the page.
            int type=(int)requestMap.get("type");//0列表数据，1历史记录
            if (type==0){
                srl_data.finishLoadMore();
                if ("load".equals(tag)){
                    currentPage--;
                }
            }
        }
    }

    @Override
    public void itemClickListener(View view, Class clazz,int position, Object data) {
        // position indexes terms directly and the data argument is not used, so position must match the
        // position in this list.
        TermBean term=terms.get(position);
        Bundle bundle=new Bundle();
        bundle.putSerializable("term",term);
        goTo(CiyubianxiXiangqingActivity.class,bundle);
    }

    /**
     * ButterKnife's generated binding calls this when the back button is clicked.
     */
    @OnClick({R.id.ib_back})
    void back(){
        finish();
    }
}
