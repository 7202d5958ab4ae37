/*
 * Shows one article fetched by the id in the "wenzhangid" extra, and lets the user collect it,
 * play its recording and export or share its file. initData registers on EventBus, sizes the body
 * text and starts the detail request. success splits the body into segments, bolds the marked ones
 * and shows the export and play buttons only when the matching links exist. Collecting round-trips
 * through netSuccess. Exporting goes from dialog to permission request to background download,
 * then back to the UI thread. Playback runs through StartPlayEvent and PlayingEvent, and onDestroy
 * unregisters from the bus.
 */
package com.ralrevel.gkcs.activity.old;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.HomeActivity;
import com.ralrevel.gkcs.activity.HomeActivity2;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.CijuBean;
import com.ralrevel.gkcs.bean.PlayBean;
import com.ralrevel.gkcs.bean.TbWenzhang;
import com.ralrevel.gkcs.dialog.DaochuDialog;
import com.ralrevel.gkcs.event.PlayingEvent;
import com.ralrevel.gkcs.event.StartPlayEvent;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.ralrevel.gkcs.net.bean.WenzhangDataBean;
import com.ralrevel.gkcs.net.request.WenzhangXiangxingRequest;
import com.ralrevel.gkcs.util.UserUtil;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Network results arrive through success and netSuccess from ProjectBaseActivity; each handler
 * acts only on its own request URL.
 */
