/*
 * Lists incoming friend requests page by page, with pull-to-refresh and load-more, and links to
 * adding friends and to each request's details. onCreate sets up the header avatar, the adapter
 * and the listeners, then the request, and posts page 1. friendLists is the one list handed to the
 * adapter: the response handler edits it in place and calls notifyDataSetChanged, while row taps
 * read it by position. pageNo tracks the next page to fetch, and a pull-to-refresh or a
 * RefreshContactEvent resets it to 1.
 */
package com.sylenor.engineeringmanager.module.contact.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.databinding.ActivityNewFriendsBinding;
import com.sylenor.engineeringmanager.module.contact.adapter.NewFriendsAdapter;
import com.sylenor.engineeringmanager.module.contact.bean.FriendBean;
import com.sylenor.engineeringmanager.module.contact.event.RefreshContactEvent;
import com.sylenor.engineeringmanager.module.contact.net.ContactsURL;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFriendsActivity extends BaseActivity<ActivityNewFriendsBinding> {

    private NewFriendsAdapter newFriendsAdapter;
    /**
     * Created empty so the adapter can be built before any data arrives; it is only cleared and
     * refilled, never reassigned, so the reference given to the adapter stays the same.
     */
    List<FriendBean> friendLists = new ArrayList<>();
    private int pageNo = 1;
    private final int pageSize = 50;
    private JsonRequestProxy rq_queryNewFrind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
        // initValue builds the adapter and refresh listener that responses use, and initRequest
        // creates rq_queryNewFrind; both must run before rqNewFriens posts through it.
        rqNewFriens();
    }

    @Override
    protected ActivityNewFriendsBinding getViewBinding() {
        return ActivityNewFriendsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ivAvatar.setCornerRadius(20f);
        mViewBinding.ivAvatar.setData(R.drawable.group_new_friend,"");
    }

    @Override
    protected void initValue() {
        newFriendsAdapter = new NewFriendsAdapter(getActivity(), friendLists);
        mViewBinding.listview.setAdapter(newFriendsAdapter);

        // onLoadMore asks for whatever page the last successful response set; onRefresh starts
        // over at page 1, which makes the response clear the rows first.
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                rqNewFriens();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                rqNewFriens();
            }
        });
    }

    @Override
    protected void initEvent() {
        // The left button closes the screen; the right button opens AddFriendsActivity, the same
        // target as the layAdd row below.
        mViewBinding.ctTitle.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
            @Override
            public void onRightClick() {
                go(AddFriendsActivity.class);
            }
        });
        mViewBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes straight into friendLists, so rows must stay in step with
                // this list; the request is passed as friend, with isFromMe false.
                FriendBean f = friendLists.get(position);
                Bundle extras = new Bundle();
                extras.putSerializable("friend", f);
                extras.putBoolean("isFromMe", false);
                go(FriendInfoActivity.class, extras);
            }
        });
        mViewBinding.layAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                go(AddFriendsActivity.class);
            }
        });
    }

    @Override
    protected void initRequest() {
        rq_queryNewFrind = new JsonRequestProxy(ContactsURL.getAddNewFriendsPage());
        rq_queryNewFrind.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseLocal(String result) {

            }

            @Override
            public void onResponseSuccess(String result) {

            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();
                // Spinners stop first, so a refresh or load-more ends on every response, even one
                // with a non-zero code.
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                int code = mDataParser.getValue(result, "code", Integer.class);
                switch (code) {
                    case 0:
                        String data = mDataParser.getValue(result, "data", String.class);
                        String list = mDataParser.getValue(data, "list", String.class);
                        Integer total = mDataParser.getValue(data, "total", Integer.class);
                        List<FriendBean> list2 = mDataParser.parseList(list, FriendBean.class);
                        // Without a total nothing changes: the rows, pageNo and the load-more
                        // switch all keep their state.
                        if (total != null) {
                            // totalPage rounds up: a total of 51 with pageSize 50 gives 2, and a
                            // total of 0 gives 0, so page 1 is not below it and load more switches
                            // off.
                            int totalPage = (int) Math.ceil(total / (pageSize * 1.0));
                            if (list2 != null && list2.size() > 0) {
                                // Pages after the first are appended; page 1 clears the old rows
                                // first so a refresh does not duplicate them.
                                if (pageNo > 1) {
                                    friendLists.addAll(list2);
                                } else {
                                    friendLists.clear();
                                    friendLists.addAll(list2);
                                }
                                newFriendsAdapter.notifyDataSetChanged();
                            } else {

                                // A null or empty first page clears every row, so a refresh that
                                // returns nothing shows an empty list; a later page keeps them.
                                if (pageNo <= 1) {
                                    friendLists.clear();
                                }
                                newFriendsAdapter.notifyDataSetChanged();
                            }
                            if (pageNo < totalPage) {
                                pageNo++;
                                mViewBinding.refreshLayout.setEnableLoadMore(true);
                            } else {
                                mViewBinding.refreshLayout.setEnableLoadMore(false);
                            }
                        }
                        break;
                    // A non-zero code keeps the current rows and page and shows the server
                    // message, falling back to the generic request error text when it is blank.
                    default:
                        hideProgressDialog();
                        String msg = mDataParser.getValue(result, "msg", String.class);
                        ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                        break;
                }
            }

            @Override
            public void onResponseError(String message) {
                // On a transport error pageNo is not advanced, so the next load more asks for the
                // same page again.
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                ToastFactory.showToast(getActivity(), StringUtil.isNull(message) ? getString(R.string.rq_error) : message);
            }

        });

    }

    /**
     * Posts userId, pageNo and pageSize through rq_queryNewFrind; results arrive in the listener
     * set in initRequest.
     */
    private void rqNewFriens() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mUserManager.getUserId());
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        rq_queryNewFrind.post(mDataParser.toDataStr(params));
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Runs on the main thread, where the list and adapter are changed; each RefreshContactEvent
     * reloads from page 1, which replaces the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshContact(RefreshContactEvent refreshContactEvent) {
        pageNo = 1;
        rqNewFriens();
    }
}
