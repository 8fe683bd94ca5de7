/*
 * Draws a vertical letter index from A to Z plus #, and reports which letter the finger is on.
 * mGapHeight is the height of one letter slot. It is set in onSizeChanged and used by both drawing
 * and touch mapping. On press or drag, the touch Y is mapped to a slot; each change updates
 * mPressedIndex, the optional TextView and the listener, then redraws. Lift or cancel sets
 * mPressedIndex back to -1, hides the TextView and calls onMotionEventEnd. onDraw reads
 * mPressedIndex to pick the highlight colour and background.
 */
package com.sylenor.engineeringmanager.module.contact.indexlib.IndexBar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sylenor.engineeringmanager.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通讯录右侧的字母索引条：A-Z 和 #，按下或滑动时回调当前字母，并可在一个 TextView 中显示该字母。
 * 属性：indexBarTextSize、indexBarTextColor、indexBarTextColorPress、indexBarPressBackground（见 R.styleable.IndexBar）。
 */
public class IndexBar extends View {

    /**
     * The public constant array; mIndexDatas copies it into its own ArrayList, so changes to that
     * list never alter this array.
     */
    public static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * These 27 entries drive measuring, drawing and touch mapping; every slot calculation divides
     * by their count.
     */
    private final List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));

    private int mTextColor;
    private int mTextColorPress;
    private int mPressBackground;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mGapHeight;
    /**
     * -1 means no slot is pressed. While it is 0 or more, onDraw paints the press background and
     * uses the pressed colour for that slot.
     */
    private int mPressedIndex = -1;

    private TextView mPressedShowTextView;
    private OnIndexPressedListener mOnIndexPressedListener;

    public interface OnIndexPressedListener {
        /**
         * 按下或滑到某个字母
         */
        void onIndexPressed(int index, String text);

        /**
         * 手指抬起
         */
        void onMotionEventEnd();
    }

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default text size is 12sp turned into pixels, used unless indexBarTextSize is set; at a
        // scaled density of 2 it is 24 px.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        mTextColor = Color.GRAY;
        mTextColorPress = Color.BLACK;
        mPressBackground = Color.TRANSPARENT;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndexBar, defStyleAttr, 0);
        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            textSize = ta.getDimensionPixelSize(R.styleable.IndexBar_indexBarTextSize, textSize);
            mTextColor = ta.getColor(R.styleable.IndexBar_indexBarTextColor, mTextColor);
            mTextColorPress = ta.getColor(R.styleable.IndexBar_indexBarTextColorPress, mTextColorPress);
            mPressBackground = ta.getColor(R.styleable.IndexBar_indexBarPressBackground, mPressBackground);
        } finally {
            ta.recycle();
        }
        mPaint.setTextSize(textSize);
        // Centre alignment makes the x passed to drawText the middle of each letter, which onDraw
        // relies on by passing the view's horizontal centre.
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnIndexPressedListener(OnIndexPressedListener listener) {
        mOnIndexPressedListener = listener;
    }

    /**
     * 按下时在该 TextView 中显示当前字母，抬起后隐藏
     */
    public void setPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted width is twice the widest letter plus padding; the wanted height is one font
        // line per entry plus padding. For example, a widest letter of 7.3 px rounds up to 8,
        // giving a width of 16 plus padding. A 16.4 px line times 27 entries is 442.8, which
        // rounds up to 443. resolveSize then fits both values to the parent's constraints.
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        float maxWidth = 0;
        for (String index : mIndexDatas) {
            maxWidth = Math.max(maxWidth, mPaint.measureText(index));
        }
        int wantWidth = (int) Math.ceil(maxWidth) * 2 + getPaddingLeft() + getPaddingRight();
        int wantHeight = (int) Math.ceil(textHeight * mIndexDatas.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Slots are sized from the actual height, so the letters spread over whatever height the
        // parent grants rather than the measured height.
        computeGapHeight(h);
    }

    private void computeGapHeight(int height) {
        int size = mIndexDatas.size();
        // With a height of 540, no padding and 27 entries, each slot is 20 px. An empty list gives
        // 0, which avoids dividing by zero.
        mGapHeight = size == 0 ? 0 : (height - getPaddingTop() - getPaddingBottom()) / (float) size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is painted only while a slot is pressed; after lift, the reset to -1 and
        // invalidate remove it.
        if (mPressedIndex >= 0) {
            canvas.drawColor(mPressBackground);
        }
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            mPaint.setColor(i == mPressedIndex ? mTextColorPress : mTextColor);
            // Each slot's centre is paddingTop + gap × i + gap / 2. With a 20 px gap, slot 2 ("C")
            // is centred at 50.
            float centerY = getPaddingTop() + mGapHeight * i + mGapHeight / 2f;
            // fm.top is negative, so subtracting the midpoint of top and bottom centres the glyph
            // box on centerY. With top -14 and bottom 4 the midpoint is -5, so the baseline sits 5
            // px below the slot centre.
            float baseline = centerY - (fm.top + fm.bottom) / 2f;
            canvas.drawText(mIndexDatas.get(i), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A touch can arrive before onSizeChanged has set the gap, so the gap is
                // recomputed from the current height. If it is still 0, the event is consumed
                // without reporting a letter.
                if (mGapHeight <= 0) {
                    computeGapHeight(getHeight());
                }
                if (mGapHeight <= 0) {
                    return true;
                }
                // Y is divided by the gap and truncated: with a 20 px gap, y = 55 gives slot 2,
                // "C". The clamp maps drags past the ends to the first or last entry: y = -30
                // gives -1, clamped to 0, and anything below the last slot gives 26, "#".
                int index = (int) ((event.getY() - getPaddingTop()) / mGapHeight);
                if (index < 0) {
                    index = 0;
                } else if (index >= mIndexDatas.size()) {
                    index = mIndexDatas.size() - 1;
                }
                // Only a change of slot notifies and redraws, so moving within one letter does not
                // fire the listener again.
                if (index != mPressedIndex) {
                    mPressedIndex = index;
                    String text = mIndexDatas.get(index);
                    if (mPressedShowTextView != null) {
                        mPressedShowTextView.setText(text);
                        mPressedShowTextView.setVisibility(View.VISIBLE);
                    }
                    if (mOnIndexPressedListener != null) {
                        mOnIndexPressedListener.onIndexPressed(index, text);
                    }
                    invalidate();
                }
                // Consuming ACTION_DOWN is what makes the view receive the following MOVE and UP
                // events of the gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lift or cancel always clears the press and calls onMotionEventEnd, even when the
                // down event produced no letter because the gap was 0.
                mPressedIndex = -1;
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                if (mOnIndexPressedListener != null) {
                    mOnIndexPressedListener.onMotionEventEnd();
                }
                invalidate();
                return true;
        }
        // Other actions, such as secondary pointers, are passed to the default View handling.
        return super.onTouchEvent(event);
    }
}
