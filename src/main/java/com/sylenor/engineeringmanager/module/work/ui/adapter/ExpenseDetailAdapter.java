/*
 * Lists the lines of an expense reimbursement, one row per DetailListBean with its formatted
 * amount and its remark. The isEdit flag is fixed at construction and decides whether rows show a
 * delete icon. Deletion happens inside this adapter, which removes the item from mDatas and
 * redraws the list, instead of handing the position to a listener.
 */
package com.sylenor.engineeringmanager.module.work.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.module.work.data.bean.ExpenseReimbursementBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.MoneyUtil;

import java.util.List;

/**
 * 费用报销明细，isEdit 为 true 时可删除明细
 */
public class ExpenseDetailAdapter extends BaseListAdapter<ExpenseReimbursementBean.DetailListBean> {

    private final boolean isEdit;

    public ExpenseDetailAdapter(Context mContext, List<ExpenseReimbursementBean.DetailListBean> mDatas, boolean isEdit) {
        super(mContext, mDatas);
        this.isEdit = isEdit;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; the incoming convertView is replaced, not reused.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expense_detail, parent, false);
        TextView tv_money = convertView.findViewById(R.id.tv_money);
        TextView tv_remark = convertView.findViewById(R.id.tv_remark);
        View iv_delete = convertView.findViewById(R.id.iv_delete);

        ExpenseReimbursementBean.DetailListBean bean = mDatas.get(position);
        tv_money.setText(MoneyUtil.getShowMoney(bean.getAmount()));
        tv_remark.setText(bean.getRemark());
        if (isEdit) {
            iv_delete.setVisibility(View.VISIBLE);
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The captured position indexes mDatas as it was when this row was drawn.
                    // notifyDataSetChanged then rebuilds every row, so later rows get their
                    // shifted positions and new click handlers.
                    mDatas.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            iv_delete.setVisibility(View.GONE);
        }
        return convertView;
    }
}
