/*
 * Shows income and expense totals month by month over a range of year-months, which defaults to
 * January of the current year through the current month. onCreate sets the range, wires the
 * refresh, title and date-label handlers, builds the request proxy, and posts the first query.
 * Each pull-to-refresh or accepted date pick posts the query again with the current startDate and
 * endDate. A reply rebuilds the list of monthly rows, sums income and expense over every row into
 * the two totals, and lets a tapped row open IncomeExpenseActivity with that row's month.
 * startDate and endDate are the state shared by the picker, the request and the validation.
 */
package com.sylenor.engineeringmanager.module.work.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.DateUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.base.widget.MyCustomDatePicker;
import com.sylenor.engineeringmanager.databinding.ActivityIncomeExpenseMonthBinding;
import com.sylenor.engineeringmanager.module.work.data.bean.IncomeMonthBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.MoneyUtil;
import com.sylenor.engineeringmanager.module.work.data.net.WorkURL;
import com.sylenor.engineeringmanager.module.work.ui.adapter.IncomeMonthAdapter;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.DateFormatUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeExpenseMonthActivity extends BaseActivity<ActivityIncomeExpenseMonthBinding> {
    private JsonRequestProxy rq_incomeExpenseByMonth;
    /**
     * Both bounds are held as "yyyy-MM" strings. Months are zero-padded, so String.compareTo
     * matches time order: "03" sorts before "11" within a year.
     */
    private String startDate;
    private String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
        rqIncomeExpense();
    }

    @Override
    protected ActivityIncomeExpenseMonthBinding getViewBinding() {
        return ActivityIncomeExpenseMonthBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initValue() {
        long time = System.currentTimeMillis();
        // The start bound is the current year's "yyyy" plus "-01", which is January.
        startDate = DateUtil.getFormatDate(time, "yyyy") + "-01";
        // The end bound is the current month.
        endDate = DateUtil.getFormatDate(time, "yyyy-MM");
        mViewBinding.tvStartTime.setText(startDate);
        mViewBinding.tvEndTime.setText(endDate);

    }

    @Override
    protected void initEvent() {
        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reuses whatever range is held. Both result handlers stop the refresh
                // animation.
                rqIncomeExpense();
            }
        });

        mViewBinding.ctTitle.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // Opens the record list without the statMonth extra that row taps pass.
                go(IncomeExpenseActivity.class);
            }
        });
        mViewBinding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current start bound so the picker opens on it. The flag decides which
                // bound a pick updates.
                showTimerPicker(true, startDate);
            }
        });
        mViewBinding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimerPicker(false, endDate);
            }
        });
    }

    @Override
    protected void initRequest() {
        // The listener below rebuilds the list and the totals on a code of 0, and otherwise shows
        // the server message as a toast.
        rq_incomeExpenseByMonth = new JsonRequestProxy(WorkURL.queryFinanceIncomeByMonth());
        rq_incomeExpenseByMonth.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String dataJson) {

            }

            @Override
            public void onResponseError(String errorMsg) {
                hideProgressDialog();
                // Stops the refresh spinner on failure as well, so a failed request does not leave
                // it spinning.
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                ToastFactory.showToast(getActivity(), StringUtil.isNull(errorMsg) ? getString(R.string.rq_error) : errorMsg);
            }

            @Override
            public void onResponseLocal(String dataJson) {

            }

            @Override
            public void onResult(String dataJson) {
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                //错误代码
                Integer code = mDataParser.getValue(dataJson, "code", Integer.class);
                if (code == 0) {
                    String data = mDataParser.getValue(dataJson, "data", String.class);
                    // Each element is one month, with its statMonth, incomeAmount and payAmount.
                    List<IncomeMonthBean> incomeMonthBeans = mDataParser.parseList(data, IncomeMonthBean.class);
                    if (incomeMonthBeans != null) {
                        // A new adapter replaces the list contents on every reply, so repeated
                        // refreshes do not add rows twice.
                        IncomeMonthAdapter adapter = new IncomeMonthAdapter(getActivity(), incomeMonthBeans);
                        mViewBinding.listview.setAdapter(adapter);
                        mViewBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Bundle bundle = new Bundle();
                                // Position i indexes the same list the adapter shows, so the month
                                // forwarded is the one on the tapped row.
                                bundle.putString("statMonth", incomeMonthBeans.get(i).getStatMonth());
                                go(IncomeExpenseActivity.class, bundle);
                            }
                        });
                        //统计收支总额
                        BigDecimal incomeTotal = new BigDecimal("0.00");
                        BigDecimal expendTotal = new BigDecimal("0.00");
                        // Both sums restart at 0.00 on each reply and cover only the returned
                        // rows. For example, rows with income 100.00 and 50.50 give an income
                        // total of 150.50.
                        for (IncomeMonthBean bean : incomeMonthBeans) {
                            incomeTotal = incomeTotal.add(bean.getIncomeAmount());
                            expendTotal = expendTotal.add(bean.getPayAmount());
                        }
                        // The signs are added here, and MoneyUtil.getShowMoney formats the number
                        // after them.
                        mViewBinding.tvIncomeTotal.setText("+" + MoneyUtil.getShowMoney(incomeTotal));
                        mViewBinding.tvExpendTotal.setText("-" + MoneyUtil.getShowMoney(expendTotal));
                    }
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(dataJson, "msg", String.class);
                    // Shows the server's "msg", or the generic request-error string when "msg" is
                    // empty.
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }
        });

    }


    /**
     * Sends both bounds as a two-element JSON array under "statMonth", start first and end second.
     */
    private void rqIncomeExpense() {
        Map<String, Object> params = new HashMap<>();

        JSONArray arrayDay = new JSONArray();
        arrayDay.add(startDate);
        arrayDay.add(endDate);
        params.put("statMonth", arrayDay);

        rq_incomeExpenseByMonth.post(mDataParser.toDataStr(params));
    }

    private void showTimerPicker(boolean isStart, String date) {
        // Used when no date is stored. It also caps the latest month the picker allows.
        String nowDate = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        if (TextUtils.isEmpty(date)) {
            date = nowDate;
        } else {
            // Pads a stored "yyyy-MM" to the first of the month at 00:00, matching the format of
            // the picker bounds passed below.
            date += "-01 00:00";
        }

        MyCustomDatePicker customDatePicker = new MyCustomDatePicker(this, new MyCustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Reduces the picked timestamp to "yyyy-MM" so it can be compared with the stored
                // bounds.
                String currentTime = DateUtil.getFormatDate(timestamp, "yyyy-MM");
                if (isStart) {
                    // A start later than the end is rejected with a toast. Nothing changes and no
                    // request is sent.
                    if (currentTime.compareTo(endDate) > 0) {
                        Toast.makeText(IncomeExpenseMonthActivity.this, "开始时间不能大于结束时间，请重新选择！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startDate = currentTime;
                    mViewBinding.tvStartTime.setText(startDate);
                } else {
                    // An end earlier than the start is rejected the same way. An equal month
                    // passes either check, giving a one-month range.
                    if (currentTime.compareTo(startDate) < 0) {
                        Toast.makeText(IncomeExpenseMonthActivity.this, "结束时间不能小于开始时间，请重新选择！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    endDate = currentTime;
                    mViewBinding.tvEndTime.setText(endDate);
                }
                // Reached only after one of the bounds has changed.
                rqIncomeExpense();
            }
        }, "1900-01-01 00:00", nowDate);
        customDatePicker.setCancelable(true);
        // With both time and day hidden, the picker offers only year and month, matching the
        // "yyyy-MM" bounds.
        customDatePicker.setCanShowPreciseTime(false);
        customDatePicker.setCanShowDay(false);//不显示日
        customDatePicker.setScrollLoop(false);
        customDatePicker.setCanShowAnim(false);
        customDatePicker.show(date);

    }
}
