// Stand-in for the NetEase common-ui title bar (com.netease.yunxin.kit.common.ui.widgets.BackTitleBar):
// a row with a back "<" text and a title text.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BackTitleBar extends LinearLayout {

    private TextView mBack;
    private TextView mTitle;

    public BackTitleBar(Context context) {
        super(context);
        init(context);
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        // The back control is a "<" text view, where the kit's BackTitleBar shows a back icon
        // image; setOnBackIconClickListener attaches to this text.
        mBack = new TextView(context);
        mBack.setText("<");
        mBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mBack.setPadding(padding, padding, padding, padding);
        addView(mBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        titleParams.rightMargin = padding * 3;
        addView(mTitle, titleParams);
    }

    public BackTitleBar setOnBackIconClickListener(OnClickListener listener) {
        mBack.setOnClickListener(listener);
        return this;
    }

    public BackTitleBar setTitle(String title) {
        mTitle.setText(title);
        return this;
    }
}
