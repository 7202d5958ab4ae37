/*
 * Bottom-anchored picker that takes the user through three levels of TbZhishidianFenleiAi
 * categories, with one RecyclerView and one tab header per level. init inflates and binds the
 * layout, sizes the window and gives each level its own FenleixuanzeAdapter over a list this
 * dialog owns. The caller fills those lists through the set...liebiao methods. Tapping a first- or
 * second-level item records the choice, tells the ChoseListener and moves to the next tab; a
 * third-level tap only marks the choice. The confirm button hands the marked third-level item to
 * the listener and closes the dialog.
 */
package com.ralrevel.gkcs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.FenleixuanzeAdapter;
import com.ralrevel.gkcs.bean.TbZhishidianFenleiAi;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class FenleixuanzeDialog extends Dialog implements OnItemClickListener, View.OnClickListener {

    /**
     * Only 1, 2 and 3 change the display in setJibie. Other values are stored but leave the views
     * as they were.
     */
    private int jibie = 1;//当前分类层级，1，2，3
    @BindView(R.id.rv_data1)
    RecyclerView rv_data1;
    @BindView(R.id.rv_data2)
    RecyclerView rv_data2;
    @BindView(R.id.rv_data3)
    RecyclerView rv_data3;
    @BindView(R.id.tv_quxiao)
    TextView tv_quxiao;
    @BindView(R.id.tv_queding)
    TextView tv_queding;

    @BindView(R.id.tv_yijifenlei)
    TextView tv_yijifenlei;
    @BindView(R.id.v_yijibar)
    View v_yijibar;

    @BindView(R.id.tv_erjifenlei)
    TextView tv_erjifenlei;
    @BindView(R.id.v_erjibar)
    View v_erjibar;

    @BindView(R.id.tv_sanjifenlei)
    TextView tv_sanjifenlei;
    @BindView(R.id.v_sanjibar)
    View v_sanjibar;

    private FenleixuanzeAdapter yijifenleiAdapter;
    /**
     * These three lists are the adapters' backing data, so the setters below copy into them
     * instead of replacing them.
     */
    private List<TbZhishidianFenleiAi> yijifenleiliebiao = new ArrayList<>();
    private FenleixuanzeAdapter erjifenleiAdapter;
    private List<TbZhishidianFenleiAi> erjifenleiliebiao = new ArrayList<>();
    private FenleixuanzeAdapter sanjifenleiAdapter;
    private List<TbZhishidianFenleiAi> sanjifenleiliebiao = new ArrayList<>();

    private ChoseListener choseListener;

    public FenleixuanzeDialog(Context context) {
        super(context);
        init();
    }

    public FenleixuanzeDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected FenleixuanzeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Shows only the chosen level's list and colours its header app_color, with the other headers
     * text_black. Bars use INVISIBLE, so they keep their space, while lists use GONE. The views
     * must already be bound, so this works only after init has bound them.
     */
    public void setJibie(int jibie) {
        this.jibie = jibie;
        if (jibie == 1) {
            rv_data1.setVisibility(View.VISIBLE);
            rv_data2.setVisibility(View.GONE);
            rv_data3.setVisibility(View.GONE);

            tv_yijifenlei.setTextColor(ColorUtil.getResourceColor(getContext(), R.color.app_color));
            tv_erjifenlei.setTextColor(ColorUtil.getResourceColor(getContext(), R.color.text_black));
            tv_sanjifenlei.setTextColor(ColorUtil.getResourceColor(getContext(), R.color.text_black));

            v_yijibar.setVisibility(View.VISIBLE);
            v_erjibar.setVisibility(View.INVISIBLE);
            v_sanjibar.setVisibility(View.INVISIBLE);
        } else if (jibie == 2) {
            rv_data1.setVisibility(View.GONE);
            rv_data2.setVisibility(View.VISIBLE);
            rv_data3.setVisibility(View.GONE);

            tv_yijifenlei.setTextColor(ColorUtil.getResourceColor(getContext(), R.color.text_black));
            tv_erjifenlei.setTextColor(ColorUtil.getResourceColor(getContext(), R.color.app_color));
            tv_sanjifenlei.setTextColor(ColorUtil.getResourceColor(getContext(), R.color.text_black));

            v_yijibar.setVisibility(View.INVISIBLE);
            v_erjibar.setVisibility(View.VISIBLE);
            v_sanjibar.setVisibility(View.INVISIBLE);
        } else if (jibie == 3) {
            rv_data1.setVisibility(View.GONE);
            rv_data2.setVisibility(View.GONE);
            rv_data3.setVisibility(View.VISIBLE);

            tv_yijifenlei.setTextColor(ColorUtil.getResourceColor(getContext(), R.color.text_black));
            tv_erjifenlei.setTextColor(ColorUtil.getResourceColor(getContext(), R.color.text_black));
            tv_sanjifenlei.setTextColor(ColorUtil.getResourceColor(getContext(), R.color.app_color));

            v_yijibar.setVisibility(View.INVISIBLE);
            v_erjibar.setVisibility(View.INVISIBLE);
            v_sanjibar.setVisibility(View.VISIBLE);
        }
    }

    public void setChoseListener(ChoseListener choseListener) {
        this.choseListener = choseListener;
    }

    /**
     * The returned adapters and lists are the live ones. A change made to a list here needs a
     * matching notify on its adapter before it appears.
     */
    public FenleixuanzeAdapter getYijifenleiAdapter() {
        return yijifenleiAdapter;
    }

    public FenleixuanzeAdapter getErjifenleiAdapter() {
        return erjifenleiAdapter;
    }

    public FenleixuanzeAdapter getSanjifenleiAdapter() {
        return sanjifenleiAdapter;
    }

    public List<TbZhishidianFenleiAi> getYijifenleiliebiao() {
        return yijifenleiliebiao;
    }

    public List<TbZhishidianFenleiAi> getErjifenleiliebiao() {
        return erjifenleiliebiao;
    }

    public List<TbZhishidianFenleiAi> getSanjifenleiliebiao() {
        return sanjifenleiliebiao;
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fenleixuanze, null);
        setContentView(view);
        // Binding must happen before anything below touches the annotated view fields, which are
        // null until then.
        ButterKnife.bind(this, view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.5f);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is four fifths of the app height using integer math: an app height of 1999 px
        // gives 1999 * 4 / 5 = 1599 px.
        params.height = ScreenUtil.getAppHeight(getContext()) * 4 / 5;
        window.setAttributes(params);

        rv_data1.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_data1.addItemDecoration(new ItemDecorationPowerful(RecyclerView.VERTICAL, ColorUtil.getResourceColor(getContext(), R.color.line_bg), 1));
        rv_data2.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_data2.addItemDecoration(new ItemDecorationPowerful(RecyclerView.VERTICAL, ColorUtil.getResourceColor(getContext(), R.color.line_bg), 1));
        rv_data3.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_data3.addItemDecoration(new ItemDecorationPowerful(RecyclerView.VERTICAL, ColorUtil.getResourceColor(getContext(), R.color.line_bg), 1));

        // The dialog serves as both listeners for each adapter. setType gives each adapter the
        // level code 0, 1 or 2, matching the codes itemClickListener reads from data.
        yijifenleiAdapter = new FenleixuanzeAdapter(getContext(), yijifenleiliebiao, this, this);
        yijifenleiAdapter.setType(0);
        rv_data1.setAdapter(yijifenleiAdapter);

        erjifenleiAdapter = new FenleixuanzeAdapter(getContext(), erjifenleiliebiao, this, this);
        erjifenleiAdapter.setType(1);
        rv_data2.setAdapter(erjifenleiAdapter);

        sanjifenleiAdapter = new FenleixuanzeAdapter(getContext(), sanjifenleiliebiao, this, this);
        sanjifenleiAdapter.setType(2);
        rv_data3.setAdapter(sanjifenleiAdapter);

        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires only when the third-level list is long enough for the marked position.
                // With 3 items and position 2 the item at 2 is sent, and an empty list sends
                // nothing. The dialog closes either way.
                if (sanjifenleiliebiao.size() > sanjifenleiAdapter.getChosePosition() && choseListener != null) {
                    choseListener.choseListener(sanjifenleiliebiao.get(sanjifenleiAdapter.getChosePosition()));
                }
                dismiss();
            }
        });
        // Starts on the first-level tab every time the dialog is built.
        setJibie(1);
    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {
        // Clicks reported for any other adapter class are ignored. data must be a non-null Integer
        // because it is unboxed in the comparisons.
        if (FenleixuanzeAdapter.class == clazz) {
            Integer type = (Integer) data;//0：一级分类，1表示二级，2表示三级
            if (type == 0) {
                yijifenleiAdapter.setChosePosition(position);
                yijifenleiAdapter.notifyDataSetChanged();
                // Moves to the second tab before notifying, so the listener sees the tab already
                // switched.
                setJibie(2);
                if (choseListener != null) {
                    choseListener.yijiChoseListener(yijifenleiliebiao.get(position));
                }
            } else if (type == 1) {
                erjifenleiAdapter.setChosePosition(position);
                erjifenleiAdapter.notifyDataSetChanged();
                // Here the listener is told before the switch to the third tab, the reverse of the
                // first-level order.
                if (choseListener != null) {
                    choseListener.erjiChoseListener(erjifenleiliebiao.get(position));
                }
                setJibie(3);
            } else if (type == 2) {
                // A third-level tap only marks the item; the callback waits for the confirm
                // button.
                sanjifenleiAdapter.setChosePosition(position);
                sanjifenleiAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * yijiChoseListener and erjiChoseListener fire on first- and second-level taps. choseListener
     * fires only on confirm with a valid third-level item.
     */
    public interface ChoseListener {
        void yijiChoseListener(TbZhishidianFenleiAi tbZhishidianFenleiAi);

        void erjiChoseListener(TbZhishidianFenleiAi tbZhishidianFenleiAi);

        void choseListener(TbZhishidianFenleiAi tbZhishidianFenleiAi);

    }

    /**
     * Header taps switch tabs without changing any selection, so earlier levels can be revisited.
     */
    @OnClick(R.id.tv_yijifenlei)
    void yijifenlei() {
        setJibie(1);
    }

    @OnClick(R.id.tv_erjifenlei)
    void erjifenlei() {
        setJibie(2);
    }

    @OnClick(R.id.tv_sanjifenlei)
    void sanjifenlei() {
        setJibie(3);
    }

    /**
     * Replaces the contents in place and resets the marked position to 0. The first item then
     * counts as chosen until the user taps another.
     */
    public void setYijifenleiliebiao(List<TbZhishidianFenleiAi> yijifenleiliebiao) {
        this.yijifenleiliebiao.clear();
        this.yijifenleiliebiao.addAll(yijifenleiliebiao);
        yijifenleiAdapter.setChosePosition(0);
        yijifenleiAdapter.notifyDataSetChanged();
    }

    /**
     * Same in-place replacement and reset to position 0 as for the first level.
     */
    public void setErjifenleiliebiao(List<TbZhishidianFenleiAi> erjifenleiliebiao) {
        this.erjifenleiliebiao.clear();
        this.erjifenleiliebiao.addAll(erjifenleiliebiao);
        erjifenleiAdapter.setChosePosition(0);
        erjifenleiAdapter.notifyDataSetChanged();
    }

    /**
     * After this reset, confirm sends item 0 unless another third-level item is tapped. It sends
     * nothing if the new list is empty.
     */
    public void setSanjifenleiliebiao(List<TbZhishidianFenleiAi> sanjifenleiliebiao) {
        this.sanjifenleiliebiao.clear();
        this.sanjifenleiliebiao.addAll(sanjifenleiliebiao);
        sanjifenleiAdapter.setChosePosition(0);
        sanjifenleiAdapter.notifyDataSetChanged();
    }
}
