/*
 * Abstract fragment base: it inflates its layout once, reuses the view on later onCreateView
 * calls, and runs initViews, setData and setListeners each time a view is handed out. The
 * navigation helpers start activities from the fragment and can finish the host activity. The
 * startNet overloads all reach one method that builds a BaseNetRequest and sends results to
 * netSuccess or netFail. requestPermission records a tag. The tag comes back through
 * permissionSuccess or permissionFail, whether the answer is immediate, comes from
 * EasyPermissions, or comes from onActivityResult.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.gy.mbaselibrary.PermissionConstants;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseNetRequest;
import com.gy.mbaselibrary.net.BaseRequest;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseFragment extends Fragment implements BaseRequest.ActivityResponseListener, EasyPermissions.PermissionCallbacks {

    /**
     * The cached root view. It is set on the first onCreateView and kept for every later call, so
     * it outlives each destroyed view.
     */
    protected View view;
    protected final String TAG_LOAD = "load";
    protected final String TAG_REFRESH = "refresh";
    /**
     * Paging state for subclasses: it starts at page 1 with 20 items per page, and this class
     * never changes it.
     */
    protected int currentPage = 1;
    protected int pageSize = 20;

    /**
     * 加载界面
     */
    public abstract int setLayout();

    /**
     * 初始化页面控件
     */
    public abstract void initViews(View view, Bundle savedInstanceState);

    /**
     * 设置数据
     */
    public abstract void setData(Bundle savedInstanceState);

    /**
     * 给部分控件设置点击事件
     */
    public abstract void setListeners();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 复用已创建的视图，先从原父布局中移除
        if (this.view != null) {
            // A reused view can still be attached to its old container. Adding a view that already
            // has a parent throws IllegalStateException, so it has to be detached first.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(this.view);
            }
        } else {
            // Inflated with a null root, so the layout's root attributes are not resolved against
            // the container.
            this.view = inflater.inflate(setLayout(), null);
        }
        // Binding and the three setup hooks run on every onCreateView, including when the cached
        // view is reused. They must therefore cope with being called again on the same views.
        ButterKnife.bind(this, view);
        initViews(view, savedInstanceState);
        setData(savedInstanceState);
        setListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 别处登录
     */
    protected abstract void otherLogin();


    protected abstract void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap);

    protected abstract void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap);

    /**
     * 普通界面跳转
     */
    protected void goToBase(Class<? extends AppCompatActivity> clazz, Bundle bundle, int requestCode, boolean finishFlag) {
        // Needs the fragment to be attached. getActivity() is null otherwise, and both the Intent
        // and the finish call depend on it.
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started from the fragment, so a result with a non-negative code comes back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
        if (finishFlag) {
            // Closes the whole host activity, not just this fragment.
            getActivity().finish();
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

    protected Context getCurrentContext() {
        // Returns the host activity, which is null before attach and after detach.
        return getActivity();
    }


    /**
     * 动态申请权限
     */
    protected abstract void permissionSuccess(int requestCode, Object tag);

    protected abstract void permissionFail(int requestCode, Object tag);

    /**
     * A single slot shared by all requests. A newer requestPermission call overwrites the tag of
     * one still pending.
     */
    private Object permissionTag;

    /**
     * 动态申请权限
     *
     * @param permissionCode 权限类型
     * @param content        提示的内容
     * @param tag            请求标识
     */
    protected void requestPermission(int permissionCode, String content, Object tag) {
        permissionTag = tag;
        if (PermissionConstants.READANDWRITE == permissionCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //判断是否有MANAGE_EXTERNAL_STORAGE权限
                if (!Environment.isExternalStorageManager()) {
                    ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(content));
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    // The package name comes from the host activity, because the fragment has no
                    // package of its own.
                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                    // Uses the fragment's startActivityForResult, so the return from settings
                    // reaches onActivityResult below under code 1100.
                    startActivityForResult(intent, permissionCode);
                } else {
                    permissionSuccess(permissionCode, tag);
                }
            } else {
                // EasyPermissions.requestPermissions is given the fragment, so the system result
                // arrives at this fragment's onRequestPermissionsResult.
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
            // READANDWRITE_IN asks at runtime on every API level, unlike READANDWRITE.
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!EasyPermissions.hasPermissions(getCurrentContext(), perms)) {
                // 通过Rationale方式请求权限，避免用户第一次选择“禁止”），然后要求用户开户权限变得困难的情况。
                EasyPermissions.requestPermissions(this, StringUtil.getUIStr(content), permissionCode, perms);
            } else {
                permissionSuccess(permissionCode, tag);
            }
        } else if (PermissionConstants.CAMERA == permissionCode) {
            String[] perms = {Manifest.permission.CAMERA};
            if (!EasyPermissions.hasPermissions(getCurrentContext(), perms)) {
                // 通过Rationale方式请求权限，避免用户第一次选择“禁止”），然后要求用户开户权限变得困难的情况。
                EasyPermissions.requestPermissions(this, StringUtil.getUIStr(content), permissionCode, perms);
            } else {
                permissionSuccess(permissionCode, tag);
            }
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Saved before forwarding, because the EasyPermissions callbacks triggered by the next
        // call compare against it.
        lastRequestedPermissions = permissions;
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Starts null, unlike the activity base, where it starts as an empty array. A null value
     * passes the check in onPermissionsGranted.
     */
    private String[] lastRequestedPermissions;

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // If no result has been stored, success is reported without comparing. Otherwise a full
        // grant is required: a camera request granted gives 1 against 1 and succeeds, while read
        // granted without write gives 1 against 2 and is skipped.
        if (lastRequestedPermissions == null || perms.size() == lastRequestedPermissions.length) {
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
            // Below R no callback fires here, because that path went through the runtime dialog.
            // resultCode is ignored, and the grant is checked again directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    permissionSuccess(requestCode, permissionTag);
                } else {
                    permissionFail(requestCode, permissionTag);
                }
            }
        }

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
    protected void startNet(Map<String, String> map, Map<String, String> headMap, NetType netType, String mainHost, Class clazz, Object tag) {
        BaseNetRequest baseNetRequest = new BaseNetRequest(getCurrentContext(), new BaseRequest.ActivityResponseListener() {
            @Override
            public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
                // The cast to BaseBean means the clazz passed to startNet must produce a BaseBean
                // subtype for non-null results.
                BaseFragment.this.netSuccess(url, param, (BaseBean) bean, ip, tag, requestMap, headSendMap, bodySendMap);
            }

            @Override
            public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
                BaseFragment.this.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
            }

            @Override
            public void parseNetworkResponse(String url, String ip, List<String> headValues) {

            }
        });
        // Only a non-null tag is set on the request.
        if (tag != null) {
            baseNetRequest.setTag(tag);
        }
        baseNetRequest.baseNet(map, headMap, netType, mainHost, clazz);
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
    protected void startNet(final Map<String, String> map, final Map<String, String> headMap, final NetType netType, final String mainHost, Class clazz) {
        // Passes a null tag.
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
    protected void startNet(final Map<String, String> map, final NetType netType, final String mainHost, final Class clazz, Object tag) {
        // Passes a null header map.
        startNet(map, null, netType, mainHost, clazz, tag);
    }

    /**
     * Reaches the six-argument method with null headers and a null tag.
     */
    protected void startNet(Map<String, String> map, NetType netType, String mainUrl, Class clazz) {
        startNet(map, null, netType, mainUrl, clazz);
    }

    /**
     * 请求网络，不带返回值
     *
     * @param map  请求参数
     * @param type 请求类型
     * @param Url  主机路径
     */
    protected void startNet(final Map<String, String> map, final NetType type, final String Url) {

        // Passes no result class, so whatever BaseNetRequest does with a null class applies.
        startNet(map, null, type, Url, null);
    }

    /**
     * 请求网络 不带参数、带返回值
     *
     * @param type  请求类型
     * @param Url   主机路径
     * @param clazz 返回的类
     */
    protected void startNet(final NetType type, final String Url, Class clazz) {

        startNet(null, null, type, Url, clazz);
    }

    /**
     * 请求网络 不带参数、不带返回值
     *
     * @param type 请求类型
     * @param Url  主机路径
     */
    protected void startNet(final NetType type, final String Url) {

        // startNet(type, Url) ends as startNet(null, null, type, Url, null, null).
        startNet(null, null, type, Url, null);
    }
}
