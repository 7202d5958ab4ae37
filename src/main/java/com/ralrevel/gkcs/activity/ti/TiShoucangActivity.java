/*
 * Loads the user's shoucang list into a pull-to-refresh list of rows, where each row can be opened
 * or have its shoucang flag toggled. getDataFromNet requests one page and tags the request
 * "refresh" or "load", and netSuccess reads that tag to either replace or extend tiliebiao,
 * skipping any entry whose tiid is already held. A tap on the row's ib_shoucang button posts a
 * toggle from onClick, and a reply whose yishoucang is false removes the matching entry. tiliebiao
 * is shared by the adapter, both click handlers and the page arithmetic, so each change to it is
 * followed by notifyDataSetChanged.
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
import com.ralrevel.gkcs.adapter.TiShoucangAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbLianxiTiNew;
import com.ralrevel.gkcs.net.bean.LianxiTiLiebiaoBean;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//题收藏
public class TiShoucangActivity extends ProjectBaseActivity implements OnItemClickListener, View.OnClickListener {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @Override
    protected void intScreen() {
        // On API 21 and above the status bar is made translucent, so the layout draws beneath it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // v_bar is given the status-bar height, so the title row starts below the translucent
            // bar instead of under it.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext(),LinearLayoutManager.VERTICAL,false));
        rv_data.addItemDecoration(new ItemDecorationPowerful(1, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg),1));

    }

    /**
     * This list backs the adapter, supplies the row looked up by position in both click handlers,
     * and its size sets the next load-more page.
     */
    private List<TbLianxiTiNew> tiliebiao=new ArrayList<>();
    private TiShoucangAdapter tiShoucangAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {

        tv_middle.setText("题目收藏列表");

        // currentPage and pageSize are inherited fields, and the pageSize of 20 drives the page
        // arithmetic in getDataFromNet.
        currentPage = 1;
        pageSize = 20;

        // The activity is passed twice because it implements both listener interfaces: row taps
        // arrive in itemClickListener and button taps in onClick.
        tiShoucangAdapter=new TiShoucangAdapter(getCurrentContext(),tiliebiao,this,this);
        rv_data.setAdapter(tiShoucangAdapter);

        // The first load uses refresh mode, so page 1 is fetched into an empty list.
        getDataFromNet("refresh");
    }


    @Override
    protected void initListener() {


        // Each gesture only starts a request, and the spinner it opened is closed in netSuccess or
        // netFail.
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
        // Both spinners are closed because the response does not say whether a refresh or a
        // load-more started it; tag is what tells them apart.
        if("http://api.service.example/kdgk/shoucang/getShoucangTiLiebiao".equals(url)){
                srl_data.finishRefresh();
                srl_data.finishLoadMore();
                LianxiTiLiebiaoBean lianxiTiLiebiaoBean= (LianxiTiLiebiaoBean) bean;
                // Status 0 is the success path. Any other status leaves the list as it is, turns
                // load-more off and shows the server message.
                if(lianxiTiLiebiaoBean.getStatue()==0){
                    // Only a refresh clears the list, while a load keeps what is shown and appends
                    // to it.
                    if("refresh".equals(tag)){
                        tiliebiao.clear();
                    }

                    // An incoming entry is added only if no held entry has the same tiid.
                    // Load-more computes its page from the list size, so a page can be fetched
                    // again after a short page or a removal. For example, with 45 rows and
                    // pageSize 20 the next request is page 3 again, and its five rows already held
                    // are skipped.
                    for(TbLianxiTiNew ti:lianxiTiLiebiaoBean.getData()){
                        boolean cunzai=false;
                        for(TbLianxiTiNew yiyou:tiliebiao){
                            if(yiyou.getTiid().equals(ti.getTiid())){
                                cunzai=true;
                                break;
                            }
                        }
                        if(!cunzai){
                            tiliebiao.add(ti);
                        }
                    }

                    // Load-more stays on until the list holds getTotal() rows. For a total of 45,
                    // pages of 20, 20 and 5 switch it off.
                    if(tiliebiao.size()>=lianxiTiLiebiaoBean.getTotal()){
                        srl_data.setEnableLoadMore(false);
                    }else {
                        srl_data.setEnableLoadMore(true);
                    }

                    srl_data.setEnableRefresh(true);

                    tiShoucangAdapter.notifyDataSetChanged();
                }else {
                    srl_data.setEnableRefresh(true);
                    // With load-more off after a bad status, another page is only tried after a
                    // successful pull-to-refresh.
                    srl_data.setEnableLoadMore(false);
                    ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(lianxiTiLiebiaoBean.getMessage()));
                }

        }else if("http://api.service.example/kdgk/shoucang/addShoucang".equals(url)){
                // onClick opened a blocking dialog for the toggle, so every reply closes it here,
                // whatever the status.
                hideNetDialog();
                ShoucangDataBean shoucangDataBean= (ShoucangDataBean) bean;
                if(shoucangDataBean.getStatue()==0){
                    // Only a reply with yishoucang false changes the screen. A reply with
                    // yishoucang true removes nothing and shows no toast.
                    if(!shoucangDataBean.getData().getYishoucang()) {
                        ToastUtil.showToast(getCurrentContext(),"取消收藏");

                        // The scan runs from the end and removes at most one row, the last one
                        // whose tiid equals targetid.
                        for(int i=tiliebiao.size()-1;i>=0;i--){
                            if(tiliebiao.get(i).getTiid().equals(shoucangDataBean.getData().getTargetid())){
                                tiliebiao.remove(i);
                                break;
                            }
                        }
                        tiShoucangAdapter.notifyDataSetChanged();
                    }

                }else {
                    ToastUtil.showToast(getCurrentContext(),StringUtil.getUIStr(shoucangDataBean.getMessage()));
                }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);

        // A failed list request closes both spinners and leaves only pull-to-refresh enabled.
        // Load-more returns once a refresh succeeds with the list still short of the total.
        if("http://api.service.example/kdgk/shoucang/getShoucangTiLiebiao".equals(url)){
                srl_data.finishRefresh();
                srl_data.finishLoadMore();
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);

        }else if("http://api.service.example/kdgk/shoucang/addShoucang".equals(url)){
                // A failed toggle only closes the dialog, and the list and the row's flag stay
                // unchanged.
                hideNetDialog();

        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_tishoucang;
    }

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }


    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        if(TiShoucangAdapter.class == clazz){
                // The tapped entry goes to ZuotiCuotiActivity through the application singleton
                // rather than the intent, so setTimuyanlian has to run before goTo.
                TbLianxiTiNew tltn=tiliebiao.get(position);
                ProjectApp.getInstance().setTimuyanlian(tltn);
                goTo(ZuotiCuotiActivity.class);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_shoucang:
                // The button's tag is read as the row's index in tiliebiao, which requires the tag
                // to hold an Integer.
                int index= (int) v.getTag();
                TbLianxiTiNew lianxiTi=tiliebiao.get(index);

                showNetDialog();
                // The request sends the opposite of the row's current sfshoucang flag, with the
                // user id, token, app id and targetid. The row's own flag is not changed here, and
                // only a reply can remove the row.
                startNet(new BaseParams()
                        .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("appid", ProjectApp.getInstance().getAppid())
                        .addParams("targetid", lianxiTi.getTiid())
                        .addParams("type",2)
                        .addParams("sfshoucang", !lianxiTi.isSfshoucang())
                        .createParams(), NetType.POST, "http://api.service.example/kdgk/shoucang/addShoucang",ShoucangDataBean.class);

                break;
        }
    }

    /**
     * 从网络获取数据
     * @param mode
     */
    private void getDataFromNet(String mode) {

        // A refresh always restarts at page 1. A load derives the page from the rows held rather
        // than counting requests: 40 rows give 40/20+1 = 3, while 39 rows after one removal give
        // 39/20+1 = 2, which fetches page 2 again.
        if("refresh".equals(mode)){
            currentPage=1;
        }else {
            currentPage=tiliebiao.size()/pageSize+1;
        }

        Map<String,String> params=new HashMap<>();
        params.put("page",currentPage+"");
        params.put("size",pageSize+"");
        params.put("appid", ProjectApp.getInstance().getAppid());
        params.put("userid",ProjectApp.getInstance().getUser_2().getUserid());
        // mode is sent as the request tag and returns as tag in netSuccess, which uses it to
        // decide whether to clear the list.
        startNet(params, NetType.GET, "http://api.service.example/kdgk/shoucang/getShoucangTiLiebiao", LianxiTiLiebiaoBean.class,mode);
    }

}
