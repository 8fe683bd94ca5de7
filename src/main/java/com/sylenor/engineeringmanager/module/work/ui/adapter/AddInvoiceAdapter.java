/*
 * Lists the output-invoice details entered in an approval dialog, one row per
 * OutputInvoiceDetailsBean showing its number and its amount as formatted by MoneyUtil. The
 * adapter never removes rows itself: a tap on a row's delete icon only reports that row's position
 * to the registered OnDataDeleteListener, which has to change the list and refresh the adapter.
 */
package com.sylenor.engineeringmanager.module.work.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.databinding.ItemAddInvoiceBinding;
import com.sylenor.engineeringmanager.module.work.data.bean.OutputInvoiceDetailsBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.MoneyUtil;

import java.util.List;

/**
 * 审批框中填写的销项票据明细，可删除
 */
public class AddInvoiceAdapter extends BaseListAdapter<OutputInvoiceDetailsBean> {

    /**
     * Optional; while it is null, taps on the delete icon do nothing.
     */
    private OnDataDeleteListener onDeleteClickListener;

    public AddInvoiceAdapter(Context mContext, List<OutputInvoiceDetailsBean> mDatas) {
        super(mContext, mDatas);
    }

    public void setOnDeleteClickListener(OnDataDeleteListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row binding and leaves convertView unused, so every row is
        // built afresh from mDatas at the given position.
        ItemAddInvoiceBinding binding = ItemAddInvoiceBinding.inflate(LayoutInflater.from(mContext), parent, false);
        OutputInvoiceDetailsBean bean = mDatas.get(position);
        binding.tvNo.setText(bean.getOutputInvoiceNum());
        binding.tvName.setText(MoneyUtil.getShowMoney(bean.getOutputInvoiceAmount()));
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteClickListener != null)
                    onDeleteClickListener.delete(position);
            }
        });
        return binding.getRoot();
    }

    public interface OnDataDeleteListener {
        void delete(int position);
    }
}
