/*
 * Shows a paged list of TbBiji items for the targetid passed in the intent, fetching 20 per page,
 * with pull-to-refresh and load-more. Each item's operation button opens a reused popup. From it
 * the user can edit the item in BijiTianjiabianjiActivity or delete it after a QuerenDialog
 * confirmation. Request results come back through netSuccess and netFail, which tell the calls
 * apart by URL. A successful delete posts a BijiEvent with action -1 that this same activity
 * receives in bijiAction; that handler also prepends items for action 0. Removal therefore happens
 * through the event bus rather than in the response handler.
 */
package com.ralrevel.gkcs.activity.biji;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.BijiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbBiji;
import com.ralrevel.gkcs.dialog.QuerenDialog;
import com.ralrevel.gkcs.event.BijiEvent;
import com.ralrevel.gkcs.net.bean.BijiDataBean;
import com.ralrevel.gkcs.net.bean.BijiLiebiaoBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BijiliebiaoActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;

    private BijiAdapter bijiAdapter;
    /**
     * This is the same list object handed to BijiAdapter, changed in place and followed by
     * notifyDataSetChanged, so the reference must not be replaced.
     */
    private List<TbBiji> bijiliebiao = new ArrayList<>();
    /**
     * Created on first use and reused for every row; tv_bianji and tv_shanchu point into its
     * content view.
     */
    private PopupWindow pop_caozuo;

    TextView tv_bianji = null;
    TextView tv_shanchu = null;
    private QuerenDialog shanchuDialog;

    /**
     * targetid and leixing come from the launching intent and are forwarded to the list request
     * and to the edit or add screen.
     */
    private String targetid;
    private int leixing;

    @Override
    protected int setContentView() {
        return R.layout.activity_bijiliebiao;
    }

    @Override
    protected void intScreen() {
        // From API 21 the status bar is translucent with dark icons and content is laid out
        // beneath it; v_bar is sized in initView to fill that space.
        if (Build.VERSION.SDK_INT>=21){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    @Override
    protected void initView() {
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        // Sets the spacer to the status bar height so the title row sits below the status bar.
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        rv_data.addItemDecoration(new ItemDecorationPowerful(1, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));

        tv_middle.setText("笔记列表");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before the first request so no BijiEvent is missed, and unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        targetid = getIntent().getStringExtra("targetid");
        leixing = getIntent().getIntExtra("leixing", 0);
        getIntent().getStringExtra("fenleimingcheng");
        bijiAdapter = new BijiAdapter(getCurrentContext(), bijiliebiao, this, this);
        rv_data.setAdapter(bijiAdapter);

        currentPage = 1;
        pageSize = 20;
        // The action string doubles as the request tag, which netSuccess reads back to decide
        // whether to clear or append.
        getDataFromNet("refresh");
    }

    @Override
    protected void initListener() {
        srl_data.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getDataFromNet("load");
            }
        });
        srl_data.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataFromNet("refresh");
            }
        });
    }

    /**
     * "load" advances the page, and any other action resets it to 1. For example, after the first
     * page a load requests page 2, while a refresh goes back to page 1. The action is passed as
     * the request tag.
     */
    private void getDataFromNet(String action) {
        if ("load".equals(action)) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        BaseParams params = new BaseParams()
                .addParams("page", currentPage)
                .addParams("size", pageSize)
                .addParams("targetid", targetid)
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid());
        startNet(params.createParams(), NetType.GET, "http://api.service.example/kdgk/biji/getBijiLiebiao",
                BijiLiebiaoBean.class, action);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_bijincaozuo: {
                // The clicked button's tag must hold the row position as an Integer, or this cast
                // fails.
                int position = (int) v.getTag();
                // Captured by the listeners below, so each opening of the popup acts on the row
                // that was tapped.
                TbBiji biji = bijiliebiao.get(position);
                if (pop_caozuo == null) {
                    pop_caozuo = new PopupWindow(getCurrentContext());
                    pop_caozuo.setBackgroundDrawable(null);
                    pop_caozuo.setFocusable(true);
                    pop_caozuo.setOutsideTouchable(true);
                    View view_pop = LayoutInflater.from(getCurrentContext()).inflate(R.layout.pop_bijicaozuo, null);
                    pop_caozuo.setContentView(view_pop);
                    tv_bianji = view_pop.findViewById(R.id.tv_bianji);
                    tv_shanchu = view_pop.findViewById(R.id.tv_shanchu);
                }
                // Both listeners are reassigned on every opening because the popup is reused;
                // otherwise they would still act on the first row clicked.
                tv_bianji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop_caozuo.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("bijiid", biji.getBijiid());
                        bundle.putString("targetid", targetid);
                        bundle.putInt("leixing", leixing);
                        goTo(BijiTianjiabianjiActivity.class, bundle);
                    }
                });
                tv_shanchu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop_caozuo.dismiss();
                        // The confirmation dialog is also created once, and its title, tag and
                        // listener are reset on each use.
                        if (shanchuDialog == null) {
                            shanchuDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
                        }
                        shanchuDialog.setTitle("是否删除该条笔记");
                        shanchuDialog.setTag(biji);
                        shanchuDialog.show();
                        shanchuDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {
                            @Override
                            public void confirmListener(Object object) {
                                showNetDialog();
                                // The delete request carries no tag, so netSuccess and netFail
                                // handle it by URL alone.
                                startNet(new BaseParams()
                                                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                                                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                                                .addParams("bijiid", biji.getBijiid())
                                                .createParams(), NetType.POST, "http://api.service.example/kdgk/biji/bijiShanchu",
                                        BijiDataBean.class);
                            }

                            @Override
                            public void cancleListener(Object object) {

                            }
                        });
                    }
                });
                // The popup drops below the button, shifted left by 100dp and up by 23dp.
                pop_caozuo.showAsDropDown(v, -ScreenUtil.dp2px(100, getCurrentContext()), -ScreenUtil.dp2px(23, getCurrentContext()));
            }
            break;
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    /**
     * Opens the edit screen with no bijiid, so only targetid and leixing are passed.
     */
    @OnClick(R.id.rl_tianjiabiji)
    void tianjiabiji() {
        Bundle bundle = new Bundle();
        bundle.putString("targetid", targetid);
        bundle.putInt("leixing", leixing);
        goTo(BijiTianjiabianjiActivity.class, bundle);
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Responses are routed by the request URL, which must match the strings used in startNet
        // exactly.
        if ("http://api.service.example/kdgk/biji/getBijiLiebiao".equals(url)) {
            // Both finish calls are made because the response may belong to either a refresh or a
            // load-more.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            BijiLiebiaoBean bijiLiebiaoBean = (BijiLiebiaoBean) bean;
            // A statue of 0 is treated as success; anything else shows the server message.
            if (bijiLiebiaoBean.getStatue() == 0) {
                bijiAdapter.setHasload(true);
                // A refresh replaces the list, while a load appends the new page.
                if ("refresh".equals(tag)) {
                    bijiliebiao.clear();
                }
                bijiliebiao.addAll(bijiLiebiaoBean.getData());
                // Load-more stays available until the local count reaches the server total. For
                // example, with a total of 45, the count is 20 after page 1 and 40 after page 2,
                // so it stays on; page 3 brings it to 45, which turns it off.
                if (bijiliebiao.size() >= bijiLiebiaoBean.getTotal()) {
                    srl_data.setEnableLoadMore(false);
                } else {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                bijiAdapter.notifyDataSetChanged();
            } else {
                // After a server-side error, refresh stays usable but load-more is turned off.
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(bijiLiebiaoBean.getMessage()));
            }
        } else if ("http://api.service.example/kdgk/biji/bijiShanchu".equals(url)) {
            hideNetDialog();
            BijiDataBean bijiDataBean = (BijiDataBean) bean;
            if (bijiDataBean.getStatue() == 0) {
                ToastUtil.showToast(getCurrentContext(), "笔记删除成功");
                // The list is not edited here; the posted event with action -1 is delivered back
                // to bijiAction, which removes the matching item.
                EventBus.getDefault().post(new BijiEvent(bijiDataBean.getData(), -1));
            } else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(bijiDataBean.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // After a failed list request, the spinners stop and only refresh is left enabled.
        if ("http://api.service.example/kdgk/biji/getBijiLiebiao".equals(url)) {
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            srl_data.setEnableRefresh(true);
            srl_data.setEnableLoadMore(false);
        } else if ("http://api.service.example/kdgk/biji/bijiShanchu".equals(url)) {
            hideNetDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bijiAction(BijiEvent event) {
        // Action 0 puts the new item at the top. Action -1 removes the first item whose bijiid
        // matches. Any other action is ignored.
        if (event.getAction() == 0) {
            bijiliebiao.add(0, event.getBiji());
            bijiAdapter.notifyDataSetChanged();
        } else if (event.getAction() == -1) {
            for (TbBiji biji : bijiliebiao) {
                if (biji.getBijiid().equals(event.getBiji().getBijiid())) {
                    bijiliebiao.remove(biji);
                    // Leaving the loop right after the removal stops the for-each from advancing
                    // over a list it has just modified.
                    break;
                }
            }
            bijiAdapter.notifyDataSetChanged();
        }
    }
}
