/*
 * Shows a paged, pull-to-refresh list of projects from the certificate-arrangement query,
 * optionally limited by a certStatus argument and narrowed by filters that arrive as
 * CertificateScreeningEvent. onViewCreated wires the adapter and refresh listener, builds the
 * request proxy and fires the first request. rqProgect turns pageNo, certStatus and screeningBean
 * into request parameters, and the listener's onResult merges each returned page into certLists
 * and moves pageNo forward. Refreshing or receiving a new filter resets to page 1, and tapping a
 * row opens ProjectDetailActivity.
 */
package com.sylenor.engineeringmanager.module.bidmanage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseFragment;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.FragmentCertArrangeListBinding;
import com.sylenor.engineeringmanager.module.bidmanage.data.bean.ScreeningBean;
import com.sylenor.engineeringmanager.module.bidmanage.data.net.BidURL;
import com.sylenor.engineeringmanager.module.bidmanage.event.CertificateScreeningEvent;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.ProjectDetailActivity;
import com.sylenor.engineeringmanager.module.bidmanage.ui.adapter.ProjectListAdapter;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectInitiationBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertArrangeListFragment extends BaseFragment<FragmentCertArrangeListBinding> {
    /**
     * List handed to the adapter; onResult changes it in place with clear and addAll and then
     * calls notifyDataSetChanged, and onItemClick reads it by row position.
     */
    List<ProjectInitiationBean> certLists = new ArrayList<>();
    private ProjectListAdapter personnelListAdapter;
    /**
     * Page the next rqProgect call requests, starting at 1. Refresh and screening events reset it
     * to 1, and onResult increments it only when more pages remain.
     */
    private int pageNo = 1;
    /**
     * Drives the page count in onResult; rqProgect sends the literal 20, so the two must match for
     * the page math to agree with the server's paging.
     */
    private final int pageSize = 20;
    /**
     * Latest filter; while null rqProgect sends no filter fields, and once set it is reused by
     * every refresh and load-more.
     */
    private ScreeningBean screeningBean;
    private int certStatus;
    private JsonRequestProxy rq_queryProject;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced directly, so a bundle must be supplied; a missing
        // "certStatus" key gives -1. initRequest must run before rqProgect because rqProgect posts
        // on rq_queryProject.
        certStatus = getArguments().getInt("certStatus", -1);
        initValue();
        initEvent();
        initRequest();
        rqProgect();
    }

    @Override
    protected FragmentCertArrangeListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCertArrangeListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initValue() {
        personnelListAdapter = new ProjectListAdapter(getActivity(), certLists);
        mViewBinding.listview.setAdapter(personnelListAdapter);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is not touched here because onResult already advanced it past the last
                // loaded page.
                rqProgect();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes onResult replace certLists instead of appending to it.
                pageNo = 1;
                rqProgect();
            }
        });
    }

    @Override
    protected void initEvent() {
        mViewBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProjectInitiationBean bean = certLists.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("projectId", bean.getId());
                bundle.putSerializable("key", "project_base_info");
                go(ProjectDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initRequest() {
        rq_queryProject = new JsonRequestProxy(BidURL.queryCertificateArrangement());
        rq_queryProject.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseLocal(String url) {
            }

            @Override
            public void onResponseError(String errorMessage) {
                // Leaves certLists and pageNo as they were, so a later load-more or refresh asks
                // for the same page again; shows rq_error when the message is empty.
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                ToastFactory.showToast(getActivity(), StringUtil.isNull(errorMessage) ? getString(R.string.rq_error) : errorMessage);
            }

            @Override
            public void onResponseSuccess(String json) {
            }


            @Override
            public void onResult(String json) {
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                Integer code = mDataParser.getValue(json, "code", Integer.class);
                // A missing code is treated like any non-zero code and goes to the failure branch.
                if (null != code && code == 0) {
                    //成功
                    String data = mDataParser.getValue(json, "data", String.class);
                    String list = mDataParser.getValue(data, "list", String.class);
                    Integer total = mDataParser.getValue(data, "total", Integer.class);
                    List<ProjectInitiationBean> arrayList = mDataParser.parseList(list, ProjectInitiationBean.class);
                    if (null != total) {
                        // Pages are total over pageSize rounded up: total 45 gives 45 / 20.0 =
                        // 2.25, so 3 pages, and total 0 gives 0. With no total nothing below runs
                        // and the screen keeps its old content.
                        int pages = (int) Math.ceil(total / (double) pageSize);
                        if (null != arrayList && arrayList.size() > 0) {
                            if (pageNo > 1) {
                                certLists.addAll(arrayList);
                            } else {
                                certLists.clear();
                                certLists.addAll(arrayList);
                            }
                            personnelListAdapter.notifyDataSetChanged();
                            mViewBinding.listview.setVisibility(View.VISIBLE);
                            mViewBinding.viewEmpty.setVisibility(View.GONE);
                        } else if (pageNo == 1) {
                            mViewBinding.listview.setVisibility(View.GONE);
                            mViewBinding.viewEmpty.setVisibility(View.VISIBLE);
                        }
                        // With 3 pages, page 1 moves pageNo to 2 and keeps load-more on; after
                        // page 3 the test 3 < 3 fails and load-more turns off.
                        if (pageNo < pages) {
                            pageNo++;
                            mViewBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    }
                } else {
                    //失败
                    hideProgressDialog();
                    String msg = mDataParser.getValue(json, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }

            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts into the base class's event-bus binding, which the screening
        // subscriber below depends on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCertificateScreening(CertificateScreeningEvent event) {
        if (null != event) {
            // The new filter replaces the old one entirely, and page 1 makes the response replace
            // the list.
            screeningBean = event.getScreeningBean();
            pageNo = 1;
            rqProgect();
        }
    }

    private void rqProgect() {
        Map<String, Object> params = new HashMap<>();
        if (certStatus >= 0) {
            params.put("certStatus", certStatus);
        }
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        if (null != screeningBean) {
            // Project type 1 sends projectType 1 and category 1, type 2 sends projectType 1 and
            // category 2, type 3 sends projectType 2 only, and any other value adds neither key.
            switch (screeningBean.getProjectType()) {
                case 1:
                    params.put("projectType", 1);
                    params.put("category", 1);
                    break;
                case 2:
                    params.put("projectType", 1);
                    params.put("category", 2);
                    break;
                case 3:
                    params.put("projectType", 2);
                    break;
            }

            String name = screeningBean.getProjectName();
            if (!StringUtil.isNull(name)) {
                params.put("projectName", name);
            }
            String manager = screeningBean.getProjectManager();
            if (!StringUtil.isNull(manager)) {
                params.put("projectManagerName", manager);
            }
        }
        // The parameter map is serialized by mDataParser; the answer is handled by the listener
        // set in initRequest.
        rq_queryProject.post(mDataParser.toDataStr(params));
    }
}
