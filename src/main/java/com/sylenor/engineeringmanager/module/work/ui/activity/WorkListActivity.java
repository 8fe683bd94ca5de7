/*
 * Shows paged lists of workflow projects for one function, which is read from the launching
 * intent. The lists sit under three tabs, and each tab has its own list, page counter, load-more
 * flag and request proxy, each proxy posting to a different WorkURL endpoint. onCreate wires the
 * adapter, tabs and refresh listeners, builds the three requests and loads the first tab's first
 * page. Selecting a tab swaps the adapter to that tab's list and fetches only when that list is
 * empty. Pull-to-refresh restarts at page one, load-more asks for the stored next page, and each
 * reply clears or appends and then advances the counter. Tapping an item opens
 * ProjectFormActivity, and a RefreshAuditEvent empties every list and reloads the visible tab.
 */
package com.sylenor.engineeringmanager.module.work.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.tabs.TabLayout;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityWorkListBinding;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectListBean;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkListBean;
import com.sylenor.engineeringmanager.module.work.data.net.WorkURL;
import com.sylenor.engineeringmanager.module.work.event.RefreshAuditEvent;
import com.sylenor.engineeringmanager.module.work.ui.adapter.WorkProjectAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkListActivity extends BaseActivity<ActivityWorkListBinding> {

    /**
     * Page size sent with every request and used to turn the server's total into a page count.
     */
    private final int pageSize=20;

    /**
     * Adapter over whichever list belongs to the selected tab; reply handlers notify whatever
     * adapter is current at that moment.
     */
    private WorkProjectAdapter workProjectAdapter;

    /**
     * Backing list for tab 0; the adapter holds this same instance, so handlers change it in place
     * with clear and addAll instead of replacing it.
     */
    List<ProjectListBean> projectNeedLists = new ArrayList<>();
    List<ProjectListBean> projectDoneLists = new ArrayList<>();
    List<ProjectListBean> projectMineLists = new ArrayList<>();

    private JsonRequestProxy rq_projectNeedList;
    private JsonRequestProxy rq_projectDoneList;
    private JsonRequestProxy rq_projectMineList;
    /**
     * Each counter holds the number of the next page to request, not the last page received; a
     * successful reply increments it only while more pages remain.
     */
    private int pageNeedNo = 1;
    private int pageDoneNo = 1;
    private int pageMineNo = 1;

    /**
     * Remembered per tab so the refresh layout's single load-more switch can be restored when the
     * user returns to that tab.
     */
    private boolean needCanLoadMore;
    private boolean doneCanLoadMore;
    private boolean mineCanLoadMore;

    /**
     * Index of the selected tab: 0, 1 or 2, choosing the list, counter and request used by clicks,
     * refresh, load-more and the refresh event. Its default of 0 matches the first load in
     * onCreate.
     */
    private int position;

    /**
     * Function picked on the previous screen; its key goes into every request body and into
     * process instances built for tab 2 items.
     */
    private WorkListBean.ChildFunctionListBean functionListBean;

    public final static String PROJECT_ITEM = "ProjectItem";

    @Override
    protected ActivityWorkListBinding getViewBinding() {
        return ActivityWorkListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);

        // The extra is read under the literal key, which has the same text as PROJECT_ITEM.
        // Without it the screen finishes, and onCreate stops before any request is built.
        functionListBean = (WorkListBean.ChildFunctionListBean) getIntent().getSerializableExtra("ProjectItem");
        if (functionListBean != null) {
            mViewBinding.ctTitle.setTitle(functionListBean.getFunctionName());
        } else {
            finish();
        }
    }

    @Override
    protected void initValue() {
        workProjectAdapter = new WorkProjectAdapter(getActivity(), projectNeedLists);
        mViewBinding.listview.setAdapter(workProjectAdapter);
        mViewBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                switch (WorkListActivity.this.position) {
                    case 0:
                        bundle.putSerializable("project_class", projectNeedLists.get(position));
                        // Only items opened from tab 0 carry this flag.
                        bundle.putBoolean("is_need_audit", true);
                        break;
                    case 1:
                        bundle.putSerializable("project_class", projectDoneLists.get(position));
                        break;
                    case 2:
                        ProjectListBean project = projectMineLists.get(position);
                        // Items from tab 2 may lack a process instance; one is built from the
                        // function key, the project id and the current user. It is set on the list
                        // item itself, so later taps reuse it.
                        if(project.getProcessInstance()==null){
                            ProjectListBean.ProcessInstanceBean processInstanceBean = new ProjectListBean.ProcessInstanceBean();
                            processInstanceBean.setProcessDefinitionKey(functionListBean.getFunctionKey());
                            processInstanceBean.setId(project.getId());
                            processInstanceBean.setStartUserId(mUserManager.getUserId());
                            processInstanceBean.setStartUserNickname(mUserManager.getPersonName());
                            project.setProcessInstance(processInstanceBean);
                        }

                        bundle.putSerializable("project_class", project);
                        break;
                }

                go(ProjectFormActivity.class, bundle);
            }
        });
        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stops any running refresh or load-more animation, because the reply that would
                // have stopped it is for the tab being left.
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);

                // Pending requests of all three tabs are cancelled, since every reply toggles the
                // one shared load-more switch and notifies the current adapter.
                if (rq_projectNeedList != null) {
                    rq_projectNeedList.cancel();
                }
                if (rq_projectDoneList != null) {
                    rq_projectDoneList.cancel();
                }
                if (rq_projectMineList != null) {
                    rq_projectMineList.cancel();
                }

                position = tab.getPosition();
                switch (position) {
                    case 0:
                        // Restores load-more from the flag stored for this tab, because the switch
                        // still reflects the tab just left.
                        if (needCanLoadMore) {
                            mViewBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                        // A fresh adapter wraps the tab's existing list, so items already loaded
                        // reappear at once without a request.
                        workProjectAdapter = new WorkProjectAdapter(getActivity(), projectNeedLists);
                        // Fetches only when the list is empty, so switching back and forth does
                        // not reload, and the page counter keeps its place.
                        if (projectNeedLists == null || projectNeedLists.size() <= 0) {
                            rqNeedProjects();
                        }
                        break;
                    case 1:
                        if (doneCanLoadMore) {
                            mViewBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                        workProjectAdapter = new WorkProjectAdapter(getActivity(), projectDoneLists);
                        if (projectDoneLists == null || projectDoneLists.size() <= 0) {
                            rqDoneProjects();
                        }
                        break;
                    case 2:
                        if (mineCanLoadMore) {
                            mViewBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                        workProjectAdapter = new WorkProjectAdapter(getActivity(), projectMineLists);
                        if (projectMineLists == null || projectMineLists.size() <= 0) {
                            rqMineProjects();
                        }
                        break;
                }
                // The new adapter is attached here, once, after whichever case ran.
                mViewBinding.listview.setAdapter(workProjectAdapter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initEvent() {
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the tab's stored counter, which the previous reply already moved
                // to the next page.
                switch (position) {
                    case 0:
                        rqNeedProjects();
                        break;
                    case 1:
                        rqDoneProjects();
                        break;
                    case 2:
                        rqMineProjects();
                        break;
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets the counter to 1 so that the reply's first-page check clears the
                // list before adding the new items.
                switch (position) {
                    case 0:
                        pageNeedNo = 1;
                        rqNeedProjects();
                        break;
                    case 1:
                        pageDoneNo = 1;
                        rqDoneProjects();
                        break;
                    case 2:
                        pageMineNo = 1;
                        rqMineProjects();
                        break;
                }
            }
        });
    }

    @Override
    protected void initRequest() {
        rq_projectNeedList = new JsonRequestProxy(WorkURL.queryProjectTodoList());
        // The three listeners share the same shape: errors and results hide the progress dialog,
        // stop the refresh animations and show a toast; only onResult changes data.
        rq_projectNeedList.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String successInfo) {

            }

            @Override
            public void onResponseError(String error) {
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                // Falls back to the generic request-error string when StringUtil.isNull reports
                // the server's text as absent.
                ToastFactory.showToast(getActivity(), StringUtil.isNull(error) ? getString(R.string.rq_error) : error);
            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                // A code of 0 means success; any other value shows the reply's msg field, or the
                // generic error text.
                final Integer code = mDataParser.getValue(result, "code", Integer.class);
                if (code == 0) {
                    String data = mDataParser.getValue(result, "data", String.class);
                    String list = mDataParser.getValue(data, "list", String.class);
                    // Page count comes from the total rather than from the size of the returned
                    // batch. With total 45 and page size 20, ceil(45 / 20.0) gives 3 pages.
                    Integer total = mDataParser.getValue(data, "total", Integer.class);
                    List<ProjectListBean> lists = mDataParser.parseList(list, ProjectListBean.class);
                    // With no total in the reply, the list, counter and load-more state stay as
                    // they were.
                    if (total != null) {
                        int totalPages = (int) Math.ceil(total / (double) pageSize);
                        // Only a first-page reply clears the list, also when it is empty. Later
                        // pages are appended.
                        if (pageNeedNo <= 1) {
                            projectNeedLists.clear();
                        }
                        if (lists != null && lists.size() > 0) {
                            projectNeedLists.addAll(lists);
                        }
                        // Trace for total 45: after page 1, 1 < 3, so the counter becomes 2 and
                        // load-more stays on; after page 3, 3 < 3 fails and load-more turns off.
                        // With total 0 there are 0 pages, so the cleared list stays empty and
                        // load-more is off.
                        if (pageNeedNo < totalPages) {
                            pageNeedNo++;
                            needCanLoadMore = true;
                            mViewBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            needCanLoadMore = false;
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                        // Notifies the current adapter, which shows this list while tab 0 is
                        // selected.
                        workProjectAdapter.notifyDataSetChanged();
                    }
                } else {
                    hideProgressDialog();
                    String message = mDataParser.getValue(result, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(message) ? getString(R.string.rq_error) : message);
                }
            }

            @Override
            public void onResponseLocal(String string) {

            }
        });

        rq_projectDoneList = new JsonRequestProxy(WorkURL.queryProjectDoneList());
        rq_projectDoneList.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String successInfo) {

            }

            @Override
            public void onResponseError(String error) {
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                ToastFactory.showToast(getActivity(), StringUtil.isNull(error) ? getString(R.string.rq_error) : error);
            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                final Integer code = mDataParser.getValue(result, "code", Integer.class);
                // Same handling as the first tab's reply, applied to the done list, its counter
                // and its load-more flag.
                if (code == 0) {
                    String data = mDataParser.getValue(result, "data", String.class);
                    String list = mDataParser.getValue(data, "list", String.class);
                    Integer total = mDataParser.getValue(data, "total", Integer.class);
                    List<ProjectListBean> lists = mDataParser.parseList(list, ProjectListBean.class);
                    if (total != null) {
                        int totalPages = (int) Math.ceil(total / (double) pageSize);
                        // A reply to page 1 replaces the list; later pages append to it.
                        if (pageDoneNo <= 1) {
                            projectDoneLists.clear();
                        }
                        if (lists != null && lists.size() > 0) {
                            projectDoneLists.addAll(lists);
                        }
                        // Counter and flag move together so that returning to this tab restores
                        // the right load-more state.
                        if (pageDoneNo < totalPages) {
                            doneCanLoadMore = true;
                            pageDoneNo++;
                            mViewBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            doneCanLoadMore = false;
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                        workProjectAdapter.notifyDataSetChanged();
                    }
                } else {
                    hideProgressDialog();
                    String message = mDataParser.getValue(result, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(message) ? getString(R.string.rq_error) : message);
                }
            }

            @Override
            public void onResponseLocal(String string) {

            }
        });

        rq_projectMineList = new JsonRequestProxy(WorkURL.queryProjectMineList());
        rq_projectMineList.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String successInfo) {

            }

            @Override
            public void onResponseError(String error) {
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                ToastFactory.showToast(getActivity(), StringUtil.isNull(error) ? getString(R.string.rq_error) : error);
            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                final Integer code = mDataParser.getValue(result, "code", Integer.class);
                // Same handling again, for the mine list and its counter and flag.
                if (code == 0) {
                    String data = mDataParser.getValue(result, "data", String.class);
                    String list = mDataParser.getValue(data, "list", String.class);
                    Integer total = mDataParser.getValue(data, "total", Integer.class);
                    List<ProjectListBean> lists = mDataParser.parseList(list, ProjectListBean.class);
                    if (total != null) {
                        int totalPages = (int) Math.ceil(total / (double) pageSize);
                        // A first-page reply clears even when it brings no items, leaving an empty
                        // list.
                        if (pageMineNo <= 1) {
                            projectMineLists.clear();
                        }
                        if (lists != null && lists.size() > 0) {
                            projectMineLists.addAll(lists);
                        }
                        // The counter advances only while pages remain, so a load-more after the
                        // last page would ask for that page again; the switch is turned off to
                        // prevent it.
                        if (pageMineNo < totalPages) {
                            mineCanLoadMore = true;
                            pageMineNo++;
                            mViewBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mineCanLoadMore = false;
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                        workProjectAdapter.notifyDataSetChanged();
                    }
                } else {
                    hideProgressDialog();
                    String message = mDataParser.getValue(result, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(message) ? getString(R.string.rq_error) : message);
                }
            }

            @Override
            public void onResponseLocal(String string) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, since it reads the function that every request body needs.
        initView();
        // initView has finished the screen when the function is missing
        if (functionListBean == null) {
            return;
        }
        initValue();
        initEvent();
        // The proxies are created here, so initRequest must come before the first request.
        initRequest();
        // Loads tab 0's first page, with the counter still at 1.
        rqNeedProjects();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAuditEvent(RefreshAuditEvent refreshAuditEvent) {
        // All three lists are emptied, not only the shown one. Another tab then fetches its first
        // page again the next time it is selected, because a tab sends a request only when its
        // list is empty.
        projectNeedLists.clear();
        projectDoneLists.clear();
        projectMineLists.clear();
        // Notifying right after the clear empties the visible rows before the new reply arrives.
        workProjectAdapter.notifyDataSetChanged();
        // Counters go back to 1 so the replies that follow are treated as first pages and replace
        // their lists.
        pageNeedNo = 1;
        pageDoneNo = 1;
        pageMineNo = 1;
        // Only the visible tab is fetched now; the others wait until they are selected.
        switch (position) {
            case 0:
                rqNeedProjects();
                break;
            case 1:
                rqDoneProjects();
                break;
            case 2:
                rqMineProjects();
                break;
        }
    }

    private void rqNeedProjects() {
        // Builds the request body from the function key, this tab's next page number and the page
        // size; the reply goes to the listener set in initRequest.
        Map<String, Object> rqMap = new HashMap<>();
        rqMap.put("processDefinitionKey", functionListBean.getFunctionKey());
        rqMap.put("pageNo", pageNeedNo);
        rqMap.put("pageSize", pageSize);

        // Needs the proxy from initRequest; called before it, rq_projectNeedList would still be
        // null.
        rq_projectNeedList.post(mDataParser.toDataStr(rqMap));
    }

    private void rqDoneProjects() {
        // Same body as for tab 0, but with the done list's counter.
        Map<String, Object> rqMap = new HashMap<>();
        rqMap.put("processDefinitionKey", functionListBean.getFunctionKey());
        rqMap.put("pageNo", pageDoneNo);
        rqMap.put("pageSize", pageSize);

        rq_projectDoneList.post(mDataParser.toDataStr(rqMap));
    }

    private void rqMineProjects() {
        // Same body again, with the mine list's counter, posted through the tab 2 proxy.
        Map<String, Object> rqMap = new HashMap<>();
        rqMap.put("processDefinitionKey", functionListBean.getFunctionKey());
        rqMap.put("pageNo", pageMineNo);
        rqMap.put("pageSize", pageSize);

        rq_projectMineList.post(mDataParser.toDataStr(rqMap));
    }
}
