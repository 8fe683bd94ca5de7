/*
 * A title bar view that inflates its layout into itself, applies the XML attributes, then wires
 * the left and right click areas. Clicks go to one OnTitleClickListener. With none set, the left
 * area finishes the Activity found by unwrapping the view's context, and the right area does
 * nothing. Setters used after construction change the title, the right text and the right area's
 * visibility.
 */
package com.sylenor.engineeringmanager.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.ViewCommonTitleBinding;

/**
 * 通用标题栏：左侧返回(图标/文字)、居中标题、右侧按钮(图标/文字)。
 * Attributes (R.styleable.CommonTitle): titleStr, textColor, textSize for the title; leftIcon,
 * leftStr, showLeft (default true) for the left button; rightIcon, rightStr, rightTextSize,
 * showRight (default false) for the right button.
 */
public class CommonTitle extends FrameLayout {

    private ViewCommonTitleBinding mBinding;
    private OnTitleClickListener mOnTitleClickListener;

    public CommonTitle(Context context) {
        this(context, null);
    }

    public CommonTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes this FrameLayout the parent of the inflated views, so no extra
        // container sits between them.
        mBinding = ViewCommonTitleBinding.inflate(LayoutInflater.from(context), this, true);
        initAttrs(context, attrs);
        mBinding.llLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTitleClickListener != null) {
                    mOnTitleClickListener.onLeftClick();
                } else {
                    // Without a listener the left button still works as "back".
                    Activity activity = findActivity(getContext());
                    // findActivity is needed because the view's context may be a wrapper, such as
                    // a themed context around the Activity, rather than the Activity itself.
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
        mBinding.flRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTitleClickListener != null) {
                    mOnTitleClickListener.onRightClick();
                }
            }
        });
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Values come from the XML attribute set. When attrs is null, as from the one-argument
        // constructor, only the theme can supply them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitle);
        String title = a.getString(R.styleable.CommonTitle_titleStr);
        if (title != null) {
            mBinding.tvTitle.setText(title);
        }
        if (a.hasValue(R.styleable.CommonTitle_textColor)) {
            // The hasValue guards keep the layout's color and size when an attribute is absent.
            // Otherwise the fallback 0 would set a transparent color or a zero text size.
            mBinding.tvTitle.setTextColor(a.getColor(R.styleable.CommonTitle_textColor, 0));
        }
        if (a.hasValue(R.styleable.CommonTitle_textSize)) {
            // getDimension already converts dp or sp to pixels, hence COMPLEX_UNIT_PX. Passing an
            // sp unit here would scale the size twice.
            mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.CommonTitle_textSize, 0));
        }

        Drawable leftIcon = a.getDrawable(R.styleable.CommonTitle_leftIcon);
        if (leftIcon != null) {
            mBinding.ivLeft.setImageDrawable(leftIcon);
        }
        String leftStr = a.getString(R.styleable.CommonTitle_leftStr);
        // An empty leftStr counts as absent and leaves tvLeft as the layout inflated it.
        if (!TextUtils.isEmpty(leftStr)) {
            mBinding.tvLeft.setText(leftStr);
            mBinding.tvLeft.setVisibility(VISIBLE);
        }
        mBinding.llLeft.setVisibility(a.getBoolean(R.styleable.CommonTitle_showLeft, true) ? VISIBLE : GONE);

        Drawable rightIcon = a.getDrawable(R.styleable.CommonTitle_rightIcon);
        if (rightIcon != null) {
            // The right icon and the right text are each made visible on their own, so both appear
            // when both attributes are set.
            mBinding.ivRight.setImageDrawable(rightIcon);
            mBinding.ivRight.setVisibility(VISIBLE);
        }
        String rightStr = a.getString(R.styleable.CommonTitle_rightStr);
        if (!TextUtils.isEmpty(rightStr)) {
            mBinding.tvRight.setText(rightStr);
            mBinding.tvRight.setVisibility(VISIBLE);
        }
        if (a.hasValue(R.styleable.CommonTitle_rightTextSize)) {
            mBinding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.CommonTitle_rightTextSize, 0));
        }
        // showRight defaults to false, so setting rightIcon or rightStr alone shows nothing until
        // showRight or showRightLay(true) is used.
        showRightLay(a.getBoolean(R.styleable.CommonTitle_showRight, false));
        // recycle hands the TypedArray back for reuse, so it must come after the last read.
        a.recycle();
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        mOnTitleClickListener = listener;
    }

    public void setTitle(String title) {
        mBinding.tvTitle.setText(title);
    }

    /**
     * Shows or hides the right button.
     */
    public void showRightLay(boolean show) {
        mBinding.flRight.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Text of the right button, shown instead of its icon.
     */
    public void setRightStr(String rightStr) {
        // Unlike the XML path, this also hides the icon. flRight's own visibility is still left to
        // showRightLay.
        mBinding.tvRight.setText(rightStr);
        mBinding.tvRight.setVisibility(VISIBLE);
        mBinding.ivRight.setVisibility(GONE);
    }

    private static Activity findActivity(Context context) {
        // Steps down through each wrapper's base context until an Activity appears. An application
        // or service context ends at a non-wrapper and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface OnTitleClickListener {

        void onLeftClick();

        void onRightClick();
    }
}
