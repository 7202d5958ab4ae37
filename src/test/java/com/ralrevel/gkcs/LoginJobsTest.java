/*
 * Drives the login screen through its SMS, WeChat, QQ and hidden admin entries, with each test
 * starting on a fresh LoginActivity from open. The SMS tests share a fixed order: tick the
 * agreement, enter the phone, send the code and wait for the countdown, then read the issued code
 * from `server` and submit it. Successful logins are checked by the screen finishing, the next
 * activity and the user held by ProjectApp; refusals by the latest toast and by the screen staying
 * open with no user logged in.
 */
package com.ralrevel.gkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ralrevel.gkcs.activity.HomeActivity2;
import com.ralrevel.gkcs.activity.HomeActivity3;
import com.ralrevel.gkcs.activity.common.GuanliyuandengluActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4-6 and 8: SMS, WeChat, QQ and admin login; the refusals they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppTestBase {

    /**
     * Recreated before each test, so text and checkbox state never carry over.
     */
    private LoginActivity login;

    @Before
    public void open() {
        login = start(LoginActivity.class);
    }

    /**
     * The agreement must be ticked first, or sending is refused; "60秒" on the button shows the
     * server accepted the request and the countdown started.
     */
    private void sendCode(String phone) {
        ((CheckBox) login.findViewById(R.id.cb_xieyi)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        click(login.findViewById(R.id.tv_sendcode));
        waitFor(() -> "60秒".equals(text(login, R.id.tv_sendcode)));
    }

    private void enterCode(String code) {
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        click(login.findViewById(R.id.tv_login));
    }

    /** Job 4: 短信登录：服务器解出手机号并发码，倒计时，用该码登录进入首页 */
    @Test
    public void smsCodeLogsIn() {
        sendCode("13912340004");
        // The code is read from the server for this phone number, so the test uses exactly the
        // code that was issued.
        enterCode(server.smsCode("13912340004"));
        waitFor(login::isFinishing);
        next(login, HomeActivity3.class);
        assertTrue(ProjectApp.getInstance().isLogin());
    }

    /** Job 4. */
    @Test
    public void wrongSmsCodeShowsMessageAndStays() {
        sendCode("13912340014");
        // Chooses a code that cannot match: if the issued code happens to be 000000, 111111 is
        // sent instead.
        enterCode("000000".equals(server.smsCode("13912340014")) ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(ProjectApp.getInstance().isLogin());
    }

    /** Job 4-6. */
    @Test
    public void untickedAgreementIsRefused() {
        ((EditText) login.findViewById(R.id.et_phone)).setText("13912340024");
        // Each of the three entries is tapped with the agreement unticked; resetting the toast
        // first means each assertion sees only its own refusal.
        for (int id : new int[]{R.id.tv_sendcode, R.id.rl_wxlogin, R.id.rl_qqlogin}) {
            ShadowToast.reset();
            click(login.findViewById(id));
            assertEquals("请同意" + login.getString(R.string.app_name) + "协议", ShadowToast.getTextOfLatestToast());
        }
        // No code was issued for this number, which shows the refusal happened before any request.
        assertNull(server.smsCode("13912340024"));
    }

    /** Job 5: 微信登录：微信交回 SendAuth 的 code，应用以 logintype 0 登录 */
    @Test
    public void weChatLogin() throws Exception {
        ((CheckBox) login.findViewById(R.id.cb_xieyi)).setChecked(true);
        // The tap hands the login to WeChat; the reply is then fed to WXEntryActivity as WeChat
        // would deliver it.
        click(login.findViewById(R.id.rl_wxlogin));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wxcode-login";
        fromWeChat(WXEntryActivity.class, resp, 1);
        waitFor(login::isFinishing);
        assertEquals("微信用户", ProjectApp.getInstance().getUser_2().getNickname());
        next(login, HomeActivity3.class);
    }

    /** Job 6: QQ 登录：QQ 的授权结果经应用的监听器到 user/login（logintype 1） */
    @Test
    public void qqLogin() {
        ((CheckBox) login.findViewById(R.id.cb_xieyi)).setChecked(true);
        click(login.findViewById(R.id.rl_qqlogin));
        // The QQ authorisation comes back through onActivityResult with the token and openid as
        // JSON under key_response.
        login.onActivityResult(11101, Activity.RESULT_OK, new Intent().putExtra("key_response", "{\"access_token\":\"at1\",\"openid\":\"op-login\"}"));
        waitFor(login::isFinishing);
        assertEquals("QQ用户", ProjectApp.getInstance().getUser_2().getNickname());
        next(login, HomeActivity3.class);
    }

    private GuanliyuandengluActivity openAdmin() {
        // Five taps on the title open the hidden admin login.
        for (int i = 0; i < 5; i++) {
            click(login.findViewById(R.id.tv_name));
        }
        GuanliyuandengluActivity admin = next(login, GuanliyuandengluActivity.class);
        ((EditText) admin.findViewById(R.id.et_admin)).setText("admin");
        return admin;
    }

    /** Job 8: 隐藏入口：标题连点五次打开管理员登录，成功后存用户并进入 HomeActivity2 */
    @Test
    public void adminLogin() {
        GuanliyuandengluActivity admin = openAdmin();
        ((EditText) admin.findViewById(R.id.et_passwrod)).setText("gkcs2024");
        click(admin.findViewById(R.id.bt_login));
        waitFor(admin::isFinishing);
        // The admin screen's result is handed back to the login screen by hand, since under
        // Robolectric a finished activity's result is not delivered to its caller.
        shadowOf(login).receiveResult(admin.getIntent(), shadowOf(admin).getResultCode(), shadowOf(admin).getResultIntent());
        assertEquals("a01", ProjectApp.getInstance().getUser_2().getUserid());
        // After an admin login the app continues to HomeActivity2 instead of HomeActivity3.
        next(login, HomeActivity2.class);
    }

    /** Job 8, 63. */
    @Test
    public void wrongAdminPasswordShowsMessage() {
        GuanliyuandengluActivity admin = openAdmin();
        ((EditText) admin.findViewById(R.id.et_passwrod)).setText("wrong");
        click(admin.findViewById(R.id.bt_login));
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(admin.isFinishing());
        assertFalse(ProjectApp.getInstance().isLogin());
    }
}