public class WenzhangXiangqingActivity extends ProjectBaseActivity {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_biaoti)
    TextView tv_biaoti;
    @BindView(R.id.tv_neirong)
    TextView tv_neirong;
    @BindView(R.id.tv_chuchu)
    TextView tv_chuchu;
    @BindView(R.id.ib_daochu)
    ImageButton ib_daochu;
    @BindView(R.id.ib_bofang)
    ImageButton ib_bofang;
    @BindView(R.id.ib_shoucang)
    ImageButton ib_shoucang;

    /**
     * Read from the intent in initData; sent with the detail, collect and play requests, and
     * matched against PlayingEvent data ids.
     */
    private String wenzhangid;
    /**
     * Null until a successful detail response arrives; shoucang, bofang and daochu return early
     * while it is null, so clicks before loading do nothing.
     */
    private TbWenzhang wenzhang;

    /**
     * Body segments built in success, in text order, each with start and end offsets into the
     * joined body text that setQuanwenCiju spans over.
     */
    private ArrayList<CijuBean> quanwenCijus = new ArrayList<>();
    /**
     * Last play status received in setPlayingEvent for this article.
     */
    private int audiostatue;

    @Override
    protected int setContentView() {
        return R.layout.activity_wenzhang_xiangqing;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the bus would keep delivering
        // PlayingEvent to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void intScreen() {
        // On API 21+ the status bar is made translucent so the layout draws beneath it; initView
        // sizes v_bar under the same check.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // v_bar takes the status bar's height so the content below it is not covered by the
            // translucent bar set in intScreen.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        // Both buttons start hidden; success shows each one only when the article has the file or
        // recording link it needs.
        ib_daochu.setVisibility(View.GONE);
        ib_bofang.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        wenzhangid = getIntent().getStringExtra("wenzhangid");

        // Spacing is reset to no extra letter spacing and a 1x line multiplier before the size is
        // picked.
        tv_neirong.setLetterSpacing(0);
        tv_neirong.setLineSpacing(0, 1);
        // Setting values 0, 1 and 2 map to 16, 18 and 20 sp; any other value keeps the size from
        // the layout.
        int zhidianshiziji = UserUtil.getZhishidianZihao(getCurrentContext());
        if (zhidianshiziji == 0) {
            tv_neirong.setTextSize(16);
        } else if (zhidianshiziji == 1) {
            tv_neirong.setTextSize(18);
        } else if (zhidianshiziji == 2) {
            tv_neirong.setTextSize(20);
        }

        // The reply arrives in success; the request carries the current user's id along with the
        // article id.
        new WenzhangXiangxingRequest(getCurrentContext(), this).getWenzhangXiangqing(wenzhangid, ProjectApp.getInstance().getUser_2().getUserid());
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Only the reply for this URL is handled; statue 0 with non-null data counts as success,
        // and anything else shows the server's message.
        if ("http://api.service.example/kdgk/wenzhang/getWenzhangInfo2".equals(url)) {
            WenzhangDataBean dataBean = (WenzhangDataBean) bean;
            if (dataBean.getStatue() == 0 && dataBean.getData() != null) {
                wenzhang = dataBean.getData();

                tv_biaoti.setText(StringUtil.getUIStr(dataBean.getData().getBiaoti()));

                int totalCount = 0;
                // The body is split on "<J>" into segments. A segment holding "<Z>" anywhere is
                // marked, and the marker is removed before its length is taken. For example,
                // "ab<J>c<Z>de<J>f" gives "ab" at 0–1, then "cde" at 2–4 (marked), then "f" at
                // 5–5, with totalCount ending at 6. String.split drops trailing empty segments.
                String[] text = dataBean.getData().getNeirong().split("<J>");
                for (int i = 0; i < text.length; i++) {
                    String str = text[i];

                    CijuBean cijuBean = new CijuBean();
                    if (str.contains("<Z>")) {
                        cijuBean.setSfzhongdian(true);
                    }
                    str = str.replace("<Z>", "");
                    cijuBean.setNeirong(str);
                    cijuBean.setChangdu(str.length());
                    cijuBean.setStartIndex(totalCount);
                    // endIndex is inclusive (start + length - 1), which is why setQuanwenCiju adds
                    // 1 when setting spans.
                    cijuBean.setEndIndex(totalCount + str.length() - 1);
                    totalCount += str.length();
                    quanwenCijus.add(cijuBean);
                }
                // The offsets above match setQuanwenCiju's joined text because it appends the same
                // cleaned segments in the same order.
                setQuanwenCiju();

                // The source line is shown only when chuchu is non-empty.
                if (!StringUtil.isEmpty(dataBean.getData().getChuchu())) {
                    tv_chuchu.setVisibility(View.VISIBLE);
                    tv_chuchu.setText("原文链接：" + StringUtil.getUIStr(dataBean.getData().getChuchu()));
                } else {
                    tv_chuchu.setVisibility(View.GONE);
                }

                if (StringUtil.isEmpty(wenzhang.getWenjianlianjie())) {
                    ib_daochu.setVisibility(View.GONE);
                } else {
                    ib_daochu.setVisibility(View.VISIBLE);
                }
                if (StringUtil.isEmpty(wenzhang.getLuyinlianjie())) {
                    ib_bofang.setVisibility(View.GONE);
                } else {
                    ib_bofang.setVisibility(View.VISIBLE);
                }
                // The icon follows the collected state from the server; shoucang sends the
                // opposite of this value.
                if (wenzhang.getSfshoucang()) {
                    ib_shoucang.setImageResource(R.mipmap.yishoucang);
                } else {
                    ib_shoucang.setImageResource(R.mipmap.weishoucang);
                }
            } else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(dataBean.getMessage()));
            }
        }
    }


    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/wenzhang/getWenzhangInfo2".equals(url)) {

        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Reply to the request sent in shoucang; the loading dialog shown there is hidden first,
        // whatever the outcome.
        if ("http://api.service.example/kdgk/wenzhang/wenzhangShoucang".equals(url)) {
            hideNetDialog();
            ShoucangDataBean dataBean = (ShoucangDataBean) bean;
            if (dataBean.getStatue() == 0) {
                // Local state changes only from the server's reply, so the next toggle sends the
                // opposite of what the server confirmed.
                wenzhang.setSfshoucang(dataBean.getData().getYishoucang());
                if (dataBean.getData().getYishoucang()) {
                    ib_shoucang.setImageResource(R.mipmap.yishoucang);
                    ToastUtil.showToast(getCurrentContext(), "收藏成功");
                } else {
                    ib_shoucang.setImageResource(R.mipmap.weishoucang);
                    ToastUtil.showToast(getCurrentContext(), "取消收藏");
                }
            } else {
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(dataBean.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // Hides the dialog opened in shoucang so a failed request does not leave it showing.
        if ("http://api.service.example/kdgk/wenzhang/wenzhangShoucang".equals(url)) {
            hideNetDialog();
        }

    }

    @OnClick(R.id.ib_shoucang)
    void shoucang() {
        if (wenzhang == null) {
            return;
        }
        showNetDialog();
        // sfshoucang carries the requested new state, the inverse of the current one; for example,
        // it is true when the article is not yet collected.
        Map<String, String> params = new BaseParams()
                .addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("wenzhangid", wenzhangid)
                .addParams("sfshoucang", !wenzhang.getSfshoucang())
                .createParams();
        // The reply is routed to netSuccess or netFail, which match on this same URL.
        startNet(params, NetType.POST, "http://api.service.example/kdgk/wenzhang/wenzhangShoucang", ShoucangDataBean.class);
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.ib_bofang)
    void bofang() {
        if (wenzhang == null) {
            return;
        }
        // Builds a one-item play list for this article and posts it with StartPlayEvent at index
        // 0.
        PlayBean bean = new PlayBean();
        bean.setDataid(wenzhangid);
        bean.setUrl(wenzhang.getLuyinlianjie());
        bean.setTitle(wenzhang.getBiaoti());
        int status = 0;
        // The playlist of the home that is open (HomeActivity2 empties its list when it closes);
        // playPosition is bounds-checked before it is read.
        List<PlayBean> homePlays = HomeActivity2.plays.isEmpty() ? HomeActivity.plays : HomeActivity2.plays;
        int homePosition = homePlays == HomeActivity.plays ? HomeActivity.playPosition : HomeActivity2.playPosition;
        if (homePlays != null && homePosition < homePlays.size() && homePlays.size() > 0) {
            PlayBean bean1 = homePlays.get(homePosition);
            // Action becomes 1 only when the home playlist's current item is this article with
            // statue 0; otherwise it stays 0.
            if (bean1.getDataid().equals(wenzhangid) && bean1.getStatue() == 0) {
                status = 1;
            }
        }
        bean.setAction(status);
        ArrayList<PlayBean> list = new ArrayList<>();
        list.add(bean);
        EventBus.getDefault().post(new StartPlayEvent(list, 0));
    }

    /**
     * Created on the first export click and reused afterwards, so its listener is set only once.
     */
    private DaochuDialog daochuDialog;

    @OnClick(R.id.ib_daochu)
    void daochu() {
        if (wenzhang == null) {
            return;
        }
        if (daochuDialog == null) {
            daochuDialog = new DaochuDialog.Builder(getCurrentContext())
                    .setWidth(ScreenUtil.getScreenWidth(getCurrentContext()))
                    .setGravity(Gravity.BOTTOM).create().setConfirmListener(new DaochuDialog.ShareListener() {
                        @Override
                        public void shareListener(int type, Object o) {
                            // Each choice asks for a permission with a request code and a tag. The
                            // tag comes back as s in permissionSuccess, which uses it to choose
                            // between saving and sharing. Choices 1 and 2 share code 1103 and
                            // differ only by tag.
                            if (type == 0) {//保存
                                requestPermission(1100, "正在将分享文件保存到本地，请您授予管理所有文件的权限", "BD");
                            } else if (type == 1) {//微信
                                requestPermission(1103, "为了使用微信分享文件，我们会将文件缓存到本地，请您允许文件读写权限", "WX");
                            } else if (type == 2) {//QQ
                                requestPermission(1103, "为了使用QQ分享文件，我们会将文件缓存到本地，请您允许文件读写权限", "QQ");
                            }
                        }
                    });
        }
        daochuDialog.show();
    }

    @Override
    protected void permissionSuccess(int requestCode, Object s) {
        super.permissionSuccess(requestCode, s);
        // Code 1100 with tag "BD" saves the file for the user; code 1103 with a share tag caches
        // it and then shares it.
        if (1100 == requestCode) {
            if ("BD".equals(s)) {
                showNetDialog();
                // The download runs on a worker thread; every dialog and toast change is posted
                // back with UIUtils.post because views may only be touched on the UI thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        String filetype = FileUtil.getFileType(wenzhang.getWenjianlianjie());
                        // A random UUID after the title keeps repeated exports of the same article
                        // from overwriting each other; the extension comes from the link.
                        String fileName = StringUtil.getUIStr(wenzhang.getBiaoti()) + UUID.randomUUID().toString() + "." + filetype;
                        String filePath = FileUtil.CACHE_FOLDE + "/" + fileName;
                        if (FileUtil.saveUrlFile(wenzhang.getWenjianlianjie(), fileName, FileUtil.CACHE_FOLDE) == true) {
                            // Only this save branch passes the stored path to
                            // tianjiaWenjianguanli.
                            FileUtil.tianjiaWenjianguanli(getCurrentContext(), filePath);
                            UIUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideNetDialog();
                                    //保存成功
                                    ToastUtil.showToast(getCurrentContext(), "文件已保存到本地");
                                }
                            });
                        } else {
                            UIUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideNetDialog();
                                    //保存失败
                                    ToastUtil.showToast(getCurrentContext(), "文件缓存失败");
                                }
                            });
                        }
                    }
                }.start();

            }
        } else if (1103 == requestCode) {
            if ("WX".equals(s) || "QQ".equals(s)) {
                showNetDialog();
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        String filetype = FileUtil.getFileType(wenzhang.getWenjianlianjie());
                        String fileName = StringUtil.getUIStr(wenzhang.getBiaoti()) + UUID.randomUUID().toString() + "." + filetype;
                        // Share copies go to CACHE_FOLDE_IN instead of CACHE_FOLDE and are not
                        // passed to tianjiaWenjianguanli.
                        String filePath = FileUtil.CACHE_FOLDE_IN + "/" + fileName;
                        if (FileUtil.saveUrlFile(wenzhang.getWenjianlianjie(), fileName, FileUtil.CACHE_FOLDE_IN) == true) {
                            UIUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    // After the dialog is hidden, the captured tag picks the
                                    // target: "WX" passes 1 and "QQ" passes 2 to shareFile.
                                    hideNetDialog();
                                    //保存成功后分享
                                    if ("WX".equals(s)) {
                                        shareFile(filePath, 1);
                                    } else if ("QQ".equals(s)) {
                                        shareFile(filePath, 2);
                                    }
                                }
                            });
                        } else {
                            UIUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideNetDialog();
                                    //保存失败
                                    ToastUtil.showToast(getCurrentContext(), "文件缓存失败");
                                }
                            });
                        }
                    }
                }.start();

            } else if ("BF".equals(s)) {

            }
        }
    }

    /**
     * shareStype 1 or 2 limits the send intent to one app's package; any other value leaves the
     * target open to any matching app.
     */
    private void shareFile(String filePath, int shareStype) {
        File file = new File(filePath);
        // From API 24 the file is exposed through FileProvider with the authority "<package
        // name>.provider", which must match a provider declared with that authority; older
        // versions use a file Uri directly.
        Uri uri = null;
        //Android7.0以上，关于uri有了变化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(getCurrentContext(), ProjectApp.getInstance().getPackageName() + ".provider", file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            uri = Uri.fromFile(file);
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (shareStype == 1) {
            intent.setPackage("com.tencent.mm");
        } else if (shareStype == 2) {
            intent.setPackage("com.tencent.mobileqq");
        }
        // resolveActivity returns null when no installed app handles the intent for the package
        // set above; that case shows a not-installed toast instead.
        if (intent.resolveActivity(getCurrentContext().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            if (shareStype == 1) {
                ToastUtil.showToast(getCurrentContext(), "微信未安装");
            } else if (shareStype == 2) {
                ToastUtil.showToast(getCurrentContext(), "QQ未安装");
            }
        }
    }

    @Override
    protected void permissionFail(int requestCode, Object s) {
        super.permissionFail(requestCode, s);
        // Each request code gets its own failure toast; the tag is not used here.
        if (1100 == requestCode) {
            ToastUtil.showToast(getCurrentContext(), "获取所有文件管理权限失败");
        } else if (1103 == requestCode) {
            ToastUtil.showToast(getCurrentContext(), "获取读写权限失败");
        }
    }

    /**
     * Joins all segments into one string, then gives each marked segment a black colour span and a
     * bold span over [startIndex, endIndex + 1). With the example in success, "cde" gets spans
     * from 2 to 5.
     */
    private void setQuanwenCiju() {
        StringBuilder builder = new StringBuilder();
        for (CijuBean cijuBean : quanwenCijus) {
            builder.append(cijuBean.getNeirong());
        }
        SpannableString spannableString = new SpannableString(builder.toString());
        for (int i = 0; i < quanwenCijus.size(); i++) {
            CijuBean cijuBean = quanwenCijus.get(i);
            if (cijuBean.isSfzhongdian()) {
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ColorUtil.getResourceColor(getCurrentContext(), R.color.black));
                spannableString.setSpan(colorSpan2, cijuBean.getStartIndex(), cijuBean.getEndIndex() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, cijuBean.getStartIndex(), cijuBean.getEndIndex() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv_neirong.setText(spannableString);
    }


    /**
     * Runs on the main thread, so the icon can change directly; events for other data ids are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPlayingEvent(PlayingEvent event) {
        if (event.getPlay().getDataid().equals(wenzhangid)) {
            audiostatue = event.getPlay().getStatue();
            // Status 0 shows audio_close, and any other status shows audio_open.
            if (audiostatue == 0) {
                ib_bofang.setImageResource(R.mipmap.audio_close);
            } else {
                ib_bofang.setImageResource(R.mipmap.audio_open);
            }
        }
    }

}
