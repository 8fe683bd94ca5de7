/*
 * Lists income and expense records page by page, optionally limited to the month passed in the
 * intent, and filtered by the All, Income and Expense tabs. The tab listener, pull-to-refresh and
 * load-more all call rqIncomeExpense, which sends the month, type and page fields set at that
 * moment; the single response handler then replaces or appends the shared list and moves pageNo
 * on. initRequest must run before the first rqIncomeExpense call, because that call posts through
 * the request it creates. Tapping a row opens its detail screen with the record passed in the
 * extras.
 */
package com.sylenor.engineeringmanager.module.work.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.base.utils.DateUtil;
import com.sylenor.engineeringmanager.base.utils.QueryDictionaryUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityIncomeExpenseBinding;
import com.sylenor.engineeringmanager.module.work.data.bean.IncomeExpenseBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.MoneyUtil;
import com.sylenor.engineeringmanager.module.work.data.net.WorkURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收支记录列表（全部/收入/支出），点击查看收支详情
 * extras: statMonth 统计月份 yyyy-MM，可不传
 */
public class IncomeExpenseActivity extends BaseActivity<ActivityIncomeExpenseBinding> {

    /**
     * Intent extra key for the month filter; when it is absent, no month is sent and the title has
     * no prefix.
     */
    public static final String STAT_MONTH = "statMonth";

    private final int pageSize = 20;
    /**
     * Holds the next page to request; it is set back to 1 whenever the filter changes or the list
     * is refreshed.
     */
    private int pageNo = 1;

    private String statMonth;
    /**
     * 收支类型筛选：null 全部，1 收入，2 支出
     */
    private Integer financeType;

    private final List<IncomeExpenseBean> incomeExpenseList = new ArrayList<>();
    private IncomeExpenseAdapter incomeExpenseAdapter;

