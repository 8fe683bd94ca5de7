/*
 * A dialog that inflates its layout once in the constructor. Callers fill in the update text and
 * the two buttons' labels and click listeners before showing it. Closing the dialog after a click
 * is left to those listeners.
 */
package com.sylenor.engineeringmanager.base.version;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sylenor.engineeringmanager.databinding.DialogVersionHintBinding;

/**
 * 新版本提示：更新内容，按钮一(拒绝)和按钮二(升级)。The buttons run only the given listeners.
 */
public class VersionHintDialog extends Dialog {

    private DialogVersionHintBinding mBinding;

    public VersionHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The binding uses the dialog's own inflater, so the theme passed to the constructor
        // applies to the inflated layout.
        mBinding = DialogVersionHintBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    public void setTextViewContent(String content) {
        mBinding.txContent.setText(content);
    }

    public void setChoiceOneButton(String text, View.OnClickListener listener) {
        mBinding.btnChoice1.setText(text);
        mBinding.btnChoice1.setOnClickListener(listener);
    }

    public void setChoiceTwoListener(String text, View.OnClickListener listener) {
        mBinding.btnChoice2.setText(text);
        mBinding.btnChoice2.setOnClickListener(listener);
    }
}
