/*
 * Shows the TbTi list passed in the "tiliebiao" Intent extra as a five-column grid and hands the
 * tapped index back to the calling screen. A tap puts the index in the "position" extra, sets
 * RESULT_OK and finishes. Leaving through back() sets no result here.
 */
package com.ralrevel.gkcs.activity.ti;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.DatikaAdapter;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.TbTi;
import com.gy.mbaselibrary.adapter.GridDividerItemDecoration;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class DatikaActivity extends ProjectBaseActivity implements OnItemClickListener {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    /**
     * Filled once in initData and given to datikaAdapter. It stays empty if the extra is missing.
     */
    private List<TbTi> tis = new ArrayList<>();
    private DatikaAdapter datikaAdapter;

    @Override
    protected int setContentView() {
        return R.layout.activity_datika;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The status-bar text colour change is applied only on API 21+, together with the
            // translucent flag.
            changeStatusBarTextImgColor(true);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        tv_middle.setText("答题卡");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());
        }
        // Five cells per row, with 12dp white dividers between them.
        rv_data.setLayoutManager(new GridLayoutManager(getCurrentContext(),5));
        rv_data.addItemDecoration(new GridDividerItemDecoration(ScreenUtil.dp2px(12,getCurrentContext()), ColorUtil.getResourceColor(getCurrentContext(),R.color.white)));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Unchecked cast: the extra has to be an ArrayList of TbTi. If the extra is null, the grid
        // stays empty and nothing fails.
        ArrayList<TbTi> tiliebiaos = (ArrayList<TbTi>) getIntent().getSerializableExtra("tiliebiao");
        if( tiliebiaos != null){
            tis.addAll(tiliebiaos);
        }

        datikaAdapter = new DatikaAdapter(getCurrentContext(),tis,this);
        rv_data.setAdapter(datikaAdapter);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // tis keeps the extra's order, so position is also the index into the list the caller
        // sent. Tapping the seventh cell returns 6.
        if (DatikaAdapter.class.equals(clazz)){
            Intent intent = new Intent();
            intent.putExtra("position",position);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
