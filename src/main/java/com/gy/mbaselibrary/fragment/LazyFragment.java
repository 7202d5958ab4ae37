package com.gy.mbaselibrary.fragment;

import com.gy.mbaselibrary.base.BaseFragment;

/**
 * 懒加载：第一次可见时 lazyLoadData()，每次可见/不可见时 mResume()/mPause()
 * （ViewPager 中只有当前页 resume，见 FragmentAdapter；show/hide 切换走 onHiddenChanged）
 */
public abstract class LazyFragment extends BaseFragment {
    private boolean loaded;

    /**
     * 第一次可见时加载数据，此时界面已初始化
     */
    public void lazyLoadData() {
    }

    protected abstract void mResume();

    protected abstract void mPause();

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            visible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            mPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            if (hidden) {
                mPause();
            } else {
                visible();
            }
        }
    }

    private void visible() {
        if (!loaded) {
            loaded = true;
            lazyLoadData();
        }
        mResume();
    }
}
