/*
 * Searches the user's contacts on the server by username, nickname or mobile number and lists the
 * matches in pages, opening a contact's details when a row is tapped. onCreate runs initView,
 * initValue, initEvent and initRequest in that order, so rq_contacts does not exist until the last
 * step, and rqContacts checks for null before using it. Typing, the search icon, pull-to-refresh
 * and load-more all lead to rqContacts, which sends the shared pageNo and currentType. The
 * response listener refills or extends personSearch, which the adapter and the click handler both
 * read, and moves pageNo on for the next load.
 */
package com.sylenor.engineeringmanager.module.contact.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivitySearchMyFriendsBinding;
import com.sylenor.engineeringmanager.module.contact.adapter.SearchMyFriendsAdapter;
import com.sylenor.engineeringmanager.module.contact.net.ContactsURL;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMyFriendsActivity extends BaseActivity<ActivitySearchMyFriendsBinding> {
    private JsonRequestProxy rq_contacts;
    private final int TYPE_USERNAME =1;//查询username
    private final int TYPE_NICEKNAME =2;//查询昵称
    private final int TYPE_PHONE =3;//查询手机号
    /**
     * Read only by rqContacts to pick the request field; initView replaces this starting value
     * with TYPE_PHONE.
     */
    private int currentType=TYPE_USERNAME;//当前查询类型
    /**
     * Next page to request, counted from 1; every new search, refresh or text edit resets it to 1,
     * and onResult increments it only while more pages remain.
     */
    private int pageNo = 1;
    private final int pageSize = 50;
    private SearchMyFriendsAdapter searchMyFriendsAdapter;
    /**
     * Shared with the adapter and the item click handler; it is cleared and refilled in place
     * rather than replaced, and each change is followed by notifyDataSetChanged.
     */
    List<Person> personSearch = new ArrayList<>();
    @Override
    protected ActivitySearchMyFriendsBinding getViewBinding() {
        return ActivitySearchMyFriendsBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initRequest runs last, so anything that triggers rqContacts earlier finds rq_contacts
        // null and sends nothing.
        initView();initValue();initEvent();initRequest();
        mViewBinding.etSearchContent.requestFocus();
    }
    @Override
    protected void initView() {
        // The radio listener is only attached later in initEvent, so currentType is set here by
        // hand to match the checked button.
        currentType=TYPE_PHONE;
        mViewBinding.rgType.check(R.id.rb_phone);
    }

    @Override
    protected void initValue() {
        searchMyFriendsAdapter = new SearchMyFriendsAdapter(getActivity(),personSearch);
        mViewBinding.listview.setAdapter(searchMyFriendsAdapter);
        //查询数据的点击事件
        mViewBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The tapped position indexes personSearch directly, so the list and the adapter
                // must hold the same rows in the same order.
                bundle.putSerializable("person", personSearch.get(position));
                go(ContactInfoActivity.class, bundle);
            }
        });

        //加载更多和下拉刷新
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses pageNo, which the previous successful response has already
                // advanced.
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
        //选择查询条件变换
        mViewBinding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_username:
                        currentType=TYPE_USERNAME;
                        break;
                    case R.id.rb_nickname:
                        currentType=TYPE_NICEKNAME;
                        break;
                    case R.id.rb_phone:
                        currentType=TYPE_PHONE;
                        break;
                }
            }
        });
        //查询条件
        mViewBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mViewBinding.etSearchContent.getText().toString();
                // A blank query shows a toast and sends nothing, leaving the current results in
                // place.
                if(StringUtil.isNull(content)){
                    Toast.makeText(SearchMyFriendsActivity.this, "查询内容不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                pageNo = 1;
                rqContacts();
            }
        });
        mViewBinding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves text starts a new page-1 request, and rqContacts calls
                // cancel on the previous request before posting.
                String et = mViewBinding.etSearchContent.getText().toString();
                if (!StringUtil.isNull(et)){
                    pageNo = 1;
                    rqContacts();
                }else {
                    // Clearing the field empties the results locally without contacting the
                    // server.
                    personSearch.clear();
                    searchMyFriendsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initRequest() {
        rq_contacts = new JsonRequestProxy(ContactsURL.queryContacts());
        rq_contacts.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String error) {
                hideProgressDialog();
                // The refresh and load-more indicators are stopped on failure as well, otherwise
                // they would keep spinning.
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                ToastFactory.showToast(getActivity(), StringUtil.isNull(error) ? getString(R.string.rq_error) : error);
            }

            @Override
            public void onResponseLocal(String local) {
            }

            @Override
            public void onResponseSuccess(String success) {
            }

            @Override
            public void onResult(String json) {
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                // A code of 0 means success; any other code falls through to the server's msg, or
                // to a generic text when msg is empty.
                int code = mDataParser.getValue(json, "code", Integer.class);
                if (code == 0) {
                    String data = mDataParser.getValue(json, "data", String.class);
                    String list = mDataParser.getValue(data, "list", String.class);
                    Integer total = mDataParser.getValue(data, "total", Integer.class);
                    List<Person> persons = mDataParser.parseList(list, Person.class);
                    // When total is missing, nothing changes: the list and the load-more setting
                    // stay as they were.
                    if (total != null) {
                        // Page count is total divided by pageSize, rounded up; for example total
                        // 120 gives 120/50 = 2.4, so 3 pages.
                        double ceil = Math.ceil(total / (double) pageSize);
                        int pageCount = (int) ceil;//总页数
                        if (null != persons && persons.size() > 0) {
                            // Page 1 replaces the results, and later pages are appended to them.
                            if (pageNo <= 1) {
                                personSearch.clear();
                            }
                            personSearch.addAll(persons);
                        } else {
                            // An empty first page clears all results; an empty later page keeps
                            // the results already shown.
                            if (pageNo <= 1) {
                                personSearch.clear();
                            }
                        }
                        // With 3 pages: after page 1, pageNo becomes 2 and load-more stays
                        // enabled; after page 3, 3 < 3 is false, so load-more is turned off.
                        if (pageNo < pageCount) {
                            pageNo++;
                            mViewBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                        searchMyFriendsAdapter.notifyDataSetChanged();
                    }
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(json, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }
        });
    }

    /***搜索查询好友*/
    private void rqContacts() {
        // rq_contacts is null until initRequest has run.
        if (rq_contacts != null) {
            rq_contacts.cancel();
            String et_key = mViewBinding.etSearchContent.getText().toString();
            // The refresh indicator still has to be finished when the field is empty, because
            // pull-to-refresh can reach this point with no text.
            if (StringUtil.isNull(et_key)){
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("userId", mUserManager.getUserId());
            map.put("pageNo", pageNo);
            map.put("pageSize", pageSize);
            // The search text is sent under the field the radio group chose.
            if (currentType == TYPE_USERNAME) map.put("username", et_key);
            else if (currentType == TYPE_NICEKNAME) map.put("nickname", et_key);
            else map.put("mobile", et_key);
            // The parameter map is serialized by the shared data parser and posted to the contacts
            // query URL.
            String dataStr = mDataParser.toDataStr(map);
            rq_contacts.post(dataStr);
        }
    }
}
