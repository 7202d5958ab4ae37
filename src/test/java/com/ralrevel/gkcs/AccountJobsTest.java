/*
 * Robolectric tests that drive the account screens the way a person would. Each test sets up a
 * login through AppTestBase, starts an activity and taps views with click. It then checks the
 * resulting dialog, toast, clipboard, started intent or the server's stored records. Where a reply
 * comes back from a request thread, waitFor runs the main looper until the expected state appears.
 */
package com.ralrevel.gkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrevel.gkcs.activity.HomeActivity3;
import com.ralrevel.gkcs.activity.common.CallbackActivity;
import com.ralrevel.gkcs.activity.common.InfomationActivity;
import com.ralrevel.gkcs.activity.common.KaitongActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.activity.common.NickEditActivity;
import com.ralrevel.gkcs.activity.common.SetActivity;
import com.ralrevel.gkcs.bean.UserBean;
import com.ralrevel.gkcs.fragment.fragment3.WdFragment3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 9-13: log out, nickname, copy ID, feedback, customer service. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTestBase {

    /**
     * Taps the bottom tab ll_wode and returns the WdFragment3 view once the laid-out screen has
     * created it.
     */
    private static View wode(HomeActivity3 home) {
        click(home.findViewById(R.id.ll_wode));
        return fragmentView(home, WdFragment3.class);
    }

    /**
     * Reads the first item of the primary clip. If nothing was copied, this throws instead of
     * failing an assertion.
     */
    private static String copied(Activity activity) {
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Job 9: 我的：退出登录确认后清除用户，显示登录页 */
    @Test
    public void logOutFromWode() {
        // A logged-in user is needed, otherwise the wode screen has no logout to confirm.
        login();
        HomeActivity3 home = start(HomeActivity3.class);
        click(wode(home).findViewById(R.id.tv_tuichu));
        // The latest dialog is the confirmation opened by the tap on tv_tuichu.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否确认退出登录", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        click(dialog.findViewById(R.id.tv_confirm));
        assertFalse(ProjectApp.getInstance().isLogin());
        // next fails unless the last activity started from home is LoginActivity.
        next(home, LoginActivity.class);
    }

    /** Job 9: 设置：退出登录与注销都清除用户，显示登录页 */
    @Test
    public void logOutAndCancelFromSettings() {
        // Each id gets a fresh login, because the previous pass logged the user out.
        for (int id : new int[]{R.id.rl_exit, R.id.rl_zhuxiao}) {
            login();
            SetActivity set = start(SetActivity.class);
            click(set.findViewById(id));
            assertFalse(ProjectApp.getInstance().isLogin());
            assertTrue(set.isFinishing());
            next(set, LoginActivity.class);
        }
    }

    /** Job 10: 修改昵称：服务器保存后“我的”显示新昵称 */
    @Test
    public void editedNicknameShowsInWode() {
        // The user comes from the server's own login reply, so the nickname save reaches a user
        // the server knows.
        JsonObject user = ((JsonObject) server.call("user/login", Map.of("logintype", "0", "code", "wxcode-nick"))).getAsJsonObject("data");
        ProjectApp.getInstance().setUser(new Gson().fromJson(user, UserBean.class));
        HomeActivity3 home = start(HomeActivity3.class);
        View wode = wode(home);
        click(wode.findViewById(R.id.rl_edit));
        NickEditActivity edit = next(home, NickEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_name)).setText("备考的小王");
        click(edit.findViewById(R.id.tv_right));
        // The save reply arrives from a request thread, so the looper runs until the edit screen
        // finishes.
        waitFor(edit::isFinishing);
        // The same wode view is read again, which shows it was updated in place.
        assertEquals("备考的小王", text(wode, R.id.tv_name));
    }

    /** Job 10. */
    @Test
    public void blankNicknameIsRefused() {
        login();
        NickEditActivity edit = start(NickEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_name)).setText("  ");
        click(edit.findViewById(R.id.tv_right));
        assertEquals("请输入正确的昵称", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the refusal.
        assertFalse(edit.isFinishing());
    }

    /** Job 11: 复制用户ID：设置页和开通页都把ID放到剪贴板 */
    @Test
    public void userIdIsCopied() {
        login();
        SetActivity set = start(SetActivity.class);
        click(set.findViewById(R.id.rl_fuzhiyonghu));
        // u1001 is the userid set by login.
        assertEquals("u1001", copied(set));
        KaitongActivity kaitong = start(KaitongActivity.class);
        click(kaitong.findViewById(R.id.tv_fuzhiid));
        assertEquals("u1001", copied(kaitong));
    }

    /** Job 12: 意见反馈：服务器保存内容，页面提示成功并关闭 */
    @Test
    public void feedbackIsStored() {
        login();
        CallbackActivity callback = start(CallbackActivity.class);
        ((EditText) callback.findViewById(R.id.et_callback)).setText("希望增加错题导出");
        click(callback.findViewById(R.id.bt_queren));
        // The page closes only after the server's reply, so the test waits for that.
        waitFor(callback::isFinishing);
        assertEquals("您的反馈已提交成功", ShadowToast.getTextOfLatestToast());
        // The stored record is matched by its content field, so other records may exist.
        assertTrue(server.records("callback").stream().anyMatch(r -> "希望增加错题导出".equals(r.get("content").getAsString())));
    }

    /** Job 13: 客服：取到服务器的QQ客服后，加群按钮打开与该QQ的会话 */
    @Test
    public void customerServiceShowsServerQq() {
        // The expected QQ number is taken from the server first, so the test does not hard-code
        // it.
        String qq = ((JsonObject) server.call("app/getQQqun", Map.of())).getAsJsonObject("data").get("qqkefu").getAsString();
        InfomationActivity info = start(InfomationActivity.class);
        // The tap repeats until an activity start is recorded, because a tap before the QQ reply
        // arrives starts nothing.
        waitFor(() -> {
            click(info.findViewById(R.id.bt_add_qqgroup));
            return shadowOf(info).peekNextStartedActivity() != null;
        });
        // The started intent's data is the mqqwpa chat uri with the server's QQ number as uin.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=" + qq, shadowOf(info).getNextStartedActivity().getData().toString());
    }
}
