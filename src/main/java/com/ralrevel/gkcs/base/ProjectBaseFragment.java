/*
 * Shared base for the app's lazy-loading fragments, mirroring the activity base: ended-session
 * handling of network results, failure toasts, child-fragment switching and a soft-keyboard
 * listener. Loading-dialog calls go to the host when it is a ProjectBaseActivity and are ignored
 * otherwise. The keyboard listener and the decor view it is attached to are stored in fields so
 * onDestroy can detach it. A second call to addOnSoftKeyBoardVisibleListener replaces the stored
 * pair, so only the latest listener is detached.
 */
package com.ralrevel.gkcs.base;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.activity.common.LoginActivity;
import com.gy.mbaselibrary.App;
import com.gy.mbaselibrary.fragment.LazyFragment;
import com.gy.mbaselibrary.inters.IKeyBoardVisibleListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class ProjectBaseFragment extends LazyFragment {

    /**
     * The last keyboard state reported; the layout listener notifies only when the state changes.
     */
    protected boolean isVisiableForLast=false;
    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    private View keyBoardDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyBoardLayoutListener;


    protected int pageSize;
    protected int currentPage;


    protected String pageId= UUID.randomUUID().toString();

    /**
     * 设置常亮，Activity不息屏
     * @param bl
     */
    protected void setSfchangliang(boolean bl){
        // The flag goes on the host activity's window, so it stays after this fragment is gone
        // unless it is cleared.
        if (bl){//显示常亮
            //使当前视图不息屏
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }else{//取消常亮
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Detaching here stops the listener, which holds a reference to this fragment, from
        // running after destroy.
        if (keyBoardDecorView != null && keyBoardLayoutListener != null) {
            keyBoardDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyBoardLayoutListener);
        }
        keyBoardDecorView = null;
        keyBoardLayoutListener = null;
        super.onDestroy();
    }

    /**
     * 添加键盘弹显监听器
     * @param activity
     * @param onSoftKeyBoardVisibleListener
     */
    public void addOnSoftKeyBoardVisibleListener(Activity activity, final IKeyBoardVisibleListener onSoftKeyBoardVisibleListener) {
        // 获取activity的根视图
        final View decorView = activity.getWindow().getDecorView();

        // 监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        keyBoardDecorView = decorView;
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(keyBoardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        //判断window中顶层view，可见高度（等于测量高度减去被键盘覆盖的部分），和手机屏幕高度
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);

                        //计算出可见屏幕的高度
                        int displayHight = rect.bottom - rect.top;
                        //获得屏幕高度
                        int hight = decorView.getHeight();
                        //获得键盘高度
                        int keyboardHight=hight-displayHight;
                        // Here the keyboard height is the decor height minus the visible height,
                        // with no status or navigation bar subtracted; for example, 2000 and 1200
                        // give 800. The callback is not null-checked, so a listener must be
                        // passed.
                        boolean visible = ((double) displayHight / hight < 0.8);
                        if (visible!=isVisiableForLast){
                            onSoftKeyBoardVisibleListener.onSoftKeyBoardVisible(visible,keyboardHight);
                        }
                        isVisiableForLast=visible;
                    }
                });
    }

    /**
     * 隐藏请求的网络对话框
     */
    public void hideNetDialog(){
        // When the fragment is detached, getActivity() is null, the instanceof test fails, and the
        // call does nothing.
        if (getActivity() instanceof ProjectBaseActivity)
            ((ProjectBaseActivity)getActivity()).hideNetDialog();
    }
    /**
     * 显示请求的网络对话框
     */
    public void showNetDialog(){
        if (getActivity() instanceof ProjectBaseActivity)
            ((ProjectBaseActivity)getActivity()).showNetDialog();
    }

    /**
     * 显示请求的网络对话框
     */
    public void showNetDialog(String content){
        if (getActivity() instanceof ProjectBaseActivity)
            ((ProjectBaseActivity)getActivity()).showNetDialog(content);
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
        if(App.getInstance().isDebug()){
            ToastUtil.showToast(getCurrentContext(),e.toString()+" url:"+url);
        }else{
            ToastUtil.showToast(getCurrentContext(),"请求失败");
        }
    }

    /**
     * Fragment 控制切换
     *
     * @param toFragment
     * @param containerId
     */
    protected void switchContent(Fragment toFragment, int containerId) {
        // Uses the child manager, so switched fragments live inside this fragment's container and
        // not the activity's.
        if (fragmentManager == null)
            fragmentManager = getChildFragmentManager();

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

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        // Status 1 ends the session as in success, and -1 only toasts the server message. Any
        // other status does nothing.
        if(bean.getStatue()==1){
            ToastUtil.showToast( getCurrentContext(),bean.getMessage());
            goTo(LoginActivity.class);
            ProjectApp.getInstance().loginOut();
            ProjectApp.getInstance().destoryOther(LoginActivity.class);
        } else if(bean.getStatue()==-1){
            ToastUtil.showToast( getCurrentContext(),bean.getMessage());
        }
    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        // Debug builds show the exception and url; other builds show only a generic failure
        // message.
        if(App.getInstance().isDebug()){
            ToastUtil.showToast(getCurrentContext(),e.toString()+" url:"+url);
        }else{
            ToastUtil.showToast(getCurrentContext(),"请求失败");
        }
    }
}
