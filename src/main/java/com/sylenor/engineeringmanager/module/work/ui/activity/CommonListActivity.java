/*
 * Shows one of three detail lists passed in as a JSON string. initValue reads the content and
 * common_key extras, and the key picks the title, the element class given to mDataParser.parseList
 * and the adapter for lvDetail. Each nested adapter inflates a fresh row binding per position.
 * Money goes through MoneyUtil.getShowMoney and nullable integers through getText. A null or
 * unknown key, or a null parse result, leaves the list without an adapter.
 */
package com.sylenor.engineeringmanager.module.work.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.databinding.ActivityCommonListBinding;
import com.sylenor.engineeringmanager.databinding.ItemBillPostingDetailBinding;
import com.sylenor.engineeringmanager.databinding.ItemCertificateDetailBinding;
import com.sylenor.engineeringmanager.databinding.ItemSettlementBillDetailBinding;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectBillPostingBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectCertFeeBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectSettlementBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.MoneyUtil;

import java.util.List;

/**
 * 详情中的明细列表：票据明细、证书明细、发票明细
 * extras: project_list_content 明细列表JSON，common_key 明细类型
 */
public class CommonListActivity extends BaseActivity<ActivityCommonListBinding> {

    public static final String PROJECT_LIST_CONTENT = "project_list_content";
    public static final String COMMON_KEY = "common_key";

    /**
     * The switch compares exact strings, so launching code must pass these values, case included,
     * in common_key.
     */
    public static final String KEY_BILL_POSTING = "key_bill_posting";
    public static final String KEY_CERTIFICATE_DETAILS = "KEY_CERTIFICATE_DETAILS";
    public static final String KEY_SETTLEMENT_BILL = "KEY_SETTLEMENT_BILL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityCommonListBinding getViewBinding() {
        return ActivityCommonListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
    }

    @Override
    protected void initValue() {
        // May be null when the extra is missing; it is passed to the parser unchanged.
        String content = getIntent().getStringExtra(PROJECT_LIST_CONTENT);
        String key = getIntent().getStringExtra(COMMON_KEY);
        // Needed because a switch on a null String throws NullPointerException.
        if (key == null) {
            return;
        }
        // A key matching no case leaves the screen with neither a title nor an adapter.
        switch (key) {
            case KEY_BILL_POSTING:
                mViewBinding.ctTitle.setTitle("票据详情");
                // If parseList returns null, no adapter is set and the list stays empty.
                List<ProjectBillPostingBean.BillPostingDetail> billList = mDataParser.parseList(content, ProjectBillPostingBean.BillPostingDetail.class);
                if (billList != null)
                    mViewBinding.lvDetail.setAdapter(new BillPostingAdapter(getActivity(), billList));
                break;
            case KEY_CERTIFICATE_DETAILS:
                mViewBinding.ctTitle.setTitle("证书详情");
                List<ProjectCertFeeBean.ListCertFeeDetailBean> certList = mDataParser.parseList(content, ProjectCertFeeBean.ListCertFeeDetailBean.class);
                if (certList != null)
                    mViewBinding.lvDetail.setAdapter(new CertificateAdapter(getActivity(), certList));
                break;
            case KEY_SETTLEMENT_BILL:
                mViewBinding.ctTitle.setTitle("发票详情");
                List<ProjectSettlementBean.SettlementDetail> settlementList = mDataParser.parseList(content, ProjectSettlementBean.SettlementDetail.class);
                if (settlementList != null)
                    mViewBinding.lvDetail.setAdapter(new SettlementAdapter(getActivity(), settlementList));
                break;
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initRequest() {

    }

    /**
     * Keeps null from showing as "null": null gives "", and 12 gives "12".
     */
    private static String getText(Integer value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * 票据明细
     */
    private static class BillPostingAdapter extends BaseListAdapter<ProjectBillPostingBean.BillPostingDetail> {

        /**
         * Context and data go to BaseListAdapter, and getView reads them back through mContext and
         * mDatas.
         */
        BillPostingAdapter(Context mContext, List<ProjectBillPostingBean.BillPostingDetail> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is never reused; each call inflates a new row, so nothing from a
            // previously shown row carries over.
            ItemBillPostingDetailBinding binding = ItemBillPostingDetailBinding.inflate(LayoutInflater.from(mContext), parent, false);
            ProjectBillPostingBean.BillPostingDetail bean = mDatas.get(position);
            binding.tvBillType.setText(bean.getBillType());
            binding.tvBillAmount.setText(MoneyUtil.getShowMoney(bean.getBillAmount()));
            return binding.getRoot();
        }
    }

    /**
     * 证书明细
     */
    private static class CertificateAdapter extends BaseListAdapter<ProjectCertFeeBean.ListCertFeeDetailBean> {

        CertificateAdapter(Context mContext, List<ProjectCertFeeBean.ListCertFeeDetailBean> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemCertificateDetailBinding binding = ItemCertificateDetailBinding.inflate(LayoutInflater.from(mContext), parent, false);
            ProjectCertFeeBean.ListCertFeeDetailBean bean = mDatas.get(position);
            binding.tvCertName.setText(bean.getCertName());
            binding.tvCertificateMajor.setText(bean.getCertificateMajor());
            binding.tvPerson.setText(bean.getPersonName());
            // The duration fields are Integers and go through getText, while the fee fields go
            // through MoneyUtil.
            binding.tvContractDuration.setText(getText(bean.getContractDuration()));
            binding.tvMonthlyContractFee.setText(MoneyUtil.getShowMoney(bean.getMonthlyContractFee()));
            binding.tvTotalContractCosts.setText(MoneyUtil.getShowMoney(bean.getTotalContractCosts()));
            binding.tvExceedingDuration.setText(getText(bean.getExceedingDuration()));
            binding.tvExceedingMonthlyFees.setText(MoneyUtil.getShowMoney(bean.getExceedingMonthlyFees()));
            binding.tvExceedingTotalCosts.setText(MoneyUtil.getShowMoney(bean.getExceedingTotalCosts()));
            return binding.getRoot();
        }
    }

    /**
     * 结算发票明细
     */
    private static class SettlementAdapter extends BaseListAdapter<ProjectSettlementBean.SettlementDetail> {

        SettlementAdapter(Context mContext, List<ProjectSettlementBean.SettlementDetail> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Same per-call inflation as the other adapters; classification, bill type and tax
            // point strings are set as they are, without formatting.
            ItemSettlementBillDetailBinding binding = ItemSettlementBillDetailBinding.inflate(LayoutInflater.from(mContext), parent, false);
            ProjectSettlementBean.SettlementDetail bean = mDatas.get(position);
            binding.tvBillClassify.setText(bean.getBillClassify());
            binding.tvBillType.setText(bean.getBillType());
            binding.tvBillAmount.setText(MoneyUtil.getShowMoney(bean.getBillAmount()));
            binding.tvTaxPoint.setText(bean.getTaxPoint());
            binding.tvTaxAmount.setText(MoneyUtil.getShowMoney(bean.getTaxAmount()));
            binding.tvOtherCost.setText(MoneyUtil.getShowMoney(bean.getOtherCost()));
            binding.tvTotalAmount.setText(MoneyUtil.getShowMoney(bean.getTotalAmount()));
            return binding.getRoot();
        }
    }
}
