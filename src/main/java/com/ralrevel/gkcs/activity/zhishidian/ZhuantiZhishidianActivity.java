/*
 * Shows a pageable list of TbZhishidian rows in one of two modes, chosen by the type extra: type 0
 * loads the appZhishidianLiebiao2 list for a mokuaiid, and type 1 loads the shoucangLiebiao list.
 * Both requests go through getDataFromNet, which moves the page counter and passes "refresh" or
 * "load" as the request tag. netSuccess and netFail read that tag back to decide whether to
 * replace or append rows, and whether to undo the page step. The zhishidians list is shared with
 * ZhuantiZhishidianAdapter, so each change to it is followed by notifyDataSetChanged. A tap on a
 * row's ib_shoucang button posts a toggle request, and its result updates or removes that row.
 */
package com.ralrevel.gkcs.activity.zhishidian;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.ZhuantiZhishidianAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbZhishidian;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.ralrevel.gkcs.net.bean.ZhishidianLiebiaoBean;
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
import java.util.List;
import java.util.Map;

public class ZhuantiZhishidianActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {

    /**
     * Backing list handed to the adapter by reference. It is cleared, appended to and pruned in
     * place, never replaced, so the adapter always sees the same list.
     */
    private List<TbZhishidian> zhishidians=new ArrayList<>();
    private ZhuantiZhishidianAdapter zhuantiZhishidianAdapter;

