/*
 * Shows a paged list of liked knowledge items, as fetched by GetKnowledgeLikeRequest, and opens
 * the study screen for a tapped row. It makes no startNet call: getDataFromNet builds the request
 * with this fragment, and the reply arrives through success or fail. The request tag carries
 * "refresh" or "load", which decides whether the list is replaced or appended and whether
 * currentPage is stepped back. It uses the same layout resource as the saved list in
 * ShoucangShizhengFragment.
 */
package com.ralrevel.gkcs.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.R;
import com.ralrevel.gkcs.activity.old.XuexiActivity;
import com.ralrevel.gkcs.adapter.KnowledgeAdapter;
import com.ralrevel.gkcs.base.ProjectBaseFragment;
import com.ralrevel.gkcs.net.bean.GetKnowledgesBean;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;
import com.ralrevel.gkcs.net.request.GetKnowledgeLikeRequest;
import com.gy.mbaselibrary.adapter.ItemDecorationPowerful;
import com.gy.mbaselibrary.inters.OnItemClickListener;
import com.gy.mbaselibrary.utils.ColorUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoucangZhishidianFragment extends ProjectBaseFragment implements OnItemClickListener,
		View.OnClickListener {

	@BindView(R.id.rv_data)
	RecyclerView rv_data;
	@BindView(R.id.srl_data)
	SmartRefreshLayout srl_data;
	private KnowledgeAdapter knowledgeAdapter;
	/**
	 * Shared with the adapter and changed only in place, followed by notifyDataSetChanged.
	 */
	private List<KnowledgeBean> knowledges = new ArrayList<>();

	@Override
	public int setLayout() {
		return R.layout.fragment_shizheng_zhishidian;
	}

	@Override
	public void lazyLoadData() {
		getDataFromNet("refresh");
	}

	/**
	 * "load" advances currentPage, and anything else restarts at 1. The type is set as the request
	 * tag and read back as tag in success and fail.
	 */
	private void getDataFromNet(String type) {
		if ("load".equals(type)) {
			currentPage++;
		} else {
			currentPage = 1;
		}
		// A new request object is built on every call, with the current context and this fragment.
		GetKnowledgeLikeRequest shoucang = new GetKnowledgeLikeRequest(getCurrentContext(), this);
		shoucang.setTag(type);
		shoucang.getKnowledges(ProjectApp.getInstance().getUser_2().getUserid(), currentPage, pageSize);

	}

	@Override
	public void initViews(View view, Bundle savedInstanceState) {
		rv_data.setLayoutManager(new LinearLayoutManager(getCurrentContext()));
	}

	@Override
	public void setData(Bundle savedInstanceState) {
		currentPage = 1;
		pageSize = 20;
		knowledgeAdapter = new KnowledgeAdapter(getCurrentContext(), knowledges, this, this);
		rv_data.setAdapter(knowledgeAdapter);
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
	}

	@Override
	public void itemClickListener(View view, Class clazz, int position, Object data) {
		// The study screen takes a list of ids; here it gets just the tapped row's id, along with
		// type 2.
		List<String> knowledgeids = new ArrayList<>();
		KnowledgeBean knowledgeBean = knowledges.get(position);
		knowledgeids.add(knowledgeBean.getKnowledgeid());
		Bundle bundle = new Bundle();
		bundle.putInt("type", 2);
		// The cast holds because the list was created as an ArrayList above.
		bundle.putStringArrayList("knowledgeids", (ArrayList<String>) knowledgeids);
		goTo(XuexiActivity.class, bundle);
	}

	@Override
	public <T> void success(String url, String param, T responseBean, String ip, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
		super.success(url, param, responseBean, ip, tag, requestMap, headSendMap, bodySendMap);
		// Only replies for the liked-knowledge list url are handled; any other url gets the base
		// behaviour alone.
		if ("http://api.service.example/kdgk/knowledge/getLikeKnowledges".equals(url)) {
			GetKnowledgesBean bean = (GetKnowledgesBean) responseBean;
			srl_data.finishLoadMore();
			srl_data.finishRefresh();
			if (bean.getStatue() == 0) {
				if ("refresh".equals(tag)) {
					knowledges.clear();
				}
				knowledges.addAll(bean.getData());
				// Load more turns off once the shown rows reach the total: with 25 in all, page 1
				// shows 20 and keeps it on, and page 2 adds 5 and turns it off.
				knowledgeAdapter.notifyDataSetChanged();
				if (knowledges.size() >= bean.getTotal()) {
					srl_data.setEnableLoadMore(false);
				} else {
					srl_data.setEnableLoadMore(true);
				}
			} else if ("load".equals(tag))
				currentPage--;
		}
	}

	@Override
	public void fail(String url, String param, Exception e, Object tag, Map<String, Object> requestMap, Map<String, String> headSendMap, Map<String, String> bodySendMap) {
		// After the base handling, a failed load moves the page back with a floor of 1; the
		// refresh and load more switches are left as they were.
		super.fail(url, param, e, tag, requestMap, headSendMap, bodySendMap);
		if ("http://api.service.example/kdgk/knowledge/getLikeKnowledges".equals(url)) {
			srl_data.finishLoadMore();
			srl_data.finishRefresh();
			if ("load".equals(tag)) {
				currentPage--;
				if (currentPage < 1)
					currentPage = 1;
			}
		}
	}

	/**
	 * The pause, resume and re-login hooks required by the base class are empty here.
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
