/*
 * Abstract activity base that runs a fixed setup sequence, wraps activity navigation, forwards
 * network results to subclass hooks and drives runtime permission requests. onCreate calls
 * intScreen, sets the layout, then initUser, binds ButterKnife views, and finally initTitle,
 * initView, initData and initListener, in that order. Every startNet overload funnels into the
 * six-argument one, which builds a BaseNetRequest whose listener casts the result to BaseBean and
 * passes it to netSuccess or netFail. requestPermission stores the caller's tag in a shared field.
 * The tag comes back through permissionSuccess or permissionFail, whether the outcome is known at
 * once or arrives later from EasyPermissions or onActivityResult.
 */
package com.gy.mbaselibrary.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.gy.mbaselibrary.PermissionConstants;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseNetRequest;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity extends AppCompatActivity implements BaseRequest.ActivityResponseListener, EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in onCreate, so getCurrentContext returns null if called before onCreate runs.
     */
    private Context currentContext;
    public Context getCurrentContext() {
        return currentContext;
    }
    protected final String TAG_LOAD = "load";
    protected final String TAG_REFRESH = "refresh";
    /**
     * Paging state for subclasses: it starts at page 1 with 20 items per page, and nothing in this
     * class changes it.
     */
    protected int currentPage = 1;
    protected int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentContext = this;
        intScreen();
        // A subclass that returns -1 skips layout setup here. The hook is called a second time to
        // get the id, so it must return the same value on both calls.
        if (setContentView() != -1) {
            setContentView(setContentView());
        }
        // initUser runs before ButterKnife.bind, so bound view fields are still null inside it;
        // initTitle and the later hooks can use them.
        initUser();
        // Binding has to follow setContentView, because ButterKnife looks the annotated views up
        // in the hierarchy that the layout has just created.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData(savedInstanceState);
        initListener();
    }

    /**
     * 设置状态栏颜色
     */
    protected abstract void intScreen();

    /**
     * 加载布局
     */
    protected abstract int setContentView();

    /**
     * 设置标题
     */
    protected abstract void initTitle();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 逻辑处理
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 添加监听
     */
    protected abstract void initListener();

    /**
     * 初始化用户
     */
    protected abstract void initUser();


    /**
     * The bean arrives already cast to BaseBean by the listener in startNet. The clazz given to
     * startNet must therefore yield a BaseBean subtype, or that cast throws ClassCastException.
     */
    protected abstract void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap);

    protected abstract void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap);

    private Fragment currentFragment;

    private FragmentManager fragmentManager;

    /**
     * 普通界面跳转
     */
    public void goToBase(Class<? extends AppCompatActivity> clazz, Bundle bundle, int requestCode, boolean finishFlag) {
        // The goTo overloads without a code pass -1. A negative request code makes
        // startActivityForResult act like startActivity, so no result comes back.
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        if (finishFlag) {
            // finish runs after the start call, so the next screen is already launched when this
            // one closes.
            finish();
        }
    }

    /**
     * 界面跳转（不带参数）
     */
    public void goTo(final Class<? extends AppCompatActivity> class1) {

        goTo(class1, null);
    }

    /**
     * 界面跳转（带参数）
     */
    public void goTo(final Class<? extends AppCompatActivity> class1, final Bundle param) {

        goToBase(class1, param, -1, false);
    }

    /**
     * 界面跳转 可获取返回值（不带参数）
     */
    public void goTo(final Class<? extends AppCompatActivity> class1, final int requestCode) {

        goToBase(class1, null, requestCode, false);
    }

    /**
     * 界面跳转 可获取返回值（带参数）
     */
    public void goTo(final Class<? extends AppCompatActivity> class1, final int requestCode, final Bundle param) {

        goToBase(class1, param, requestCode, false);
    }

    /**
     * 界面跳转（不带参数并finish掉本身）
     */
    public void goToAndFinish(final Class<? extends AppCompatActivity> class1) {

        goToBase(class1, null, -1, true);
    }

    /**
     * 界面跳转（带参数并finish掉本身）
     */
    public void goToAndFinish(final Class<? extends AppCompatActivity> class1, final Bundle param) {

        goToBase(class1, param, -1, true);
    }


    /**
     * 请求网络 带返回值
     *
     * @param map      请求参数
     * @param headMap  请求头
     * @param netType  请求类型
     * @param mainHost 主机路径
     * @param clazz    返回的类
     * @param tag      请求标识
     */
    protected void startNet(final Map<String, String> map, final Map<String, String> headMap, final NetType netType, final String mainHost, final Class clazz, Object tag) {
        // An adapter that turns BaseNetRequest callbacks into the subclass hooks.
        // parseNetworkResponse is left empty, so header values reported there are dropped.
        BaseNetRequest baseNetRequest = new BaseNetRequest(getCurrentContext(), new BaseRequest.ActivityResponseListener() {
            @Override
            public <T> void success(String url, String param, T bean, String ip, Object tag, final Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
                BaseActivity.this.netSuccess(url, param, (BaseBean) bean, ip, tag, requestMap, headSendMap, bodySendMap);
            }

            @Override
            public void fail(String url, String param, Exception e, Object tag, final Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
                BaseActivity.this.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
            }

            @Override
            public void parseNetworkResponse(String url, String ip, List<String> headValues) {

            }
        });
        // The tag is set only when it is non-null. A null tag leaves whatever tag BaseNetRequest
        // starts with.
        if (tag != null) {
            baseNetRequest.setTag(tag);
        }
        baseNetRequest.baseNet(map, headMap, netType, mainHost, clazz);
    }

    /**
     * Routes through the five-argument overload, so both the header map and the tag end up null.
     */
    protected void startNet(Map<String, String> map, NetType netType, String mainUrl, Class clazz) {
        startNet(map, null, netType, mainUrl, clazz);
    }

    /**
     * 请求网络
     *
     * @param map      请求参数
     * @param headMap  请求头
     * @param netType  请求类型
     * @param mainHost 主机路径
     * @param clazz    返回的类
     */
    protected void startNet(Map<String, String> map, Map<String, String> headMap, NetType netType, String mainHost, Class clazz) {
        startNet(map, headMap, netType, mainHost, clazz, null);
    }

    /**
     * 请求网络 带返回值
     *
     * @param map      请求参数
     * @param netType  请求类型
     * @param mainHost 主机路径
     * @param clazz    返回的类
     * @param tag      请求标识
     */
    protected void startNet(Map<String, String> map, NetType netType, String mainHost, Class clazz, Object tag) {
        startNet(map, null, netType, mainHost, clazz, tag);
    }

    /**
     * 请求网络，不带返回值
     *
     * @param map      请求参数
     * @param netType  请求类型
     * @param mainHost 主机路径
     */
    protected void startNet(Map<String, String> map, NetType netType, String mainHost) {
        startNet(map, null, netType, mainHost, null);
    }

    /**
     * 请求网络 不带参数、不带返回值
     *
     * @param netType  请求类型
     * @param mainHost 主机路径
     */
    protected void startNet(NetType netType, String mainHost) {
        // The short overloads fill the missing arguments with null. For example, startNet(type,
        // host) becomes startNet(null, null, type, host, null, null).
        startNet(null, null, netType, mainHost, null);
    }

    /**
     * 请求网络 不带参数、带返回值
     *
     * @param netType  请求类型
     * @param mainHost 主机路径
     * @param clazz    返回的类
     */
    protected void startNet(NetType netType, String mainHost, Class clazz) {
        startNet(null, null, netType, mainHost, clazz);
    }

    /**
     * 获取当前Activity所有控件，包括子控件的子控件
     */
    public List<View> getAllChildViews() {
        // Starts from the window's decor view. The decor view itself is not part of the returned
        // list.
        View view = getWindow().getDecorView();
        return getAllChildViews(view);
    }

    /**
     * 获取控件所有子控件，包括子控件的子控件
     */
    private List<View> getAllChildViews(View view) {
        // Depth-first pre-order: each child is added before its own descendants. A decor view
        // holding A, where A holds B and C, yields [A, B, C]. A view that is not a ViewGroup
        // yields an empty list.
        List<View> allChildren = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                allChildren.add(viewchild);
                allChildren.addAll(getAllChildViews(viewchild));
            }
        }
        return allChildren;
    }

    /**
     * 设置状态栏中图标及字体的颜色
     */
    protected void setLightMode(int visible) {
        // Below API 23 this does nothing. Above it, the given value replaces every system UI
        // visibility flag at once, rather than adding to them.
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(visible);
        }
    }


    /**
     * 改变状态栏textimg的颜色
     * API23以后才有这个功能
     * lightmode true-黑色，false白色
     */
    public void changeStatusBarTextImgColor(boolean lightmode) {
        // Each branch overwrites the whole set of system UI visibility flags. A flag set earlier,
        // for example through setLightMode, is therefore cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (lightmode) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //状态栏图标及字体设置为黑色
            } else {
                getWindow().getDecorView().setSystemUiVisibility(0);//设置白色的字体
            }
        }
    }


    /**
     * 动态申请权限
     */
    private Object permissionTag;

    /**
     * May run synchronously inside requestPermission when the permissions are already held, or
     * later from a permission or activity-result callback.
     */
    protected abstract void permissionSuccess(int requestCode, Object tag);

    protected abstract void permissionFail(int requestCode, Object tag);

    /**
     * 动态申请权限
     *
     * @param permissionCode 权限类型
     * @param content        提示的内容
     * @param tag            请求标识
     */
    protected void requestPermission(int permissionCode, String content, Object tag) {
        // A single slot. Starting a second request before the first one reports overwrites the
        // tag, so both results then carry the newer tag.
        permissionTag = tag;
        // A code matching none of the four constants does nothing, and neither permissionSuccess
        // nor permissionFail is called.
        if (PermissionConstants.READANDWRITE == permissionCode) {
            // On Android 11 (R) and later, READANDWRITE uses the all-files access settings screen
            // instead of a runtime dialog. The outcome is read in onActivityResult under the same
            // code, 1100.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //判断是否有MANAGE_EXTERNAL_STORAGE权限
                if (!Environment.isExternalStorageManager()) {
                    ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(content));
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    // permissionCode doubles as the request code, which is what lets
                    // onActivityResult recognise the return from settings.
                    startActivityForResult(intent, permissionCode);
                } else {
                    permissionSuccess(permissionCode, tag);
                }

            } else {
                // Below R, the same code falls back to a runtime request for read and write
                // storage.
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (!EasyPermissions.hasPermissions(getCurrentContext(), perms)) {
                    // 通过Rationale方式请求权限，避免用户第一次选择“禁止”），然后要求用户开户权限变得困难的情况。
                    EasyPermissions.requestPermissions(this, StringUtil.getUIStr(content), permissionCode, perms);
                } else {
                    permissionSuccess(permissionCode, tag);
                }
            }

        } else if (PermissionConstants.LOCATION == permissionCode) {
            String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            if (!EasyPermissions.hasPermissions(getCurrentContext(), perms)) {
                // 通过Rationale方式请求权限，避免用户第一次选择“禁止”），然后要求用户开户权限变得困难的情况。
                EasyPermissions.requestPermissions(this, StringUtil.getUIStr(content), permissionCode, perms);
            } else {
                permissionSuccess(permissionCode, tag);
            }
        } else if (PermissionConstants.READANDWRITE_IN == permissionCode) {
            // READANDWRITE_IN always uses the runtime read/write request, whatever the API level.
            // READANDWRITE instead switches to the settings screen on R and later.
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!EasyPermissions.hasPermissions(getCurrentContext(), perms)) {
                // 通过Rationale方式请求权限，避免用户第一次选择“禁止”），然后要求用户开户权限变得困难的情况。
                EasyPermissions.requestPermissions(this, StringUtil.getUIStr(content), permissionCode, perms);
            } else {
                permissionSuccess(permissionCode, tag);
            }
        } else if (PermissionConstants.CAMERA == permissionCode) {
            // Camera is a single permission, so the size check in onPermissionsGranted compares
            // against a length of 1.
            String[] perms = {Manifest.permission.CAMERA};
            if (!EasyPermissions.hasPermissions(getCurrentContext(), perms)) {
                // 通过Rationale方式请求权限，避免用户第一次选择“禁止”），然后要求用户开户权限变得困难的情况。
                EasyPermissions.requestPermissions(this, StringUtil.getUIStr(content), permissionCode, perms);
            } else {
                permissionSuccess(permissionCode, tag);
            }
        }

    }


    /**
     * Starts as an empty array and is replaced by the permissions array of each system result.
     */
    private String[] lastRequestedPermissions = new String[0];

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stored before forwarding, because EasyPermissions calls onPermissionsGranted and
        // onPermissionsDenied from inside this call, and the size check there reads this field.
        lastRequestedPermissions = permissions;
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // When only part of a set is granted, EasyPermissions calls both callbacks. Success is
        // reported only when every requested permission was granted; otherwise only the fail
        // callback runs.
        if (perms.size() == lastRequestedPermissions.length) {
            // Example: asking for fine and coarse location and getting only coarse gives perms of
            // size 1 against a length of 2. Success is skipped here, and only permissionFail
            // reports.
            permissionSuccess(requestCode, permissionTag);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Runs on any denial, including a partial one, and passes back the stored tag.
        permissionFail(requestCode, permissionTag);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //read And write
        if (requestCode == PermissionConstants.READANDWRITE) {
            // The outcome is decided by checking isExternalStorageManager again, not by
            // resultCode. Below R nothing is reported here, because that path used the runtime
            // dialog instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    permissionSuccess(requestCode, permissionTag);
                } else {
                    permissionFail(requestCode, permissionTag);
                }
            }
        }

    }
}
