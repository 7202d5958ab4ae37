/*
 * Settings screen with a white title bar and a column of rows. Three rows open XieyiActivity with
 * an integer "xieyileixing" extra of 0, 3 or 4. Two rows sign the user out: each opens
 * LoginActivity and finishes this screen, calls loginOut on ProjectApp, then passes
 * LoginActivity.class to destoryOther. One row copies the user id to the clipboard, but only while
 * logged in.
 */
package com.ralrevel.gkcs.activity.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

/**
 * description 设置
 */
public class SetActivity extends ProjectBaseActivity {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.ll_title_root)
    View ll_title_root;

    @Override
    protected int setContentView() {
        return R.layout.activity_set;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Called with true on the same Lollipop-and-later branch that makes the status bar
            // translucent.
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initView() {
        tv_middle.setText("设置");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sizes the spacer to the status bar so the title row sits below the translucent bar.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        // The title row is restyled in code here: white background, black title text and the back
        // icon.
        ll_title_root.setBackgroundColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.white));
        tv_middle.setTextColor(ColorUtil.getResourceColor(getCurrentContext(), R.color.text_black));
        ib_back.setImageResource(R.mipmap.back);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
    }

    @OnClick(R.id.rl_yinsixieyi)
    void yinsixieyi() {
        Bundle bundle = new Bundle();
        // XieyiActivity receives 0 under "xieyileixing"; the other two rows pass 3 and 4 under the
        // same key.
        bundle.putInt("xieyileixing", 0);
        goTo(XieyiActivity.class, bundle);
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.rl_exit)
    void exit() {
        // The order is: start LoginActivity and finish this screen, clear the login, then call
        // destoryOther with LoginActivity.class.
        goToAndFinish(LoginActivity.class);
        ProjectApp.getInstance().loginOut();
        ProjectApp.getInstance().destoryOther(LoginActivity.class);
    }

    @OnClick(R.id.rl_zhuxiao)
    void zhuxiao() {
        // Runs the same three steps in the same order as exit.
        goToAndFinish(LoginActivity.class);
        ProjectApp.getInstance().loginOut();
        ProjectApp.getInstance().destoryOther(LoginActivity.class);

    }

    @OnClick(R.id.rl_gerenxinxishoujiqingdan)
    void gerenxinxishoujiqingdan() {
        Bundle bundle = new Bundle();
        bundle.putInt("xieyileixing", 3);
        goTo(XieyiActivity.class, bundle);
    }

    @OnClick(R.id.rl_disanfangxinxigongxiangqingdan)
    void disanfangxinxishoujiqingdan() {
        Bundle bundle = new Bundle();
        bundle.putInt("xieyileixing", 4);
        goTo(XieyiActivity.class, bundle);
    }

    @OnClick(R.id.rl_fuzhiyonghu)
    void fuzhiid() {
        // When not logged in, the tap does nothing and shows no toast.
        if (ProjectApp.getInstance().isLogin()) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The clip text is the cached user's id; "simple text" is only the clip's label.
            ClipData clipData = ClipData.newPlainText("simple text", ProjectApp.getInstance().getUser_2().getUserid());
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.showToast(getCurrentContext(), "复制成功");
        }
    }
}
