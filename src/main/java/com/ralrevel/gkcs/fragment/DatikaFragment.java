/*
 * Shows the TbLianxiTiNew list passed in the "tiliebiao" argument as a five-column grid through
 * DatikaAdapter2, and keeps it in step with other screens over EventBus. Tapping a cell posts a
 * ZuotiPageChangeEvent carrying its position. The tv_jiaojuan button posts a JiaojuanEvent and is
 * shown only when the "statue" argument is 0. The fragment registers in onCreate and unregisters
 * in onDestroy. While registered, each ZuotiEvent2 copies the posted answer into the item with the
 * same tiid and redraws the grid.
 */
package com.ralrevel.gkcs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.DatikaAdapter2;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbLianxiTiNew;
import com.ralrevel.gkcs.event.JiaojuanEvent;
import com.ralrevel.gkcs.event.ZuotiEvent2;
import com.ralrevel.gkcs.event.ZuotiPageChangeEvent;
import com.gy.mbaselibrary.adapter.GridDividerItemDecoration;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DatikaFragment extends ProjectBaseFragment implements OnItemClickListener,View.OnClickListener{
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.tv_jiaojuan)
    TextView tv_jiaojuan;
    private DatikaAdapter2 datikaAdapter;
    /**
     * The adapter is built on this same list object, so changes made to its items in zuotiEvent
     * show after a notify without handing the adapter a new list.
     */
    private List<TbLianxiTiNew> tis = new ArrayList<>();
    /**
     * Read from the "statue" argument, which defaults to 0 when absent: 0 shows the tv_jiaojuan
     * button and any other value hides it.
     */
    private int statue;
    private boolean canjiaojuan = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering
        // ZuotiEvent2 to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void setData(Bundle bundle) {
        rv_data.setLayoutManager(new GridLayoutManager(getCurrentContext(),5));
        rv_data.addItemDecoration(new GridDividerItemDecoration(ScreenUtil.dp2px(12,getCurrentContext()), ColorUtil.getResourceColor(getCurrentContext(),R.color.white)));

        // If the argument is missing, datas is null and tis stays empty, so the grid shows no
        // cells.
        ArrayList<TbLianxiTiNew> datas = (ArrayList<TbLianxiTiNew>) getArguments().getSerializable("tiliebiao");
        if (datas != null) {
            // Clearing first keeps the items from doubling if setData runs again on the same
            // fragment.
            tis.clear();
            tis.addAll(datas);
        }
        datikaAdapter = new DatikaAdapter2(getCurrentContext(),tis,this);
        rv_data.setAdapter(datikaAdapter);

        statue = getArguments().getInt("statue",0);

        if (statue == 0){
            tv_jiaojuan.setVisibility(View.VISIBLE);
        }else{
            tv_jiaojuan.setVisibility(View.GONE);
        }



    }

    @Override
    public void setListeners() {
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_datika;
    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void otherLogin() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        if (DatikaAdapter2.class == clazz) {
            // The position is the cell's index in tis, which is the same order the list was
            // received in.
            EventBus.getDefault().post(new ZuotiPageChangeEvent(position));
        }

    }

    @Override
    public <T> void success(String url, String param, T bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.success(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
    }

    @Override
    public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
        super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.tv_jiaojuan)
    void jiaojuan() {
        EventBus.getDefault().post(new JiaojuanEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zuotiEvent(ZuotiEvent2 zuotiEvent) {
        // Walks the list in order and updates only the first item whose tiid matches. If no item
        // matches, nothing changes and the grid is not redrawn.
        for (TbLianxiTiNew tltn : tis) {
            if (tltn.getTiid().equals(zuotiEvent.getTi().getTiid())) {
                tltn.setWodedaan(zuotiEvent.getTi().getWodedaan());
                // Redraws the whole grid rather than a single cell, because the loop keeps no
                // index of the item it changed.
                datikaAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
