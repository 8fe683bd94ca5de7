/*
 * Lists monthly income and spending, one row per IncomeMonthBean: its statMonth text as given, its
 * income amount and its pay amount.
 */
package com.sylenor.engineeringmanager.module.work.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.module.work.data.bean.IncomeMonthBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.MoneyUtil;

import java.util.List;

/**
 * 月度收支，一行一个月
 */
public class IncomeMonthAdapter extends BaseListAdapter<IncomeMonthBean> {

    public IncomeMonthAdapter(Context mContext, List<IncomeMonthBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated for every position; convertView is not reused.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_income_month, parent, false);
        TextView tv_time = convertView.findViewById(R.id.tv_time);
        TextView tv_income = convertView.findViewById(R.id.tv_income);
        TextView tv_expend = convertView.findViewById(R.id.tv_expend);

        IncomeMonthBean bean = mDatas.get(position);
        tv_time.setText(bean.getStatMonth());
        // The signs come only from these string prefixes and not from the amounts: MoneyUtil
        // formats each amount, then the adapter puts + before income and - before pay.
        tv_income.setText("+" + MoneyUtil.getShowMoney(bean.getIncomeAmount()));
        tv_expend.setText("-" + MoneyUtil.getShowMoney(bean.getPayAmount()));
        return convertView;
    }
}
