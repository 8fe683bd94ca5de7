/*
 * Shows a read-only list of output invoice details that the caller passes in the intent as a JSON
 * array string. initValue parses that string into beans and hands them to a list adapter, which
 * builds one bound row per item with the invoice number and three formatted amounts. No network
 * request is made.
 */
package com.sylenor.engineeringmanager.module.work.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.databinding.ActivityOutputInvoiceDetailsListBinding;
import com.sylenor.engineeringmanager.databinding.ItemOutputInvoiceDetailBinding;
import com.sylenor.engineeringmanager.module.work.data.bean.OutputInvoiceDetailsBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.MoneyUtil;

import java.util.List;

/**
 * 已填写的销项票据明细
 * extras: DATA_LIST 明细列表JSON
 */
public class OutputInvoiceDetailsListActivity extends BaseActivity<ActivityOutputInvoiceDetailsListBinding> {

    /**
     * Intent extra key whose value must be the JSON text of a list of OutputInvoiceDetailsBean.
     */
    public static final String DATA_LIST = "DATA_LIST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityOutputInvoiceDetailsListBinding getViewBinding() {
        return ActivityOutputInvoiceDetailsListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        mViewBinding.ctTitle.setTitle("票据明细");
    }

    @Override
    protected void initValue() {
        String content = getIntent().getStringExtra(DATA_LIST);
        // The details come only from the intent extra and are never fetched from the network.
        List<OutputInvoiceDetailsBean> list = mDataParser.parseList(content, OutputInvoiceDetailsBean.class);
        // If parsing returns null, no adapter is set and the list stays blank.
        if (list != null)
            mViewBinding.lvDetail.setAdapter(new OutputInvoiceAdapter(getActivity(), list));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initRequest() {

    }

    /**
     * 票据明细行
     */
    private static class OutputInvoiceAdapter extends BaseListAdapter<OutputInvoiceDetailsBean> {

        OutputInvoiceAdapter(Context mContext, List<OutputInvoiceDetailsBean> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new binding, so a row shows only the values of its own bean.
            ItemOutputInvoiceDetailBinding binding = ItemOutputInvoiceDetailBinding.inflate(LayoutInflater.from(mContext), parent, false);
            OutputInvoiceDetailsBean bean = mDatas.get(position);
            binding.tvOutputInvoiceNum.setText(bean.getOutputInvoiceNum());
            // The amount without tax, the tax and the total amount are each formatted by
            // MoneyUtil.
            binding.tvOutputInvoiceNoTaxAmount.setText(MoneyUtil.getShowMoney(bean.getOutputInvoiceNoTaxAmount()));
            binding.tvTaxAmount.setText(MoneyUtil.getShowMoney(bean.getTaxAmount()));
            binding.tvOutputInvoiceAmount.setText(MoneyUtil.getShowMoney(bean.getOutputInvoiceAmount()));
            return binding.getRoot();
        }
    }
}
