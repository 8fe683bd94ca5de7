/*
 * Shows the work screen: a list headed by the process-approval category, plus one swipeable tab
 * page for each other work category, all built from a server list fetched for the current user. On
 * view creation the adapter and pull-to-refresh listener are set up, both request proxies are
 * created, and then the work list is requested. A successful work-list response splits the
 * categories, rebuilds the tabs and then asks for pending-item counts, which are written into the
 * approval entries' children. Events from elsewhere can either trigger a fresh count request or
 * push counts in directly.
 */
package com.sylenor.engineeringmanager.module.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseFragment;
import com.sylenor.engineeringmanager.base.base.FragmentAdapter;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.base.widget.GoVipDialog;
import com.sylenor.engineeringmanager.databinding.FragmentWorkBinding;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.BidSecurityActivity;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.CertificateArrangementActivity;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.ProjectBaseInfoActivity;
import com.sylenor.engineeringmanager.module.bidmanage.ui.fragment.WorkChildFragment;
import com.sylenor.engineeringmanager.module.certificate.ui.activity.CompanyCertificateActivity;
import com.sylenor.engineeringmanager.module.certificate.ui.activity.PersonnelCertificateActivity;
import com.sylenor.engineeringmanager.module.main.event.RefreshWorkNum2Event;
import com.sylenor.engineeringmanager.module.main.event.RefreshWorkNumEvent;
import com.sylenor.engineeringmanager.module.projectmanage.ui.activity.ProjectManageActivity;
import com.sylenor.engineeringmanager.module.work.data.bean.NeedDealtNumBean;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkListBean;
import com.sylenor.engineeringmanager.module.work.data.net.WorkURL;
import com.sylenor.engineeringmanager.module.work.event.RefreshAuditEvent;
import com.sylenor.engineeringmanager.module.work.ui.activity.AccountActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.IncomeExpenseMonthActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.WorkListActivity;
import com.sylenor.engineeringmanager.module.work.ui.adapter.WorkListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkFragment extends BaseFragment<FragmentWorkBinding> {
    private WorkListAdapter workAdapter;
    /**
     * Backing list handed to the adapter by reference, so clearing and refilling it and then
     * notifying the adapter changes what the list shows; it holds at most the one process-approval
     * category.
     */
    private List<WorkListBean> workProcessLists = new ArrayList<>(); // 流程审批
    /**
     * Every category other than process approval; each becomes one tab and one child page.
     */
    private List<WorkListBean> workOtherLists = new ArrayList<>(); // 其他工作分类
    private JsonRequestProxy rq_queryWorkList, rq_needDealtNum;
    /**
     * Recreated by every tab rebuild; updateHeight reads it by position, so it must be set before
     * any page callback fires.
     */
    private List<Fragment> fragments;
    /**
     * Kept so the previous callback can be unregistered when tabs are rebuilt; otherwise each
     * refresh would stack another listener.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same tab
     * layout and pager.
     */
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the adapter must exist before any response calls notifyDataSetChanged,
        // and initRequest must create the proxies before rqWorkList posts through one.
        initValue();
        initEvent();
        initRequest();
        rqWorkList();
    }

    @Override
    protected FragmentWorkBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The container argument is not used; the binding is inflated from the fragment's own
        // inflater.
        return FragmentWorkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initValue() {
        String tenantName = mUserManager.getTenantName();
        // The title is only replaced when a tenant name is present, so an empty name keeps the
        // layout's default title.
        if (!StringUtil.isNull(tenantName))
            mViewBinding.conversationTitleBar.setTitle(tenantName);

        workAdapter = new WorkListAdapter(getActivity(), workProcessLists);
        workAdapter.setChildItemClick(new WorkListAdapter.OnChildItemClickListener() {
            @Override
            public void clickWork(int pos, WorkListBean.ChildFunctionListBean item, String parent) {
                // Permission type 3 shows the upgrade dialog and returns before any navigation,
                // whatever the function key or parent.
                if (item.getPermissionType() == 3) {
                    GoVipDialog dialog = new GoVipDialog(getActivity());
                    dialog.show();
                    return;
                }
                // The parent key is tested first, so every child of the process-approval category
                // opens the approval list with the whole child item passed as a serializable
                // extra, regardless of its own function key.
                if ("process_approve".equals(parent)) {
                    // 进审批中心获取审批列表
                    Bundle bb = new Bundle();
                    bb.putSerializable("ProjectItem", item);
                    go(WorkListActivity.class, bb);
                } else if ("income_expense".equals(item.getFunctionKey())) {
                    go(IncomeExpenseMonthActivity.class);
                } else if ("account".equals(item.getFunctionKey())) {
                    go(AccountActivity.class);
                } else if ("company_cert".equals(item.getFunctionKey())) {
                    go(CompanyCertificateActivity.class);
                } else if ("personnel_cert".equals(item.getFunctionKey())) {
                    go(PersonnelCertificateActivity.class);
                } else if ("project_base_info_1".equals(item.getFunctionKey())) {
                    // 项目基本信息立项
                    Bundle bb = new Bundle();
                    // Variants ending in _1 and _2 open the same screen and differ only in the
                    // projectType value passed, 1 or 2.
                    bb.putInt("projectType", 1);
                    bb.putString("title", "项目立项");

                    go(ProjectBaseInfoActivity.class, bb);
                } else if ("project_base_info_2".equals(item.getFunctionKey())) {
                    // 项目基本信息立项
                    Bundle bb = new Bundle();
                    bb.putInt("projectType", 2);
                    bb.putString("title", "项目立项");

                    go(ProjectBaseInfoActivity.class, bb);
                } else if ("project_bid_success_1".equals(item.getFunctionKey())) {
                    // 中标项目
                    Bundle bb = new Bundle();
                    // isBid true makes this branch distinct from the plain project-setup branches,
                    // which open the same activity without it.
                    bb.putBoolean("isBid", true);
                    bb.putString("title", "中标项目");
                    bb.putInt("projectType", 1);

                    go(ProjectBaseInfoActivity.class, bb);
                } else if ("project_bid_success_2".equals(item.getFunctionKey())) {
                    // 中标项目
                    Bundle bb = new Bundle();
                    bb.putBoolean("isBid", true);
                    bb.putInt("projectType", 2);
                    bb.putString("title", "中标项目");

                    go(ProjectBaseInfoActivity.class, bb);
                } else if ("project_bid_bond_1".equals(item.getFunctionKey())) {
                    // 投标保证金
                    Bundle bb = new Bundle();
                    bb.putInt("projectType", 1);

                    go(BidSecurityActivity.class, bb);
                } else if ("project_bid_bond_2".equals(item.getFunctionKey())) {
                    // 投标保证金
                    Bundle bb = new Bundle();
                    bb.putInt("projectType", 2);

                    go(BidSecurityActivity.class, bb);
                } else if ("project_cert_1".equals(item.getFunctionKey())) {
                    // 项目管理人员安排
                    Bundle bb = new Bundle();
                    bb.putInt("projectType", 1);

                    go(CertificateArrangementActivity.class, bb);
                } else if ("project_manager_1".equals(parent)) {
                    Bundle bb = new Bundle();
                    bb.putInt("projectType", 1);
                    // The function key and name are forwarded so one activity can serve every
                    // child of these two parents.
                    bb.putString("key", item.getFunctionKey());
                    bb.putString("title", item.getFunctionName());
                    go(ProjectManageActivity.class, bb);
                } else if ("project_manager_2".equals(parent)) {
                    Bundle bb = new Bundle();
                    bb.putInt("projectType", 2);
                    bb.putString("key", item.getFunctionKey());
                    bb.putString("title", item.getFunctionName());
                    go(ProjectManageActivity.class, bb);
                } else {
                    // Any child not matched above, including one under an unknown parent, only
                    // gets a short not-yet-available toast.
                    Toast.makeText(getActivity(), "功能暂未开放", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mViewBinding.workListview.setAdapter(workAdapter);

    }

    @Override
    protected void initEvent() {
        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole work list, which in turn rebuilds the tabs and
                // re-requests the counts.
                rqWorkList();
            }
        });
    }

    @Override
    protected void initRequest() {
        rq_queryWorkList = new JsonRequestProxy(WorkURL.queryWorkList());
        rq_queryWorkList.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseLocal(String arg0) {

            }

            @Override
            public void onResponseSuccess(String arg0) {

            }

            @Override
            public void onResponseError(String arg0) {
                // Hiding the dialog and finishing the refresh on error keeps the spinner and pull
                // indicator from staying visible after a failed request.
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
            }

            @Override
            public void onResult(String json) {
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                // A code of 0 means success; any other code falls to the branch that shows the
                // server's msg, or the generic error string when msg is empty.
                int code = mDataParser.getValue(json, "code", Integer.class);
                if (code == 0) {
                    String data = mDataParser.getValue(json, "data", String.class);
                    List<WorkListBean> workLists = mDataParser.parseList(data, WorkListBean.class);
                    // A null or empty list leaves the current list and tabs as they are and does
                    // not request counts.
                    if (workLists != null && workLists.size() > 0) {
                        // 刷新界面如果具有 流程审批 分类则放在首位
                        workProcessLists.clear();
                        // Moves the first process-approval category from the server list into the
                        // adapter's list; break right after remove is what stops the for-each from
                        // continuing over a list it has just modified. For example, with
                        // categories [A, process_approve, B], workProcessLists becomes
                        // [process_approve] and workOtherLists becomes [A, B].
                        for (WorkListBean temp : workLists) {
                            if ("process_approve".equals(temp.getFunctionKey())) {
                                workProcessLists.add(temp);
                                workLists.remove(temp);
                                break;
                            }
                        }
                        workOtherLists.clear();
                        workOtherLists.addAll(workLists);
                        workAdapter.notifyDataSetChanged();

                        // Tabs are rebuilt on every successful load, then counts are requested so
                        // they land on the freshly loaded approval children.
                        initTabLayout();
                        rqNeedDealtNum();
                    }
                } else {
                    hideProgressDialog();
                    String errorMsg = mDataParser.getValue(json, "msg", String.class);
                    ToastFactory.showToast(
                            getActivity(),
                            StringUtil.isNull(errorMsg) ? getString(R.string.rq_error)
                                    : errorMsg);
                }
            }
        });

        rq_needDealtNum = new JsonRequestProxy(WorkURL.queryNeedDealtNum());
        rq_needDealtNum.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseLocal(String arg0) {

            }

            @Override
            public void onResponseSuccess(String arg0) {

            }

            @Override
            public void onResponseError(String arg0) {
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
            }

            @Override
            public void onResult(String json) {
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                int code = mDataParser.getValue(json, "code", Integer.class);
                if (code == 0) {
                    String data = mDataParser.getValue(json, "data", String.class);
                    List<NeedDealtNumBean> beanLists = mDataParser.parseList(data, NeedDealtNumBean.class);
                    // Counts are applied to this fragment's list first, then the same list is
                    // posted on the event bus for other subscribers.
                    refrenshWorkNum(beanLists);

                    EventBus.getDefault().post(new RefreshWorkNum2Event(beanLists));
                } else {
                    hideProgressDialog();
                    String errorMsg = mDataParser.getValue(json, "msg", String.class);
                    ToastFactory.showToast(
                            getActivity(),
                            StringUtil.isNull(errorMsg) ? getString(R.string.rq_error)
                                    : errorMsg);
                }
            }
        });
    }

    private void initTabLayout() {
        fragments = new ArrayList<>();

        // Titles are collected into an array captured by the mediator below, so tab text stays in
        // step with the pages built here, index for index.
        String[] titles = new String[workOtherLists.size()];
        for (int i = 0; i < workOtherLists.size(); i++) {
            WorkListBean bean = workOtherLists.get(i);
            titles[i] = bean.getFunctionName();

            WorkChildFragment fragment = new WorkChildFragment();
            Bundle b = new Bundle();
            // Each page receives its own category as the Content argument.
            b.putSerializable("Content", bean);
            fragment.setArguments(b);

            fragments.add(fragment);
        }

        // 适配器
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(fragments);

        mViewBinding.viewpager.setUserInputEnabled(true);
        mViewBinding.viewpager.setAdapter(fragmentAdapter);
        mViewBinding.viewpager.setCurrentItem(0, true);
        // ViewPager2 rejects an off-screen limit of 0, so the limit is only set when there is at
        // least one page; setting it to the page count keeps every page created, which lets
        // updateHeight measure pages that are not on screen.
        if (fragments.size() > 0) {
            mViewBinding.viewpager.setOffscreenPageLimit(fragments.size());
        }

        if (pageChangeCallback != null) {
            mViewBinding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateHeight(position);
            }
        };
        mViewBinding.viewpager.registerOnPageChangeCallback(pageChangeCallback);

        /*************缩小滑动的难度******************/
        try {
            // Reaches the pager's inner RecyclerView by reflection and multiplies its touch slop
            // by 6, so a horizontal drag must travel further before the pager takes it; with a
            // scaled slop of 8 px the threshold becomes 48 px.
            Field field = ViewPager2.class.getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(mViewBinding.viewpager);
            Field touchSlop = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlop.setAccessible(true);
            int mTouchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            touchSlop.set(recyclerView, mTouchSlop * 6);       //6 可根据需求进行倍数调整
        } catch (Exception e) {
        }
        /*************************************/

        // 需要主动绑定一下，否则默认不会联动
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // The mediator fills the tab layout from the pager's adapter, setting each tab's title and
        // sizing the pager to that page as each tab is configured.
        tabLayoutMediator = new TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
                updateHeight(position);
            }
        });
        tabLayoutMediator.attach();

    }

    /**
     * 根据ViewPager当前位置，动态修改高度
     */
    private void updateHeight(int position) {
        // An out-of-range position, or a page whose view is not created yet, is skipped and the
        // pager keeps its current height.
        if (fragments.size() > position) {
            Fragment fragment = fragments.get(position);
            if (fragment.getView() != null) {
                int width = View.MeasureSpec.makeMeasureSpec(fragment.getView().getWidth(), View.MeasureSpec.EXACTLY);
                int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                fragment.getView().measure(width, height);
                // 获取Fragment的真实高度，并给ViewPager指定高度
                if (mViewBinding.viewpager.getLayoutParams().height != fragment.getView().getMeasuredHeight()) {
                    ViewGroup.LayoutParams params = mViewBinding.viewpager.getLayoutParams();
                    params.height = fragment.getView().getMeasuredHeight();
                    mViewBinding.viewpager.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Matches each count's process definition key against every child function key of the approval
     * categories and stores the to-do count on each match; a child with no matching key keeps its
     * previous count.
     */
    private void refrenshWorkNum(List<NeedDealtNumBean> beanLists) {
        // A null or empty list changes nothing and skips the adapter refresh.
        if (beanLists != null && beanLists.size() > 0) {
            for (NeedDealtNumBean temp : beanLists) {
                for (int i = 0; i < workProcessLists.size(); i++) {
                    List<WorkListBean.ChildFunctionListBean> childBeans = workProcessLists.get(i).getChildFunctionList();
                    for (int j = 0; j < childBeans.size(); j++) {
                        WorkListBean.ChildFunctionListBean cBean = childBeans.get(j);
                        if (temp.getProcessDefinitionKey().equals(cBean.getFunctionKey())) {
                            workProcessLists.get(i).getChildFunctionList().get(j).setNeedDealtNum(temp.getTodoCount());
                        }
                    }
                }
            }
            workAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An audit change elsewhere triggers a fresh count request from the server instead of
     * reloading the whole work list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAuditEvent(RefreshAuditEvent event) {
        rqNeedDealtNum();
    }

    /**
     * Counts supplied in the event are applied directly, without a network request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkNumEvent(RefreshWorkNumEvent event) {
        List<NeedDealtNumBean> beanLists = event.getNeedDealtNumBeans();
        //刷新
        refrenshWorkNum(beanLists);
    }

    /**
     * Only the user id is sent; the same proxy is reused for the first load and for each
     * pull-to-refresh.
     */
    private void rqWorkList() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", mUserManager.getUserId());
        rq_queryWorkList.post(mDataParser.toDataStr(params));
    }

    /**
     * Called after a successful work-list load and on audit events, so counts always apply to the
     * current approval list.
     */
    private void rqNeedDealtNum() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", mUserManager.getUserId());
        rq_needDealtNum.post(mDataParser.toDataStr(params));

    }

    /**
     * Returning true opts this fragment into event bus binding; the two subscriber methods above
     * rely on it to receive events.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Adds nothing to the base behaviour; counts are refreshed only through the work-list load,
     * pull-to-refresh and events, not on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
