// Stand-in for the NetEase common-ui wheel picker view (com.netease.yunxin.kit.common.ui.widgets.datepicker.PickerView).
// A plain text view showing the selected item: a tap on its lower half moves to the next item, on
// its upper half to the previous one, as a wheel turns (wrapping round when scroll loop is on), and
// reports it to the select listener.
package com.netease.yunxin.kit.common.ui.widgets.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends TextView {

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    private final List<String> mDataList = new ArrayList<>();
    private int mSelected;
    private boolean mCanScrollLoop = true;
    private OnSelectListener mListener;
    // where the last touch went down; a click with no touch (performClick) moves forward
    private float mTouchY = Float.MAX_VALUE;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            int next = mSelected + (mTouchY < getHeight() / 2f ? -1 : 1);
            mTouchY = Float.MAX_VALUE;
            if (mDataList.isEmpty() || (!mCanScrollLoop && (next < 0 || next >= mDataList.size()))) {
                return;
            }
            setSelected((next + mDataList.size()) % mDataList.size());
            if (mListener != null) {
                mListener.onSelect(this, mDataList.get(mSelected));
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    public void setDataList(List<String> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        setSelected(0);
    }

    public void setSelected(int index) {
        if (index < 0 || index >= mDataList.size()) {
            return;
        }
        mSelected = index;
        setText(mDataList.get(index));
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        mCanScrollLoop = canScrollLoop;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }
}
