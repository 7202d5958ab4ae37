/*
 * Shows a result screen for a finished set of TbTi entries. initData reads the entry list and the
 * paging and category extras from the launching intent, sets statue 1 on every entry, collects
 * into cuotis each entry whose getWodedaan value differs from getDaan after normalisation, and
 * fills the count, percentage and elapsed-time labels. The entries also feed a five-column
 * DatikaAdapter grid. The click handlers build their bundles from the fields initData set, so they
 * rely on it having run. One reopens ZuotiActivity on the next page or on page 1; the others open
 * ZuotiJiexiActivity with cuotis, with every entry, or with every entry plus a tapped position.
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
import com.ralrevel.gkcs.adapter.DatikaAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbTi;
import com.gy.mbaselibrary.adapter.GridDividerItemDecoration;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZuotiJieguoActivity extends ProjectBaseActivity implements OnItemClickListener {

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
    private DatikaAdapter datikaAdapter;
    /**
     * Every entry from the "tiliebiao" extra. It stays empty if that extra is missing, which gives
     * a 0/0 count and 0%.
     */
    private List<TbTi> tis = new ArrayList<>();
    /**
     * Subset of tis holding the same entry objects, filled once in initData with the entries whose
     * answers do not match.
     */
    private List<TbTi> cuotis = new ArrayList<>();
    private String fenleiid;
    private String fenleimingcheng;
    private String mokuaiid;
    private String mokuaimingcheng;
    private String fenzuid;
    private String fenzumingcheng;
    /**
     * Read from the "page" extra (default 1) and used only by jixuzuoda to choose the next page.
     */
    private int currentPage;
    /**
     * Read from the "total" extra with default 0. At 0, the restart check in jixuzuoda is true for
     * any page of 1 or more, so it always goes back to page 1.
     */
    private int total;
    /**
     * Passed through to the next page unchanged. This class never adds to it, and it is reset to 0
     * on restart.
     */
    private int allRightCount;
    /**
     * Set to -1 when the "yongshi" extra is absent. It is still forwarded as -1 to the explanation
     * screens.
     */
    private long yongshi;

    @Override
    protected int setContentView() {
        return R.layout.activity_zuoti_jieguo;
    }

    @Override
    protected void intScreen() {
        // The translucent status bar lets content draw under it. initView sizes v_bar to the
        // status-bar height under the same API check, so the layout starts below the bar.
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

        // The column count 5 and the 12 dp spacing here must match the item-width formula in
        // initData, or cells will not fit the row.
        rv_data.setLayoutManager(new GridLayoutManager(getCurrentContext(), 5));
        rv_data.addItemDecoration(new GridDividerItemDecoration(ScreenUtil.dp2px(12, getCurrentContext()), ColorUtil.getResourceColor(getCurrentContext(), R.color.white)));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This is an unchecked cast of the serialized extra. A missing extra gives null and leaves
        // tis empty instead of failing.
        ArrayList<TbTi> tltns = (ArrayList<TbTi>) getIntent().getSerializableExtra("tiliebiao");
        if (tltns != null) {
            tis.addAll(tltns);
        }
        // tis goes to the adapter together with this activity as listener, so grid taps arrive in
        // itemClickListener.
        datikaAdapter = new DatikaAdapter(getCurrentContext(), tis, ZuotiJieguoActivity.this);
        // Divides the width left after eight 12 dp gaps by five. For example, if getsWidth returns
        // 1080 and dp2px(12) returns 36, then w = (1080 - 288) / 5 = 158.
        int w = (ProjectApp.getInstance().getsWidth() - ScreenUtil.dp2px(12, getCurrentContext()) * 8) / 5;
        datikaAdapter.setItemWidth(w);
        rv_data.setAdapter(datikaAdapter);

        currentPage = getIntent().getIntExtra("page", 1);
        currentPage = getIntent().getIntExtra("page", 1);
        fenleiid = getIntent().getStringExtra("fenleiid");
        fenleimingcheng = getIntent().getStringExtra("fenleimingcheng");
        mokuaiid = getIntent().getStringExtra("mokuaiid");
        mokuaimingcheng = getIntent().getStringExtra("mokuaimingcheng");
        fenzuid = getIntent().getStringExtra("fenzuid");
        fenzumingcheng = getIntent().getStringExtra("fenzumingcheng");
        allRightCount = getIntent().getIntExtra("allRightCount", 0);
        total = getIntent().getIntExtra("total", 0);
        // Title fallback: fenzumingcheng first, then mokuaimingcheng. If both are empty,
        // fenleimingcheng is shown as returned by getUIStr, even when it is empty too.
        if (!StringUtil.isEmpty(fenzumingcheng)) {
            tv_middle.setText(StringUtil.getUIStr(fenzumingcheng));
        } else if (!StringUtil.isEmpty(mokuaimingcheng)) {
            tv_middle.setText(StringUtil.getUIStr(mokuaimingcheng));
        } else {
            tv_middle.setText(StringUtil.getUIStr(fenleimingcheng));
        }

        // -1 is the "absent" marker, so the elapsed-time label keeps its layout text when no time
        // was passed.
        yongshi = getIntent().getLongExtra("yongshi", -1);
        if (yongshi != -1) {
            tv_yongshi.setText("用时 " + StringUtil.zhuanhuanFenmiao(yongshi));
        }

        for (int i = 0; i < tis.size(); i++) {
            TbTi ti = tis.get(i);
            // Every entry gets statue 1 here, and these are the same objects the adapter was
            // given.
            ti.setStatue(1);
            // Both answers go through the same getUIStr, toUpperCase and paixu chain, so the
            // comparison is made only after that normalisation. For example, "b" and "B" compare
            // equal.
            String wodedaan = StringUtil.paixu(StringUtil.getUIStr(ti.getWodedaan()).toUpperCase());
            String zhengquedaan = StringUtil.paixu(StringUtil.getUIStr(ti.getDaan()).toUpperCase());
            if (!wodedaan.equals(zhengquedaan)) {
                cuotis.add(ti);
            }
        }
        // Correct count = all entries minus mismatches. For example, 9 entries with 2 in cuotis
        // shows "7/9".
        tv_daduitishu.setText((tis.size() - cuotis.size()) + "/" + tis.size());
        // Integer division truncates: 7 * 100 / 9 = 77, not 78. The isEmpty guard avoids dividing
        // by zero when no entries arrived.
        int zhengquelv = tis.isEmpty() ? 0 : (tis.size() - cuotis.size()) * 100 / tis.size();
        tv_zhengquelv.setText("正确率 " + zhengquelv + "%");
    }

    @OnClick(R.id.bt_jixuzuoda)
    void jixuzuoda() {
        Bundle bundle = new Bundle();
        bundle.putString("fenleiid", fenleiid);
        bundle.putString("fenleimingcheng", fenleimingcheng);
        bundle.putString("mokuaiid", mokuaiid);
        bundle.putString("mokuaimingcheng", mokuaimingcheng);
        bundle.putString("fenzuid", fenzuid);
        bundle.putString("fenzumingcheng", fenzumingcheng);
        bundle.putInt("total", total);
        // 20 questions per page; start over from page 1 once all have been done
        if (tis.size() + (currentPage - 1) * 20 >= total) {
            bundle.putInt("page", 1);
            bundle.putInt("allRightCount", 0);
        } else {
            bundle.putInt("page", currentPage + 1);
            bundle.putInt("allRightCount", allRightCount);
        }
        // Unlike the explanation actions, which use goTo, this one uses goToAndFinish.
        goToAndFinish(ZuotiActivity.class, bundle);
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    /**
     * Sends only the mismatched entries, copied into a new ArrayList so the bundle does not hold
     * cuotis itself.
     */
    @OnClick(R.id.tv_cuotijiexi)
    void coutijiexi() {
        Bundle bundle = new Bundle();
        List<TbTi> tltns = new ArrayList<>();
        tltns.addAll(cuotis);
        bundle.putSerializable("tiliebiao", (Serializable) tltns);
        bundle.putLong("yongshi", yongshi);
        bundle.putString("fenleiid", fenleiid);
        bundle.putString("fenleimingcheng", fenleimingcheng);
        bundle.putString("mokuaiid", mokuaiid);
        bundle.putString("mokuaimingcheng", mokuaimingcheng);
        bundle.putString("fenzuid", fenzuid);
        bundle.putString("fenzumingcheng", fenzumingcheng);
        bundle.putInt("total", total);
        goTo(ZuotiJiexiActivity.class, bundle);
    }

    @OnClick(R.id.tv_quanbujiexi)
    void quanbujiexi() {
        Bundle bundle = new Bundle();
        List<TbTi> tltns = new ArrayList<>();
        tltns.addAll(tis);
        bundle.putSerializable("tiliebiao", (Serializable) tltns);
        bundle.putLong("yongshi", yongshi);
        bundle.putString("fenleiid", fenleiid);
        bundle.putString("fenleimingcheng", fenleimingcheng);
        bundle.putString("mokuaiid", mokuaiid);
        bundle.putString("mokuaimingcheng", mokuaimingcheng);
        bundle.putString("fenzuid", fenzuid);
        bundle.putString("fenzumingcheng", fenzumingcheng);
        bundle.putInt("total", total);
        goTo(ZuotiJiexiActivity.class, bundle);
    }

    /**
     * Reacts only to taps that report DatikaAdapter as their source. It sends every entry together
     * with the tapped position, so the explanation screen can open at that entry.
     */
    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        if (DatikaAdapter.class == clazz) {
            Bundle bundle = new Bundle();
            List<TbTi> tltns = new ArrayList<>();
            tltns.addAll(tis);
            bundle.putSerializable("tiliebiao", (Serializable) tltns);
            bundle.putString("fenleiid", fenleiid);
            bundle.putString("fenleimingcheng", fenleimingcheng);
            bundle.putString("mokuaiid", mokuaiid);
            bundle.putString("mokuaimingcheng", mokuaimingcheng);
            bundle.putString("fenzuid", fenzuid);
            bundle.putString("fenzumingcheng", fenzumingcheng);
            bundle.putLong("yongshi", yongshi);
            bundle.putInt("position", position);
            bundle.putInt("total", total);
            goTo(ZuotiJiexiActivity.class, bundle);
        }
    }
}
