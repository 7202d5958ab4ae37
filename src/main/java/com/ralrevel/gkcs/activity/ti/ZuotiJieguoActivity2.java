/*
 * Shows the result of a practice run whose entries come from ProjectApp rather than from the
 * intent. initData takes the title and elapsed time from the intent and copies
 * ProjectApp.getLianxitiliebiao() into tis. It then sets statue 1 on each entry and collects into
 * cuotis every entry whose getWodedaan differs from getZhengquedaan after the same upper-case and
 * paixu normalisation. A five-column DatikaAdapter2 grid shows tis. The three explanation actions
 * open ZuotiJiexiActivity2 with copies of cuotis or tis, and there is no next-page action.
 */
package com.ralrevel.gkcs.activity.ti;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.DatikaAdapter2;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbLianxiTiNew;
import com.gy.mbaselibrary.adapter.GridDividerItemDecoration;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZuotiJieguoActivity2 extends ProjectBaseActivity implements OnItemClickListener {

    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.tv_yongshi)
    TextView tv_yongshi;
    @BindView(R.id.tv_daduitishu)
    TextView tv_daduitishu;
    @BindView(R.id.tv_zhengquelv)
    TextView tv_zhengquelv;
    private DatikaAdapter2 datikaAdapter;
    /**
     * Declared as ArrayList so it can go into putSerializable without a cast. The adapter is built
     * on this same list object.
     */
    private ArrayList<TbLianxiTiNew> tis = new ArrayList<>();
    private List<TbLianxiTiNew> cuotis = new ArrayList<>();
    private List<TbLianxiTiNew> duitis = new ArrayList<>();
    /**
     * -1 means no elapsed time was passed. initData overwrites it using the same default.
     */
    private long yongshi = -1;
    private String lianxiid;
    private String lianximingcheng;
    @Override
    protected int setContentView() {
        return R.layout.activity_zuoti_jieguo2;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }

        rv_data.setLayoutManager(new GridLayoutManager(getCurrentContext(), 5));
        rv_data.addItemDecoration(new GridDividerItemDecoration(ScreenUtil.dp2px(12, getCurrentContext()), ColorUtil.getResourceColor(getCurrentContext(), R.color.white)));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        lianxiid = getIntent().getStringExtra("lianxiid");
        lianximingcheng = getIntent().getStringExtra("lianximingcheng");
        tv_middle.setText(StringUtil.getUIStr(lianximingcheng));

        yongshi = getIntent().getLongExtra("yongshi", -1);
        if (yongshi != -1) {
            tv_yongshi.setText("用时 " + StringUtil.zhuanhuanFenmiao(yongshi));
        }

        // The adapter is created while tis is still empty. It is filled later in this method,
        // which is why notifyDataSetChanged follows.
        datikaAdapter = new DatikaAdapter2(getCurrentContext(), tis, ZuotiJieguoActivity2.this);
        // Same formula as the other result screen: (getsWidth - 8 * dp2px(12)) / 5. For example,
        // with 1080 and 36 it gives 158.
        int w = (ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(12, getCurrentContext()) * 8) / 5;
        datikaAdapter.setItemWidth(w);
        rv_data.setAdapter(datikaAdapter);

        // clear then addAll replaces the contents in place, keeping the list object the adapter
        // already holds.
        tis.clear();
        // ArrayList.addAll throws NullPointerException on a null argument, so getLianxitiliebiao
        // must return a list here.
        tis.addAll(ProjectApp.getInstance().getLianxitiliebiao());
        for (int i = 0; i < tis.size(); i++) {
            TbLianxiTiNew tiNew = tis.get(i);
            tiNew.setStatue(1);
            String wodedaan = StringUtil.paixu(StringUtil.getUIStr(tiNew.getWodedaan()).toUpperCase());
            // Both sides are normalised identically. For example, "b" against "B" is not counted
            // as a mismatch.
            String zhengquedaan = StringUtil.paixu(StringUtil.getUIStr(tiNew.getZhengquedaan()).toUpperCase());
            if (!wodedaan.equals(zhengquedaan)) {
                cuotis.add(tiNew);
            }
        }
        // Needed because tis changed after setAdapter. Without it, the grid would keep showing the
        // empty list it was created with.
        datikaAdapter.notifyDataSetChanged();

        tv_daduitishu.setText((tis.size() - cuotis.size()) + "/" + tis.size());
        // Truncating integer percentage. For example, 3 correct of 4 gives 75, and 2 of 3 gives
        // 66. An empty list shows 0 instead of dividing by zero.
        int zhengquelv = tis.isEmpty() ? 0 : (tis.size() - cuotis.size()) * 100 / tis.size();
        tv_zhengquelv.setText("正确率 " + zhengquelv + "%");
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_cuotijiexi)
    void coutijiexi() {
        Bundle bundle = new Bundle();
        ArrayList<TbLianxiTiNew> tltns = new ArrayList<>();
        tltns.addAll(cuotis);
        // Only mismatched entries are sent, together with the title and elapsed time. lianxiid is
        // not forwarded to the explanation screen.
        bundle.putSerializable("tiliebiao", tltns);
        bundle.putLong("yongshi", yongshi);
        bundle.putString("lianximingcheng", lianximingcheng);
        goTo(ZuotiJiexiActivity2.class, bundle);
    }

    @OnClick(R.id.tv_quanbujiexi)
    void quanbujiexi() {
        Bundle bundle = new Bundle();
        ArrayList<TbLianxiTiNew> tltns = new ArrayList<>();
        tltns.addAll(tis);
        bundle.putSerializable("tiliebiao", tltns);
        bundle.putLong("yongshi", yongshi);
        bundle.putString("lianximingcheng", lianximingcheng);
        goTo(ZuotiJiexiActivity2.class, bundle);
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Only taps from DatikaAdapter2 are handled. The full list plus the tapped position lets
        // the explanation screen start at that entry.
        if (DatikaAdapter2.class == clazz) {
            Bundle bundle = new Bundle();
            ArrayList<TbLianxiTiNew> tltns = new ArrayList<>();
            tltns.addAll(tis);
            bundle.putSerializable("tiliebiao", tltns);
            bundle.putInt("position", position);
            bundle.putLong("yongshi", yongshi);
            bundle.putString("lianximingcheng", lianximingcheng);
            goTo(ZuotiJiexiActivity2.class, bundle);
        }
    }

    /**
     * Both network callbacks only call super, so any response reaching this screen gets the
     * base-class handling unchanged.
     */
    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap,
            Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap,
            Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
    }
}
