/*
 * Checks the two failure paths of the request layer: a request whose connection cannot be made
 * must end in the listener's fail, and a reply reporting an expired login must clear the user and
 * return to the login screen. The first test calls a request class directly with a recording
 * listener; the second goes through a real screen.
 */
package com.ralrevel.gkcs;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.Gson;
import com.gy.mbaselibrary.net.BaseRequest;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.activity.common.NickEditActivity;
import com.ralrevel.gkcs.bean.UserBean;
import com.ralrevel.gkcs.net.request.IsVipRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The error paths every job's requests rest on: an unreachable server, an expired session. */
@RunWith(RobolectricTestRunner.class)
public class NetTest extends AppTestBase {

    /**
     * Filled in pairs by the listener: the URL, then either the parsed bean or the exception.
     */
    private final List<Object> replies = new ArrayList<>();

    private final BaseRequest.ActivityResponseListener listener = new BaseRequest.ActivityResponseListener() {
        @Override
        public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
            replies.add(url);
            replies.add(bean);
        }

        @Override
        public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
            replies.add(url);
            replies.add(e);
        }

        @Override
        public void parseNetworkResponse(String url, String ip, List<String> headValues) {
        }
    };

    @Test
    public void unreachableServerReachesFail() {
        // Points the HTTP proxy port at 9 so the connection fails, and restores the previous value
        // in finally so later tests reach the server again.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "9");
        try {
            new IsVipRequest(RuntimeEnvironment.getApplication(), listener).getIsVip("u1001", "tk1001");
            // Two entries means one reply, success or fail, has arrived.
            waitFor(() -> replies.size() == 2);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // The second entry is an exception only if fail was the path taken.
        assertTrue(replies.get(1) instanceof Exception);
    }

    /** 登录失效（statue 1）：提示后清除用户并回到登录页 */
    @Test
    public void expiredSessionLogsOut() {
        // A stored user with an outdated token makes the next request come back as an expired
        // login.
        ProjectApp.getInstance().setUser(new Gson().fromJson("{\"userid\":\"u1001\",\"token\":\"old\"}", UserBean.class));
        NickEditActivity activity = start(NickEditActivity.class);
        ((EditText) activity.findViewById(R.id.et_name)).setText("新昵称");
        // Saving the nickname sends a request; its expired-login reply is what logs the user out.
        click(activity.findViewById(R.id.tv_right));
        waitFor(() -> !ProjectApp.getInstance().isLogin());
        next(activity, LoginActivity.class);
    }
}
