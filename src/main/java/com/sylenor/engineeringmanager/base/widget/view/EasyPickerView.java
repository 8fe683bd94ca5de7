/*
 * Reads text size, row spacing and row count from the EasyPickerView styled attributes once, in
 * the constructor. Only onMeasure uses them, to compute a preferred height. The width follows the
 * default View rules.
 */
package com.sylenor.engineeringmanager.base.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.sylenor.engineeringmanager.R;

/**
 * 滚轮选择器的位置。It sits in select_slide_template, which no screen opens yet, and is given
 * no data, so it only takes the height of epvMaxShowNum rows of epvTextSize text plus
 * epvTextPadding between them.
 */
public class EasyPickerView extends View {

    private float mTextSize;
    private float mTextPadding;
    private int mMaxShowNum;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr lets a theme attribute supply defaults. The TypedArray is recycled once all
        // three values have been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasyPickerView, defStyleAttr, 0);
        // Unset attributes fall back to 16sp text, 10dp spacing and 3 rows. The defaults are
        // converted to pixels with the display metrics, so they share units with getDimension.
        mTextSize = a.getDimension(R.styleable.EasyPickerView_epvTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mTextPadding = a.getDimension(R.styleable.EasyPickerView_epvTextPadding,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        mMaxShowNum = a.getInteger(R.styleable.EasyPickerView_epvMaxShowNum, 3);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is added once, not per row. Example: 3 rows of 48px text with 30px spacing and
        // no padding give (int)(3 × 78) = 234px. resolveSize then caps this at an AT_MOST limit,
        // replaces it with an EXACTLY size, or keeps it when the spec is UNSPECIFIED.
        int height = (int) (mMaxShowNum * (mTextSize + mTextPadding)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }
}
