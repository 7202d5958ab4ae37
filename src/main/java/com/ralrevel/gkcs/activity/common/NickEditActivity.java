/*
 * Lets the signed-in user change their nickname. The edit box is prefilled from the user cached in
 * ProjectApp. Tapping tv_right trims the input, rejects empty text with a toast, and posts userid,
 * token and nickname to the updateNickname endpoint while a progress dialog shows. netSuccess and
 * netFail act only when the URL matches that endpoint. On status 0 the returned nickname is
 * written back to the cached UserBean, a NickChangeEvent with it is posted on the default
 * EventBus, and the screen closes. Any other status shows the server's message instead.
 */
package com.ralrevel.gkcs.activity.common;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.UserBean;
import com.ralrevel.gkcs.event.NickChangeEvent;
import com.ralrevel.gkcs.net.bean.NicknameEditBean;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NickEditActivity extends ProjectBaseActivity {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.et_name)
    EditText et_name;


    private int type;

    @Override
    protected int setContentView() {
        return R.layout.activity_nick_edit;
    }

    @Override
    protected void intScreen() {
        // Makes the status bar translucent on Lollipop and later so the layout can draw underneath
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // v_bar acts as a spacer exactly as tall as the status bar, so the title row below it
            // is not covered once the bar is translucent.
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Asks for dark status-bar icons and for the layout to extend behind the status bar;
            // the spacer above keeps the title clear.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the caller passed no "type" extra.
        type = getIntent().getIntExtra("type", 0);
        tv_middle.setText("修改昵称");
        // Starts from the cached user's current nickname, passed through StringUtil.getUIStr
        // before it is shown.
        et_name.setText(StringUtil.getUIStr(ProjectApp.getInstance().getUser_2().getNickname()));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void permissionSuccess(int requestCode, Object data) {

    }

    @Override
    protected void permissionFail(int requestCode, Object data) {

    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_right)
    void queding() {
        // Trimming runs before the empty check, so input of only spaces becomes "" and is
        // rejected. For example, "  Tom " is sent as "Tom".
        String nickname = et_name.getText().toString().trim();
        if (StringUtil.isEmpty(nickname)) {
            ToastUtil.showToast(getCurrentContext(), "请输入正确的昵称");
            return;
        }
        // The dialog is dismissed only in netSuccess or netFail for this same URL, so both must
        // keep matching the literal used in the request.
        showNetDialog();
        // Credentials come from the cached user; the URL string here must equal the ones compared
        // in netSuccess and netFail, or the reply is ignored and the dialog stays up.
        startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
                .addParams("token", ProjectApp.getInstance().getUser_2().getToken())
                .addParams("nickname", nickname)
                .createParams(), NetType.POST, "http://api.service.example/kdgk/user/updateNickname", NicknameEditBean.class);
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        // Base handling runs first; this override only adds the nickname-specific steps.
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/user/updateNickname".equals(url)) {
            hideNetDialog();
            NicknameEditBean nicknameEditBean = (NicknameEditBean) bean;
            // Status 0 is the only value treated as success; anything else falls through to the
            // message toast.
            if (nicknameEditBean.getStatue() == 0) {
                UserBean userBean = ProjectApp.getInstance().getUser_2();
                // Stores the nickname the server returned, not the text typed, so the cache
                // matches the server.
                userBean.setNickname(StringUtil.getUIStr(nicknameEditBean.getData().getNickname()));
                // Saves the modified bean back as the current user.
                ProjectApp.getInstance().setUser(userBean);
                // Listeners receive the raw nickname from the response, without the getUIStr step
                // applied to the cached copy.
                EventBus.getDefault().post(new NickChangeEvent(nicknameEditBean.getData().getNickname()));
                finish();
            } else {
                // The activity stays open, so the user can correct the input and try again.
                ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(nicknameEditBean.getMessage()));
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/user/updateNickname".equals(url)) {
            // Only the dialog is dismissed here; the user stays on the screen with their input
            // intact.
            hideNetDialog();
        }
    }
}
