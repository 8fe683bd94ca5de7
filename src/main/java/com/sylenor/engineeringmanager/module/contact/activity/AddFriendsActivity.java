/*
 * Lets the user search for people to add, or browse recommended people five at a time. Search and
 * recommendation responses both refill one shared list, friendLists, which SearchFriendsAdapter
 * shows; tapping a row opens FriendInfoActivity. A radio group picks whether the search text is
 * sent as username, nickname or mobile, starting on phone. Each recommendation response moves
 * pageNo on, so the next tap on the recommend area fetches a different page. Both request proxies
 * are created in initRequest before onCreate sends the first recommendation request.
 */
package com.sylenor.engineeringmanager.module.contact.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityAddFriendsBinding;
import com.sylenor.engineeringmanager.module.contact.adapter.SearchFriendsAdapter;
import com.sylenor.engineeringmanager.module.contact.bean.FriendBean;
import com.sylenor.engineeringmanager.module.contact.net.ContactsURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddFriendsActivity extends BaseActivity<ActivityAddFriendsBinding> {

    /**
     * These codes pick the request key in rqFriensList: username, nickname, and mobile for any
     * other value.
     */
    private final int TYPE_USERNAME = 1;
    private final int TYPE_NICEKNAME = 2;
    private final int TYPE_PHONE = 3;
    /**
     * initView replaces this start value with TYPE_PHONE.
     */
    private int currentType = TYPE_USERNAME;
    private JsonRequestProxy rq_queryFrind;
    private JsonRequestProxy rq_recommend;
    /**
     * 1-based page asked for by the next rqRecommend; only the recommendation response changes it.
     */
    private int pageNo = 1;
    /**
     * Sent as pageSize, but the page count in the response handler divides by a literal 5.0, so
     * both must change together.
     */
    private final int pageSize = 5;
    /**
     * Both responses clear and refill this same list object, so the adapter keeps a valid
     * reference.
     */
    List<FriendBean> friendLists = new ArrayList<FriendBean>();
    private SearchFriendsAdapter searchFriendsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        // initRequest must run before rqRecommend, because it creates rq_recommend.
        initRequest();
        rqRecommend();
    }

    @Override
    protected ActivityAddFriendsBinding getViewBinding() {
        return ActivityAddFriendsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        currentType = TYPE_PHONE;
        // The change listener is only attached in initEvent, so currentType is set directly here
        // as well.
        mViewBinding.rgType.check(R.id.rb_phone);
    }

    @Override
    protected void initValue() {
        searchFriendsAdapter = new SearchFriendsAdapter(getActivity(), friendLists);
        mViewBinding.listview.setAdapter(searchFriendsAdapter);
        mViewBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped bean is passed serialized under "friend", with isFromMe set to true.
                FriendBean friendBean = friendLists.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("friend", friendBean);
                bundle.putBoolean("isFromMe", true);
                go(FriendInfoActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initEvent() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        mViewBinding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unmatched id leaves currentType unchanged.
                switch (checkedId) {
                    case R.id.rb_username:
                        currentType = TYPE_USERNAME;
                        break;
                    case R.id.rb_nickname:
                        currentType = TYPE_NICEKNAME;
                        break;
                    case R.id.rb_phone:
                        currentType = TYPE_PHONE;
                        break;
                }
            }
        });

        mViewBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String queryStr = mViewBinding.etSearchContent.getText().toString();
                // Empty input shows a toast and sends no request.
                if (StringUtil.isNull(queryStr)) {
                    Toast.makeText(AddFriendsActivity.this, "查询内容不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    rqFriensList(queryStr);
                }
            }
        });

        mViewBinding.layRecommend.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Asks for the page that the previous recommendation response chose.
                rqRecommend();
            }
        });
    }

    @Override
    protected void initRequest() {
        rq_queryFrind = new JsonRequestProxy(ContactsURL.queryFrindInfo());
        rq_queryFrind.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override public void onResponseSuccess(String url) {
            }

            @Override public void onResult(String data) {
                hideProgressDialog();
                // A result code of 0 means success; any other code shows the server's msg, or
                // rq_error when msg is empty.
                int code = mDataParser.getValue(data, "code", Integer.class);
                if (code == 0) {
                    String dataStr = mDataParser.getValue(data, "data", String.class);
                    List<FriendBean> listRst = mDataParser.parseList(dataStr, FriendBean.class);

                    // An empty or null result shows tvEmpty and hides the list, but friendLists
                    // keeps its old items.
                    if (listRst != null && listRst.size() > 0) {
                        mViewBinding.tvEmpty.setVisibility(View.GONE);
                        mViewBinding.listview.setVisibility(View.VISIBLE);
                        friendLists.clear();
                        friendLists.addAll(listRst);
                        searchFriendsAdapter.notifyDataSetChanged();
                    } else {
                        mViewBinding.tvEmpty.setVisibility(View.VISIBLE);
                        mViewBinding.listview.setVisibility(View.GONE);
                    }

                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(data, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override public void onResponseError(String error) {
                hideProgressDialog();
                ToastFactory.showToast(getActivity(), StringUtil.isNull(error) ? getString(R.string.rq_error) : error);
            }

            @Override public void onResponseLocal(String localData) {
            }
        });

        rq_recommend = new JsonRequestProxy(ContactsURL.getReferFriendsPage());
        rq_recommend.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override public void onResponseSuccess(String url) {
            }

            @Override public void onResult(String data) {
                hideProgressDialog();
                int code = mDataParser.getValue(data, "code", Integer.class);
                if (code == 0) {
                    String dataStr = mDataParser.getValue(data, "data", String.class);
                    // On success, data holds a paged object whose list and total fields are read
                    // here.
                    String listStr = mDataParser.getValue(dataStr, "list", String.class);
                    Integer total = mDataParser.getValue(dataStr, "total", Integer.class);

                    List<FriendBean> listRst = mDataParser.parseList(listStr, FriendBean.class);


                    // With no total nothing is updated: the list, pageNo and the adapter all stay
                    // as they were.
                    if (total != null) {
                        // For example, a total of 12 gives ceil(2.4) = 3 pages, and a total of 0
                        // gives 0 pages.
                        int totalPage = (int) Math.ceil(total / 5.0);

                        // An empty page leaves the previous list shown and unchanged.
                        if (listRst != null && listRst.size() > 0) {
                            mViewBinding.tvEmpty.setVisibility(View.GONE);
                            mViewBinding.listview.setVisibility(View.VISIBLE);
                            friendLists.clear();
                            friendLists.addAll(listRst);
                        }

                        // 翻到下一页；若下一页是最后一页且不足3条，或已到最后一页，则回到第一页
                        if (pageNo < totalPage) {
                            // The shortfall totalPage*pageSize-total above 2 means the last page
                            // holds fewer than 3 people. For total 12 (3 pages), pageNo goes 1 to
                            // 2; at 2 the shortfall is 15-12=3, so it wraps to 1 and skips page 3.
                            // For total 13 the shortfall is 2, so pages 1, 2 and 3 are visited
                            // before the wrap.
                            if (pageNo == totalPage - 1 && (totalPage * pageSize - total) > pageSize - 3) {
                                pageNo = 1;
                            } else {
                                pageNo++;
                            }
                        } else {
                            // This also covers a total of 0, where 1 < 0 fails.
                            pageNo = 1;
                        }
                        // Runs even when the page was empty; the list is then unchanged.
                        searchFriendsAdapter.notifyDataSetChanged();
                    }

                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(data, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override public void onResponseError(String error) {
                hideProgressDialog();
                ToastFactory.showToast(getActivity(), StringUtil.isNull(error) ? getString(R.string.rq_error) : error);
            }

            @Override public void onResponseLocal(String localData) {
            }
        });
    }

    private void rqFriensList(String searchStr) {
        Map<String, Object> contentMap = new HashMap<>();
        if (currentType == TYPE_USERNAME) contentMap.put("username", searchStr);
        else if (currentType == TYPE_NICEKNAME) contentMap.put("nickname", searchStr);
        else contentMap.put("mobile", searchStr);
        // Only one search key is sent, along with the current user's id.
        contentMap.put("userId", mUserManager.getUserId());
        rq_queryFrind.post(mDataParser.toDataStr(contentMap));
    }

    private void rqRecommend() {
        Map<String, Object> contentMap = new HashMap<>();
        contentMap.put("userId", mUserManager.getUserId());
        // The current pageNo is sent, and its response then chooses the next page.
        contentMap.put("pageNo", pageNo);
        contentMap.put("pageSize", pageSize);
        rq_recommend.post(mDataParser.toDataStr(contentMap));
    }

}
