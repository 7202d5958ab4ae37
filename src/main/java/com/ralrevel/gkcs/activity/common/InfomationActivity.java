/*
 * About screen. It styles a white title bar, and initData requests contact information through
 * GetqqquninfoRequest. When the reply for that URL has status 0, success() keeps the record in
 * appinfo and loads its group image into iv_qun with Glide. The add button opens a chat intent
 * built from the service number in appinfo, or shows a toast while nothing has arrived. Two rows
 * open XieyiActivity with an agreement-type extra. No progress dialog is shown, so the page stays
 * usable while the request is pending.
 */
package com.ralrevel.gkcs.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.net.bean.GetqqquninfoBean;
import com.ralrevel.gkcs.net.bean.QQinfoBean;
import com.ralrevel.gkcs.net.request.GetqqquninfoRequest;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.Map;

public class InfomationActivity extends ProjectBaseActivity implements View.OnClickListener{

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.iv_qun)
    ImageView iv_qun;
    @BindView(R.id.ll_title_root)
    View ll_title_root;

    /**
     * Stays null until a successful reply; addQQGroup checks it before use.
     */
    private QQinfoBean appinfo;

    @Override
    protected void intScreen() {
        //沉浸式状态栏，状态栏文字图标为深色
       if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
           getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            changeStatusBarTextImgColor(true);
       }
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_infomation;
    }

    @Override
    protected void initView() {
        tv_middle.setText("关于我们");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            //占位栏高度设为状态栏高度
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        ll_title_root.setBackgroundColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.white));
        tv_middle.setTextColor(ColorUtil.getResourceColor(getCurrentContext(),R.color.text_black));
        ib_back.setImageResource(R.mipmap.back);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The request reports back through this activity's success and fail overrides.
        new GetqqquninfoRequest(getCurrentContext(),this).getqqquninfo();
    }

    @Override
    protected void initListener() {
        // The back button gets this activity as its click listener here, and onClick maps that id
        // to finish().
        ib_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_back:
                finish();
                break;
        }
    }

    @OnClick(R.id.bt_add_qqgroup)
    void addQQGroup(){
        // A null appinfo means the reply has not arrived or had a non-zero status, so the user
        // sees a toast instead.
        if (appinfo!=null){
            // The service number from the reply is appended to the chat URI as it is.
            String url="mqqwpa://im/chat?chat_type=wpa&uin="+appinfo.getQqkefu();//uin是发送过去的qq号码
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }else {
            ToastUtil.showToast(getCurrentContext(),"未获取到客服信息");
        }
    }

    /****************
     *
     * 发起添加群流程。
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key goes, without encoding, onto the end of an already percent-encoded query.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    /**隐私协议**/
    @OnClick(R.id.rl_yinsi)
    void yinsixieyi(){
        Bundle bundle=new Bundle();
        // XieyiActivity reads "xieyileixing" to pick which agreement to show; this row sends 0 and
        // the user-agreement row sends 1.
        bundle.putInt("xieyileixing",0);
        goTo(XieyiActivity.class,bundle);
    }

    /**用户协议**/
    @OnClick(R.id.rl_zhucexieyi)
    void yonghuxieyi(){
        Bundle bundle=new Bundle();
        bundle.putInt("xieyileixing",1);
        goTo(XieyiActivity.class,bundle);
    }

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }

    @Override
    public <T> void success(String url, String param, T responseBean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, responseBean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/app/getQQqun".equals(url)){
            // The cast assumes the reply for this URL is a GetqqquninfoBean.
            GetqqquninfoBean bean= (GetqqquninfoBean) responseBean;
            if (bean.getStatue()==0){
                appinfo=bean.getData();
                // The image is loaded only after appinfo is set, so the add button and the picture
                // come from the same record.
                Glide.with(getCurrentContext()).load(appinfo.getQqqunimage()).into(iv_qun);
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        // On failure appinfo stays null, so tapping the add button keeps showing the toast.
        if ("http://api.service.example/kdgk/app/getQQqun".equals(url)){

        }
    }
}
