/*
 * Runs the splash screen: either a countdown or, while the first-agreement flag is set, the
 * agreement dialog, followed by navigation to the home or login screen. initData starts that flow
 * and then sends usage reports, newUser and liveUser only while their stored flags allow and upApp
 * every time. Countdown ticks update tv_daojishi; the countdown's end or a tap on rl_daojishi
 * calls gotoHomePage, which navigates at most once. Accepting the agreement clears its flag and
 * calls startTime again to begin the countdown.
 */
package com.ralrevel.gkcs.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.activity.common.XieyiActivity;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.dialog.XieyiYinsiDialog;
import com.ralrevel.gkcs.net.request.AppTaskRequest;
import com.ralrevel.gkcs.util.UserUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.TimeUtil;

public class SplashActivity extends ProjectBaseActivity implements TimeUtil.TimeMesListener {

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        //设置跳过的位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_daojishi.getLayoutParams();
        // Keeps the skip label 16 dp from the right edge and 16 dp below the status bar; the
        // status bar height is added because intScreen makes the bar translucent on API 21 and
        // above, letting the layout extend under it.
        layoutParams.rightMargin = ScreenUtil.dp2px(16, getCurrentContext());
        layoutParams.topMargin = ScreenUtil.getStatusBarHeight(getCurrentContext()) + ScreenUtil.dp2px(16, getCurrentContext());
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_splash;
    }
    @BindView(R.id.tv_daojishi)
    TextView tv_daojishi;


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The countdown or agreement dialog is set up before the reports; the reports are sent in
        // both cases, including while the agreement dialog is still open.
        startTime();

        AppTaskRequest appTaskRequest = new AppTaskRequest(getCurrentContext(), null);
        // Sends newUser only while the first-load flag is set and clears it right after, so later
        // launches skip it as long as the flag stays cleared.
        if (UserUtil.getFirstload(getCurrentContext())) {
            appTaskRequest.newUser();
            UserUtil.setFirstload(false, getCurrentContext());
        }
        // liveUser follows the same send-then-set pattern with the opposite flag value; upApp
        // below is sent on every launch.
        if (!UserUtil.getDayLive(getCurrentContext())) {
            appTaskRequest.liveUser();
            UserUtil.setDayLive(true, getCurrentContext());
        }
        appTaskRequest.upApp();

    }

    private void startTime() {
        // While the first-agreement flag is set no timer starts, so the splash waits until the
        // dialog is answered; accepting calls startTime again.
        if (UserUtil.getFirstxieyi(getCurrentContext())) {
            //显示协议
            showXieyiDialog();
            // Stores the current time as the first-show time each time the agreement dialog is
            // shown from here.
            UserUtil.setFirstshowtime(System.currentTimeMillis(), getCurrentContext());
        } else {
            //直接开始计时
            timeUtil = new TimeUtil();
            timeUtil.excuse(1000, 3000, this);
        }
    }

    private TimeUtil timeUtil;

    @Override
    protected void onDestroy() {
        // Leaving the splash, by back or by navigation, stops the countdown so it opens nothing later.
        if (timeUtil != null) {
            timeUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initTitle() {
    }

    @Override
    public void timeMesListener(long totalTimeMills, long leftTimeMills, long ExcuseInterval) {
        // Integer division truncates: 2000 ms left reads 2秒 and 1500 ms reads 1秒.
        tv_daojishi.setText((leftTimeMills / 1000) + "秒");
    }

    @Override
    public void timeStartListener(long totalTimeMills) {
        tv_daojishi.setText((totalTimeMills / 1000) + "秒");
    }

    @Override
    public void timeFinishListener() {
        gotoHomePage();
    }

    @OnClick(R.id.rl_daojishi)
    void goToPage() {
        gotoHomePage();
    }

    /**
     * 直接是否本版本的何种方式：直接进首页 若登录过进入首页，没有登录过进入登录页面
     */
    private boolean hasjupe;

    void gotoHomePage() {
        // Both the countdown's end and a tap on rl_daojishi lead here; the flag lets only the
        // first one navigate, so the next activity is not opened twice.
        if (hasjupe) {
            return;
        }
        hasjupe = true;
        // Logged-in users go straight to HomeActivity3 and others to LoginActivity; either way the
        // splash finishes.
        if (ProjectApp.getInstance().isLogin()) {
            goToAndFinish(HomeActivity3.class);
        } else {
            goToAndFinish(LoginActivity.class);
        }
    }

    private XieyiYinsiDialog xieyiYinsiDialog;

    /***
     * 显示协议
     */
    private void showXieyiDialog() {
        // Created once and reused, so a later call reconfigures the same dialog.
        if (xieyiYinsiDialog == null) {
            xieyiYinsiDialog = new XieyiYinsiDialog(getCurrentContext(), R.style.common_dialog_base);
        }
        xieyiYinsiDialog.setLoginListener(new XieyiYinsiDialog.XieyiListener() {

            @Override
            public void xieyiListener(int type) {
                // Types 0 and 1 open XieyiActivity with xieyileixing set to 0 or 1 and leave the
                // dialog up; 2 exits the app; 3 dismisses, clears the first-agreement flag and
                // runs startTime again, which starts the countdown once that flag reads false.
                if (type == 0) {
                    //进入隐私政策
                    Bundle bundle = new Bundle();
                    bundle.putInt("xieyileixing", 0);
                    goTo(XieyiActivity.class, bundle);
                } else if (type == 1) {
                    //进入用户协议
                    Bundle bundle = new Bundle();
                    bundle.putInt("xieyileixing", 1);
                    goTo(XieyiActivity.class, bundle);
                } else if (type == 2) {
                    ProjectApp.getInstance().exit();
                } else if (type == 3) {
                    xieyiYinsiDialog.dismiss();
                    UserUtil.setFirstxieyi(false, getCurrentContext());

                    startTime();
                }
            }
        });
        xieyiYinsiDialog.show();
    }
}
