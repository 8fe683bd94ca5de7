/*
 * Inflates a title, a body text and two buttons through view binding into a dialog_warn-styled
 * dialog. The title and body are fixed at construction. Each button's label and its listener are
 * set together by that button's setter.
 */
package com.sylenor.engineeringmanager.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.DialogWrBinding;

/**
 * 标题 + 内容 + 两个按钮的对话框(见 DialogFactory.showWRDialog)。
 * The buttons run only the given listeners, which close the dialog themselves.
 */
public class WRDialog extends Dialog {

    private DialogWrBinding mBinding;

    public WRDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.dialog_warn);
        mBinding = DialogWrBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // A null title or content shows as empty text, since TextView.setText(null) displays
        // nothing.
        mBinding.txTitle.setText(title);
        mBinding.txContent.setText(content);
    }

    /**
     * Left button.
     */
    public void setChoiceOneButton(String text, View.OnClickListener listener) {
        // The label and the listener change together, so a button is never relabelled while
        // keeping a stale action.
        mBinding.btnChoice1.setText(text);
        mBinding.btnChoice1.setOnClickListener(listener);
    }

    /**
     * Right button.
     */
    public void setChoiceTwoListener(String text, View.OnClickListener listener) {
        mBinding.btnChoice2.setText(text);
        mBinding.btnChoice2.setOnClickListener(listener);
    }
}
