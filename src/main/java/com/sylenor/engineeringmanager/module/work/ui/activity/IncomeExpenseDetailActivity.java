/*
 * Shows one income or expense record that the launching Intent carries under
 * INCOME_EXPENSE_DETAIL, and resolves the name of the project the record links to. onCreate reads
 * the record first, then wires the click handlers, builds the request proxy, fills the views, and
 * posts a project-detail query only when the record has a project id. The query's reply replaces
 * the project label text. Tapping the label opens ProjectDetailActivity for that id. initRequest
 * must run before rqDetail, because rqDetail posts through the proxy that initRequest creates.
 */
package com.sylenor.engineeringmanager.module.work.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.bean.DictionaryBean;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.DateUtil;
import com.sylenor.engineeringmanager.base.utils.QueryDictionaryUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityIncomeExpenseDetailBinding;
import com.sylenor.engineeringmanager.module.bidmanage.data.net.BidURL;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.ProjectDetailActivity;
import com.sylenor.engineeringmanager.module.work.data.bean.IncomeExpenseBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectInitiationBean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeExpenseDetailActivity extends BaseActivity<ActivityIncomeExpenseDetailBinding> {
    /**
     * Intent extra key. The caller must store a Serializable IncomeExpenseBean under it, or
     * initValue finishes the activity.
     */
    public static final String INCOME_EXPENSE_DETAIL = "income_expense_detail";

    private IncomeExpenseBean incomeExpenseBean;
    /**
     * Copied from the record in onCreate. It is read both by the label click handler and by
     * rqDetail as the request id.
     */
    private String projectId;

    private JsonRequestProxy rq_queryProjectDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        // When the extra is missing, initValue has already called finish(), but that does not end
        // this method, so this return keeps the steps below from using a null record.
        if (incomeExpenseBean == null) {
            return;
        }
        initEvent();
        initRequest();
        reLayout();
        projectId = incomeExpenseBean.getProjectId();
        String projectName = incomeExpenseBean.getProjectName();
        // Default label for records with no project. It is overwritten below, or later by the
        // request result.
        mViewBinding.tvProjectName.setText("[该记录未关联项目]");
        if (!StringUtil.isNull(projectId)) {
            if (!StringUtil.isNull(projectName)) {
                mViewBinding.tvProjectName.setText(projectName);
            } else {
                mViewBinding.tvProjectName.setText("[点击查看项目详情]");
            }
            // Posted only when there is an id to send.
            rqDetail();
        }
    }

    /**
     * Fills the views from the record. financeType 1 takes the income branch (red text, "+"
     * prefix); every other value takes the expense branch (black text, "-" prefix).
     */
    private void reLayout() {
        String symbol;
        if (incomeExpenseBean.getFinanceType() == 1) {
            mViewBinding.ctTitle.setTitle("收入详情");
            mViewBinding.ivType.setImageResource(R.drawable.icon_income);
            mViewBinding.tvMoney.setTextColor(getResources().getColor(R.color.red_1));
            symbol = "+";
        } else {
            mViewBinding.ctTitle.setTitle("支出详情");
            mViewBinding.ivType.setImageResource(R.drawable.icon_expend);
            mViewBinding.tvMoney.setTextColor(getResources().getColor(R.color.black_text));
            symbol = "-";
        }
        List<DictionaryBean> dictionary = mUserManager.getDictionary();
        // Finds the display label for the numeric incomePayType in the user's dictionary, under
        // category "incomePayType", using the value converted to a string as the key.
        mViewBinding.tvIncomePayType.setText(QueryDictionaryUtil.getLabel(dictionary, "incomePayType", String.valueOf(incomeExpenseBean.getIncomePayType())));
        if (incomeExpenseBean.getCreateTime() != null) {
            mViewBinding.tvTime.setText(DateUtil.getFormatDate(incomeExpenseBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        // Shrinks the amount text for long numbers. For example, 12345678.00 is above 9999999.99
        // and gets 35sp, while 1234567.00 is only above 999999.99 and gets 40sp; amounts up to
        // 999999.99 keep the layout's size.
        if (incomeExpenseBean.getAmount().compareTo(new BigDecimal("9999999.99")) > 0) {
            mViewBinding.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35f);
        } else if (incomeExpenseBean.getAmount().compareTo(new BigDecimal("999999.99")) > 0) {
            mViewBinding.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f);
        }
        BigDecimal amount = incomeExpenseBean.getAmount();
        // Groups thousands and keeps two decimals, so an expense of 1234567.5 is shown as
        // "-1,234,567.50".
        String format = new DecimalFormat("#,##0.00").format(amount);
        mViewBinding.tvMoney.setText(symbol + format);
        mViewBinding.tvIncomeBank.setText(incomeExpenseBean.getIncomeBank());
        mViewBinding.tvIncomeAccount.setText(incomeExpenseBean.getIncomeAccount());
        mViewBinding.tvIncomeAccountNumber.setText(incomeExpenseBean.getIncomeAccountNumber());
        mViewBinding.tvPayBank.setText(incomeExpenseBean.getPayBank());
        mViewBinding.tvPayAccount.setText(incomeExpenseBean.getPayAccount());
        mViewBinding.tvPayAccountNumber.setText(incomeExpenseBean.getPayAccountNumber());
    }

    @Override
    protected ActivityIncomeExpenseDetailBinding getViewBinding() {
        return ActivityIncomeExpenseDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initValue() {
        // getSerializableExtra returns null when the key is absent, which makes the check below
        // close the screen.
        incomeExpenseBean = (IncomeExpenseBean) getIntent().getSerializableExtra(INCOME_EXPENSE_DETAIL);
        if (incomeExpenseBean == null) {
            finish();
        }
    }

    @Override
    protected void initEvent() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        mViewBinding.tvProjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips ids that StringUtil.isNull rejects. An id that is not numeric would make
                // Long.parseLong throw NumberFormatException.
                if (!StringUtil.isNull(projectId)) {
                    Bundle bundle = new Bundle();
                    // The id travels as a Long, together with the "project_base_info" key, in the
                    // bundle handed to ProjectDetailActivity.
                    bundle.putSerializable("projectId", Long.parseLong(projectId));
                    bundle.putSerializable("key", "project_base_info");
                    go(ProjectDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initRequest() {
        // The listener below handles replies to rqDetail. A code of 0 parses "data" as a
        // ProjectInitiationBean and shows its name; any other code shows the server's message as a
        // toast.
        rq_queryProjectDetail = new JsonRequestProxy(BidURL.queryProjectDetail());
        rq_queryProjectDetail.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String dataJson) {

            }

            @Override
            public void onResponseError(String errorMsg) {
                hideProgressDialog();
                ToastFactory.showToast(getActivity(), StringUtil.isNull(errorMsg) ? getString(R.string.rq_error) : errorMsg);
            }

            @Override
            public void onResponseLocal(String dataJson) {

            }

            @Override
            public void onResult(String dataJson) {
                hideProgressDialog();
                //错误代码
                Integer code = mDataParser.getValue(dataJson, "code", Integer.class);
                // Code 0 means success, and the "data" field is itself a JSON string parsed into
                // the project bean.
                if (code == 0) {
                    String data = mDataParser.getValue(dataJson, "data", String.class);
                    ProjectInitiationBean projectInitiationBean = mDataParser.parseObject(data, ProjectInitiationBean.class);
                    if (projectInitiationBean != null) {
                        String projectName = projectInitiationBean.getProjectName();
                        if (!StringUtil.isNull(projectName)) {
                            mViewBinding.tvProjectName.setText(projectName);
                        } else {
                            // When the project has an empty name, a generic label is shown.
                            mViewBinding.tvProjectName.setText("项目名称");
                        }
                    }
                } else {
                    hideProgressDialog();
                    // Shows the server's "msg", or the generic request-error string when "msg" is
                    // empty.
                    String msg = mDataParser.getValue(dataJson, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }
        });

    }

    /**
     * The request body is {"id": projectId}, serialized by mDataParser.
     */
    private void rqDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", projectId);
        rq_queryProjectDetail.post(mDataParser.toDataStr(params));
    }

}
