/*
 * Settings screen for knowledge-point display order and font size. initData reads the saved values
 * through UserUtil and checks the matching radio buttons. Each change the user makes is saved
 * through UserUtil and posted on the default EventBus, so other screens subscribed to these events
 * can react. Order is stored as 0 or 2, and size as 0, 1 or 2.
 */
package com.ralrevel.gkcs.activity.zhishidian;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.event.ZhishidianShunxuEvent;
import com.ralrevel.gkcs.event.ZhishidianZihaoEvent;
import com.ralrevel.gkcs.util.UserUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import org.greenrobot.eventbus.EventBus;

public class ZhishidianShezhiActivity extends ProjectBaseActivity {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.rg_shunxu)
    RadioGroup rg_shunxu;
    @BindView(R.id.rg_zihao)
    RadioGroup rg_zihao;

    @Override
    protected int setContentView() {
        return R.layout.activity_zhishidian_shezhi;
    }

    @Override
    protected void intScreen() {
        // The translucent status bar with dark icons applies only on Lollipop and later. Older
        // versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //布局延伸到状态栏下，状态栏使用深色图标
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        tv_middle.setText("知识点设置");
        // Content extends under the status bar, so the spacer takes the status bar height.
        v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A saved order of 0 checks rb_shunxu. Every other stored value, including 2, checks
        // rb_suiji.
        if (UserUtil.getZhishidianShunxu(getCurrentContext()) == 0) {
            rg_shunxu.check(R.id.rb_shunxu);
        } else {
            rg_shunxu.check(R.id.rb_suiji);
        }
        int zihao = UserUtil.getZhishidianZihao(getCurrentContext());
        // Sizes map as 0 to rb_biaozhun and 1 to rb_dahao. Any other value, such as 2, falls
        // through to rb_tedahao.
        if (zihao == 0) {
            rg_zihao.check(R.id.rb_biaozhun);
        } else if (zihao == 1) {
            rg_zihao.check(R.id.rb_dahao);
        } else {
            rg_zihao.check(R.id.rb_tedahao);
        }
    }

    @Override
    protected void initListener() {
        rg_shunxu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_shunxu saves 0. Any other checked id saves 2, and the same value is carried
                // by the posted event.
                if (checkedId == R.id.rb_shunxu) {
                    UserUtil.setZhishidianShunxu(0,getCurrentContext());
                    EventBus.getDefault().post(new ZhishidianShunxuEvent(0));
                } else {
                    UserUtil.setZhishidianShunxu(2,getCurrentContext());
                    EventBus.getDefault().post(new ZhishidianShunxuEvent(2));
                }
            }
        });
        rg_zihao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each size button saves and posts its own value: 0, 1 or 2. An id that matches
                // none of them saves nothing and posts nothing.
                if (checkedId == R.id.rb_biaozhun) {
                    UserUtil.setZhishidianZihao(0,getCurrentContext());
                    EventBus.getDefault().post(new ZhishidianZihaoEvent(0));
                } else if (checkedId == R.id.rb_dahao) {
                    UserUtil.setZhishidianZihao(1,getCurrentContext());
                    EventBus.getDefault().post(new ZhishidianZihaoEvent(1));
                } else if (checkedId == R.id.rb_tedahao) {
                    UserUtil.setZhishidianZihao(2,getCurrentContext());
                    EventBus.getDefault().post(new ZhishidianZihaoEvent(2));
                }
            }
        });
    }

    @OnClick(R.id.ib_back)
    void exit() {
        finish();
    }
}
