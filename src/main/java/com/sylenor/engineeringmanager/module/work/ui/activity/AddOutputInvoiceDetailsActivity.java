/*
 * Edits one output invoice detail and hands it back as an activity result. initValue prefills the
 * four fields and remembers the position when a bean arrives in the OutputInvoiceDetails extra.
 * submit reads, trims and checks all four fields and parses the three amounts. It then returns a
 * new bean under the same extra key with RESULT_OK and finishes. Without an input bean the
 * position stays -1.
 */
package com.sylenor.engineeringmanager.module.work.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityAddOutputInvoiceDetailsBinding;
import com.sylenor.engineeringmanager.module.work.data.bean.OutputInvoiceDetailsBean;

import java.math.BigDecimal;

/**
 * 填写（新增或修改）一条销项票据明细，结果以 OutputInvoiceDetails 返回
 * extras: OutputInvoiceDetails 修改时传入的明细（带 position）
 */
public class AddOutputInvoiceDetailsActivity extends BaseActivity<ActivityAddOutputInvoiceDetailsBinding> {

    /**
     * The same key carries the incoming bean and the returned result.
     */
    public static final String OUTPUT_INVOICE_DETAILS = "OutputInvoiceDetails";

    /**
     * 明细在审批框列表中的位置，-1 为新增
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityAddOutputInvoiceDetailsBinding getViewBinding() {
        return ActivityAddOutputInvoiceDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        mViewBinding.ctTitle.setTitle("票据明细");
    }

    @Override
    protected void initValue() {
        // Null when launched without the extra, which leaves the form empty and the position at
        // -1.
        OutputInvoiceDetailsBean bean = (OutputInvoiceDetailsBean) getIntent().getSerializableExtra(OUTPUT_INVOICE_DETAILS);
        if (bean != null) {
            position = bean.getPosition();
            mViewBinding.etOutputInvoiceNum.setText(bean.getOutputInvoiceNum());
            mViewBinding.etOutputInvoiceNoTaxAmount.setText(toText(bean.getOutputInvoiceNoTaxAmount()));
            mViewBinding.etTaxAmount.setText(toText(bean.getTaxAmount()));
            mViewBinding.etOutputInvoiceAmount.setText(toText(bean.getOutputInvoiceAmount()));
        }
    }

    @Override
    protected void initEvent() {
        mViewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    @Override
    protected void initRequest() {

    }

    private void submit() {
        String num = mViewBinding.etOutputInvoiceNum.getText().toString().trim();
        String noTaxAmount = mViewBinding.etOutputInvoiceNoTaxAmount.getText().toString().trim();
        String taxAmount = mViewBinding.etTaxAmount.getText().toString().trim();
        String amount = mViewBinding.etOutputInvoiceAmount.getText().toString().trim();
        // Any empty field shows a toast and returns, so the screen stays open and no result is
        // set.
        if (StringUtil.isNull(num) || StringUtil.isNull(noTaxAmount) || StringUtil.isNull(taxAmount) || StringUtil.isNull(amount)) {
            Toast.makeText(getApplicationContext(), "请填写完整的票据信息！", Toast.LENGTH_SHORT).show();
            return;
        }
        OutputInvoiceDetailsBean bean = new OutputInvoiceDetailsBean();
        // All three amounts are parsed before anything is returned; text such as "abc" or "1,000"
        // throws NumberFormatException and ends the submit with a toast.
        try {
            bean.setOutputInvoiceNoTaxAmount(new BigDecimal(noTaxAmount));
            bean.setTaxAmount(new BigDecimal(taxAmount));
            bean.setOutputInvoiceAmount(new BigDecimal(amount));
        } catch (NumberFormatException e) {
            Toast.makeText(getApplicationContext(), "请填写正确的金额！", Toast.LENGTH_SHORT).show();
            return;
        }
        bean.setOutputInvoiceNum(num);
        // Copies the received index back, or -1 for a new entry, so the result tells the receiver
        // which item it stands for.
        bean.setPosition(position);

        Intent intent = new Intent();
        intent.putExtra(OUTPUT_INVOICE_DETAILS, bean);
        // The result must be set before finish() for it to reach the launching activity.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private String toText(BigDecimal value) {
        // toPlainString avoids exponent form: a value parsed from "1E+3" shows as "1000", not
        // "1E+3", and null shows as an empty field.
        return value == null ? "" : value.toPlainString();
    }
}
