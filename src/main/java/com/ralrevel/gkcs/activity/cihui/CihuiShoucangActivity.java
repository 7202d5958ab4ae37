/*
 * Shows the current user's favorited terms as a paged, pull-to-refresh list, and lets each row's
 * favorite button change that term's state on the server. initData sets page 1 and a page size of
 * 20, then getDataFromNet sends the list request with a tag of "refresh" or "load". That tag comes
 * back in netSuccess or netFail, which use it to decide whether to clear the rows, whether more
 * pages remain and whether to step the page counter back. Tapping a row opens the detail screen
 * for that term. A favorite toggle is matched back to its row by the id the server returns.
 */
package com.ralrevel.gkcs.activity.cihui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.CihuiAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.db.bean.CihuiBean;
import com.ralrevel.gkcs.net.bean.CihuiListBean;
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

public class CihuiShoucangActivity extends ProjectBaseActivity implements OnItemClickListener, View.OnClickListener
{

    /**
     * Built in initData over cihuis; the response handlers call notifyDataSetChanged after every
     * change to that list.
     */
    private CihuiAdapter cihuiAdapter;

    /**
     * Rows shown by the adapter; cleared only by a successful refresh response, and appended to by
     * every successful page.
     */
    private List<CihuiBean> cihuis = new ArrayList<>();
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srl_data;

