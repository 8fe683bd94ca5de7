/*
 * Shows the signed-in user's friends in a paged, pull-to-refresh contact list, and opens a
 * contact's detail screen on tap. onCreate wires the view, the list, the click handler and the
 * request, then posts the first page. Each response fills the list and decides whether more pages
 * may load. pageNo is shared by the request builder, the refresh listener and the response
 * handler: it holds the next page to ask for, and a pull-to-refresh resets it to 1.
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

public class MyFriendsActivity extends BaseActivity<ActivityInternalMembersBinding> {
    /**
     * Holds only the most recently parsed page, not every row shown; onResume checks it to decide
     * whether to reload.
     */
    private List<Person> personList;
    private SmartRefreshLayout refreshLayout;
    private JsonRequestProxy rq_contacts;
    /**
     * Next page to request, starting at 1; it advances only after a successful response that
     * carries a total, so a failed request is retried with the same page.
     */
    private int pageNo = 1;
    private final int pageSize = 50;
    /**
     * Lets onResume skip the resume that directly follows onCreate, which has already posted the
     * first request.
     */
    private boolean firstOpen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initValue();
        initEvent();
        // rqContacts posts through rq_contacts, so initRequest must run first; initValue must also
        // come earlier so refreshLayout is set before any response arrives.
        initRequest();
        rqContacts();
    }

    @Override
    protected ActivityInternalMembersBinding getViewBinding() {
        return ActivityInternalMembersBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setTitle("我的好友");
    }

    @Override
    protected void initValue() {
        refreshLayout = mViewBinding.contactListview.getRefreshLayout();
        // 5: friend list data source type
        mViewBinding.contactListview.loadDataSource(ContactListView.DATA_SOURCE_FRIEND);
        // Load more reuses pageNo as the last successful response left it; refresh rewinds it to 1
        // so that page 1 replaces the rows.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                rqContacts();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
            public void onItemClick(int position, ContactItemBean item) {
                Person person = item.getPerson();
                // Rows without a Person do nothing on tap; others open ContactInfoActivity with
                // the person and isOrganization set to false.
                if (person != null) {
                    Bundle extras = new Bundle();
                    extras.putSerializable("person", person);
                    extras.putBoolean("isOrganization", false);
                    go(ContactInfoActivity.class, extras);
                }
            }
        });

    }

    @Override
    protected void initRequest() {
        rq_contacts = new JsonRequestProxy(ContactsURL.queryMyFriends());
        rq_contacts.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseLocal(String result) {

            }

            @Override
            public void onResponseSuccess(String result) {

            }

            @Override
            public void onResult(final String result) {
                hideProgressDialog();
                // Stops the refresh and load-more spinners before parsing, so they end whatever
                // code comes back.
                finishRefreshAndLoadMore(refreshLayout);
                int code = mDataParser.getValue(result, "code", Integer.class);
                switch (code) {
                    case 0:
                        String data = mDataParser.getValue(result, "data", String.class);
                        String list = mDataParser.getValue(data, "list", String.class);
                        Integer total = mDataParser.getValue(data, "total", Integer.class);
                        personList = mDataParser.parseList(list, Person.class);
                        // With no total in the data, the list and pageNo stay as they were and
                        // load more keeps its last state.
                        if (total != null) {
                            // Pages round up: a total of 120 with pageSize 50 gives ceil(2.4) = 3,
                            // so pageNo goes 1, 2, 3 and load more turns off once page 3 arrives.
                            int totalPage = (int) Math.ceil(total / (pageSize * 1.0));
                            if (null != personList && personList.size() > 0) {
                                // Later pages are appended. Page 1 replaces the list, using the
                                // same friend source as initValue.
                                if (pageNo > 1) {
                                    mViewBinding.contactListview.assembleFriendListData(personList);
                                } else {
                                    mViewBinding.contactListview.refreshListData(ContactListView.DATA_SOURCE_FRIEND, personList);
                                }
                            }
                            if (pageNo < totalPage) {
                                pageNo++;
                                refreshLayout.setEnableLoadMore(true);
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }
                        break;
                    // A non-zero code leaves the list and pageNo untouched and toasts the server
                    // message, or the generic request error text when the message is blank.
                    default:
                        hideProgressDialog();
                        String msg = mDataParser.getValue(result, "msg", String.class);
                        ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                        break;
                }
            }

            @Override
            public void onResponseError(final String message) {
                hideProgressDialog();
                finishRefreshAndLoadMore(refreshLayout);
                ToastFactory.showToast(getActivity(), StringUtil.isNull(message) ? getString(R.string.rq_error) : message);
            }
        });
    }


    /**
     * Sends the user id with the current pageNo and pageSize, serialized by mDataParser; the reply
     * comes back through the listener set in initRequest.
     */
    private void rqContacts() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mUserManager.getUserId());
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        rq_contacts.post(mDataParser.toDataStr(params));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstOpen) {
            firstOpen = false;
        } else {
            // On later resumes the request repeats only when the last parsed page was null or
            // empty, using pageNo as it stands.
            if (personList == null || personList.size() == 0) {
                rqContacts();
            }
        }
    }

}
