// Stand-in for the conversation title bar (com.netease.yunxin.kit.conversationkit.ui.widgets.ImTitleBarView):
// a bar showing the title text.
package com.netease.yunxin.kit.conversationkit.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Only a title text is built here; the kit's ImTitleBarView also shows left and right icons.
 */
public class ImTitleBarView extends LinearLayout {

    private TextView mTitle;

    public ImTitleBarView(Context context) {
        super(context);
        init(context);
    }

    public ImTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setPadding(padding, 0, padding, 0);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
