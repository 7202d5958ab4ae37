/*
 * Drives the question-bank tab: a fixed grid of nine entry tiles and a list of question categories
 * filled from the server, both leading into practice or other screens. lazyLoadData requests the
 * category list and totals. netSuccess copies them into fenleiliebiao, the list the category
 * adapter was given in setData, and sets three count labels. Tile and row taps arrive in
 * itemClickListener, which either opens an activity directly or sends a practice request.
 * netSuccess, matching on the request URL, then posts a LianxiActionEvent and opens ZuotiActivity2
 * with the practice id and name.
 */
package com.ralrevel.gkcs.fragment.fragment3;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.cihui.CihuiShoucangActivity;
import com.ralrevel.gkcs.activity.cihui.GaopinCihuiActivity;
import com.ralrevel.gkcs.activity.common.SousuoActivity;
import com.ralrevel.gkcs.activity.ti.CuotiDateActivity;
import com.ralrevel.gkcs.activity.ti.ShijuanActivity;
import com.ralrevel.gkcs.activity.ti.ShizhengMoniActivity;
import com.ralrevel.gkcs.activity.ti.TiShoucangActivity;
import com.ralrevel.gkcs.activity.ti.ZuotiActivity2;
import com.ralrevel.gkcs.activity.zhishidian.ZhishidianShoucangActivity2;
import com.ralrevel.gkcs.adapter.ShouyeTypeBeanAdapter;
import com.ralrevel.gkcs.adapter.TikufenleiAdapter2;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.ShouyeTypeBean;
import com.ralrevel.gkcs.bean.TikuFenleiBean2;
import com.ralrevel.gkcs.event.LianxiActionEvent;
import com.ralrevel.gkcs.net.bean.LianxiDataBean;
import com.ralrevel.gkcs.net.bean.TikuFenleiLiebiaoBean2;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TikuFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.v_bar)
    View v_bar;

    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.rv_timufenlei)
    RecyclerView rv_timufenlei;

    /**
     * Tile definitions shown by typeBeanAdapter; the position an adapter click reports is used
     * directly as an index into this list.
     */
    private List<ShouyeTypeBean> types=new ArrayList<>();
    private ShouyeTypeBeanAdapter typeBeanAdapter;

    /**
     * Backing list handed to tikufenleiAdapter2; netSuccess refills it in place rather than
     * replacing it, so the adapter keeps working on the same object.
     */
    private List<TikuFenleiBean2> fenleiliebiao=new ArrayList<>();
    private TikufenleiAdapter2 tikufenleiAdapter2;

    @BindView(R.id.tv_shijuancount)
    TextView tv_shijuancount;
    @BindView(R.id.tv_timucount)
    TextView tv_timucount;
    @BindView(R.id.tv_zhishidiancount)
    TextView tv_zhishidiancount;



    @Override
    public int setLayout() {
        return R.layout.fragment_tiku;
    }

    @Override
    public void setListeners() {


    }

    @Override
    protected void mResume() {

    }

    @Override
    public void lazyLoadData() {

        // The reply is handled by the matching URL branch in netSuccess, which fills the category
        // rows and the three totals.
        startNet(NetType.GET,"http://api.service.example/kdgk/tiFBTiku/getTikuFenlei", TikuFenleiLiebiaoBean2.class);

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        // On API 21 and above the status bar is made translucent and the layout extends under it,
        // with the light-status-bar flag asking for dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }


        // Three columns, so the nine tiles added in setData form three rows.
        rv_type.setLayoutManager(new GridLayoutManager(getCurrentContext(),3));
        rv_timufenlei.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
        // Draws a line_bg-coloured divider between category rows; the last argument, 1, is the
        // thickness passed to ItemDecorationPowerful.
        rv_timufenlei.addItemDecoration(new ItemDecorationPowerful(DividerItemDecoration.VERTICAL, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), 1));

    }

    @Override
    public void setData(Bundle savedInstanceState) {

        // The first number is the type code itemClickListener branches on. Codes run 0 to 4 and
        // then 6 to 9 with no 5, so from index 5 onward the list index and the code differ (index
        // 5 holds code 6).
        types.add(new ShouyeTypeBean(0,"快速练习", R.mipmap.kuaisulianxi));
        types.add(new ShouyeTypeBean(1,"时政模拟", R.mipmap.gaopinchengyu));
        types.add(new ShouyeTypeBean(2,"历年试卷",R.mipmap.gaopinciyu));
        types.add(new ShouyeTypeBean(3,"错题复盘",R.mipmap.cuotifupan));
        types.add(new ShouyeTypeBean(4,"题目收藏",R.mipmap.timushoucang));
        types.add(new ShouyeTypeBean(6,"知识点收藏",R.mipmap.ciyushoucang));
        // The last three tiles also pass a background drawable, which the first six omit.
        types.add(new ShouyeTypeBean(7,"词语收藏",R.mipmap.cihui_shoucang, R.drawable.round_jianbian_red));
        types.add(new ShouyeTypeBean(8,"高频词语",R.mipmap.tubiao_ciyu, R.drawable.round_jianbian_orange));
        types.add(new ShouyeTypeBean(9,"高频成语",R.mipmap.tubiao_chengyu, R.drawable.round_jianbian_pink));

        // The fragment is passed as both listeners; tile taps come back through itemClickListener
        // with ShouyeTypeBeanAdapter.class as clazz.
        typeBeanAdapter=new ShouyeTypeBeanAdapter(getCurrentContext(),types,this,this);
        rv_type.setAdapter(typeBeanAdapter);

        // Created over the still-empty fenleiliebiao; netSuccess calls notifyDataSetChanged on
        // this adapter once the categories arrive, so it must exist by then.
        tikufenleiAdapter2=new TikufenleiAdapter2(getCurrentContext(),fenleiliebiao,this);
        rv_timufenlei.setAdapter(tikufenleiAdapter2);

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

        // Dispatch is by the reporting adapter's class, compared by identity; a click reported
        // with any other class does nothing.
        if(ShouyeTypeBeanAdapter.class==clazz) {
            ShouyeTypeBean shouyeTypeBean = types.get(position);
            if(shouyeTypeBean.getType()==0) {//快速练习

                // Quick practice opens no screen here; it posts the user's id, token and nickname,
                // and netSuccess opens the practice screen only if the reply's status is 0.
                startNet(new BaseParams().addParams("userid",ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token",ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("nickname",ProjectApp.getInstance().getUser_2().getNickname())
                        .createParams(),NetType.POST,"http://api.service.example/kdgk/lianxiNew/kuaisulianxi2", LianxiDataBean.class);

            }else if(shouyeTypeBean.getType()==1){//时政模拟
                goTo(ShizhengMoniActivity.class);
            }else if(shouyeTypeBean.getType()==2){//历年试卷
                goTo(ShijuanActivity.class);
            }else if(shouyeTypeBean.getType()==3){//错题复盘
                goTo(CuotiDateActivity.class);
            }else if(shouyeTypeBean.getType()==4){//题目收藏
                goTo(TiShoucangActivity.class);
            }else if(shouyeTypeBean.getType()==6){//知识点收藏
                goTo(ZhishidianShoucangActivity2.class);
            }else if(shouyeTypeBean.getType()==7){//词语收藏
                goTo(CihuiShoucangActivity.class);
            }else if(shouyeTypeBean.getType()==8){//高频词语
                // Types 8 and 9 open the same activity and differ only in the leixing extra: type
                // 8 sends 1 and type 9 sends 0.
                Bundle bundle=new Bundle();
                bundle.putInt("leixing",1);
                goTo(GaopinCihuiActivity.class,bundle);
            }else if(shouyeTypeBean.getType()==9){//高频成语
                Bundle bundle=new Bundle();
                bundle.putInt("leixing",0);
                goTo(GaopinCihuiActivity.class,bundle);
            }

        }else if(TikufenleiAdapter2.class==clazz){
            // The request sent depends on the row's category id. The eight ids in the first test
            // go to one endpoint keyed by category name, the five in the second go to another
            // keyed by id and name, and any other id sends nothing.
            TikuFenleiBean2 tikuFenleiBean=fenleiliebiao.get(position);

            if(tikuFenleiBean.getFenleiid().equals("ZHENGZHILILUN")||tikuFenleiBean.getFenleiid().equals("LISHIRENWEN")||tikuFenleiBean.getFenleiid().equals("DILIGUOQING")
                    ||tikuFenleiBean.getFenleiid().equals("FALVFAGUI")
                    ||tikuFenleiBean.getFenleiid().equals("SHENGHUOCHANGSHI")
                    ||tikuFenleiBean.getFenleiid().equals("KEJIZHISHI")
                    ||tikuFenleiBean.getFenleiid().equals("JINGJICHANGSHI")||tikuFenleiBean.getFenleiid().equals("GUANLIZHISHI")){//常识

                // Sends the category name as yijifenlei; unlike the other branch, the category id
                // is not sent.
                startNet(new BaseParams().addParams("userid",ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token",ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("nickname",ProjectApp.getInstance().getUser_2().getNickname())
                        .addParams("yijifenlei", tikuFenleiBean.getFenleimingcheng())
                        .createParams(),NetType.POST,"http://api.service.example/kdgk/lianxiNew/zhuanxianglianxifenbi", LianxiDataBean.class);

            }else if(tikuFenleiBean.getFenleiid().equals("SANZHIYIFU")||tikuFenleiBean.getFenleiid().equals("JISUANJIZHISHI")
                    ||tikuFenleiBean.getFenleiid().equals("GUOFANGJUNDUI")||tikuFenleiBean.getFenleiid().equals("DIFANGSHENGQING")||tikuFenleiBean.getFenleiid().equals("GONGWEN")){

                startNet(new BaseParams().addParams("userid",ProjectApp.getInstance().getUser_2().getUserid())
                        .addParams("token",ProjectApp.getInstance().getUser_2().getToken())
                        .addParams("nickname",ProjectApp.getInstance().getUser_2().getNickname())
                        .addParams("fenleiid",tikuFenleiBean.getFenleiid())
                        .addParams("fenleimingcheng",tikuFenleiBean.getFenleimingcheng())
                        .createParams(),NetType.POST,"http://api.service.example/kdgk/lianxiNew/zhuanxianglianxi2", LianxiDataBean.class);

            }
        }

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Called from the binding's debounced click listener on the rl_sousuo view.
     */
    @OnClick(R.id.rl_sousuo)
    void sousuo(){
        goTo(SousuoActivity.class);
    }

    @Override
    protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        // Replies are told apart only by comparing the request URL string, so each branch's URL
        // must match the one passed to startNet exactly.
        if("http://api.service.example/kdgk/tiFBTiku/getTikuFenlei".equals(url)){
            TikuFenleiLiebiaoBean2 tikuFenleiLiebiaoBean=(TikuFenleiLiebiaoBean2)bean;
            // Only status 0 counts as success; any other status leaves the list and counters as
            // they were.
            if(tikuFenleiLiebiaoBean.getStatue()==0){
                // Clearing and then adding keeps the adapter's list reference. With a reply of 12
                // categories the list ends with exactly 12, even if an earlier load had already
                // filled it.
                fenleiliebiao.clear();
                fenleiliebiao.addAll(tikuFenleiLiebiaoBean.getData().getFenleiliebiao());
                tikufenleiAdapter2.notifyDataSetChanged();

                tv_shijuancount.setText(StringUtil.getUIStr(tikuFenleiLiebiaoBean.getData().getShijuangeshu()));
                tv_timucount.setText(StringUtil.getUIStr(tikuFenleiLiebiaoBean.getData().getTigeshu()));
                tv_zhishidiancount.setText(StringUtil.getUIStr(tikuFenleiLiebiaoBean.getData().getZhishidiangeshu()));

            }
        }else if("http://api.service.example/kdgk/lianxiNew/kuaisulianxi2".equals(url)){
            LianxiDataBean lianxiDataBean=(LianxiDataBean)bean;
            if(lianxiDataBean.getStatue()==0){

                // The event carries the practice data with action code 0 and is posted before goTo
                // is called.
                EventBus.getDefault().post(new LianxiActionEvent(lianxiDataBean.getData(),0));

                // Unlike the two category branches below, this branch leaves ProjectApp's shared
                // question list untouched.
                Bundle bundle=new Bundle();
                bundle.putString("lianxiid",lianxiDataBean.getData().getLianxiid());
                bundle.putString("lianximingcheng",lianxiDataBean.getData().getLianximingcheng());

                goTo(ZuotiActivity2.class,bundle);

            }

        }else if("http://api.service.example/kdgk/lianxiNew/zhuanxianglianxifenbi".equals(url)){
            LianxiDataBean lianxiDataBean=(LianxiDataBean)bean;
            if(lianxiDataBean.getStatue()==0){

                EventBus.getDefault().post(new LianxiActionEvent(lianxiDataBean.getData(),0));

                Bundle bundle=new Bundle();
                bundle.putString("lianxiid",lianxiDataBean.getData().getLianxiid());
                bundle.putString("lianximingcheng",lianxiDataBean.getData().getLianximingcheng());

                // The app-wide question list is emptied and refilled, so it holds only this
                // practice's questions when ZuotiActivity2 is opened.
                ProjectApp.getInstance().getLianxitiliebiao().clear();
                ProjectApp.getInstance().getLianxitiliebiao().addAll(lianxiDataBean.getData().getLianxitiliebiao());

                goTo(ZuotiActivity2.class,bundle);

            }

        }else if("http://api.service.example/kdgk/lianxiNew/zhuanxianglianxi2".equals(url)){
            // Same steps as the previous branch: event, extras, shared list replaced, then
            // navigation.
            LianxiDataBean lianxiDataBean=(LianxiDataBean)bean;
            if(lianxiDataBean.getStatue()==0){

                EventBus.getDefault().post(new LianxiActionEvent(lianxiDataBean.getData(),0));

                Bundle bundle=new Bundle();
                bundle.putString("lianxiid",lianxiDataBean.getData().getLianxiid());
                bundle.putString("lianximingcheng",lianxiDataBean.getData().getLianximingcheng());

                ProjectApp.getInstance().getLianxitiliebiao().clear();
                ProjectApp.getInstance().getLianxitiliebiao().addAll(lianxiDataBean.getData().getLianxitiliebiao());

                goTo(ZuotiActivity2.class,bundle);

            }

        }

    }

    @Override
    protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if("http://api.service.example/kdgk/tiFBTiku/getTikuFenlei".equals(url)){

        }else if("http://api.service.example/kdgk/lianxiNew/kuaisulianxi2".equals(url)){

        }else if("http://api.service.example/kdgk/lianxiNew/zhuanxianglianxifenbi".equals(url)){

        }else if("http://api.service.example/kdgk/lianxiNew/zhuanxianglianxi2".equals(url)){

        }

    }

    @Override
    protected void otherLogin() {

    }

    @Override
    protected void mPause() {

    }
}
