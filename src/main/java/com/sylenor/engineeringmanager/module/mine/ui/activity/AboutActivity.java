/*
 * Shows the about screen. The activity_about layout has no generated binding class, so
 * getViewBinding inflates it by hand and wraps the root in an anonymous ViewBinding. initView then
 * finds the title bar by id, and onCreate runs the four init steps in order after the base setup.
 */
package com.sylenor.engineeringmanager.module.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;

/**
 * 关于（布局 activity_about 没有生成的绑定类，这里直接用其根视图）
 */
public class AboutActivity extends BaseActivity<ViewBinding> {

    private CommonTitle ctTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The layout is inflated once here, and the anonymous binding returns this same root on
        // every getRoot call.
        final View root = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        return new ViewBinding() {
            @Override
            public View getRoot() {
                return root;
            }
        };
    }

    @Override
    protected void initView() {
        View title = mViewBinding.getRoot().findViewById(R.id.ct_title);
        // If the id is missing or is not a CommonTitle, ctTitle stays null, the title text is not
        // set, and initEvent skips the listener.
        if (title instanceof CommonTitle) {
            ctTitle = (CommonTitle) title;
            ctTitle.setTitle("关于");
        }
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initEvent() {
        if (ctTitle != null) {
            ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        }
    }

    @Override
    protected void initRequest() {

    }
}
