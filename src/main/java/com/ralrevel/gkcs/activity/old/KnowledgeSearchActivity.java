/*
 * Lets the user pick a search keyword, by typing it or by tapping one of a knowledge item's
 * keywords, and returns it to the calling activity as a result with a direction flag. initData
 * focuses the edit field and opens the keyboard, then builds keyword chips from the KnowledgeBean
 * in the "knowledge" extra after dropping keywords that repeat the item's own names. The
 * keyboard's search key, the search button and a chip tap each put "keyword" and "isnext" into a
 * RESULT_OK intent and finish. The two direction rows set type, which is read only when the result
 * is built.
 */
package com.ralrevel.gkcs.activity.old;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.bean.KeywordBean;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.gy.mbaselibrary.utils.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class KnowledgeSearchActivity extends ProjectBaseActivity {
    @BindView(R.id.v_bar)
    View v_bar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_xiangxia)
    ImageView iv_xiangxia;//向下，向后，
    @BindView(R.id.iv_xiangshang)
    ImageView iv_xiangshang;//向上，向前
    @BindView(R.id.fl_data)
    TagFlowLayout fl_data;
    private TagAdapter guanjianziadapter;
    /**
     * 1 makes the result carry isnext true and 0 false; it starts at 1 and is changed only by
     * xiangxia and xiangshang.
     */
    private int type=1;

    @Override
    protected int setContentView() {
        return R.layout.activity_knowledge_search;
    }

    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        // The same translucent and light status-bar flags as intScreen are set again here, and
        // v_bar is sized to the status bar height so the search bar sits below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            ViewGroup.LayoutParams layoutParams = v_bar.getLayoutParams();
            layoutParams.height= ScreenUtil.getStatusBarHeight(getCurrentContext());
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String keyword = intent.getStringExtra("keyword");
        StringUtil.isEmpty(keyword);

        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                et_search.requestFocus();
                InputMethodManager imm = (InputMethodManager) et_search.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_search, 0);
            }
        }, 100);

        // The "knowledge" extra is required: its keywords are read with no null check on the bean.
        KnowledgeBean knowledgeBean = (KnowledgeBean) intent.getSerializableExtra("knowledge");
        if (knowledgeBean.getKeywords()!=null&&knowledgeBean.getKeywords().size()>0){
            // Walking from the end lets remove(i) drop an entry without shifting the ones still to
            // visit; with keywords [A, B, C] and B equal to the knowledge name, C is checked, B
            // removed, then A checked. Each keyword name is the receiver of equals, so it must be
            // non-null.
            for (int i = knowledgeBean.getKeywords().size() - 1; i >= 0; i--) {
                if (knowledgeBean.getKeywords().get(i).getKeywordname().equals(knowledgeBean.getKnowledgename())||
                        knowledgeBean.getKeywords().get(i).getKeywordname().equals(knowledgeBean.getKnowledgetitle())||
                        knowledgeBean.getKeywords().get(i).getKeywordname().equals(knowledgeBean.getClassificationname())||
                        knowledgeBean.getKeywords().get(i).getKeywordname().equals(knowledgeBean.getModularname())){
                    // Removal edits the bean's own keyword list in place, so the adapter built
                    // below shows only the keywords that remain.
                    knowledgeBean.getKeywords().remove(i);
                }
            }
            guanjianziadapter = new TagAdapter<KeywordBean>(knowledgeBean.getKeywords()) {
                @Override
                public View getView(FlowLayout parent, int position, KeywordBean keywordBean) {
                    View view = LayoutInflater.from(getCurrentContext()).inflate(R.layout.item_keyword, null);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Mirrors startSearch but uses the chip's keyword untrimmed, with type
                            // read at tap time so the current direction row applies.
                            String keyword = keywordBean.getKeywordname();
                            if (StringUtil.isEmpty(keyword)){
                                ToastUtil.showToast(getCurrentContext(),"请输入关键词");
                            }else {
                                Intent intent = new Intent();
                                intent.putExtra("isnext", type==1);
                                intent.putExtra("keyword",keyword);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                    TextView tv_keyword = (TextView) view.findViewById(R.id.tv_keyword);
                    tv_keyword.setText(StringUtil.getUIStr(keywordBean.getKeywordname()));
                    return view;
                }
            };
            fl_data.setAdapter(guanjianziadapter);
        }
    }

    @Override
    protected void initListener() {
        TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                    // Hiding the keyboard is posted after startSearch, which may already have
                    // called finish.
                    UIUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager im = (InputMethodManager) et_search.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE); //获取输入法管理类
                            im.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
                        }
                    }, 100);
                    return true;
                }
                return false;
            }
        };

        et_search.setOnEditorActionListener(onEditorActionListener);


    }

    @Override
    protected void initTitle() {

    }

    private void startSearch(){
        // Trimming makes a field holding only spaces count as empty, so the prompt toast is shown
        // instead of returning a result.
        String keyword = et_search.getText().toString().trim();
        if (StringUtil.isEmpty(keyword)){
            ToastUtil.showToast(getCurrentContext(),"请输入关键词");
        }else {
            Intent intent = new Intent();
            // The caller receives isnext true after the down row is chosen (type 1) and false
            // after the up row (type 0).
            intent.putExtra("isnext", type==1);
            intent.putExtra("keyword",keyword);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @OnClick(R.id.ib_back)
    void back(){
        finish();
    }

    @OnClick(R.id.tv_search)
    void search(){
        startSearch();
        UIUtils.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager im = (InputMethodManager) et_search.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE); //获取输入法管理类
                im.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
            }
        }, 100);
    }

    @OnClick(R.id.rl_xiangshang)
    void xiangshang(){
        // Selecting the up row swaps the two check marks and sets type 0, so later results carry
        // isnext false.
        iv_xiangxia.setImageResource(R.mipmap.unchecked);
        iv_xiangshang.setImageResource(R.mipmap.checked);

        type=0;
    }

    @OnClick(R.id.rl_xiangxia)
    void xiangxia(){
        // Restores the starting state, type 1, with the down row checked.
        iv_xiangxia.setImageResource(R.mipmap.checked);
        iv_xiangshang.setImageResource(R.mipmap.unchecked);

        type=1;
    }
}
