/*
 * Shows the account screen from activity_account and wires only the title bar's click to the
 * shared default listener; the value, event and request hooks are empty.
 */
package com.sylenor.engineeringmanager.module.work.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;

/**
 * 账户（工作台进入）
 * activity_account 没有生成的 binding 类，这里直接加载布局
 */
public class AccountActivity extends BaseActivity<ViewBinding> {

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
        // Inflated with a null parent, so the layout_ attributes on the XML root view are not
        // applied.
        final View root = getLayoutInflater().inflate(R.layout.activity_account, null);
        // An anonymous ViewBinding wraps the inflated root, so getRoot() returns the layout just
        // as a generated binding's would.
        return new ViewBinding() {
            @Override
            public View getRoot() {
                return root;
            }
        };
    }

    @Override
    protected void initView() {
        // With no generated field, the title bar is looked up by id; a layout without ct_title
        // would give null here.
        CommonTitle ctTitle = mViewBinding.getRoot().findViewById(R.id.ct_title);
        ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initRequest() {

    }
}
