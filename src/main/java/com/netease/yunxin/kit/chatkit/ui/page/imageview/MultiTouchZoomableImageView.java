/*
 * Its two constructors, one for code and one for layout inflation with attributes, only pass their
 * arguments on to AppCompatImageView, so it behaves as that view does.
 */
package com.netease.yunxin.kit.chatkit.ui.page.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 阅后即焚查看页的图片控件
 */
public class MultiTouchZoomableImageView extends AppCompatImageView {

    public MultiTouchZoomableImageView(Context context) {
        super(context);
    }

    public MultiTouchZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
