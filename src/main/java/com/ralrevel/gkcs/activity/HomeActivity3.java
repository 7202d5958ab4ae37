/*
 * Shows a five-tab home screen and checks whether the user may keep using the app. initData
 * registers with EventBus, fills frags in tab order, shows tab 0 and binds AudioPlayService. The
 * tab click handlers call setPage, which recolors the labels and swaps the chosen fragment into
 * fl_data. Each onResume requests app info; success asks for VIP status only when the app is not
 * free, and shows the expiry dialog when the user is neither VIP nor in a free period. A
 * KaitongEvent closes that dialog, onDestroy unregisters and unbinds, and back must be pressed
 * twice within exitTime to exit.
 */
package com.ralrevel.gkcs.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.KaitongActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.dialog.QuerenDialog;
import com.ralrevel.gkcs.event.KaitongEvent;
import com.ralrevel.gkcs.fragment.fragment3.LianxiFragment;
import com.ralrevel.gkcs.fragment.fragment3.ShizhengFragment2;
import com.ralrevel.gkcs.fragment.fragment3.TikuFragment;
import com.ralrevel.gkcs.fragment.fragment3.WdFragment3;
import com.ralrevel.gkcs.fragment.fragment3.ZhishidianFragment;
import com.ralrevel.gkcs.net.bean.GetAppinfoBean;
import com.ralrevel.gkcs.net.bean.IsVipBean;
import com.ralrevel.gkcs.net.request.GetAppinfoRequest;
import com.ralrevel.gkcs.net.request.IsVipRequest;
import com.ralrevel.gkcs.service.AudioPlayService;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity3 extends ProjectBaseActivity {
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it EventBus would keep a reference to
        // this destroyed activity and keep delivering KaitongEvent to it.
        EventBus.getDefault().unregister(this);

        // Unbinds whenever bindService registered the connection. Calling unbindService for a
        // connection that is not registered throws IllegalArgumentException.
        if (isBind) {
            unbindService(connection);
            isBind = false;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so returning to this screen queries app info
        // again and can repeat the VIP check and the expiry dialog; the reply is matched by URL in
        // success.
        new GetAppinfoRequest(getCurrentContext(), this).getAppinfo();
    }

    @Override
    protected void intScreen() {
        // On API 21 and above the status bar is made translucent, so the layout draws underneath
        // it; initView makes room for it with the v_bar spacer.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= 21) {
            // Sizes the v_bar spacer to the status bar height under the same API check as
            // intScreen, so content starts below the translucent bar instead of behind it.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_home3;
    }

    @BindView(R.id.v_bar)
    View v_bar;
    //首页
    @BindView(R.id.tv_shouye)
    TextView tv_shouye;
    //题库
    @BindView(R.id.tv_xuexi)
    TextView tv_xuexi;
    //时政
    @BindView(R.id.tv_shizheng)
    TextView tv_shizheng;
    //练习
    @BindView(R.id.tv_lianxi)
    TextView tv_lianxi;
    //我的
    @BindView(R.id.tv_wode)
    TextView tv_wode;

    @BindView(R.id.rl_play)
    RelativeLayout rl_play;
    @BindView(R.id.ib_guanbi)
    ImageButton ib_guanbi;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ib_bofang)
    ImageButton ib_bofang;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration comes first in setup so kaitongEvent can receive events for the whole life
        // of the activity; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The list order fixes the indexes setPage uses: 0 TikuFragment, 1 ZhishidianFragment, 2
        // ShizhengFragment2, 3 LianxiFragment, 4 WdFragment3. They must be added before setPage(0)
        // calls frags.get(0).
        frags.add(new TikuFragment());
        frags.add(new ZhishidianFragment());
        frags.add(new ShizhengFragment2());
        frags.add(new LianxiFragment());
        frags.add(new WdFragment3());
        setPage(0);

        Intent intent = new Intent(this, AudioPlayService.class);
        // BIND_AUTO_CREATE starts the service if it is not running. isBind records whether the
        // connection was registered, which holds until unbindService.
        isBind = bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * True from a successful bindService call until onDestroy unbinds; onServiceConnected also
     * sets it.
     */
    private boolean isBind = false;
    /**
     * Only tracks binding state; the IBinder handed to onServiceConnected is not kept, so this
     * activity never calls into AudioPlayService through it.
     */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isBind = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding stays registered until unbindService, so isBind is kept.
        }
    };

    @Override
    protected void initTitle() {
    }

    /**
     * One instance per tab, created once in initData and reused by every setPage call, so a tab
     * keeps the same fragment object across switches.
     */
    private List<Fragment> frags = new ArrayList<>();
    /**
     * Resets all five labels to the inactive color, then highlights the one for position and shows
     * frags.get(position) in fl_data; for example setPage(2) whitens tv_shizheng and shows
     * ShizhengFragment2. A position outside 0 to 4 only resets the colors and leaves the current
     * fragment in place.
     */
    private void setPage(int position) {
        //0首页 1 学习 2时政 3 练习 4我的
        tv_shouye.setTextColor(Color.parseColor("#afb6c3"));
        tv_wode.setTextColor(Color.parseColor("#afb6c3"));
        tv_shizheng.setTextColor(Color.parseColor("#afb6c3"));
        tv_xuexi.setTextColor(Color.parseColor("#afb6c3"));
        tv_lianxi.setTextColor(Color.parseColor("#afb6c3"));
        if (position == 0) {
            tv_shouye.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
            switchContent(frags.get(0), R.id.fl_data);
        } else if (position == 1) {
            tv_xuexi.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
            switchContent(frags.get(1), R.id.fl_data);
        } else if (position == 2) {
            tv_shizheng.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
            switchContent(frags.get(2), R.id.fl_data);
        } else if (position == 3) {
            tv_lianxi.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
            switchContent(frags.get(3), R.id.fl_data);
        } else if (position == 4) {
            tv_wode.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
            switchContent(frags.get(4), R.id.fl_data);
        }
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Replies are told apart by request URL, and each branch casts bean to the type that
        // request returns, so a new request type needs its own branch here.
        if("http://api.service.example/kdgk/app/getAppinfo".equals(url)){
            GetAppinfoBean getAppinfoBean = (GetAppinfoBean) bean;
            if(getAppinfoBean.getStatue() == 0){
                // Stores the free flag app-wide before branching, so code reading ProjectApp sees
                // the latest value even when no VIP check follows.
                ProjectApp.getInstance().setIsfree(getAppinfoBean.getData().isIsfree());
                if(!getAppinfoBean.getData().isIsfree()){//进行收费判断
                    // Only a paid app needs the VIP check; it sends the stored user's id and
                    // token, and its reply comes back into the isvip branch below.
                    new IsVipRequest(getCurrentContext(), this).getIsVip(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken());
                }
            }
        }else if("http://api.service.example/kdgk/user/isvip".equals(url)){//是否可以免费观看
            IsVipBean isVipBean = (IsVipBean) bean;
            if(isVipBean.getStatue() == 0){
                if(isVipBean.getData() != null){
                    // Shows the dialog only when both flags are false; a VIP user or one still in
                    // a free period sees nothing. The argument 0 selects the expired wording and a
                    // cancel action that goes to LoginActivity.
                    if(!isVipBean.getData().isCanfreeuse() && !isVipBean.getData().isIsvip()){//即不是vip，也不是免费时间内 否则不显示
                        showKaitongDialog(0);
                    }
                }
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);

        if("http://api.service.example/kdgk/app/getAppinfo".equals(url)){


        }

    }


    /**
     * Created on the first showKaitongDialog call and reused afterwards, so repeated resumes
     * reconfigure and reshow one dialog instead of stacking new ones.
     */
    private QuerenDialog kaitongDialog;

    /***
     * 显示试用期
     * @param day 剩余天数
     */
    private void showKaitongDialog(final int day) {
        if (kaitongDialog == null) {
            kaitongDialog = new QuerenDialog(getCurrentContext(), R.style.common_dialog_base);
        }

        // day chooses the wording and the cancel action: above 0 cancel only dismisses, while 0 or
        // less sends the user to LoginActivity and finishes this activity.
        if (day > 0) {
            kaitongDialog.getTv_cancle().setText("继续使用");
            kaitongDialog.getTv_confirm().setText("开通续费");
            kaitongDialog.getTv_title().setText("剩余使用" + day + "天");

        } else {
            kaitongDialog.getTv_cancle().setText("切换用户");
            kaitongDialog.getTv_confirm().setText("开通续费");
            kaitongDialog.getTv_title().setText("使用已到期");

        }
        kaitongDialog.setCandiss(false);
        // A new listener replaces the previous one on each call, so the captured day always
        // matches the text just set.
        kaitongDialog.setXuanzeListener(new QuerenDialog.XuanzeListener() {

            @Override
            public void confirmListener(Object mark) {
                // Opening KaitongActivity leaves the dialog showing; it is closed by kaitongEvent
                // when a KaitongEvent arrives.
                goTo(KaitongActivity.class);
            }

            @Override
            public void cancleListener(Object mark) {
                if (day <= 0) {

                    goToAndFinish(LoginActivity.class);

                } else {
                    kaitongDialog.dismiss();
                }
            }
        });
        kaitongDialog.show();
    }


    @OnClick({R.id.rl_shouye})
    void shouye() {
        setPage(0);
    }

    @OnClick({R.id.rl_xuexi})
    void tiku() {
        setPage(1);


    }

    @OnClick(R.id.ll_shizheng)
    void shizheng() {
        setPage(2);

    }

    @OnClick(R.id.ll_lianxi)
    void lianxi() {
        setPage(3);

    }

    @OnClick(R.id.ll_wode)
    void wode() {
        setPage(4);

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void kaitongEvent(KaitongEvent event) {

        if (kaitongDialog.isShowing()) {
            kaitongDialog.dismiss();
        }

    }



    /**
     * True only during the window after a first back press; the delayed task in onBackPressed
     * resets it.
     */
    private boolean isCanExit;

    @Override
    public void onBackPressed() {
        // Two presses within exitTime exit: a press at 0 s arms the flag and shows a toast, a
        // second press at 3 s calls super and then ProjectApp exit, while a press at 6 s finds the
        // flag reset and starts over.
        if (isCanExit) {
            super.onBackPressed();
            ProjectApp.getInstance().exit();
        } else {
            isCanExit = true;
            ToastUtil.showToast(HomeActivity3.this, "再按一次返回键退出"+ StringUtil.getResourceString(R.string.app_name));
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isCanExit = false;
                }
            }, exitTime);

        }
    }

    /**
     * Length of the double-back window in milliseconds, used as the postDelayed delay.
     */
    private final int exitTime = 5000;
}
