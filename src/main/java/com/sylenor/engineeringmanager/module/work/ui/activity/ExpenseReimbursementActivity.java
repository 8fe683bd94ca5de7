/*
 * Shows the approval flow chosen on the previous screen as three paged lists (to-do, done and
 * mine) in a tabbed ViewPager2, and opens the reimbursement detail when a row is tapped. Each
 * inner ExpensePage owns one tab's view, rows, adapter, page counter and request, and PageAdapter
 * hands these prebuilt views to the pager by position. onCreate must build the pages in initValue
 * and create their requests in initRequest before the first request is sent, because request()
 * posts through rq_list, which initRequest creates. A refresh event from the event bus sends every
 * tab back to page one and reloads it.
 */
package com.sylenor.engineeringmanager.module.work.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityExpenseReimbursementBinding;
import com.sylenor.engineeringmanager.databinding.FragmentExpenseReimbursementBinding;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectListBean;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkListBean;
import com.sylenor.engineeringmanager.module.work.data.net.WorkURL;
import com.sylenor.engineeringmanager.module.work.event.RefreshExpenseReimbursementEvent;
import com.sylenor.engineeringmanager.module.work.ui.adapter.WorkProjectAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 费用报销：待办/已办/我的 三个列表，点击进入报销详情
 * extras: ProjectItem 功能（functionKey 为流程key）
 */
public class ExpenseReimbursementActivity extends BaseActivity<ActivityExpenseReimbursementBinding> {

    /**
     * Indexed by pager position, so the order must match the order in which initValue adds the
     * pages.
     */
    private static final String[] TITLES = {"待办", "已办", "我的"};

    /**
     * Sent as the page size of every request and also used to turn the server's total into a page
     * count.
     */
    private final int pageSize = 20;

    /**
     * Supplies the screen title and the process key that every list request and the mine-tab
     * detail fallback use.
     */
    private WorkListBean.ChildFunctionListBean functionListBean;

