// Stand-in for the NetEase common-ui avatar view (com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView):
// shows the first character of the name on the given colour, or a drawable. No image loading (urls are not fetched).
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ContactAvatarView extends FrameLayout {

    private ImageView mImage;
    private TextView mName;
    private GradientDrawable mBackground;
    private float mCornerRadius;

    public ContactAvatarView(Context context) {
        super(context);
        init(context);
    }

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mBackground = new GradientDrawable();
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImage.setVisibility(GONE);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mName = new TextView(context);
        mName.setGravity(Gravity.CENTER);
        mName.setTextColor(Color.WHITE);
        addView(mName, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mCornerRadius);
            }
        });
        setClipToOutline(true);
    }

    /**
     * 名字首字 + 背景色（url 不加载）
     */
    public void setData(String url, String name, int color) {
        // The url argument is never read in this stub, so only the first character on the colour
        // is shown; the library view loads that url as the picture.
        mImage.setImageDrawable(null);
        mImage.setVisibility(GONE);
        mBackground.setColor(color);
        setBackground(mBackground);
        mName.setText(firstChar(name));
        mName.setVisibility(VISIBLE);
    }

    public void setData(int drawableRes, String name) {
        setBackground(null);
        mImage.setImageResource(drawableRes);
        mImage.setVisibility(VISIBLE);
        String text = firstChar(name);
        mName.setText(text);
        mName.setVisibility(text.isEmpty() ? GONE : VISIBLE);
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        mBackground.setCornerRadius(radius);
        invalidateOutline();
    }

    private static String firstChar(String name) {
        if (name == null || name.isEmpty()) return "";
        return name.substring(0, Character.charCount(name.codePointAt(0)));
    }
}
