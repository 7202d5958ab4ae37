/*
 * Shows a screen whose v_bar view is given the status bar's height on API 21 and later, while the
 * host window is switched to draw behind a translucent status bar. v_bar then takes up the space
 * the status bar covers, so the content below it is not hidden. Every other hook is empty.
 */
package com.ralrevel.gkcs.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ScreenUtil;

public class TestFragment extends ProjectBaseFragment implements OnItemClickListener, View.OnClickListener {

    @BindView(R.id.v_bar)
    View v_bar;

    @Override
    public int setLayout() {
        return R.layout.fragment_test;
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        // Below API 21 nothing changes, and v_bar keeps the height set in its layout.
        if (Build.VERSION.SDK_INT >= 21) {
            v_bar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(getCurrentContext());

            // These flags change the host activity's window, not just this fragment, so they stay
            // in effect for anything else that activity shows.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void otherLogin() {

    }

    @Override
    protected void mResume() {

    }

    @Override
    protected void mPause() {

    }

    @Override
    public void setData(Bundle savedInstanceState) {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void itemClickListener(View view, Class clazz, int position, Object data) {

    }

    @Override
    public void onClick(View view) {

    }
}
