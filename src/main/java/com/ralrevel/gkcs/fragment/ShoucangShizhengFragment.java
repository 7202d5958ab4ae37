/*
 * Shows a paged list of the user's saved items for the one category id sent with each request, and
 * lets a row's save button unsave an item. lazyLoadData and pull to refresh call getDataFromNet
 * with "refresh", and load more calls it with "load". That string travels as the request tag, so
 * netSuccess and netFail know whether to replace or append the list and whether to roll the page
 * back. The inherited currentPage and pageSize hold the paging state. A save toggle that comes
 * back as unsaved drops the row and then reloads from page 1.
 */
package com.ralrevel.gkcs.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.adapter.ShizhengZhishidianAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.bean.TbZhishidian;
import com.ralrevel.gkcs.net.bean.ShoucangDataBean;
import com.ralrevel.gkcs.net.bean.ZhishidianLiebiaoBean;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.net.BaseBean;
import com.gy.mbaselibrary.net.BaseParams;
import com.gy.mbaselibrary.net.NetType;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.ToastUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as both the adapter's item listener and its view click listener; only the view click path
 * does work, since itemClickListener is empty.
 */
public class ShoucangShizhengFragment extends ProjectBaseFragment implements OnItemClickListener,
		View.OnClickListener {

	@BindView(R.id.rv_data)
	RecyclerView rv_data;
	@BindView(R.id.srl_data)
	SmartRefreshLayout srl_data;
	private ShizhengZhishidianAdapter zhishidianAdapter;
	/**
	 * Passed to the adapter in setData and only ever changed in place here (clear, addAll,
	 * remove), each time followed by notifyDataSetChanged.
	 */
	private List<TbZhishidian> zhishidians = new ArrayList<>();

	@Override
	public int setLayout() {
		return R.layout.fragment_shizheng_zhishidian;
	}

	@Override
	public void lazyLoadData() {
		getDataFromNet("refresh");
	}

	/**
	 * A "load" moves to the next page, for example from 2 to 3, and any other type restarts at
	 * page 1; the type is then handed to startNet as the tag that the reply handlers read back.
	 */
	private void getDataFromNet(String type) {
		if ("load".equals(type)) {
			currentPage++;
		} else {
			currentPage = 1;
		}
		List<String> zhishidianids=new ArrayList<>();
		// Gson turns this one-element list into a JSON array string, sent as fenleiidstrs
		// alongside userid, page and size.
		zhishidianids.add("SHIZHENG");
		startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid()).addParams("page", currentPage).addParams("size", pageSize).addParams("fenleiidstrs", new Gson().toJson(zhishidianids)).createParams(), NetType.GET, "http://api.service.example/kdgk/zhishidian/shoucangLiebiao", ZhishidianLiebiaoBean.class, type);
	}

	@Override
	public void initViews(View view, Bundle savedInstanceState) {
		rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
	}

	@Override
	public void setData(Bundle savedInstanceState) {
		// Paging starts at page 1 with 20 rows per request.
		currentPage = 1;
		pageSize = 20;
		// The adapter receives this fragment for both callbacks and shares the zhishidians list.
		zhishidianAdapter = new ShizhengZhishidianAdapter(getCurrentContext(), zhishidians, this, this);
		rv_data.setAdapter(zhishidianAdapter);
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

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ib_shoucang:
				// The button's tag has to be a boxed int row index; any other type fails this cast
				// with a ClassCastException, and an index past the list end throws on get.
				int index = (int) view.getTag();
				TbZhishidian bean = zhishidians.get(index);
				// The dialog opened here is closed in both netSuccess and netFail for the toggle
				// url, so the two paths must stay paired.
				showNetDialog();
				// Sends the inverse of the row's current flag. The row's item goes along as the tag
				// so the reply can find the row again.
				startNet(new BaseParams().addParams("userid", ProjectApp.getInstance().getUser_2().getUserid())
								.addParams("token", ProjectApp.getInstance().getUser_2().getToken())
								.addParams("zhishidianid", bean.getZhishidianid())
								.addParams("sfshoucang", !bean.getSfshoucang()).createParams(),
						NetType.POST, "http://api.service.example/kdgk/zhishidian/zhishidianShoucang", ShoucangDataBean.class, bean);
				break;
		}
	}

	@Override
	public void itemClickListener(View view, Class clazz, int position, Object data) {

	}

	@Override
	protected void netSuccess(String url, String param, BaseBean bean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
		// The base handling runs first, then the reply is routed by url.
		super.netSuccess(url, param, bean, ip, tag, requestMap, headSendMap, bodySendMap);
		if ("http://api.service.example/kdgk/zhishidian/zhishidianShoucang".equals(url)) {
			hideNetDialog();
			ShoucangDataBean shoucangBean = (ShoucangDataBean) bean;
			// A row is dropped only when the reply says the item is no longer saved. The row is
			// the item captured at click time, so a refresh or append in between does not matter.
			if (shoucangBean.getStatue() == 0) {
				// A false yishoucang means the server now has the item unsaved.
				if (!(shoucangBean.getData().getYishoucang())) {
					zhishidians.remove(tag);
					zhishidianAdapter.notifyDataSetChanged();
					// Reloading from page 1 realigns the list, the page counter and load more with
					// the server's total after the removal.
					getDataFromNet("refresh");
				}
			} else
				ToastUtil.showToast(getCurrentContext(), StringUtil.getUIStr(shoucangBean.getMessage()));
		} else if ("http://api.service.example/kdgk/zhishidian/shoucangLiebiao".equals(url)) {
			// Both animations are stopped because the tag is not checked first.
			srl_data.finishRefresh();
			srl_data.finishLoadMore();
			ZhishidianLiebiaoBean fileBean = (ZhishidianLiebiaoBean) bean;
			if (fileBean.getStatue() == 0) {
				// A refresh clears the rows and the adapter's time map before adding page 1; a
				// load appends to what is already shown.
				if ("refresh".equals(tag)) {
					zhishidians.clear();
					zhishidianAdapter.getTimeMap().clear();
				}
				zhishidians.addAll(fileBean.getData());
				// Load more stays on until the shown rows reach the server total. For example,
				// with a total of 45 and 20 rows per page, 20 and 40 rows keep it on, and the
				// third page brings 45 and turns it off.
				if (zhishidians.size() >= fileBean.getTotal()) {
					srl_data.setEnableLoadMore(false);
				} else {
					srl_data.setEnableLoadMore(true);
				}
				srl_data.setEnableRefresh(true);
				zhishidianAdapter.notifyDataSetChanged();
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
		if ("http://api.service.example/kdgk/zhishidian/zhishidianShoucang".equals(url)) {
			hideNetDialog();
		} else if ("http://api.service.example/kdgk/zhishidian/shoucangLiebiao".equals(url)) {
			srl_data.finishRefresh();
			srl_data.finishLoadMore();
			// A failed load steps the page back, say from 3 to 2, so the next load asks for page 3
			// again; the floor of 1 keeps the counter valid.
			if ("load".equals(tag)) {
				currentPage--;
				if (currentPage < 1)
					currentPage = 1;
			}
			srl_data.setEnableRefresh(true);
			// Load more stays off after any failure until a successful reply turns it back on.
			srl_data.setEnableLoadMore(false);
		}
	}

	/**
	 * The base class's pause, resume and re-login hooks need no work in this fragment.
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
