/*
 * Draws an approval timeline, one row per AppronalProcessBean: the step name, the assignee, an
 * optional department, a status icon chosen from the result code and, for finished steps, the end
 * time, duration and opinion. A row whose assignee id equals the signed-in user's id from
 * UserManager gets the tvItsMe marker. A row with an attachment URL opens ProjectEnclosureActivity
 * with that URL. The connector line is hidden on the last row so the timeline stops there.
 */
package com.sylenor.engineeringmanager.module.work.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.base.utils.DateUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ItemAppronalProcessBinding;
import com.sylenor.engineeringmanager.module.work.data.bean.AppronalProcessBean;
import com.sylenor.engineeringmanager.module.work.ui.activity.ProjectEnclosureActivity;

import java.util.List;

/**
 * 审批流程，一行一个审批步骤
 */
public class AppronalProcessAdapter extends BaseListAdapter<AppronalProcessBean> {

    public AppronalProcessAdapter(Context mContext, List<AppronalProcessBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemAppronalProcessBinding binding = ItemAppronalProcessBinding.inflate(LayoutInflater.from(mContext), parent, false);
        AppronalProcessBean bean = mDatas.get(position);

        binding.tvTitle.setText(bean.getName());
        binding.tvApprovedPerson.setText(bean.getAssigneeUserNickname());
        if (StringUtil.isNull(bean.getDeptName())) {
            binding.tvApprovedDepartment.setVisibility(View.GONE);
        } else {
            binding.tvApprovedDepartment.setVisibility(View.VISIBLE);
            binding.tvApprovedDepartment.setText(bean.getDeptName());
        }
        // 审批人是当前用户
        Long userId = UserManager.getInstance().getUserId();
        // The null check runs first, so a step with no assignee id never gets the marker, and
        // neither does any step while no user id is set.
        if (bean.getAssigneeUserId() != null && bean.getAssigneeUserId().equals(userId)) {
            binding.tvItsMe.setVisibility(View.VISIBLE);
        } else {
            binding.tvItsMe.setVisibility(View.GONE);
        }
        // With no create time, the text view is left as inflated.
        if (bean.getCreateTime() != null) {
            binding.tvCreateTime.setText(DateUtil.getFormatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }

        Integer result = bean.getResult();
        // Null is tested before the numeric comparisons, so unboxing never meets null. Null and 1
        // both show the wait icon, 2 the ok icon, 3 the no icon, and every other value the cancel
        // icon.
        if (result == null || result == 1) {
            binding.ivStatus.setImageResource(R.drawable.icon_appronal_wait);
        } else if (result == 2) {
            binding.ivStatus.setImageResource(R.drawable.icon_appronal_ok);
        } else if (result == 3) {
            binding.ivStatus.setImageResource(R.drawable.icon_appronal_no);
        } else {
            binding.ivStatus.setImageResource(R.drawable.icon_appronal_cancel);
        }

        // 已处理的步骤显示审批时间、耗时、意见
        if (bean.getEndTime() != null) {
            binding.layApproved.setVisibility(View.VISIBLE);
            binding.tvApprovedTime.setText(DateUtil.getFormatDate(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
            binding.tvApprovedTimeConsuming.setText(getDuration(bean.getDurationInMillis()));
            binding.tvApprovedOpinion.setText(bean.getReason());
        } else {
            binding.layApproved.setVisibility(View.GONE);
        }

        // 审批附件
        String attachmentUrl = bean.getAttachmentUrl();
        if (StringUtil.isNull(attachmentUrl)) {
            binding.layReadFile.setVisibility(View.GONE);
        } else {
            binding.layReadFile.setVisibility(View.VISIBLE);
            binding.layReadFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ProjectEnclosureActivity.class);
                    // The attachment URL string goes to the opened activity under the extra key
                    // ids_content.
                    intent.putExtra("ids_content", attachmentUrl);
                    mContext.startActivity(intent);
                }
            });
        }

        // 最后一步不显示连接线
        binding.viewLine.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        return binding.getRoot();
    }

    /**
     * 耗时，如 1天2小时3分钟
     */
    private String getDuration(Long millis) {
        if (millis == null) {
            return "";
        }
        // Integer division drops the seconds, then whole days, leftover hours and leftover minutes
        // are split off. Days and hours appear only when above zero, and minutes always appear.
        // Example: 93,780,000 ms is 1563 minutes, and 1563 / 1440 = 1 day, (1563 % 1440) / 60 = 2
        // hours, 1563 % 60 = 3 minutes, giving 1天2小时3分钟; 59,999 ms gives 0分钟.
        long minutes = millis / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        long mins = minutes % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0)
            sb.append(days).append("天");
        if (hours > 0)
            sb.append(hours).append("小时");
        sb.append(mins).append("分钟");
        return sb.toString();
    }
}
