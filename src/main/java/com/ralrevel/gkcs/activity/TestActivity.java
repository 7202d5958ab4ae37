/*
 * Test screen that fills a LetterPaperView with a long generated text, and turns on a translucent
 * status bar on API 21 and up.
 */
package com.ralrevel.gkcs.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.BindView;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseActivity;
import com.ralrevel.gkcs.view.LetterPaperView;

public class TestActivity extends ProjectBaseActivity {
    @BindView(R.id.letterPaperView)
    LetterPaperView paperView;
    @Override
    protected void intScreen() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_test;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StringBuilder builder = new StringBuilder();
        // The 100 copies of the block are appended with no separator, so each copy's last line
        // runs straight into the next copy's first line. The result mixes short lines, one long
        // line and explicit breaks.
        for(int i = 0;i< 100;i++){
            builder.append("窗前明月光\n疑是地上霜\n举头望明月\n低头思故乡\n这是一段超长测试文字，用来测试自动换行功能，超出宽度会自动分到下一行格子中");
        }
        paperView.setContent(builder.toString());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

    }
}
