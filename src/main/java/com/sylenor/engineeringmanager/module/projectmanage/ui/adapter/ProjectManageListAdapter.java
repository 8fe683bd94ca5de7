/*
 * Binds each project row in a list adapter: the project name, up to four optional info lines, and
 * a confirm or payment-confirm button. The buttons appear only for headquarters projects whose
 * workflow has passed. getView reuses row views through a binding kept in the view tag, reads the
 * row's PmShowBean from mDatas, and decides button visibility from workFlowStatus, isConfirm and
 * headquarterPaymentConfirm. Taps go to the ConfirmListener given to setConfirmListener, and do
 * nothing until one is set. projectType is fixed at construction and applies to every row.
 */
package com.sylenor.engineeringmanager.module.projectmanage.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ItemProjectManageListBinding;
import com.sylenor.engineeringmanager.module.projectmanage.data.bean.PmShowBean;

import java.util.List;

/**
 * 项目管理列表：项目名、四行信息，以及本部待确认/待打款确认时的操作按钮
 */
public class ProjectManageListAdapter extends BaseListAdapter<PmShowBean> {
    // 1 本部，2 协作
    private int projectType;
    /**
     * Receives button taps. It may stay null, in which case the buttons still show but taps are
     * ignored.
     */
    private ConfirmListener confirmListener;

    public ProjectManageListAdapter(Context context, List<PmShowBean> datas, int projectType) {
        super(context, datas);
        // Only the value 1 enables the buttons; any other type shows plain rows.
        this.projectType = projectType;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemProjectManageListBinding binding;
        // A new row inflates its binding and keeps it in the tag, so a recycled row skips
        // inflation and view lookups.
        if (convertView == null) {
            binding = ItemProjectManageListBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemProjectManageListBinding) convertView.getTag();
        }
        PmShowBean bean = mDatas.get(position);
        binding.tvProjectTitle.setText(bean.getProjectName());
        setInfo(binding.tvOne, bean.getInfoOne());
        setInfo(binding.tvTwo, bean.getInfoTwo());
        setInfo(binding.tvThree, bean.getInfoThree());
        setInfo(binding.tvFour, bean.getInfoFour());

        // 与详情页 showTitleRight 相同的规则：仅本部且流程已通过(2)时可操作，
        // 未确认(0)显示“确认”，已确认(1)且本部未打款确认(0)显示“打款确认”
        boolean canConfirm = false;
        boolean canPay = false;
        if (projectType == 1) {
            Integer workFlowStatus = bean.getWorkFlowStatus();
            Integer isConfirm = bean.getIsConfirm();
            // A null status or confirm flag hides both buttons, as does any isConfirm other than 0
            // or 1. For example, status 2, isConfirm 1 and payment flag 0 shows only the pay
            // button.
            if (workFlowStatus != null && workFlowStatus == 2 && isConfirm != null) {
                if (isConfirm == 0) {
                    canConfirm = true;
                } else if (isConfirm == 1) {
                    Integer headquarterPaymentConfirm = bean.getHeadquarterPaymentConfirm();
                    canPay = headquarterPaymentConfirm != null && headquarterPaymentConfirm == 0;
                }
            }
        }
        binding.btnConfirm.setVisibility(canConfirm ? View.VISIBLE : View.GONE);
        binding.btnPay.setVisibility(canPay ? View.VISIBLE : View.GONE);
        binding.layBtn.setVisibility(canConfirm || canPay ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind because a recycled row would otherwise call back
        // with the bean of the position it last showed.
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null) {
                    confirmListener.onConfirm(bean);
                }
            }
        });
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null) {
                    confirmListener.onPayConfirm(bean);
                }
            }
        });
        return convertView;
    }

    // 没有的信息行不显示
    private void setInfo(TextView textView, String info) {
        // Hiding the view rather than blanking its text also removes its space from the row.
        if (StringUtil.isNull(info)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(info);
        }
    }

    /**
     * 确认 / 打款确认 按钮回调
     */
    public interface ConfirmListener {
        void onConfirm(PmShowBean pmShowBean);

        void onPayConfirm(PmShowBean pmShowBean);
    }
}
