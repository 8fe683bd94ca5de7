/*
 * Contacts tab fragment that shows the search entry, the fixed entries and a paged friend list
 * inside a ContactListView. onViewCreated sets up the list and listeners, builds the friend
 * request, then requests the first friend page and the pending-request count. pageNo is shared
 * state: refresh and the refresh event reset it to 1, each successful page advances it while more
 * pages remain, and load more sends whatever value it currently holds. Results go to the list as a
 * replace on page 1 and as an append afterwards.
 */
package com.sylenor.engineeringmanager.module.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseFragment;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.FragmentContactsMdBinding;
import com.sylenor.engineeringmanager.module.contact.activity.ContactInfoActivity;
import com.sylenor.engineeringmanager.module.contact.activity.InternalMembersActivity;
import com.sylenor.engineeringmanager.module.contact.activity.MyFriendsActivity;
import com.sylenor.engineeringmanager.module.contact.activity.NewFriendsActivity;
import com.sylenor.engineeringmanager.module.contact.activity.SearchMyFriendsActivity;
import com.sylenor.engineeringmanager.module.contact.bean.ContactItemBean;
import com.sylenor.engineeringmanager.module.contact.bean.FriendBean;
import com.sylenor.engineeringmanager.module.contact.event.RefreshContactEvent;
import com.sylenor.engineeringmanager.module.contact.net.ContactsURL;
import com.sylenor.engineeringmanager.module.contact.view.ContactListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通讯录 tab：搜索入口、固定入口（新的朋友、我的好友、企业成员）和我的好友列表（分页）；
 * 新的朋友入口显示待我验证的申请数。
 */
public class ContactsMdFragment extends BaseFragment<FragmentContactsMdBinding> {

