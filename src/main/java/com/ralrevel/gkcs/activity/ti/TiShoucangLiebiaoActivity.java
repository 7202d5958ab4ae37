/*
 * Shows the user's shoucang list (TbTi rows) with paging driven by a running page counter rather
 * than by the list size. getDataFromNet moves or resets currentPage and tags the request "load" or
 * "refresh". netSuccess and netFail read that tag to clear or extend tis, and after an
 * unsuccessful load they step the counter back so the same page is requested next time. Tapping a
 * row opens ZuotiJiexiActivity with a list holding only that row.
 */
package com.ralrevel.gkcs.activity.ti;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.TiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbTi;
import com.ralrevel.gkcs.net.bean.TiLiebiaoBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//题收藏列表
public class TiShoucangLiebiaoActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;

    private List<TbTi> tis=new ArrayList<>();
    private TiAdapter tiAdapter;

    @Override
    protected void intScreen() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
            // Along with the translucent flag, the layout is extended under the status bar and the
            // light-status-bar flag is set, so the strip that v_bar fills lies beneath the bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        tv_middle.setText("题收藏");

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // v_bar takes the status-bar height, so the title row starts below the bar.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }

        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        rv_data.addItemDecoration(new ItemDecorationPowerful(1,ColorUtil.getResourceColor(getCurrentContext(),R.color.line_bg),1));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        currentPage=1;
        pageSize=20;

        // The activity is passed for both listener interfaces it implements, and row taps arrive
        // in itemClickListener.
        tiAdapter=new TiAdapter(getCurrentContext(),tis,this,this);
        rv_data.setAdapter(tiAdapter);

        getDataFromNet("refresh");
    }

    /**
     * 从网络获取数据
     * @param mode
     */
    private void getDataFromNet(String mode) {

        // The counter moves before the request is sent: a load from page 2 asks for page 3, and
        // the handlers undo that step if page 3 does not come back. Any mode other than "load"
        // restarts at page 1.
        if("load".equals(mode)){
            currentPage++;
        }else {
            currentPage=1;
        }

        Map<String,String> params =new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("page", currentPage)
                .addParams("size", pageSize)
                .createParams();
        // mode is the request tag that netSuccess and netFail read back.
        startNet(params, NetType.GET, "http://api.service.example/kdgk/ti/shoucangLiebiao", TiLiebiaoBean.class, mode);
    }

    @Override
    protected void initListener() {
        srl_data.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDataFromNet("load");
            }
        });

        srl_data.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataFromNet("refresh");
            }
        });
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);

        if("http://api.service.example/kdgk/ti/shoucangLiebiao".equals(url)){
                TiLiebiaoBean tiLiebiaoBean= (TiLiebiaoBean) bean;
                // Both spinners close before the status is checked, so a bad status cannot leave
                // either one running.
                srl_data.finishLoadMore();
                srl_data.finishRefresh();
                if(tiLiebiaoBean.getStatue()== 0){
                    // A refresh replaces the list, while a load appends the page exactly as
                    // received, with no check for rows already held.
                    if("refresh".equals(tag)){
                        tis.clear();
                    }

                    tis.addAll(tiLiebiaoBean.getData());

                    tiAdapter.notifyDataSetChanged();

                    // Load-more switches off once tis holds getTotal() rows, for example after
                    // pages of 20, 20 and 5 for a total of 45.
                    if(tis.size()>=tiLiebiaoBean.getTotal()){
                        srl_data.setEnableLoadMore(false);
                    }else {
                        srl_data.setEnableLoadMore(true);
                    }
                }else {
                    // A bad status on a load rolls the counter back one page so the next load asks
                    // for it again. The refresh and load-more switches stay as they were.
                    if("load".equals(tag)){
                        currentPage--;
                    }
                }
        }

    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);

        if("http://api.service.example/kdgk/ti/shoucangLiebiao".equals(url)){
                srl_data.finishLoadMore();
                srl_data.finishRefresh();
                // After a failed load the counter returns to the last page shown and never drops
                // below 1. A failed refresh needs no rollback because the next refresh sets page 1
                // again.
                if("load".equals(tag)){
                    currentPage--;
                    if(currentPage<1){
                        currentPage=1;
                    }
                }
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_ti_shoucang_liebiao;
    }

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        if(TiAdapter.class == clazz){
                TbTi tbTi=tis.get(position);
                // This local tis shadows the field, and only the tapped row goes into a new
                // ArrayList. Since ArrayList is Serializable, the cast for putSerializable holds.
                List<TbTi> tis=new ArrayList<>();
                tis.add(tbTi);
                Bundle bundle=new Bundle();
                // yongshi is passed as -1, so no elapsed time is shown.
                bundle.putLong("yongshi",-1);
                bundle.putSerializable("tiliebiao", (Serializable) tis);
                // biaoti is set to the same text this screen shows as its title.
                bundle.putString("biaoti","题收藏");
                goTo(ZuotiJiexiActivity.class,bundle);
        }
    }
}
