/*
 * Robolectric tests for paid access, each run as a logged-in user because the @Before method calls
 * login() first. HomeActivity3 must show the expiry dialog for this user, and its two buttons lead
 * to KaitongActivity or back to LoginActivity. KaitongActivity lists the server's prices, places
 * an order and gets the payment response back through WXPayEntryActivity. JihuomaActivity checks
 * an activation code's length on the screen and its validity on the server.
 */
package com.ralrevel.gkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrevel.gkcs.activity.HomeActivity3;
import com.ralrevel.gkcs.activity.common.JihuomaActivity;
import com.ralrevel.gkcs.activity.common.KaitongActivity;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 14-16: the paid-access dialog, paying for VIP, the activation code. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest extends AppTestBase {

    @Before
    public void user() {
        login();
    }

    /**
     * Waits for any showing dialog, then checks its title, so a different dialog fails here.
     */
    private static Dialog expiredDialog(HomeActivity3 home) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("使用已到期", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        return dialog;
    }

    /** Job 14: 非免费、非会员：首页弹“使用已到期”，开通续费打开开通页 */
    @Test
    public void expiredDialogOpensKaitong() {
        HomeActivity3 home = start(HomeActivity3.class);
        click(expiredDialog(home).findViewById(R.id.tv_confirm));
        next(home, KaitongActivity.class);
    }

    /** Job 14. */
    @Test
    public void expiredDialogSwitchesUser() {
        HomeActivity3 home = start(HomeActivity3.class);
        click(expiredDialog(home).findViewById(R.id.tv_cancle));
        // Switching user must finish home and start the login page.
        assertTrue(home.isFinishing());
        next(home, LoginActivity.class);
    }

    /** Job 15: 开通：列出服务器的价格，选一项下单并调起微信支付；未付款返回后提示，仍非会员 */
    @Test
    public void payForVipComesBackUnpaid() throws Exception {
        KaitongActivity kaitong = start(KaitongActivity.class);
        View confirm = kaitong.findViewById(R.id.bt_confirm);
        TextView price = ((View) confirm.getParent()).findViewById(R.id.tv_price);
        // The price view next to the confirm button shows ￥68.0 once prices have loaded; picking
        // row 0 must change it to that row's ￥18.0.
        waitFor(() -> "￥68.0".contentEquals(price.getText()));
        RecyclerView list = kaitong.findViewById(R.id.rv_jiage);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).startsWith("1个月 | ￥18.0 | 月度会员"));
        click(row(list, 0));
        assertEquals("￥18.0", price.getText().toString());
        // Orders are counted before the click, so the new order is the record at index orders, and
        // its priceid must be p1.
        int orders = server.records("order").size();
        click(confirm);
        waitFor(() -> server.records("order").size() == orders + 1);
        assertEquals("p1", server.records("order").get(orders).get("priceid").getAsString());
        PayResp resp = new PayResp();
        // -2 is the SDK's user-cancel code; fromWeChat delivers it to WXPayEntryActivity, after
        // which a cancel toast shows, the purchase page stays open and the server still reports
        // isvip false.
        resp.errCode = -2;
        fromWeChat(WXPayEntryActivity.class, resp, 5);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(kaitong.isFinishing());
        JsonObject vip = (JsonObject) server.call("user/isvip", Map.of("userid", "u1001", "token", "tk1001"));
        assertFalse(vip.getAsJsonObject("data").get("isvip").getAsBoolean());
    }

    /** Job 16: 授权码：长度不对由页面拒绝，格式正确的由服务器拒绝 */
    @Test
    public void activationCodeOfWrongLengthIsRefusedByScreen() {
        // Three characters fail the screen's own length check, so the toast is set at once and
        // asserted without waiting.
        JihuomaActivity jihuoma = start(JihuomaActivity.class);
        ((EditText) jihuoma.findViewById(R.id.et_jihuoma)).setText("abc");
        click(jihuoma.findViewById(R.id.bt_queren));
        assertEquals("请输入正确的授权码", ShadowToast.getTextOfLatestToast());
    }

    /** Job 16. */
    @Test
    public void wellFormedActivationCodeIsRefusedByServer() {
        // Eight characters pass the screen's check, so the refusal toast comes from the server's
        // reply and is polled; the page must stay open afterwards.
        JihuomaActivity jihuoma = start(JihuomaActivity.class);
        ((EditText) jihuoma.findViewById(R.id.et_jihuoma)).setText("abcd1234");
        click(jihuoma.findViewById(R.id.bt_queren));
        waitFor(() -> "授权码无效或已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(jihuoma.isFinishing());
    }
}
