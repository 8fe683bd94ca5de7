/*
 * Dialog that lists BidOpenRemindBean items in a ListView through the nested RemindAdapter. The
 * dialog owns mLists and hands it to the adapter once; setLists refills it and notifies the
 * adapter. Each row shows the project name, the opening time and how many calendar days away it
 * is. The second button dismisses the dialog, and the first is exposed through getBtn_choice1 for
 * the caller to wire up.
 */
package com.sylenor.engineeringmanager.module.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.base.utils.DateUtil;
import com.sylenor.engineeringmanager.databinding.DialogAlertTodoBinding;
import com.sylenor.engineeringmanager.databinding.ItemBidRemindBinding;
import com.sylenor.engineeringmanager.module.main.data.bean.BidOpenRemindBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 开标提醒弹窗：列出即将开标的项目。按钮1（今日不再提醒）由调用方设置，按钮2关闭弹窗。
 */
public class AlertTodoDialog extends Dialog {

    private final DialogAlertTodoBinding mBinding;
    private final List<BidOpenRemindBean> mLists = new ArrayList<>();
    private final RemindAdapter mAdapter;

    public AlertTodoDialog(Context context) {
        super(context, R.style.dialog_warn);
        mBinding = DialogAlertTodoBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        mAdapter = new RemindAdapter(context, mLists);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.tvChoice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Copies the entries into mLists, which the adapter was built with, so the caller's list is
     * not kept; null simply empties the dialog.
     */
    public void setLists(List<BidOpenRemindBean> lists) {
        mLists.clear();
        if (lists != null) {
            mLists.addAll(lists);
        }
        // Needed because mLists is edited in place and the ListView redraws only when notified.
        mAdapter.notifyDataSetChanged();
    }

    public TextView getBtn_choice1() {
        return mBinding.tvChoice1;
    }

    private static class RemindAdapter extends BaseListAdapter<BidOpenRemindBean> {

        RemindAdapter(Context context, List<BidOpenRemindBean> data) {
            super(context, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemBidRemindBinding binding;
            if (convertView == null) {
                binding = ItemBidRemindBinding.inflate(LayoutInflater.from(mContext), parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ItemBidRemindBinding) convertView.getTag();
            }
            BidOpenRemindBean bean = mDatas.get(position);
            binding.tvName.setText(bean.getProjectName());
            if (bean.getBidOpenTime() != null) {
                binding.tvOpenTime.setText(DateUtil.getFormatDate(bean.getBidOpenTime(), "yyyy-MM-dd HH:mm"));
                int days = daysFromToday(bean.getBidOpenTime());
                // Zero days shows "今天"; otherwise the count is followed by "天后", so 3 gives "3天后".
                binding.tvDay.setText(days == 0 ? "今天" : days + "天后");
            } else {
                binding.tvOpenTime.setText("");
                // Recycled rows are cleared so they do not keep an earlier item's time.
                binding.tvDay.setText("");
            }
            return convertView;
        }

        /**
         * 开标日期距今天的天数（按日历日计）
         */
        private static int daysFromToday(long time) {
            // Both ends are moved to midnight so only the date counts: an opening tomorrow at
            // 23:00, seen today at 08:00, is 1 day away.
            Calendar today = startOfDay(System.currentTimeMillis());
            Calendar openDay = startOfDay(time);
            long diff = openDay.getTimeInMillis() - today.getTimeInMillis();
            // Rounding absorbs days of 23 or 25 hours at daylight-saving changes: a 23-hour gap
            // gives 0.96, which rounds to 1.
            return (int) Math.round(diff / (24d * 60 * 60 * 1000));
        }

        private static Calendar startOfDay(long time) {
            // Uses the default time zone and locale, so day boundaries follow the device setting.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar;
        }
    }
}
