/*
 * Sells membership. On start it shows the user's name and avatar, requests the price list and
 * membership status, and sets up the WeChat API. Price tiers fill a two-column grid; tapping a
 * tier updates the selection and the shown price, and confirm creates an order for the selected
 * price id. A successful order reply launches WeChat Pay. The outcome comes back later as a
 * PayEvent on EventBus, which closes the screen and posts KaitongEvent on success. success and
 * fail route each network reply by comparing its request URL.
 */
package com.ralrevel.gkcs.activity.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.JiageAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.event.KaitongEvent;
import com.ralrevel.gkcs.event.PayEvent;
import com.ralrevel.gkcs.net.bean.GetPriceBean;
import com.ralrevel.gkcs.net.bean.IsVipBean;
import com.ralrevel.gkcs.net.bean.OrderCreateBean;
import com.ralrevel.gkcs.net.request.GetPriceRequest;
import com.ralrevel.gkcs.net.request.IsVipRequest;
import com.ralrevel.gkcs.net.request.OrderCreateRequest;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.TimeUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KaitongActivity extends ProjectBaseActivity implements View.OnClickListener, OnItemClickListener {
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rv_jiage)
    RecyclerView rv_jiage;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_daoririqi)
    TextView tv_daoririqi;
    @BindView(R.id.tv_huiyuanneirong)
    TextView tv_huiyuanneirong;
    @BindView(R.id.v_bar)
    View v_bar;

    /**
     * Avatar options: circle crop, full disk caching and the default head image for both
     * placeholder and error.
     */
    private RequestOptions headOptions;

    /**
     * Shared with JiageAdapter, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private List<GetPriceBean.DataBean> prices = new ArrayList<>();
    private JiageAdapter jiageAdapter;

    /**
     * Created in initData and used in success to send the pay request, so it must exist before an
     * order reply arrives.
     */
    private IWXAPI api;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the destroyed activity no longer receives
        // PayEvent.
        EventBus.getDefault().unregister(this);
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
        // Unlike JihuomaActivity, this sizes the spacer without a version check.
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        // Two columns, so price tiers lay out in pairs.
        rv_jiage.setLayoutManager(new GridLayoutManager(getCurrentContext(), 2));
        tv_huiyuanneirong.setText(StringUtil.getResourceString(R.string.huiyuanneirong));
    }

    @Override
    protected void initData(Bundle bundle) {
        // Registered here and unregistered in onDestroy; payChange only fires while registered.
        EventBus.getDefault().register(this);
        // skipMemoryCache(false) keeps the memory cache on alongside DiskCacheStrategy.ALL.
        headOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().error(R.mipmap.dheadimage)
                .skipMemoryCache(false).placeholder(R.mipmap.dheadimage);
        if (ProjectApp.getInstance().isLogin()) {
            tv_nickname.setText(StringUtil.getUIStr(ProjectApp.getInstance().getUser_2().getNickname()));
            Glide.with(getCurrentContext()).load(ProjectApp.getInstance().getUser_2().getHeadimage()).placeholder(R.mipmap.dheadimage).error(R.mipmap.dheadimage).apply(headOptions).into(iv_head);
        } else {
            this.finish();
        }


        // Both requests start here; success handles each reply by its URL, so the order in which
        // they return does not matter.
        new GetPriceRequest(getCurrentContext(), this).getPrice();
        new IsVipRequest(getCurrentContext(), this).getIsVip(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        // The adapter is given the prices list itself, so later changes to prices appear after a
        // notify.
        jiageAdapter = new JiageAdapter(getCurrentContext(), prices, this, this);
        rv_jiage.setAdapter(jiageAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_kaitong;
    }

    @Override
    public <T> void success(String url, String param, T responseBean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, responseBean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/price/pricelist".equals(url)) {
            GetPriceBean bean = (GetPriceBean) responseBean;
            if (0 == bean.getStatue() && bean.getData() != null) {
                prices.clear();
                prices.addAll(bean.getData());
                // With at least two tiers, index 1 is preselected and its price shown; for example
                // a price of 1990 displays as 19.9 after dividing by 100f.
                if (prices.size() >= 2) {
                    prices.clear();
                    prices.addAll(bean.getData());
                    jiageAdapter.notifyDataSetChanged();
                    if (prices.size() > 1) {
                        jiageAdapter.setChoseposition(1);
                        jiageAdapter.notifyDataSetChanged();
                        tv_price.setText("￥" + StringUtil.getUIStr(prices.get(1).getPrice() / 100f));
                    }
                }
            }
        } else if ("http://api.service.example/kdgk/order/createorder".equals(url)) {
            OrderCreateBean bean = (OrderCreateBean) responseBean;
            if (0 == bean.getStatue()) {
                // The dialog stays up while WeChat is open; payChange hides it when the PayEvent
                // arrives.
                showNetDialog("正在调用微信支付", true);
                PayReq request = new PayReq();
                request.appId = bean.getData().getAppId();
                request.partnerId = bean.getData().getPartnerId();
                request.prepayId = bean.getData().getPrepayId();
                // Fixed package value the WeChat pay request expects; every other field comes from
                // the server's order data.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = bean.getData().getNonceStr();
                request.timeStamp = bean.getData().getTimeStamp();
                request.sign = bean.getData().getSign();
                api.sendReq(request);
            } else {
                // A non-zero status hides the dialog without a message.
                hideNetDialog();
            }
        } else if ("http://api.service.example/kdgk/user/isvip".equals(url)) {
            IsVipBean bean = (IsVipBean) responseBean;
            if (0 == bean.getStatue() && bean.getData() != null) {
                if (!bean.getData().isIsvip()) {
                    tv_daoririqi.setText("非会员");
                } else {
                    if (bean.getData().getVip() != null) {
                        // Remaining days are (endtime - currenttime) / day length, cut to an int;
                        // both times come from the server, so the device clock plays no part. For
                        // example, 2.7 day lengths left shows 2.
                        int vipday = (int) ((bean.getData().getVip().getEndtime() - bean.getData().getCurrenttime()) / TimeUtil.getDayLong());
                        tv_daoririqi.setText("会员剩余" + vipday + "天");
                    } else {
                        tv_daoririqi.setText("非会员");
                    }
                }
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // Without prices there is nothing to sell, so a failed price request closes the screen.
        if ("http://api.service.example/kdgk/price/pricelist".equals(url)) {
            ToastUtil.showToast(getCurrentContext(), "价格获取失败");
            this.finish();
        } else if ("http://api.service.example/kdgk/order/createorder".equals(url)) {
            hideNetDialog();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payChange(PayEvent event) {
        hideNetDialog();
        if (event.isPay()) {//支付成功
            this.finish();
            EventBus.getDefault().post(new KaitongEvent());
        }
    }

    @OnClick(R.id.ib_back)
    void back() {
        this.finish();
    }

    @OnClick(R.id.tv_huiyuanfuwuxieyi)
    void huiyuanfuwuxieyi() {
        Bundle bundle = new Bundle();
        bundle.putInt("xieyileixing", 2);
        goTo(XieyiActivity.class, bundle);
    }

    @OnClick(R.id.ll_kefu)
    void kefu() {
        goTo(InfomationActivity.class);
    }

    @OnClick(R.id.ll_jihuoma)
    void jihuoma() {
        goTo(JihuomaActivity.class);
    }

    @OnClick(R.id.tv_fuzhiid)
    void fuzhiid() {
        // Copies the user id to the clipboard as plain text, and only when logged in.
        if (ProjectApp.getInstance().isLogin()) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("simple text", ProjectApp.getInstance().getUser_2().getUserid());
            cm.setPrimaryClip(mClipData);
            ToastUtil.showToast(getCurrentContext(), "复制成功");
        }
    }

    @OnClick(R.id.bt_confirm)
    void confirm() {
        // Same two-tier minimum as the preselection; the chosen index comes from the adapter,
        // which is 1 after prices load unless the user picks another tier.
        if (prices.size() >= 2) {
            showNetDialog("正在创建订单");
            new OrderCreateRequest(getCurrentContext(), this).createOrder(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(), prices.get(jiageAdapter.getChoseposition()).getPriceid());
        } else {
            ToastUtil.showToast(getCurrentContext(), "价格未获取到");
        }
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // position indexes prices directly, so the adapter's item order must match the list order.
        jiageAdapter.setChoseposition(position);
        jiageAdapter.notifyDataSetChanged();
        tv_price.setText("￥" + StringUtil.getUIStr(prices.get(position).getPrice() / 100f));
    }
}
