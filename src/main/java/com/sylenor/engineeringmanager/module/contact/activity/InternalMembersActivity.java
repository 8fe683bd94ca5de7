/*
 * Lists the members of the current user's tenant in pages of 50, with pull-to-refresh and
 * load-more. pageNo always holds the next page to request. Refresh resets it to 1, and each
 * successful response advances it while pages remain, so load-more simply reissues the request.
 * The first page replaces the list view's data and later pages are appended. Tapping a member
 * opens ContactInfoActivity in organization mode.
 */
package com.sylenor.engineeringmanager.module.contact.activity;

import android.os.Bundle;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityInternalMembersBinding;
import com.sylenor.engineeringmanager.module.contact.bean.ContactItemBean;
import com.sylenor.engineeringmanager.module.contact.net.ContactsURL;
import com.sylenor.engineeringmanager.module.contact.view.ContactListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InternalMembersActivity extends BaseActivity<ActivityInternalMembersBinding> {

    private SmartRefreshLayout refreshLayout;

    //联系人
    private List<Person> personList;
    private JsonRequestProxy rq_contacts;

    /**
     * The page to fetch next, starting at 1; onResult advances it and refresh resets it.
     */
    private int pageNo = 1;
    private final int pageSize = 50;
    /**
     * Lets onResume skip its first call, because onCreate has already requested page 1.
     */
    private boolean firstOpen=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();

        rqContacts();
    }

    @Override
    protected ActivityInternalMembersBinding getViewBinding() {
        return ActivityInternalMembersBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        Person person=mUserManager.getUserCached();
        // Only tenant type 2 shows the tenant name as the title; other types keep the layout's
        // title.
        if (person.getTenantType()==2) {
            mViewBinding.ctTitle.setTitle(person.getTenantName());
        }
    }

    @Override
    protected void initValue() {
        refreshLayout = mViewBinding.contactListview.getRefreshLayout();
        mViewBinding.contactListview.loadDataSource(ContactListView.DATA_SOURCE_FRIEND);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                rqContacts();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before requesting so the response replaces the list instead of appending
                // to it.
                pageNo = 1;
                rqContacts();

            }
        });
    }

    @Override
    protected void initEvent() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);

        mViewBinding.contactListview.getAdapter().setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contactItemBean) {
                Person person = contactItemBean.getPerson();
                if (person != null) {
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("person",person);
                    // Organization mode makes ContactInfoActivity skip the viewer's tenant-type
                    // checks on chat and the upgrade button.
                    bundle.putBoolean("isOrganization",true);
                    go(ContactInfoActivity.class,bundle);
                }
            }
        });
    }

    @Override
    protected void initRequest() {
        rq_contacts = new JsonRequestProxy(ContactsURL.queryTenantUserPage());
        rq_contacts.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String errorMsg) {
                hideProgressDialog();
                // Called on both the error and result paths, so a pending refresh or load-more is
                // finished however the request ends.
                finishRefreshAndLoadMore(refreshLayout);
                ToastFactory.showToast(getActivity(), StringUtil.isNull(errorMsg) ? getString(R.string.rq_error) : errorMsg);
            }

            @Override
            public void onResponseLocal(String fromLocal) {

            }

            @Override
            public void onResponseSuccess(String message) {

            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();
                finishRefreshAndLoadMore(refreshLayout);

                int code = mDataParser.getValue(result, "code", Integer.class);
                if (code == 0) {
                    String data = mDataParser.getValue(result, "data", String.class);
                    String list = mDataParser.getValue(data, "list", String.class);
                    Integer total = mDataParser.getValue(data, "total", Integer.class);

                    // personList keeps only the latest page, not the whole list; onResume checks
                    // it.
                    personList = mDataParser.parseList(list, Person.class);

                    // Without a total, the list is not updated and the paging state stays as it
                    // was.
                    if (total != null) {
                        // Example: a total of 120 gives ceil(2.4) = 3 pages. After page 3 loads,
                        // pageNo 3 is not below 3, so load-more turns off and pageNo stays at 3.
                        int pageCount = (int) Math.ceil(total / (double) pageSize);

                        // A null or empty page leaves the shown list unchanged, even after a
                        // refresh.
                        if (personList != null && personList.size() > 0) {
                            if (pageNo > 1) {
                                mViewBinding.contactListview.assembleFriendListData(personList);
                            } else {
                                mViewBinding.contactListview.refreshListData(ContactListView.DATA_SOURCE_FRIEND, personList);
                            }
                        }

                        if (pageNo < pageCount) {
                            pageNo++;
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(result, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }
        });
    }

    private void rqContacts() {
        Map<String, Object> map = new HashMap<>();
        map.put("tenantId", mUserManager.getTenantId());
        map.put("userId", mUserManager.getUserId());
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        rq_contacts.post(mDataParser.toDataStr(map));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstOpen) {
            firstOpen=false;
        } else {
            // Later resumes refetch only when the last page came back null or empty, and they use
            // the current pageNo instead of resetting it to 1.
            if (personList==null||personList.size()==0) {
                rqContacts();
            }
        }
    }

}