    //0-主体版块专题啊，根据mokuaiid获取专题知识点，1-专题收藏
    private int type;
    private String title;
    private String mokuaiid;

    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.v_bar)
    View v_bar;

    @BindView(R.id.tv_middle)
    TextView tv_middle;

    @Override
    protected int setContentView() {
        return R.layout.activity_zhuanti_zhishidian;
    }

    @Override
    protected void intScreen() {
        // On API 21 and up the status bar turns translucent and the layout extends beneath it with
        // dark status icons. initView then sizes v_bar to the bar's height so content starts below
        // it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        //沉浸状态栏
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        // Draws a 1-unit divider in the line_bg color between vertical rows.
        rv_data.addItemDecoration(new ItemDecorationPowerful(OrientationHelper.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Missing extras leave type at 0 and mokuaiid and title null. An empty title falls back to
        // a fixed heading picked by type.
        type=getIntent().getIntExtra("type",0);
        mokuaiid = getIntent().getStringExtra("mokuaiid");
        title=getIntent().getStringExtra("title");
        if(StringUtil.isEmpty(title)){
            if(type==0){
                tv_middle.setText("专题列表");
            }else{
                tv_middle.setText("专题收藏");
            }
        }else{
            tv_middle.setText(title);
        }
        // Paging must be set before the first request, because that request sends page and size;
        // each request asks for 20 rows.
        this.currentPage=1;
        this.pageSize=20;
        // The activity is passed as both the item-click listener and the button-click listener, so
        // ib_shoucang taps arrive in onClick.
        zhuantiZhishidianAdapter=new ZhuantiZhishidianAdapter(getCurrentContext(), zhishidians,this,this);
        zhuantiZhishidianAdapter.setType(type);
        rv_data.setAdapter(zhuantiZhishidianAdapter);
        getDataFromNet("refresh");
    }

    /**
     * "load" fetches the next page, and any other value restarts at page 1. The same string
     * becomes the request tag that netSuccess and netFail use to tell the two cases apart. With a
     * type other than 0 or 1, the page counter still moves but no request is sent.
     */
    private void getDataFromNet(String refresh) {
        if ("load".equals(refresh)) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        //增加一个专题的条件
        List<String> fenleis=new ArrayList<>();
        fenleis.add("ZHUANTI");
        if(type==0){
            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("page",currentPage)
                    .addParams("size",pageSize)
                    .addParams("mokuaiid",mokuaiid)
                    .addParams("fenleiidstrs",new Gson().toJson(fenleis))
                    .createParams(), NetType.GET, "http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2", ZhishidianLiebiaoBean.class,refresh);
        }else if(type==1){
            // Same query as type 0, but without mokuaiid.
            startNet(new BaseParams()
                    .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("page",currentPage)
                    .addParams("size",pageSize)
                    .addParams("fenleiidstrs",new Gson().toJson(fenleis))
                    .createParams(), NetType.GET, "http://api.service.example/kdgk/zhishidian/shoucangLiebiao", ZhishidianLiebiaoBean.class,refresh);
        }
    }

    @Override
    protected void initListener() {

        // Pull-up and pull-down both route through getDataFromNet; the layout's spinners are
        // stopped later in the network callbacks.
        srl_data.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getDataFromNet("load");
            }
        });
        srl_data.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataFromNet("refresh");
            }
        });
    }


    @OnClick(R.id.ib_back)
    void back(){
       finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_shoucang:
                //收藏知识点
                TbZhishidian zhishidian = zhishidians.get((int) view.getTag());
                showNetDialog();
                // sfshoucang is sent as the opposite of the row's current flag, which makes the
                // request a toggle. The row object travels as the tag so netSuccess can update it.
                startNet(new BaseParams()
                                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                .addParams("zhishidianid", zhishidian.getZhishidianid())
                                .addParams("sfshoucang", !zhishidian.getSfshoucang())
                                .createParams(), NetType.POST, "http://api.service.example/kdgk/zhishidian/zhishidianShoucang"
                        , ShoucangDataBean.class, zhishidian);
                break;
            default:
                break;
        }
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if("http://api.service.example/kdgk/zhishidian/zhishidianShoucang".equals(url)){
            hideNetDialog();
            ShoucangDataBean shoucangDataBean = (ShoucangDataBean) bean;
            // A statue of 0 marks success; any other value shows the server message as a toast.
            if (shoucangDataBean.getStatue() == 0) {
                // In type 0 the row stays, and only its flag is replaced by the server's
                // yishoucang. In type 1, a row that is no longer yishoucang is removed at once and
                // the list is reloaded from page 1. A row that is still yishoucang is left as is.
                if(type==0){
                    ((TbZhishidian) tag).setSfshoucang(shoucangDataBean.getData().getYishoucang());
                    zhuantiZhishidianAdapter.notifyDataSetChanged();
                }else if(!shoucangDataBean.getData().getYishoucang()){
                    zhishidians.remove(tag);
                    zhuantiZhishidianAdapter.notifyDataSetChanged();
                    getDataFromNet("refresh");
                }

            } else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(shoucangDataBean.getMessage()));
            }
        } else if("http://api.service.example/kdgk/zhishidian/shoucangLiebiao".equals(url)||"http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2".equals(url)){
            // Both spinners are stopped, whichever gesture started the request.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            ZhishidianLiebiaoBean zhishidianLiebiaoBean = (ZhishidianLiebiaoBean) bean;
            if (zhishidianLiebiaoBean.getStatue() == 0) {
                // A "refresh" response replaces the rows, and a "load" response appends to them.
                if ("refresh".equals(tag)) {
                    zhishidians.clear();
                }
                zhishidians.addAll(zhishidianLiebiaoBean.getData());
                // Load-more stays on until the held row count reaches the server total. With 20
                // per page and a total of 45, pages 1 and 2 give 40 rows, so it stays on; page 3
                // brings the count to 45 and turns it off.
                if (zhishidians.size() >= zhishidianLiebiaoBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                zhuantiZhishidianAdapter.notifyDataSetChanged();

            } else {
                // On an error status, load-more is turned off, so only a pull to refresh can
                // retry.
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(zhishidianLiebiaoBean.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // Only the dialog opened in onClick needs closing; the row keeps its old flag.
        if("http://api.service.example/kdgk/zhishidian/zhishidianShoucang".equals(url)){
            hideNetDialog();
        } else if("http://api.service.example/kdgk/zhishidian/shoucangLiebiao".equals(url)||"http://api.service.example/kdgk/zhishidian/appZhishidianLiebiao2".equals(url)){
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            // A failed page load rolls back the increment made in getDataFromNet, so the next
            // pull-up asks for the same page. For example, a failed page 2 returns the counter to
            // 1, and the floor keeps it at 1 or above. A failed refresh leaves it at 1.
            if ("load".equals(tag)) {
                currentPage--;
                if (currentPage < 1) {
                    currentPage = 1;
                }
            }
            srl_data.setEnableRefresh( true);
            srl_data.setEnableLoadMore( false);
        }
    }


}