    private SmartRefreshLayout refreshLayout;
    private JsonRequestProxy rq_contacts;
    private JsonRequestProxy rq_newFriends;
    /**
     * Number of the next page to request; only a successful response that leaves pages to load
     * advances it.
     */
    private int pageNo = 1;
    /**
     * Used for both the friend list and the new-friend request query.
     */
    private final int pageSize = 50;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initValue();
        initEvent();
        // initRequest must run before rqContacts, which silently returns while rq_contacts is
        // still null.
        initRequest();
        rqContacts();
        rqNewFriendNum();
    }

    @Override
    protected FragmentContactsMdBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentContactsMdBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initValue() {
        mViewBinding.conversationTitleBar.setTitle("通讯录");
        refreshLayout = mViewBinding.contactListview.getRefreshLayout();
        // 固定入口在最上面
        mViewBinding.contactListview.loadDataSource(ContactListView.DATA_SOURCE_CONTACT);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset here: pageNo was already moved past the last page loaded by the
                // previous response.
                rqContacts();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the response replaces the list instead of appending to it.
                pageNo = 1;
                rqContacts();
            }
        });
    }

    @Override
    protected void initEvent() {
        mViewBinding.laySearch.setOnClickListener(v -> go(SearchMyFriendsActivity.class));
        mViewBinding.contactListview.getAdapter().setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean item) {
                // Fixed entries carry the localized string as their id, the same strings
                // ContactListView uses when it creates them, so both sides always compare equal
                // values.
                if (item.isTop()) {
                    String id = item.getId();
                    if (getString(R.string.new_friend).equals(id)) {
                        go(NewFriendsActivity.class);
                    } else if (getString(R.string.my_friend).equals(id)) {
                        go(MyFriendsActivity.class);
                    } else if (getString(R.string.group).equals(id)) {
                        go(InternalMembersActivity.class);
                    }
                    return;
                }
                // Only contact items carry a Person; an item without one is ignored.
                Person person = item.getPerson();
                if (person != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("person", person);
                    go(ContactInfoActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initRequest() {
        rq_contacts = new JsonRequestProxy(ContactsURL.queryMyFriends());
        rq_contacts.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String errorMsg) {
                // Ends any refresh or load-more animation before showing the server message, or
                // the generic error text when that message is empty.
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
                // The animation stops first so it ends whether or not the response code is 0.
                finishRefreshAndLoadMore(refreshLayout);
                Integer code = mDataParser.getValue(result, "code", Integer.class);
                if (code != null && code == 0) {
                    String data = mDataParser.getValue(result, "data", String.class);
                    String list = mDataParser.getValue(data, "list", String.class);
                    Integer total = mDataParser.getValue(data, "total", Integer.class);
                    // A missing list becomes empty, so a first page with no friends still clears
                    // the old ones.
                    List<Person> personList = mDataParser.parseList(list, Person.class);
                    if (personList == null) {
                        personList = new ArrayList<>();
                    }
                    // 第一页替换好友（保留固定入口），后续页追加
                    if (pageNo > 1) {
                        mViewBinding.contactListview.assembleFriendListData(personList);
                    } else {
                        mViewBinding.contactListview.refreshListData(ContactListView.DATA_SOURCE_CONTACT, personList);
                    }
                    // For example, total 120 with pageSize 50 gives ceil(2.4) = 3 pages: after
                    // page 1 pageNo becomes 2, after page 2 it becomes 3, and after page 3 load
                    // more is turned off. A missing total counts as 0 pages.
                    int pageCount = total == null ? 0 : (int) Math.ceil(total / (double) pageSize);
                    if (pageNo < pageCount) {
                        pageNo++;
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A non-zero code leaves the list and pageNo unchanged.
                    String msg = mDataParser.getValue(result, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }
        });
    }

    /**
     * 新的朋友角标：第一页申请中别人发来、尚未处理的条数
     */
    private void rqNewFriendNum() {
        // Created on first use and reused, so repeated calls from the refresh event do not add
        // listeners.
        if (rq_newFriends == null) {
            rq_newFriends = new JsonRequestProxy(ContactsURL.getAddNewFriendsPage());
            rq_newFriends.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
                // Errors are ignored, so the badge keeps its previous count.
                @Override
                public void onResponseError(String errorMsg) {
                }

                @Override
                public void onResponseLocal(String fromLocal) {
                }

                @Override
                public void onResponseSuccess(String message) {
                }

                @Override
                public void onResult(String result) {
                    Integer code = mDataParser.getValue(result, "code", Integer.class);
                    if (code != null && code == 0) {
                        String data = mDataParser.getValue(result, "data", String.class);
                        List<FriendBean> requests = mDataParser.parseList(mDataParser.getValue(data, "list", String.class), FriendBean.class);
                        int num = 0;
                        if (requests != null) {
                            for (FriendBean f : requests) {
                                // Counts requests still at isAgree 0 that someone else sent; ones
                                // the current user sent are skipped by comparing their sender id
                                // with the user's id. Only the first page is fetched, so at most
                                // pageSize requests are counted.
                                if (f.getIsAgree() == 0 && !f.getFromUserId().equals(mUserManager.getUserId())) {
                                    num++;
                                }
                            }
                        }
                        // Set even when 0, so a badge from an earlier count is cleared.
                        mViewBinding.contactListview.setNewFriendNum(num);
                    }
                }
            });
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mUserManager.getUserId());
        map.put("pageNo", 1);
        map.put("pageSize", pageSize);
        rq_newFriends.post(mDataParser.toDataStr(map));
    }

    private void rqContacts() {
        // Guards calls made before initRequest has created the request.
        if (rq_contacts == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", mUserManager.getUserId());
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        rq_contacts.post(mDataParser.toDataStr(map));
    }

    /**
     * 好友申请发出或处理后，从第一页重新加载好友
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshContact(RefreshContactEvent event) {
        // Both requests rerun: the list restarts at page 1 and the badge is recounted.
        pageNo = 1;
        rqContacts();
        rqNewFriendNum();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
