/*
 * Wraps a bottom-anchored Dialog with five PickerView wheels chained in the order year, month,
 * day, hour, minute. The picked values live in the mYear to mMinute fields. When one wheel
 * changes, the next wheel's range is rebuilt from mBegin and mEnd and its value is clamped,
 * cascading down to minutes so that every combination stays inside the range. show() seeds the
 * fields from a clamped start time and refills all the wheels. Confirm turns the fields into
 * milliseconds in the default time zone.
 */
package com.sylenor.engineeringmanager.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.netease.yunxin.kit.common.ui.widgets.datepicker.PickerView;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.DialogDatePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间选择对话框：年 / 月 / 日 / 时 / 分 五个滚轮，只能选 beginTime 到 endTime 之间的时刻
 * (格式 "yyyy-MM-dd HH:mm")。Day and hour/minute wheels can be hidden; hidden wheels keep the
 * value of the time passed to show(). Confirm reports the picked time in epoch milliseconds.
 */
public class MyCustomDatePicker {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Callback mCallback;
    /**
     * mBegin and mEnd are fixed in the constructor and are read by every range calculation below.
     */
    private final Calendar mBegin = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Dialog mDialog;
    private final DialogDatePickerBinding mBinding;

    // The picked time, month 1..12.
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;

    public MyCustomDatePicker(Context context, Callback callback, String beginTime, String endTime) {
        mCallback = callback;
        // A null or unparseable beginTime falls back to the epoch start, and endTime falls back to
        // the current moment, so both bounds always exist.
        mBegin.setTime(parse(beginTime, new Date(0)));
        mEnd.setTime(parse(endTime, new Date()));

        mDialog = new Dialog(context, R.style.my_date_picker_dialog);
        mBinding = DialogDatePickerBinding.inflate(mDialog.getLayoutInflater());
        mDialog.setContentView(mBinding.getRoot());
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Bottom gravity with full width places the dialog along the bottom edge of the
            // screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                // clear() drops the milliseconds of the current time, which the set() call below
                // does not touch.
                picked.clear();
                // Calendar months are 0-based while mMonth runs 1..12, hence mMonth - 1.
                picked.set(mYear, mMonth - 1, mDay, mHour, mMinute, 0);
                mDialog.dismiss();
                if (mCallback != null) {
                    mCallback.onTimeSelected(picked.getTimeInMillis());
                }
            }
        });
        mBinding.dpvYear.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                // Each wheel's listener stores its value and refills only the wheels below it. For
                // example, changing the year may narrow the months, which then clamps the day,
                // hour and minute again.
                mYear = Integer.parseInt(selected);
                updateMonths();
            }
        });
        mBinding.dpvMonth.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                mMonth = Integer.parseInt(selected);
                updateDays();
            }
        });
        mBinding.dpvDay.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                mDay = Integer.parseInt(selected);
                updateHours();
            }
        });
        mBinding.dpvHour.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                mHour = Integer.parseInt(selected);
                updateMinutes();
            }
        });
        mBinding.dpvMinute.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                // Minutes are the last wheel, so no other range depends on them.
                mMinute = Integer.parseInt(selected);
            }
        });
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }

    /**
     * Shows or hides the hour and minute wheels.
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        mBinding.dpvHour.setVisibility(visibility);
        mBinding.tvHourUnit.setVisibility(visibility);
        mBinding.dpvMinute.setVisibility(visibility);
        mBinding.tvMinuteUnit.setVisibility(visibility);
    }

    /**
     * Shows or hides the day wheel.
     */
    public void setCanShowDay(boolean canShowDay) {
        int visibility = canShowDay ? View.VISIBLE : View.GONE;
        mBinding.dpvDay.setVisibility(visibility);
        mBinding.tvDayUnit.setVisibility(visibility);
    }

    /**
     * Whether the wheels wrap around from the last value to the first.
     */
    public void setScrollLoop(boolean scrollLoop) {
        mBinding.dpvYear.setCanScrollLoop(scrollLoop);
        mBinding.dpvMonth.setCanScrollLoop(scrollLoop);
        mBinding.dpvDay.setCanScrollLoop(scrollLoop);
        mBinding.dpvHour.setCanScrollLoop(scrollLoop);
        mBinding.dpvMinute.setCanScrollLoop(scrollLoop);
    }

    /**
     * Whether the dialog slides in from the bottom.
     */
    public void setCanShowAnim(boolean canShowAnim) {
        Window window = mDialog.getWindow();
        if (window != null) {
            // 0 removes any window animation.
            window.setWindowAnimations(canShowAnim ? R.style.AnimBottom : 0);
        }
    }

    /**
     * Opens the dialog at dateTime ("yyyy-MM-dd HH:mm"), moved into the allowed range.
     */
    public void show(String dateTime) {
        Calendar start = Calendar.getInstance();
        // A null or unparseable dateTime opens at the begin bound.
        start.setTime(parse(dateTime, mBegin.getTime()));
        // The start is clamped before any field is seeded, so a start after mEnd opens exactly at
        // mEnd.
        if (start.before(mBegin)) {
            start.setTime(mBegin.getTime());
        } else if (start.after(mEnd)) {
            start.setTime(mEnd.getTime());
        }
        mYear = start.get(Calendar.YEAR);
        mMonth = start.get(Calendar.MONTH) + 1;
        mDay = start.get(Calendar.DAY_OF_MONTH);
        mHour = start.get(Calendar.HOUR_OF_DAY);
        mMinute = start.get(Calendar.MINUTE);
        // updateYears cascades through every wheel, so this one call rebuilds all five lists from
        // the seeded fields.
        updateYears();
        mDialog.show();
    }

    private void updateYears() {
        // fill returns the clamped value, and it is written back so that later range checks
        // compare against what the wheel actually shows.
        mYear = fill(mBinding.dpvYear, mBegin.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), mYear, "%d");
        updateMonths();
    }

    private void updateMonths() {
        // Months are limited only in the bound years. For example, with begin month 3 and end
        // month 9 in the same year, the wheel holds 03..09.
        int min = mYear == mBegin.get(Calendar.YEAR) ? mBegin.get(Calendar.MONTH) + 1 : 1;
        int max = mYear == mEnd.get(Calendar.YEAR) ? mEnd.get(Calendar.MONTH) + 1 : 12;
        mMonth = fill(mBinding.dpvMonth, min, max, mMonth, "%02d");
        updateDays();
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        // Day 1 of the picked month is set so that getActualMaximum gives that month's length,
        // including 29 for February in a leap year.
        month.set(mYear, mMonth - 1, 1);
        int min = isBeginMonth() ? mBegin.get(Calendar.DAY_OF_MONTH) : 1;
        int max = isEndMonth() ? mEnd.get(Calendar.DAY_OF_MONTH) : month.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay = fill(mBinding.dpvDay, min, max, mDay, "%02d");
        updateHours();
    }

    private void updateHours() {
        // Hours narrow only on the exact begin or end day. isBeginMonth and isEndMonth check year
        // and month, so the same day number in another month is ignored.
        int min = isBeginMonth() && mDay == mBegin.get(Calendar.DAY_OF_MONTH) ? mBegin.get(Calendar.HOUR_OF_DAY) : 0;
        int max = isEndMonth() && mDay == mEnd.get(Calendar.DAY_OF_MONTH) ? mEnd.get(Calendar.HOUR_OF_DAY) : 23;
        mHour = fill(mBinding.dpvHour, min, max, mHour, "%02d");
        updateMinutes();
    }

    private void updateMinutes() {
        // Minutes narrow only when year, month, day and hour all match a bound. For example, an
        // end hour of 18 with an end minute of 30 gives 00..30, while any earlier hour gives
        // 00..59.
        boolean beginHour = isBeginMonth() && mDay == mBegin.get(Calendar.DAY_OF_MONTH)
                && mHour == mBegin.get(Calendar.HOUR_OF_DAY);
        boolean endHour = isEndMonth() && mDay == mEnd.get(Calendar.DAY_OF_MONTH)
                && mHour == mEnd.get(Calendar.HOUR_OF_DAY);
        int min = beginHour ? mBegin.get(Calendar.MINUTE) : 0;
        int max = endHour ? mEnd.get(Calendar.MINUTE) : 59;
        mMinute = fill(mBinding.dpvMinute, min, max, mMinute, "%02d");
    }

    private boolean isBeginMonth() {
        return mYear == mBegin.get(Calendar.YEAR) && mMonth == mBegin.get(Calendar.MONTH) + 1;
    }

    private boolean isEndMonth() {
        return mYear == mEnd.get(Calendar.YEAR) && mMonth == mEnd.get(Calendar.MONTH) + 1;
    }

    /**
     * Puts min..max on the wheel, selects value (moved into the range) and returns it.
     */
    private static int fill(PickerView pickerView, int min, int max, int value, String format) {
        List<String> data = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            // A fixed locale keeps the labels in the same digits whatever the device locale. %02d
            // pads months, days, hours and minutes to two digits.
            data.add(String.format(Locale.CHINA, format, i));
        }
        // Clamping keeps the old pick when it still fits. For example, day 31 becomes 30 after
        // switching to a 30-day month.
        int selected = Math.max(min, Math.min(max, value));
        pickerView.setDataList(data);
        // The wheel index is offset by min, because the list starts at min rather than at 0.
        pickerView.setSelected(selected - min);
        return selected;
    }

    private static Date parse(String time, Date fallback) {
        if (time == null) {
            return fallback;
        }
        try {
            // A new SimpleDateFormat is made on each call because the class keeps parse state and
            // is not thread-safe.
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return fallback;
        }
    }

    public interface Callback {

        /**
         * timestamp has its seconds and milliseconds set to zero.
         */
        void onTimeSelected(long timestamp);
    }
}
