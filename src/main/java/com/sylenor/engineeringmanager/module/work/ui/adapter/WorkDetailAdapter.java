/*
 * Renders the field list of a project-process detail screen, one row per WorkDetailBean: the title
 * always, and the content styled by the bean's type constant from WorkDetailUtil. Two types turn a
 * row into a link. Attachment rows call onEnclosure, and list-detail rows choose one of three
 * OnDetailClickListener callbacks by the bean's field name. The listener field is read when the
 * tap happens, so a listener set after the rows are drawn still receives taps.
 */
package com.sylenor.engineeringmanager.module.work.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.databinding.ItemWorkDetailBinding;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkDetailBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.WorkDetailUtil;

import java.util.List;

/**
 * 项目流程详情的字段列表，一行一个 WorkDetailBean，按 type 显示
 */
public class WorkDetailAdapter extends BaseListAdapter<WorkDetailBean> {

    private OnDetailClickListener onDetailClickListener;

    public WorkDetailAdapter(Context mContext, List<WorkDetailBean> mDatas) {
        super(mContext, mDatas);
    }

    public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
        this.onDetailClickListener = onDetailClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemWorkDetailBinding binding = ItemWorkDetailBinding.inflate(LayoutInflater.from(mContext), parent, false);
        WorkDetailBean bean = mDatas.get(position);
        binding.tvTitle.setText(bean.getTitle());
        // The case labels are WorkDetailUtil constants. Any other type falls through to default
        // and shows the content as plain text with the layout's own styling.
        switch (bean.getType()) {
            case WorkDetailUtil.TYPE_BLUE_BLUE:
                binding.tvContent.setText(bean.getContent());
                binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.blue));
                break;
            case WorkDetailUtil.TYPE_GREEN_WHITE:
                binding.tvContent.setText(bean.getContent());
                binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.tvContent.setBackgroundResource(R.drawable.bg_green_1);
                break;
            case WorkDetailUtil.TYPE_ENCLOSURE:
                // 附件行：内容为记录id，点击查看附件
                binding.tvContent.setText("查看附件");
                binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_main));
                // The click listener is set on the whole row, not only on the content text.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onDetailClickListener != null)
                            onDetailClickListener.onEnclosure(bean);
                    }
                });
                break;
            case WorkDetailUtil.TYPE_LIST_DETAILS:
                // 明细行：内容为明细列表JSON，点击查看明细
                binding.tvContent.setText("查看详情");
                binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_main));
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onDetailClickListener == null)
                            return;
                        // Only these three field names are handled; a list-details row with any
                        // other field does nothing when tapped. equals is called on the literal,
                        // so a null field just matches none.
                        if ("listBillPostingDetail".equals(bean.getField())) {
                            onDetailClickListener.onBillPosting(bean);
                        } else if ("listCertFeeDetail".equals(bean.getField())) {
                            onDetailClickListener.onCertificateDetails(bean);
                        } else if ("listSettlementDetail".equals(bean.getField())) {
                            onDetailClickListener.onSettlementBill(bean);
                        }
                    }
                });
                break;
            default:
                binding.tvContent.setText(bean.getContent());
                break;
        }
        return binding.getRoot();
    }

    /**
     * Each callback receives the bean of the row that was tapped.
     */
    public interface OnDetailClickListener {
        // 附件
        void onEnclosure(WorkDetailBean bean);

        // 过账票据
        void onBillPosting(WorkDetailBean bean);

        // 证书明细
        void onCertificateDetails(WorkDetailBean bean);

        // 结算单
        void onSettlementBill(WorkDetailBean bean);
    }
}