    private JsonRequestProxy rq_incomeExpense;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
        // The first load uses financeType null, which matches the All tab selected by default.
        rqIncomeExpense();
    }

    @Override
    protected ActivityIncomeExpenseBinding getViewBinding() {
        return ActivityIncomeExpenseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        // The tabs are added before initEvent registers the selection listener, so the automatic
        // selection of the first tab does not send a second request.
        mViewBinding.tabLayout.addTab(mViewBinding.tabLayout.newTab().setText("全部"));
        mViewBinding.tabLayout.addTab(mViewBinding.tabLayout.newTab().setText("收入"));
        mViewBinding.tabLayout.addTab(mViewBinding.tabLayout.newTab().setText("支出"));
    }

    @Override
    protected void initValue() {
        statMonth = getIntent().getStringExtra(STAT_MONTH);
        // With a month, the title is the month followed by a space and the title text; otherwise
        // it is the title text alone.
        mViewBinding.ctTitle.setTitle(StringUtil.isNull(statMonth) ? "收支明细" : statMonth + " 收支明细");

        incomeExpenseAdapter = new IncomeExpenseAdapter(getActivity(), incomeExpenseList);
        mViewBinding.listview.setAdapter(incomeExpenseAdapter);
    }

    @Override
    protected void initEvent() {
        mViewBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Passes the tapped record itself, since the adapter shows the same list that this
                // index reads from.
                bundle.putSerializable(IncomeExpenseDetailActivity.INCOME_EXPENSE_DETAIL, incomeExpenseList.get(i));
                go(IncomeExpenseDetailActivity.class, bundle);
            }
        });
        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps tab position to the server's financeType: 1 for income, 2 for expense, and
                // null (no filter) for position 0.
                switch (tab.getPosition()) {
                    case 1:
                        financeType = 1;
                        break;
                    case 2:
                        financeType = 2;
                        break;
                    default:
                        financeType = null;
                        break;
                }
                // Cancels the request still in flight for the previous filter before a page-one
                // request is sent for the new one.
                if (rq_incomeExpense != null)
                    rq_incomeExpense.cancel();
                // Ends any pull or load-more still showing from the previous tab before the new
                // load starts.
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                pageNo = 1;
                rqIncomeExpense();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                rqIncomeExpense();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                rqIncomeExpense();
            }
        });
    }

    @Override
    protected void initRequest() {
        rq_incomeExpense = new JsonRequestProxy(WorkURL.queryFinanceIncomeExpensePage());
        rq_incomeExpense.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String data) {

            }

            @Override
            public void onResult(String json) {
                hideProgressDialog();
                // Called on every result, so the indicator stops whether the server reports
                // success or an error.
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                Integer code = mDataParser.getValue(json, "code", Integer.class);
                if (code != null && code == 0) {
                    String data = mDataParser.getValue(json, "data", String.class);
                    String list = mDataParser.getValue(data, "list", String.class);
                    Integer total = mDataParser.getValue(data, "total", Integer.class);
                    List<IncomeExpenseBean> beans = mDataParser.parseList(list, IncomeExpenseBean.class);
                    // 第一页替换，之后追加
                    if (pageNo <= 1)
                        incomeExpenseList.clear();
                    if (beans != null)
                        incomeExpenseList.addAll(beans);
                    // For example, total 20 gives exactly 1 page, so after page 1 load-more is
                    // turned off; total 21 gives 2 pages and pageNo moves to 2.
                    int totalPages = total == null ? 0 : (int) Math.ceil(total / (double) pageSize);
                    if (pageNo < totalPages) {
                        pageNo++;
                        mViewBinding.refreshLayout.setEnableLoadMore(true);
                    } else {
                        mViewBinding.refreshLayout.setEnableLoadMore(false);
                    }
                    incomeExpenseAdapter.notifyDataSetChanged();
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
                hideProgressDialog();
                // pageNo and the list stay as they were, so a later load-more asks for the same
                // page again.
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                ToastFactory.showToast(getActivity(), StringUtil.isNull(error) ? getString(R.string.rq_error) : error);
            }
        });
    }

    private void rqIncomeExpense() {
        Map<String, Object> params = new HashMap<>();
        // The month and the type are sent only when set, so their absence means no filter on that
        // field.
        if (!StringUtil.isNull(statMonth))
            params.put("statMonth", statMonth);
        if (financeType != null)
            params.put("financeType", financeType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        rq_incomeExpense.post(mDataParser.toDataStr(params));
    }

    /**
     * 收支记录行
     */
    private static class IncomeExpenseAdapter extends BaseListAdapter<IncomeExpenseBean> {

        IncomeExpenseAdapter(Context mContext, List<IncomeExpenseBean> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is never reused, so a row keeps
            // no text from earlier positions.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_income_expense, parent, false);
            ImageView iv_type = convertView.findViewById(R.id.iv_type);
            TextView tv_income_pay_type = convertView.findViewById(R.id.tv_income_pay_type);
            TextView tv_project_name = convertView.findViewById(R.id.tv_project_name);
            TextView tv_time = convertView.findViewById(R.id.tv_time);
            TextView tv_money = convertView.findViewById(R.id.tv_money);

            IncomeExpenseBean bean = mDatas.get(position);
            // 1 为收入，其他为支出
            if (bean.getFinanceType() == 1) {
                iv_type.setImageResource(R.drawable.icon_income);
                tv_money.setTextColor(mContext.getResources().getColor(R.color.red_1));
                // Income amounts are shown in red with a plus sign, and all other types in the
                // normal text colour with a minus sign, both formatted by MoneyUtil.
                tv_money.setText("+" + MoneyUtil.getShowMoney(bean.getAmount()));
            } else {
                iv_type.setImageResource(R.drawable.icon_expend);
                tv_money.setTextColor(mContext.getResources().getColor(R.color.black_text));
                tv_money.setText("-" + MoneyUtil.getShowMoney(bean.getAmount()));
            }
            // The numeric income/pay type is turned into a string and looked up as a label in the
            // user's dictionary under the incomePayType group.
            tv_income_pay_type.setText(QueryDictionaryUtil.getLabel(UserManager.getInstance().getDictionary(), "incomePayType", String.valueOf(bean.getIncomePayType())));
            tv_project_name.setText(bean.getProjectName());
            // When there is no create time the time field is left as inflated, which is safe only
            // because the row is new.
            if (bean.getCreateTime() != null)
                tv_time.setText(DateUtil.getFormatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            return convertView;
        }
    }
}
