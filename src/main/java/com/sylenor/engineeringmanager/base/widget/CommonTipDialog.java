/*
 * A two-button confirm dialog whose clicks go to a single OnTipDialogListener set after
 * construction. With no listener, sure does nothing and cancel only closes the dialog.
 */
package com.sylenor.engineeringmanager.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sylenor.engineeringmanager.databinding.DialogCommonTipBinding;

/**
 * 提示对话框：一行提示，确定 / 取消。
 * Cancel closes the dialog and calls onCancel; sure only calls onSure, which decides whether to
 * close it.
 */
public class CommonTipDialog extends Dialog {

    private DialogCommonTipBinding mBinding;
    private OnTipDialogListener mOnTipDialogListener;

    public CommonTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mBinding = DialogCommonTipBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sure does not dismiss. A listener that wants the dialog gone must call dismiss
                // itself, for example after a check passes.
                if (mOnTipDialogListener != null) {
                    mOnTipDialogListener.onSure();
                }
            }
        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before onCancel, so the callback sees a dialog that is already
                // closing.
                dismiss();
                if (mOnTipDialogListener != null) {
                    mOnTipDialogListener.onCancel();
                }
            }
        });
    }

    public void setOnTipDialogListener(OnTipDialogListener listener) {
        mOnTipDialogListener = listener;
    }

    /**
     * The tip text.
     */
    public void setTitle(String title) {
        // This overloads Dialog.setTitle rather than overriding it. A String argument lands in
        // tvTitle, while a plain CharSequence argument still reaches Dialog's own window title.
        mBinding.tvTitle.setText(title);
    }

    public interface OnTipDialogListener {

        void onSure();

        void onCancel();
    }
}
