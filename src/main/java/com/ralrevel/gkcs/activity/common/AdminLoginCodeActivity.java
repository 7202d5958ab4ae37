package com.ralrevel.gkcs.activity.common;

/**
 * 管理员登录（激活码页进入），即 GuanliyuandengluActivity，绑定同为 activity_guanliyuandenglu。
 */
public class AdminLoginCodeActivity extends GuanliyuandengluActivity {
}
