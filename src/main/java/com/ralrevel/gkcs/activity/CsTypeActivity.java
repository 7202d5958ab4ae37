/*
 * Shows the subtypes of the TypeBean passed in the "type" extra as swipeable tabs, one
 * CsListFragment per subtype. initData sets the title from the type name and requests the subtype
 * list by type id. success turns each returned row into a tab title and a fragment whose arguments
 * carry both the parent type and that subtype. It then hands the titles and fragments to the
 * SlidingTabLayout together with the ViewPager. A failed response or one with no rows creates no
 * tabs.
 */
package com.ralrevel.gkcs.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.SmalltypeBean;
import com.ralrevel.gkcs.bean.TypeBean;
import com.ralrevel.gkcs.fragment.CsListFragment;
import com.ralrevel.gkcs.net.bean.SmallTypeListBean;
import com.ralrevel.gkcs.net.request.SmallTypeListRequest;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CsTypeActivity extends ProjectBaseActivity {


    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.stl_cs)
    SlidingTabLayout stl_cs;
    @BindView(R.id.vp_cs)
    ViewPager vp_cs;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.v_bar)
    View v_bar;

    /**
     * Holds the rows of the last successful response; their order fixes the order of tabs and
     * fragments.
     */
    private List<SmalltypeBean> smalltypes = new ArrayList<>();
    /**
     * Read from the intent in initData and used straight away for the title and the request, so
     * the extra must be present.
     */
    TypeBean type;

    @Override
    protected int setContentView() {
        return R.layout.activity_cs_type;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sizes the placeholder to the status bar height so content starts below the
            // translucent status bar set in intScreen.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // A missing extra yields null, and the next line would then throw.
        type = (TypeBean) getIntent().getSerializableExtra("type");
        tv_middle.setText(type.getTypename());

        SmallTypeListRequest smallTypeListRequest = new SmallTypeListRequest(getCurrentContext(), this);
        smallTypeListRequest.getSmallType(type.getTypeid());
    }

    @Override
    protected void initListener() {

    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/smalltype/getType".equals(url)) {
            SmallTypeListBean smallTypeListBean = (SmallTypeListBean) bean;
            // Every link of the chain is checked, so a failed, empty or partial response leaves
            // the pager untouched.
            if (smallTypeListBean.getStatue() == 0 && smallTypeListBean.getData() != null && smallTypeListBean.getData().getRows() != null && smallTypeListBean.getData().getRows().size() > 0) {
                List<String> sts = new ArrayList<>();
                smalltypes.clear();
                smalltypes.addAll(smallTypeListBean.getData().getRows());
                ArrayList<Fragment> fs = new ArrayList<>();
                // Index i ties the title sts[i] to the fragment fs[i], so both lists grow in step:
                // three rows give three titles and three fragments.
                for (int i = 0; i < smalltypes.size(); i++) {
                    sts.add(smalltypes.get(i).getSmalltypname());
                    Bundle bn = new Bundle();
                    // Every fragment receives the same parent type plus its own subtype in its
                    // arguments.
                    bn.putSerializable("type", type);
                    bn.putSerializable("smalltype", smalltypes.get(i));
                    CsListFragment csListFragment = new CsListFragment();
                    csListFragment.setArguments(bn);
                    fs.add(csListFragment);
                }
                // The array is sized from smalltypes, which matches sts because one name was added
                // per row.
                stl_cs.setViewPager(vp_cs, sts.toArray(new String[smalltypes.size()]), this, fs);
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
    }

    @OnClick({R.id.ib_back})
    void back() {
        finish();
    }
}