    @Override
    protected void intScreen()
    {
        // On API 21 and above, content is drawn under a translucent status bar; initView then
        // sizes v_bar to fill that space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initTitle()
    {

    }

    @Override
    protected void initView()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // Gives v_bar the status bar height so the title row sits below the translucent bar;
            // on older versions v_bar keeps its layout height.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }

        tv_middle.setText("\u8bcd\u8bed\u6536\u85cf");
        rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext(), RecyclerView.VERTICAL, false));
        // Rows are separated by 10 dp gaps in the grey background colour, converted to pixels for
        // the current screen.
        rv_data.addItemDecoration(new ItemDecorationPowerful(DividerItemDecoration.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.grey_bg), ScreenUtil.dp2px(10, getCurrentContext())));
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        // Both values are inherited fields; pageSize is sent as "size" with every list request.
        currentPage = 1;
        pageSize = 20;

        cihuiAdapter = new CihuiAdapter(getCurrentContext(), cihuis, this, this);
        rv_data.setAdapter(cihuiAdapter);
        // The first load takes the refresh path, so the page stays 1 and the list is cleared
        // before it is filled.
        getDataFromNet("refresh");
    }

    // "refresh" reloads from the first page, anything else fetches the next page
    private void getDataFromNet(String type)
    {
        if ("refresh".equals(type))
        {
            currentPage = 1;
        } else
        {
            // The page is advanced before the request goes out, and netFail steps it back if the
            // load fails. Example: after page 1 has loaded, a load asks for page 2; if that fails,
            // currentPage returns to 1, so the next load asks for page 2 again.
            currentPage++;
        }

        Map<String, String> params = new HashMap<>();
        params.put("userid", ProjectApp.getInstance().getUser_2().getUserid());
        params.put("page", currentPage + "");
        params.put("size", pageSize + "");

        // type is passed as the request tag, which netSuccess and netFail read to tell a refresh
        // from a load.
        startNet(params, NetType.GET, "http://api.service.example/kdgk/cihui/getCihuiShoucangLiebiao", CihuiListBean.class, type);

    }

    @Override
    protected void initListener()
    {

        // netSuccess turns load-more off once the server total is reached, so this fires only
        // while rows remain to be fetched.
        srl_data.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                getDataFromNet("load");
            }
        });

        srl_data.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                getDataFromNet("refresh");
            }
        });
    }

    @OnClick(R.id.ib_back)
    void back()
    {
        finish();
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data)
    {
        // One listener serves the adapter, so the source class is checked before position is used
        // as an index into cihuis.
        if (CihuiAdapter.class == clazz)
        {
            CihuiBean bean=cihuis.get(position);
            Bundle bundle=new Bundle();
            bundle.putString("cihuiid", bean.getCihuiid());
            goTo(CihuiXiangqingActivity.class,bundle);

        }
    }

    @Override
    protected int setContentView()
    {
        return R.layout.activity_cihui_shoucang;
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean responseBean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap)
    {
        super.netSuccess(url, param, responseBean, ip, tag, requestMap, headSendMap, bodySendMap);

        if ("http://api.service.example/kdgk/cihui/getCihuiShoucangLiebiao".equals(url))
        {
            // Both indicators are stopped without checking which gesture started the request.
            srl_data.finishRefresh();
            srl_data.finishLoadMore();
            CihuiListBean bean = (CihuiListBean) responseBean;

            if (bean.getStatue() == 0)
            {
                // Only a refresh discards the old rows; a load appends to them.
                if ("refresh".equals(tag))
                {
                    cihuis.clear();
                }

                cihuis.addAll(bean.getData());

                // Loading more stays on only while fewer rows are held than the server's total.
                // Example: total 45 with size 20 gives 40 rows after two pages, so loading stays
                // on; page 3 brings 45 and turns it off.
                if (cihuis.size() >= bean.getTotal())
                {
                    srl_data.setEnableLoadMore(false);
                } else
                {
                    srl_data.setEnableLoadMore(true);
                }
                srl_data.setEnableRefresh(true);
                cihuiAdapter.notifyDataSetChanged();

            } else
            {
                // On an error status, refresh stays available, paging is stopped, and the server's
                // message is shown.
                srl_data.setEnableRefresh(true);
                srl_data.setEnableLoadMore(false);
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(bean.getMessage()));
            }

        } else if ("http://api.service.example/kdgk/cihui/shoucangCihui".equals(url))
        {
            // The blocking dialog opened in onClick is closed before the status is checked, on
            // both success and error.
            hideNetDialog();

            ShoucangDataBean shoucangDataBean = (ShoucangDataBean) responseBean;

            if (shoucangDataBean.getStatue() == 0)
            {

                // The flag is set to the state the server reports, not flipped locally; the loop
                // stops at the first row whose id matches, and nothing changes if no row matches.
                for (CihuiBean cihuiBean : cihuis)
                {
                    if (shoucangDataBean.getData().getTargetid().equals(cihuiBean.getCihuiid()))
                    {
                        cihuiBean.setSfshoucang(shoucangDataBean.getData().getYishoucang());
                        break;
                    }
                }

                cihuiAdapter.notifyDataSetChanged();

            } else
            {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(shoucangDataBean.getMessage()));
            }

        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap)
    {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);

        if ("http://api.service.example/kdgk/cihui/getCihuiShoucangLiebiao".equals(url))
        {

            srl_data.finishRefresh();
            srl_data.finishLoadMore();

            // Only a failed load undoes the increment made in getDataFromNet, because a refresh
            // has already reset the page to 1. The clamp keeps the page from going below 1.
            if ("load".equals(tag))
            {
                currentPage--;
                if (currentPage < 1)
                {
                    currentPage = 1;
                }
            }
            srl_data.setEnableRefresh(true);
            // After any list failure paging stays off until a later successful response turns it
            // back on.
            srl_data.setEnableLoadMore(false);

        } else if ("http://api.service.example/kdgk/cihui/shoucangCihui".equals(url))
        {

            hideNetDialog();

        }
    }


    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.ib_cihuishoucang)
        {
            // The position comes from the button's tag, which must hold an Integer. The request
            // sends the inverse of the row's current flag, and the row changes only when
            // netSuccess handles the reply.
            int position= (int) view.getTag();
            final CihuiBean bean=cihuis.get(position);
            showNetDialog();
            startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                    .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                    .addParams("cihuiid", bean.getCihuiid())
                    .addParams("sfshoucang",!bean.isSfshoucang()).createParams(), NetType.POST, "http://api.service.example/kdgk/cihui/shoucangCihui",ShoucangDataBean.class);
        }
    }
}
