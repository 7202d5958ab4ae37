/*
 * Lists regions (ShijuanDiquBean) in a horizontal strip above a ViewPager with one ShijuanFragment
 * per region, and keeps the strip's chosen item and the pager's page in step. getDiquLiebiao
 * requests regions for a shijuanleixing value: "xingce" at start, or "xingce" or "syzc" picked in
 * ShijuanTypeDialog. netSuccess rebuilds diqus and fragments from the same response, so both use
 * the same indexes. A tap in the strip moves the pager, and a page change moves the strip's
 * highlight and scrolls it into view.
 */
package com.ralrevel.gkcs.activity.ti;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.ShijuanDiquAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.ShijuanDiquBean;
import com.ralrevel.gkcs.dialog.ShijuanTypeDialog;
import com.ralrevel.gkcs.fragment.ShijuanFragment;
import com.ralrevel.gkcs.net.bean.ShijuandiquListBean;
import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShijuanActivity extends ProjectBaseActivity implements OnItemClickListener,View.OnClickListener {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.rv_diqu)
    RecyclerView rv_diqu;
    @BindView(R.id.vp_data)
    ViewPager vp_data;
    @BindView(R.id.tv_typename)
    TextView tv_typename;
    @BindView(R.id.iv_typeicon)
    ImageView iv_typeicon;

    /**
     * Index i here matches page i of vp_data, because both lists are rebuilt in one loop over the
     * same response.
     */
    private List<ShijuanDiquBean> diqus = new ArrayList<>();
    private ShijuanDiquAdapter shijuanDiquAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * Created on the first tap of ll_shijuantype and reused after that, so its listener is set
     * only once.
     */
    private ShijuanTypeDialog shijuanTypeDialog;

    @Override
    protected int setContentView() {
        return R.layout.activity_shijuan;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }

        rv_diqu.setLayoutManager(new LinearLayoutManager(getCurrentContext(),RecyclerView.HORIZONTAL,false));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        shijuanDiquAdapter = new ShijuanDiquAdapter(getCurrentContext(),diqus,this,this);
        rv_diqu.setAdapter(shijuanDiquAdapter);

        // The first load uses "xingce", the same value as the dialog's type 0.
        getDiquLiebiao("xingce");

    }

    @Override
    protected void initListener() {
        vp_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Also fires when itemClickListener calls setCurrentItem, so the highlight and
                // scroll position follow both taps and swipes.
                shijuanDiquAdapter.setChoseposition(position);
                rv_diqu.smoothScrollToPosition(position);
                shijuanDiquAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }

    @OnClick(R.id.ll_shijuantype)
    void shijuanType(){
        if (shijuanTypeDialog == null){
            shijuanTypeDialog = new ShijuanTypeDialog(getCurrentContext(), R.style.bottom_dialog_base);
            shijuanTypeDialog.setListener(new ShijuanTypeDialog.ControlListener() {
                @Override
                public void controlListener(int type) {
                    // Any choice resets the arrow icon. Types 0 and 1 each change the label and
                    // reload the regions, and other values change only the icon.
                    iv_typeicon.setImageResource(R.mipmap.erjifenlei_jiantou_xiangshang);
                    if (type == 0){
                        tv_typename.setText("公务员");
                        getDiquLiebiao("xingce");
                    }else if (type == 1){
                        tv_typename.setText("事业单位");
                        getDiquLiebiao("syzc");
                    }
                }
            });
        }

        shijuanTypeDialog.show();
        // The icon changes when the dialog opens, and controlListener changes it back once a type
        // is picked.
        iv_typeicon.setImageResource(R.mipmap.erjifenlei_jiantou_xiangxia);
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        if(ShijuanDiquAdapter.class == clazz){
            shijuanDiquAdapter.setChoseposition(position);
            shijuanDiquAdapter.notifyDataSetChanged();
            // Changing the page then runs onPageSelected, which sets the highlight again and
            // scrolls the strip to it.
            vp_data.setCurrentItem(position);
        }
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/shijuan/getShijuanDiqu".equals(url)){
            ShijuandiquListBean shijuandiquListBean = (ShijuandiquListBean) bean;
            // A non-zero statue leaves the previous regions and pages as they were. On success,
            // the highlight goes back to the first region.
            if(shijuandiquListBean.getStatue() == 0){
                diqus.clear();
                diqus.addAll(shijuandiquListBean.getData());
                shijuanDiquAdapter.setChoseposition(0);
                shijuanDiquAdapter.notifyDataSetChanged();

                fragments.clear();
                for (ShijuanDiquBean shijuanDiquBean : shijuandiquListBean.getData()){
                    Bundle bundle = new Bundle();
                    bundle.putString("diqu",shijuanDiquBean.getDiquname());
                    // Each fragment gets its region's diquname and shijuanleixing as arguments,
                    // under the keys "diqu" and "shijuanleixing".
                    bundle.putString("shijuanleixing",shijuanDiquBean.getShijuanleixing());

                    ShijuanFragment shijuanFragment = new ShijuanFragment();
                    shijuanFragment.setArguments(bundle);
                    fragments.add(shijuanFragment);
                }

                // A new FragmentAdapter is set rather than notifying the old one, so the pager is
                // rebuilt from the fresh fragment list.
                fragmentAdapter = new FragmentAdapter(fragments,getSupportFragmentManager());
                vp_data.setAdapter(fragmentAdapter);
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/shijuan/getShijuanDiqu".equals(url)){
        }
    }

    /**
     * The request has no tag. Each response replaces the regions, so if types are switched
     * quickly, whichever response arrives last decides what is shown.
     */
    private void getDiquLiebiao(String shijuan_type){
        BaseParams baseParams = new BaseParams();
        baseParams.addParams("shijuanleixing",shijuan_type);

        startNet(baseParams.createParams(), NetType.GET,"http://api.service.example/kdgk/shijuan/getShijuanDiqu", ShijuandiquListBean.class);
    }

    @Override
    public void onClick(View view) {
    }
}