    /**
     * The list index, the pager position and ExpensePage.tab are the same number for each page.
     */
    private final List<ExpensePage> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra finishes the screen before initView, which reads the function name from
        // this bean.
        functionListBean = (WorkListBean.ChildFunctionListBean) getIntent().getSerializableExtra(WorkListActivity.PROJECT_ITEM);
        if (functionListBean == null) {
            finish();
            return;
        }
        initView();
        initValue();
        initEvent();
        initRequest();
        // Sends the first page for all three tabs at once, so every tab is loaded before the user
        // switches to it.
        for (ExpensePage page : pages) {
            page.request();
        }
    }

    @Override
    protected ActivityExpenseReimbursementBinding getViewBinding() {
        return ActivityExpenseReimbursementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        mViewBinding.ctTitle.setTitle(functionListBean.getFunctionName());
    }

    @Override
    protected void initValue() {
        pages.add(new ExpensePage(0, WorkURL.queryProjectTodoList()));
        pages.add(new ExpensePage(1, WorkURL.queryProjectDoneList()));
        pages.add(new ExpensePage(2, WorkURL.queryProjectMineList()));

        // With the limit equal to the page count, ViewPager2 keeps all three pages created and
        // never rebuilds a tab's view.
        mViewBinding.viewpager.setOffscreenPageLimit(pages.size());
        mViewBinding.viewpager.setAdapter(new PageAdapter());
        // attach needs the pager adapter to be set already, which the line above does; the tab
        // text comes from TITLES at the same position.
        new TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(TITLES[position]);
            }
        }).attach();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initRequest() {
        for (ExpensePage page : pages) {
            page.initRequest();
        }
    }

    /**
     * 审批后刷新所有列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshExpenseReimbursementEvent(RefreshExpenseReimbursementEvent event) {
        // Setting pageNo to 1 makes onResult clear the old rows instead of appending to them.
        for (ExpensePage page : pages) {
            page.pageNo = 1;
            page.request();
        }
    }

    /**
     * 一个列表页：列表、页码和请求
     */
    private class ExpensePage {
        /**
         * 0 is to-do, 1 is done and 2 is mine; openDetail uses this to decide on the audit flag
         * and on the process-instance fallback.
         */
        final int tab;
        final String url;
        final FragmentExpenseReimbursementBinding binding;
        final List<ProjectListBean> list = new ArrayList<>();
        final WorkProjectAdapter adapter;
        /**
         * Holds the next page to fetch: onResult advances it after each successful page, and
         * refresh or the event bus resets it.
         */
        int pageNo = 1;
        /**
         * Stays null until initRequest runs, so request() must not be called before then.
         */
        JsonRequestProxy rq_list;

        ExpensePage(int tab, String url) {
            this.tab = tab;
            this.url = url;
            // The view is inflated without a parent, so it has no layout params until the next
            // line sets them.
            binding = FragmentExpenseReimbursementBinding.inflate(getLayoutInflater());
            // ViewPager2 的页面必须铺满
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adapter = new WorkProjectAdapter(getActivity(), list);
            binding.listview.setAdapter(adapter);
            binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The adapter is backed by this same list, so the tapped position indexes
                    // straight into it.
                    openDetail(list.get(i));
                }
            });
            binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Load-more reuses pageNo, which the previous successful response has already
                    // moved to the next page.
                    request();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    pageNo = 1;
                    request();
                }
            });
            // The list is still empty here, so the empty view shows until the first response
            // arrives.
            showEmpty();
        }

        void openDetail(ProjectListBean project) {
            Bundle bundle = new Bundle();
            if (tab == 2 && project.getProcessInstance() == null) {
                // 我的列表中没有流程实例时按当前用户补上
                ProjectListBean.ProcessInstanceBean processInstanceBean = new ProjectListBean.ProcessInstanceBean();
                processInstanceBean.setProcessDefinitionKey(functionListBean.getFunctionKey());
                processInstanceBean.setId(project.getId());
                processInstanceBean.setStartUserId(mUserManager.getUserId());
                processInstanceBean.setStartUserNickname(mUserManager.getPersonName());
                project.setProcessInstance(processInstanceBean);
            }
            // The project is the row object itself, so a process instance added above stays on it
            // for later taps.
            bundle.putSerializable(ExpenseReimbursementDetailActivity.PROJECT_CLASS, project);
            // 只有待办可审批
            if (tab == 0)
                bundle.putBoolean(ExpenseReimbursementDetailActivity.IS_NEED_AUDIT, true);
            go(ExpenseReimbursementDetailActivity.class, bundle);
        }

        void initRequest() {
            rq_list = new JsonRequestProxy(url);
            rq_list.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
                @Override
                public void onResponseSuccess(String data) {

                }

                @Override
                public void onResult(String json) {
                    // Called before the code is checked, so the refresh or load-more indicator
                    // stops on success and on a server error alike.
                    finishRefreshAndLoadMore(binding.refreshLayout);
                    // Only code 0 counts as success; any other code, or a missing one, shows the
                    // server's msg, or the generic error text when msg is empty.
                    Integer code = mDataParser.getValue(json, "code", Integer.class);
                    if (code != null && code == 0) {
                        String data = mDataParser.getValue(json, "data", String.class);
                        String listJson = mDataParser.getValue(data, "list", String.class);
                        Integer total = mDataParser.getValue(data, "total", Integer.class);
                        List<ProjectListBean> beans = mDataParser.parseList(listJson, ProjectListBean.class);
                        // 第一页替换，之后追加
                        if (pageNo <= 1)
                            list.clear();
                        if (beans != null)
                            list.addAll(beans);
                        // For example, total 45 gives ceil(45 / 20.0) = 3 pages; after page 1,
                        // pageNo becomes 2 and load-more stays on, and after page 3 it is turned
                        // off. A missing total counts as 0 pages, which turns load-more off.
                        int totalPages = total == null ? 0 : (int) Math.ceil(total / (double) pageSize);
                        if (pageNo < totalPages) {
                            pageNo++;
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                        showEmpty();
                    } else {
                        String msg = mDataParser.getValue(json, "msg", String.class);
                        ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                    }
                }

                @Override
                public void onResponseLocal(String data) {

                }

                @Override
                public void onResponseError(String error) {
                    // The rows and pageNo are left unchanged, so the next pull or load-more asks
                    // for the same page again.
                    finishRefreshAndLoadMore(binding.refreshLayout);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(error) ? getString(R.string.rq_error) : error);
                }
            });
        }

        void request() {
            Map<String, Object> params = new HashMap<>();
            // Every tab sends the same body and differs only in the URL it posts to.
            params.put("processDefinitionKey", functionListBean.getFunctionKey());
            params.put("pageNo", pageNo);
            params.put("pageSize", pageSize);
            rq_list.post(mDataParser.toDataStr(params));
        }

        void showEmpty() {
            binding.viewEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * ViewPager2 的页面，每页是一个已建好的列表
     */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Returning the position as the view type lets onCreateViewHolder pick that page's view,
         * and because each type is distinct, the RecyclerView never reuses one tab's holder for
         * another tab.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(pages.get(viewType).binding.getRoot()) {
            };
        }

        /**
         * Nothing is bound here because each page's view already holds its own list and adapter.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }
}
