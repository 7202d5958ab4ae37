package com.ralrevel.gkcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrevel.gkcs.activity.CsLikeorholdActivity;
import com.ralrevel.gkcs.activity.CsTypeActivity;
import com.ralrevel.gkcs.activity.common.GuanliyuandengluActivity;
import com.ralrevel.gkcs.activity.zhengzhiguanxi.ZhengzhiguanxiActivity;
import com.ralrevel.gkcs.activity.zhengzhiguanxi.ZhengzhiguanxiTianjiaActivity;
import com.ralrevel.gkcs.bean.TypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs 63, 65-67, 69, 72, 73: screens no other screen opens, started with the extras their code reads. */
@RunWith(RobolectricTestRunner.class)
public class UnopenedScreensJobsTest extends AppTestBase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static GuanliyuandengluActivity adminLogin(ZhengzhiguanxiActivity page, ShadowActivity.IntentForResult[] request) {
        page.findViewById(R.id.tv_right).performClick();
        waitFor(() -> true);
        page.findViewById(R.id.tv_right).performClick();
        request[0] = shadowOf(page).getNextStartedActivityForResult();
        return Robolectric.buildActivity(GuanliyuandengluActivity.class, request[0].intent).setup().get();
    }

    @Test
    public void adminAddsWordRelation() {
        login();
        ZhengzhiguanxiActivity page = Robolectric.buildActivity(ZhengzhiguanxiActivity.class).setup().get();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        GuanliyuandengluActivity admin = adminLogin(page, request);
        type(admin, R.id.et_admin, "admin");
        type(admin, R.id.et_passwrod, "gkcs2024");
        admin.findViewById(R.id.bt_login).performClick();
        waitFor(admin::isFinishing);
        shadowOf(page).receiveResult(request[0].intent, shadowOf(admin).getResultCode(), shadowOf(admin).getResultIntent());
        ZhengzhiguanxiTianjiaActivity add = next(page, ZhengzhiguanxiTianjiaActivity.class);
        type(add, R.id.et_acihui, "截止");
        type(add, R.id.et_bcihui, "截至");
        type(add, R.id.et_guanxici, "易混");
        add.findViewById(R.id.tv_right).performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adminWrongPasswordRefused() {
        ZhengzhiguanxiActivity page = Robolectric.buildActivity(ZhengzhiguanxiActivity.class).setup().get();
        GuanliyuandengluActivity admin = adminLogin(page, new ShadowActivity.IntentForResult[1]);
        type(admin, R.id.et_admin, "admin");
        type(admin, R.id.et_passwrod, "wrong");
        admin.findViewById(R.id.bt_login).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(admin.isFinishing());
        assertNull(ProjectApp.getInstance().getAdministrator());
    }

    private static JsonArray list(String path) {
        JsonObject reply = (JsonObject) server.call(path, Map.of("userid", "u1001", "page", "1", "size", "20"));
        return reply.getAsJsonArray("data");
    }

    private static boolean listed(String path, String csid) {
        return list(path).toString().contains("\"csid\":\"" + csid + "\"");
    }

    @Test
    public void csTypeLikesAndHolds() {
        login();
        Intent intent = new Intent().putExtra("type", new TypeBean("ciyubianxi", "词语辨析", 0));
        CsTypeActivity page = Robolectric.buildActivity(CsTypeActivity.class, intent).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_cs);
        waitFor(() -> rows != null && rows.getChildCount() > 0);
        assertTrue(texts(page.getWindow().getDecorView()), texts(rows).contains("“截止”与“截至”"));
        boolean liked = listed("cs/getLike", "cs03"), held = listed("cs/getHold", "cs03");
        rows.getChildAt(0).findViewById(R.id.ib_shoucang).performClick();
        waitFor(() -> listed("cs/getLike", "cs03") != liked);
        rows.getChildAt(0).findViewById(R.id.tv_zhangwo).performClick();
        waitFor(() -> listed("cs/getHold", "cs03") != held);
        waitFor(() -> texts(rows).contains(held ? "我已掌握" : "重新掌握"));
    }

    @Test
    public void csLikedAndHeldLists() {
        login();
        server.call("hold/hold", Map.of("userid", "u1001", "token", "tk1001", "csid", "cs02", "type", "1"));
        CsLikeorholdActivity page = Robolectric.buildActivity(CsLikeorholdActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_cs);
        waitFor(() -> rows.getChildCount() > 0);
        assertTrue(texts(page.getWindow().getDecorView()), texts(page.getWindow().getDecorView()).contains("我的掌握"));
        assertTrue(texts(rows).contains("嫦娥六号返回器着陆"));
    }
}
