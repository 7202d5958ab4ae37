/*
 * Lists all categories in a four-column grid and opens MokuaiActivity for the one tapped. initData
 * sets up the adapter and then sends one GET for the categories. netSuccess replaces the contents
 * of fenleis when the reply status is 0, and itemClickListener uses the tapped position to read
 * the category's id and name from that same list. Failed requests and error statuses change
 * nothing on screen.
 */
package com.ralrevel.gkcs.activity.old;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.FenleiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbFenlei;
import com.ralrevel.gkcs.net.bean.FenleiLiebiaoBean;
import com.gy.mbaselibrary.adapter.GridDividerItemDecoration;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * 类：SuoyouFenleiActivity.class
 * 描述：所有分类
 */

@SuppressLint("NonConstantResourceId")
public class SuoyouFenleiActivity extends ProjectBaseActivity implements OnItemClickListener {

    @BindView(R.id.v_bar)
    View v_bar;

    @BindView(R.id.tv_middle)
    TextView tv_middle;

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    private FenleiAdapter fenleiAdapter;

    /**
     * Shared with fenleiAdapter; positions from item clicks index into this list.
     */
    private ArrayList<TbFenlei> fenleis = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_suoyou_fenlei;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 状态栏字体设置为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initView() {
        // The spacer height matches the status bar, because intScreen lets the layout run beneath
        // it.
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        rv_data.setLayoutManager(new GridLayoutManager(getCurrentContext(), 4));
        // The spacing is 15 dp converted to pixels for this screen's density, drawn in white.
        rv_data.addItemDecoration(new GridDividerItemDecoration(ScreenUtil.dp2px(15.0F, getCurrentContext()), ColorUtil.getResourceColor(getCurrentContext(), R.color.white)));
        tv_middle.setText("所有分类");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fenleiAdapter = new FenleiAdapter(getCurrentContext(), fenleis, this);
        rv_data.setAdapter(fenleiAdapter);
        // Runs after the adapter is attached, so the reply can call notifyDataSetChanged on it.
        getAppFenleis();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 获取所有分类
     */
    private void getAppFenleis() {
        // The only parameter, kemuleixing, is fixed at 0.
        startNet(
                new BaseParams()
                        .addParams("kemuleixing", 0)
                        .createParams(),
                NetType.GET,
                "http://api.service.example/kdgk/fenlei/getAppFenleis",
                FenleiLiebiaoBean.class
        );
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/fenlei/getAppFenleis".equals(url)) {
            FenleiLiebiaoBean fenleiLiebiaoBean = (FenleiLiebiaoBean) bean;
            // On any other status the list keeps its current contents and no message is shown.
            if (fenleiLiebiaoBean.getStatue() == 0) {
                fenleis.clear();
                fenleis.addAll(fenleiLiebiaoBean.getData());
                fenleiAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only clicks reported by FenleiAdapter are handled; the class check filters out other
        // senders.
        if (FenleiAdapter.class == clazz) {
            TbFenlei fenlei = fenleis.get(position);
            Bundle bundle = new Bundle();
            // MokuaiActivity receives the category in a Bundle under the keys fenleiid and
            // fenleimingcheng.
            bundle.putString("fenleiid", fenlei.getFenleiid());
            bundle.putString("fenleimingcheng", fenlei.getFenleimingcheng());
            goTo(MokuaiActivity.class, bundle);
        }
    }
}
