/*
 * Builds a swipeable series of knowledge-point pages, one XuexiFragment each, from ids passed in
 * or, when none are passed, from random ids fetched first. xuexi sends one detail request per id,
 * tagging each with its index. Both success and fail report back through fanhui, which counts the
 * replies. Once every request has answered, fanhui builds the pages in id order, skips points that
 * could not be loaded and opens the page matching the intent's position. yeKnowledges stays
 * index-aligned with the pages, so the counter, the favourite icon and the like request all work
 * from the pager's current item.
 */
package com.ralrevel.gkcs.activity.old;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.event.KnowledgeLikeEvent;
import com.ralrevel.gkcs.fragment.old.XuexiFragment;
import com.ralrevel.gkcs.net.bean.GetKnowledgeIdsBean;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;
import com.ralrevel.gkcs.net.bean.KnowledgeInfoBean;
import com.ralrevel.gkcs.net.request.GetKnowledgeIdsRequest;
import com.ralrevel.gkcs.net.request.KnowledgeInfoRequest;
import com.ralrevel.gkcs.net.request.KnowledgeLikeRequest;
import com.gy.mbaselibrary.adapter.FragmentAdapter;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 知识学习：按 knowledgeids 逐个取知识详情，每个知识一页（XuexiFragment），全部返回后停在 position 那一页；
 * 没有 knowledgeids 时先取随机知识点 id。
 */
public class XuexiActivity extends ProjectBaseActivity {

    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.vp_data)
    ViewPager vp_data;
    @BindView(R.id.ib_shoucang)
    ImageButton ib_shoucang;

    /**
     * One slot per requested id, filled at the index carried by the request tag. A slot stays null
     * when its request failed or returned a non-zero status.
     */
    private KnowledgeBean[] knowledges;
    /**
     * Replies received so far, failures included; fanhui acts only when this reaches
     * knowledges.length.
     */
    private int fanhuishu;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds only the beans that got a page, in page order, so index n here is the knowledge shown
     * on pager page n.
     */
    private List<KnowledgeBean> yeKnowledges = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_xuexi;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ArrayList<String> knowledgeids = getIntent().getStringArrayListExtra("knowledgeids");
        if (knowledgeids == null || knowledgeids.isEmpty()) {
            // The random-ids reply is handled in success, which then calls xuexi with the returned
            // ids or shows a toast if there are none.
            new GetKnowledgeIdsRequest(getCurrentContext(), this).getKnowledges(null, null);
        } else {
            xuexi(knowledgeids);
        }
    }

    private void xuexi(List<String> knowledgeids) {
        knowledges = new KnowledgeBean[knowledgeids.size()];
        showNetDialog();
        // Replies may come back in any order; the tag lets each one land in the slot of its own id
        // rather than in arrival order.
        for (int i = 0; i < knowledgeids.size(); i++) {
            KnowledgeInfoRequest request = new KnowledgeInfoRequest(getCurrentContext(), this);
            request.setTag(i);
            request.getKnowledgeInfo(knowledgeids.get(i), ProjectApp.getInstance().getUser_2().getUserid());
        }
    }

    @Override
    protected void initListener() {
        vp_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tv_middle.setText("学习 " + (position + 1) + "/" + fragments.size());
                setShoucang();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/knowledge/getKnowledgeInfo".equals(url)) {
            KnowledgeInfoBean knowledgeInfoBean = (KnowledgeInfoBean) bean;
            if (knowledgeInfoBean.getStatue() == 0) {
                // tag is the index set in xuexi.
                knowledges[(int) tag] = knowledgeInfoBean.getData();
            }
            // Called whatever the status, so a rejected id still counts toward the total and
            // cannot stall the wait for the other replies.
            fanhui();
        } else if ("http://api.service.example/kdgk/knowledge/getRandomKnowledgeids".equals(url)) {
            GetKnowledgeIdsBean idsBean = (GetKnowledgeIdsBean) bean;
            if (idsBean.getStatue() == 0 && idsBean.getData() != null && !idsBean.getData().isEmpty()) {
                xuexi(idsBean.getData());
            } else {
                ToastUtil.showToast(getCurrentContext(), "没有可学习的知识点");
            }
        } else if ("http://api.service.example/kdgk/knowledge/knowledgeLike".equals(url)) {
            BaseBean likeBean = (BaseBean) bean;
            if (likeBean.getStatue() == 0) {
                // tag is the page index captured when the like was sent, so that page's knowledge
                // is flipped even if the user has swiped since.
                KnowledgeBean knowledge = yeKnowledges.get((int) tag);
                knowledge.setIslike(!knowledge.isIslike());
                setShoucang();
                // The bean carried by the event is the same object whose flag was just flipped.
                EventBus.getDefault().post(new KnowledgeLikeEvent(knowledge));
            } else {
                ToastUtil.showToast(getCurrentContext(), likeBean.getMessage());
            }
        }
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
        if ("http://api.service.example/kdgk/knowledge/getKnowledgeInfo".equals(url)) {
            // Only detail requests are counted on failure; this class does nothing more for a
            // failed random-ids or like request.
            fanhui();
        }
    }

    /**
     * 每个请求返回一次；全部返回后按 knowledgeids 的顺序建页，取不到的知识点跳过
     */
    private void fanhui() {
        fanhuishu++;
        if (fanhuishu < knowledges.length) {
            return;
        }
        hideNetDialog();
        int position = getIntent().getIntExtra("position", 0);
        // Example: ids a, b, c where b fails give pages for a and c. With position 2,
        // fragments.size() is 1 when c is reached, so page 1 opens and the title reads 学习 2/2. If
        // position names a skipped id, the first page opens.
        int dangqian = 0;
        for (int i = 0; i < knowledges.length; i++) {
            if (knowledges[i] != null) {
                if (i == position) {
                    dangqian = fragments.size();
                }
                XuexiFragment xuexiFragment = new XuexiFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("knowledge", knowledges[i]);
                xuexiFragment.setArguments(bundle);
                fragments.add(xuexiFragment);
                yeKnowledges.add(knowledges[i]);
            }
        }
        vp_data.setAdapter(new FragmentAdapter(fragments, getSupportFragmentManager()));
        vp_data.setCurrentItem(dangqian);
        // When every detail request failed there are no pages, and the title is left as it was.
        if (!fragments.isEmpty()) {
            tv_middle.setText("学习 " + (dangqian + 1) + "/" + fragments.size());
        }
        setShoucang();
    }

    /**
     * 当前页知识的收藏状态
     */
    private void setShoucang() {
        // The size check lets an empty pager show the not-favourited icon instead of indexing past
        // the list.
        boolean like = vp_data.getCurrentItem() < yeKnowledges.size() && yeKnowledges.get(vp_data.getCurrentItem()).isIslike();
        ib_shoucang.setImageResource(like ? R.mipmap.yishoucang : R.mipmap.weishoucang);
    }

    @OnClick(R.id.ib_shoucang)
    void shoucang() {
        int position = vp_data.getCurrentItem();
        if (position < yeKnowledges.size()) {
            KnowledgeLikeRequest request = new KnowledgeLikeRequest(getCurrentContext(), this);
            request.setTag(position);
            // Sends the negation of the current flag; the local flag changes only after the server
            // confirms in success.
            request.like(ProjectApp.getInstance().getUser_2().getUserid(), ProjectApp.getInstance().getUser_2().getToken(),
                    yeKnowledges.get(position).getKnowledgeid(), !yeKnowledges.get(position).isIslike());
        }
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }
}
