/*
 * Shared base for the app's activities, adding network-result handling, a reusable loading dialog,
 * fragment switching, a soft-keyboard visibility listener, a keep-screen-on switch and two
 * reflection helpers for translucent windows. Any response whose BaseBean status is 1 sends the
 * user to LoginActivity and logs them out, and failed requests show a toast whose detail depends
 * on the debug flag. Fragment switching and the loading dialog keep their state in private fields.
 * Subclasses should therefore go through switchContent, showNetDialog and hideNetDialog rather
 * than using the FragmentManager or the dialog directly.
 */
package com.ralrevel.gkcs.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.ralrevel.gkcs.dialog.LoadingDialog;
import com.ralrevel.gkcs.dialog.QuerenDialog;
import com.gy.mbaselibrary.App;
import com.gy.mbaselibrary.base.BaseActivity;
import com.gy.mbaselibrary.inters.IKeyBoardVisibleListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class ProjectBaseActivity extends BaseActivity {
    /**
     * The last keyboard state seen by the layout listener; callbacks fire only when the new state
     * differs from it.
     */
    protected boolean isVisiableForLast=false;
    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    private LoadingDialog loadingDialog;
    protected QuerenDialog quanxianDialog;
    /**
     * A random id per instance, so two instances of the same activity never share it.
     */
    protected  String pageId= UUID.randomUUID().toString();

    /**
     * 设置常亮，Activity不息屏
     * @param bl
     */
    protected void setSfchangliang(boolean bl){
        // The flag is set on this activity's window only and lasts until cleared here.
        if (bl){//显示常亮
            //使当前视图不息屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }else{//取消常亮
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();

    }



    @Override
    protected void initUser() {

    }
    @Override
    protected void permissionSuccess(int requestCode, Object data) {

    }

    @Override
    protected void permissionFail(int requestCode, Object data) {

    }

    @Override

    public void parseNetworkResponse(String successName, String failName, List<String> falseNames){

    }

    /**
     * Status 1 is treated as an ended session: the message is toasted, LoginActivity is opened,
     * the user is logged out, and every other activity except LoginActivity is closed. Other
     * statuses and results that are not a BaseBean do nothing here.
     */
    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        if(bean!=null&&bean instanceof BaseBean){
            BaseBean baseBean = (BaseBean)bean;
            if(baseBean.getStatue()==1){
                ToastUtil.showToast( getCurrentContext(),((BaseBean) bean).getMessage());
                goTo(LoginActivity.class);
                ProjectApp.getInstance().loginOut();
                ProjectApp.getInstance().destoryOther(LoginActivity.class);
            }
        }
    }


    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        // Debug builds show the exception text with the url; other builds show only a generic
        // failure message.
        if(App.getInstance().isDebug()){
            ToastUtil.showToast(getCurrentContext(),e.toString()+" url:"+url);
        }else{
            ToastUtil.showToast(getCurrentContext(),"请求失败");
        }
    }

    /**
     * Handles the BaseBean-typed callback with the same ended-session steps as success.
     */
    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        if(bean!=null&&bean instanceof BaseBean){
            BaseBean baseBean = (BaseBean)bean;
            if(baseBean.getStatue()==1){
                ToastUtil.showToast( getCurrentContext(),((BaseBean) bean).getMessage());
                goTo(LoginActivity.class);
                ProjectApp.getInstance().loginOut();
                ProjectApp.getInstance().destoryOther(LoginActivity.class);
            }
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        if(App.getInstance().isDebug()){
            ToastUtil.showToast(getCurrentContext(),e.toString()+" url:"+url);
        }else{
            ToastUtil.showToast(getCurrentContext(),"请求失败");
        }
    }

   static final long DURATION = 10 * 1000;//规定有效时间
    static final  int COUNTS =5 ;//规定触发次数
    long[] mHits = new long[5];//初始全部为0


    /**
     * Reads the internal Window styleable array by reflection, gets this activity's styled
     * attributes for it, and calls the non-public static ActivityInfo.isTranslucentOrFloating. Any
     * reflection failure is printed and reported as false.
     */
    protected boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * 透明主题Activity 设置 屏幕 方向
     */
    protected boolean fixOrientation() {
        try {
            // Sets screenOrientation in the activity's private ActivityInfo to -1, the unspecified
            // orientation. Returns true on success and false if the field cannot be reached.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 添加键盘弹显监听器
     * @param activity
     * @param onSoftKeyBoardVisibleListener
     */
    public void addOnSoftKeyBoardVisibleListener(Activity activity, final IKeyBoardVisibleListener onSoftKeyBoardVisibleListener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //判断window中顶层view，可见高度（等于测量高度减去被键盘覆盖的部分），和手机屏幕高度
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        // The window's visible frame excludes the part covered by the keyboard.
                        // Example: decor height 2000 with 1200 visible gives a ratio of 0.6, which
                        // is below 0.8, so the keyboard counts as shown. Its height is then 2000 -
                        // 1200 minus the status and navigation bar heights.
                        int displayHight = rect.bottom - rect.top;
                        int hight = decorView.getHeight();
                        int keyboardHight=hight-displayHight-ScreenUtil.getStatusBarHeight(getCurrentContext())-ScreenUtil.getBottomStatusHeight(getCurrentContext());
                        boolean visible = ((double) displayHight / hight < 0.8);
                        // This runs on every layout pass, so only a change from the last state is
                        // passed on.
                        if (visible!=isVisiableForLast){
                            if (onSoftKeyBoardVisibleListener!=null)
                                onSoftKeyBoardVisibleListener.onSoftKeyBoardVisible(visible,keyboardHight);
                        }
                        isVisiableForLast=visible;
                    }
                });
    }


    /**
     * Fragment 控制切换
     *
     * @param toFragment
     * @param containerId
     */
    protected void switchContent(Fragment toFragment, int containerId) {
        if (fragmentManager == null)
            fragmentManager = getSupportFragmentManager();

        // A null target or the current fragment does nothing. Fragments are hidden rather than
        // removed, so each keeps its views and state, and a fragment that was already added is
        // just shown again. currentFragment is updated right away, even though the commit runs
        // later.
        if (toFragment != null && toFragment != currentFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (currentFragment != null) {
                if (!toFragment.isAdded()) {
                    transaction.hide(currentFragment).add(containerId, toFragment).commit();
                } else {
                    transaction.hide(currentFragment).show(toFragment).commit();
                }
            } else {
                transaction.add(containerId, toFragment).commit();
            }
            currentFragment = toFragment;
        }
    }


    /**
     * 隐藏请求的网络对话框
     */
    public void hideNetDialog(){
        if (loadingDialog!=null&&loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
    /**
     * 显示请求的网络对话框
     */
    public void showNetDialog(){
        // Shows the dialog with no text; it cannot be dismissed by Back or by touching outside.
        showNetDialog(null,false);
    }

    /**
     * 显示请求的网络对话框
     */
    public void showNetDialog(String content,boolean canCancle){
        // The dialog is created once and reused, while the text and cancel flags are applied on
        // every call.
        if (loadingDialog==null)
            loadingDialog = new LoadingDialog(getCurrentContext(), R.style.netdialog_base);
        loadingDialog.show(content);
        loadingDialog.setCancelable(canCancle);
        loadingDialog.setCanceledOnTouchOutside(canCancle);
    }



    public void showNetDialog(String content){
        showNetDialog(content,false);
    }


}
