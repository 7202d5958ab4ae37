/*
 * Shows a paged list of the user's saved articles and opens an article's detail screen when its
 * row is tapped. lazyLoadData and pull to refresh request page 1 with type "refresh", and load
 * more requests the next page with "load". That type comes back as the tag, so netSuccess knows
 * whether to replace or append and netFail knows whether to step the page back. currentPage and
 * pageSize are inherited paging state set in setData.
 */
package com.ralrevel.gkcs.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.old.WenzhangXiangqingActivity;
import com.ralrevel.gkcs.adapter.WenzhangAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbWenzhang;
import com.ralrevel.gkcs.net.bean.WenzhangLiebiaoBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoucangWenzhangFragment extends ProjectBaseFragment implements OnItemClickListener,
		View.OnClickListener {

	@BindView(R.id.rv_data)
	RecyclerView rv_data;
	@BindView(R.id.srl_data)
	SmartRefreshLayout srl_data;
	private WenzhangAdapter wenzhangAdapter;
	/**
	 * Shared with the adapter from setData and only changed in place, each change followed by
	 * notifyDataSetChanged.
	 */
	private List<TbWenzhang> wenzhangs = new ArrayList<>();

	@Override
	public int setLayout() {
		return R.layout.fragment_shoucang_wenzhang;
	}

	@Override
	public void lazyLoadData() {
		getDataFromNet("refresh");
	}

	/**
	 * For example, after two pages currentPage is 2; a load sends page 3, and a refresh sends page
	 * 1 again.
	 */
	private void getDataFromNet(String type) {
		if ("load".equals(type)) {
			currentPage++;
		} else {
			currentPage = 1;
		}
		startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid()).addParams("page", currentPage).addParams("size", pageSize).createParams(), NetType.GET, "http://api.service.example/kdgk/wenzhang/shoucangLiebiao", WenzhangLiebiaoBean.class, type);
	}

	@Override
	public void initViews(View view, Bundle savedInstanceState) {
		rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
	}

	@Override
	public void setData(Bundle savedInstanceState) {
		currentPage = 1;
		pageSize = 20;
		// The adapter gets this fragment as its listeners, and row taps come back through
		// itemClickListener.
		wenzhangAdapter = new WenzhangAdapter(getCurrentContext(), wenzhangs, this, this);
		rv_data.setAdapter(wenzhangAdapter);
		rv_data.addItemDecoration(new ItemDecorationPowerful(1, ColorUtil.getResourceColor(getCurrentContext(), R.color.line_bg), LinearLayoutManager.VERTICAL));
	}

	@Override
	public void setListeners() {
		srl_data.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				getDataFromNet("load");
			}
		});
		srl_data.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				getDataFromNet("refresh");
			}
		});
	}

	/**
	 * No view click does anything in this list.
	 */
	@Override
	public void onClick(View view) {
	}

	@Override
	public void itemClickListener(View view, Class clazz, int position, Object data) {
		// Only clicks reported for the article adapter class open the detail screen, which gets
		// the article's wenzhangid in its bundle.
		if (WenzhangAdapter.class == clazz) {
			TbWenzhang bean = wenzhangs.get(position);
			Bundle bundle = new Bundle();
			bundle.putString("wenzhangid", bean.getWenzhangid());
			goTo(WenzhangXiangqingActivity.class, bundle);
		}
	}

	@Override
	protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
		super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
		if ("http://api.service.example/kdgk/wenzhang/shoucangLiebiao".equals(url)) {
			srl_data.finishRefresh();
			srl_data.finishLoadMore();
			WenzhangLiebiaoBean fileBean = (WenzhangLiebiaoBean) bean;
			if (fileBean.getStatue() == 0) {
				// Only a refresh clears the list, so a load adds the new page under the rows
				// already shown.
				if ("refresh".equals(tag)) {
					wenzhangs.clear();
				}
				wenzhangs.addAll(fileBean.getData());
				// With a total of 30 and 20 rows per page, the first page leaves load more on, and
				// the second, at 30 rows, turns it off.
				if (wenzhangs.size() >= fileBean.getTotal()) {
					srl_data.setEnableLoadMore(false);
				} else {
					srl_data.setEnableLoadMore(true);
				}
				srl_data.setEnableRefresh(true);
				wenzhangAdapter.notifyDataSetChanged();
			} else {
				srl_data.setEnableRefresh(true);
				srl_data.setEnableLoadMore(false);
				ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(fileBean.getMessage()));
			}
		}
	}

	@Override
	protected void netFail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
		super.netFail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
		if ("http://api.service.example/kdgk/wenzhang/shoucangLiebiao".equals(url)) {
			srl_data.finishRefresh();
			srl_data.finishLoadMore();
			// Only a failed load rolls the page back, never below 1, so the same page is asked for
			// next time.
			if ("load".equals(tag)) {
				currentPage--;
				if (currentPage < 1)
					currentPage = 1;
			}
			srl_data.setEnableRefresh(true);
			// Refresh stays on after a failure so the user can pull to retry.
			srl_data.setEnableLoadMore(false);
		}
	}

	/**
	 * The lifecycle and re-login hooks from the base class do nothing here.
	 */
	@Override
	protected void mPause() {
	}

	@Override
	protected void mResume() {
	}

	@Override
	protected void otherLogin() {

	}
}
