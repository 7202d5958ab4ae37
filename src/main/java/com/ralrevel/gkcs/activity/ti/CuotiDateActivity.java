/*
 * Shows a paged, pull-to-refresh list of TbTiCuotiNew rows for the logged-in user, and opens
 * ZuotiCuotiActivity with the questions for a tapped row. getDataFromNet sets currentPage from its
 * "refresh" or "load" flag and sends that flag as the request tag. netSuccess reads the tag back
 * to decide whether to replace or append to cuotidates, and netFail reads it to undo the page
 * step. Tapping a row sends a second request keyed by that row's datestr. Its question list is
 * stored on ProjectApp before navigating, not passed in the Intent.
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
import com.ralrevel.gkcs.adapter.CuotiDateAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbTiCuotiNew;
import com.ralrevel.gkcs.net.bean.CuotiListBean;
import com.ralrevel.gkcs.net.bean.LianxiTiLiebiaoBean;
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

public class CuotiDateActivity extends ProjectBaseActivity implements OnItemClickListener{
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;

    /**
     * Handed to cuotiAdapter in initData and only changed in place by netSuccess, which then calls
     * notifyDataSetChanged. itemClickListener indexes it by the tapped position.
     */
    private List<TbTiCuotiNew> cuotidates = new ArrayList<>();
    private CuotiDateAdapter cuotiAdapter;

    @Override
    protected int setContentView() {
        return R.layout.activity_cuoti_date;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first included, so coming back to this screen always reloads
        // page 1 and replaces the list rather than appending to it.
        getDataFromNet("refresh");
    }

    @Override
    protected void intScreen() {
        // The translucent status flag lets content draw under the status bar. initView makes up
        // for this by giving v_bar the status-bar height under the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // On versions below 21, v_bar keeps the height from its layout.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        tv_middle.setText("错题复盘");
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext(),RecyclerView.VERTICAL,false));
        // Adds a grey_bg-coloured decoration between rows, sized 10dp converted to pixels for the
        // device.
        rv_data.addItemDecoration(new ItemDecorationPowerful(1, ColorUtil.getResourceColor(getCurrentContext(),R.color.grey_bg), ScreenUtil.dp2px(10,getCurrentContext())));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // currentPage and pageSize come from the base class. Pages are numbered from 1, and each
        // list request asks for 20 rows.
        currentPage = 1;
        pageSize = 20;

        cuotiAdapter = new CuotiDateAdapter(getCurrentContext(),cuotidates,this);
        rv_data.setAdapter(cuotiAdapter);
    }

    @Override
    protected void initListener() {
        // Load-more and pull-to-refresh both go through getDataFromNet. The string passed here
        // becomes the request tag that netSuccess and netFail match against.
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

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }

    /**
     * "refresh" means start over at page 1. Any other value is treated as loading the next page.
     * netSuccess and netFail compare their tag against these same strings.
     */
    private void getDataFromNet(String loadFlag){
        // The page moves before the request is sent. From page 2, "load" sends page=3 and
        // "refresh" sends page=1, which is why netFail has to step a failed load back.
        if ("refresh".equals(loadFlag)){
            currentPage = 1;
        }else {
            currentPage++;
        }

        Map<String,String> params = new HashMap<>();
        // Needs a logged-in user: getUser_2() is dereferenced with no check.
        params.put("userid", ProjectApp.getInstance().getUser_2().getUserid());
        params.put("page",""+currentPage);
        params.put("size",""+pageSize);
        // loadFlag travels as the tag, so the response can be told apart as a refresh or a load.
        startNet(params, NetType.GET,"http://api.service.example/kdgk/lianxiNew/getCuotiDateLiebiao", CuotiListBean.class,loadFlag);
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only clicks raised by CuotiDateAdapter are handled, and position is used directly as an
        // index into cuotidates.
        if(CuotiDateAdapter.class == clazz){
            TbTiCuotiNew cuotiweekBean = cuotidates.get(position);
            BaseParams params = new BaseParams();
            params.addParams("userid",ProjectApp.getInstance().getUser_2().getUserid());
            params.addParams("datestr",cuotiweekBean.getDatestr());
            // This request has no tag. netSuccess picks out its response by URL alone.
            startNet(params.createParams(), NetType.GET,"http://api.service.example/kdgk/lianxiNew/getCuotiByDatestr", LianxiTiLiebiaoBean.class);
        }
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if("http://api.service.example/kdgk/lianxiNew/getCuotiDateLiebiao".equals(url)){
            // Both paging indicators are finished whichever one started the request, so neither is
            // left spinning.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();

            CuotiListBean cuotiListBean = (CuotiListBean) bean;
            // A statue of 0 counts as success. Any other value shows the server's message, keeps
            // refresh and disables load-more.
            if(cuotiListBean.getStatue() == 0){
                if ("refresh".equals(tag)){
                    cuotidates.clear();
                }
                cuotidates.addAll(cuotiListBean.getData());
                // Load-more stays on until the list holds the server's total. For example, with a
                // total of 45 and pages of 20, the size goes 20, then 40, then 45, and only the
                // third response turns load-more off.
                if (cuotidates.size() >= cuotiListBean.getTotal()){
                    srl_data.setEnableLoadMore(false);
                }else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);

                cuotiAdapter.notifyDataSetChanged();
            }else {
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);

                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(cuotiListBean.getMessage()));
            }
        }
        // Checked separately from the list branch, since the URLs differ. An empty question list
        // shows a toast instead of navigating, and a non-zero statue does nothing at all.
        if("http://api.service.example/kdgk/lianxiNew/getCuotiByDatestr".equals(url)){
            LianxiTiLiebiaoBean lianxiTiLiebiaoBean = (LianxiTiLiebiaoBean) bean;
            if(lianxiTiLiebiaoBean.getStatue() == 0){
                if(!lianxiTiLiebiaoBean.getData().isEmpty()){
                    ProjectApp.getInstance().setTimuyanlianLiebiao(lianxiTiLiebiaoBean.getData());
                    goTo(ZuotiCuotiActivity.class);
                }else {
                    ToastUtil.showToast(getCurrentContext(),"无练习题");
                }
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if("http://api.service.example/kdgk/lianxiNew/getCuotiDateLiebiao".equals(url)){
            srl_data.finishRefresh();
            srl_data.finishLoadMore();

            // Only a failed load rolls the page back; a refresh is already at 1. The clamp keeps
            // the page at 1 or more, so a failed load from page 3 returns it to 2.
            if("load".equals(tag)){
                currentPage--;
                if (currentPage < 1){
                    currentPage = 1;
                }
            }

            srl_data.setEnableRefresh(true);
            // Any failure of the list request turns load-more off until a later success turns it
            // back on, while pull-to-refresh stays available.
            srl_data.setEnableLoadMore(false);
        }
        if("http://api.service.example/kdgk/lianxiNew/getCuotiByDatestr".equals(url)){

        }
    }
}
