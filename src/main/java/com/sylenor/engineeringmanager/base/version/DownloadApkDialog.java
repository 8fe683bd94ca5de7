/*
 * A dialog that shows package download progress as a bar and a percent text. The caller feeds it
 * setProgress values, and the cancel button reaches the caller only through OnEventListener.
 */
package com.sylenor.engineeringmanager.base.version;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.DialogDownloadApkBinding;

/**
 * 安装包下载进度。Only its cancel button closes it early (via OnEventListener.onCancel); it closes
 * itself when the progress reaches 100.
 */
public class DownloadApkDialog extends Dialog {

    private DialogDownloadApkBinding mBinding;
    private OnEventListener mOnEventListener;

    public DownloadApkDialog(@NonNull Context context) {
        super(context, R.style.dialog_warn);
        mBinding = DialogDownloadApkBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The back key and taps outside do not close it, so before completion the cancel button is
        // the only way out.
        setCancelable(false);
        mBinding.pbProgress.setMax(100);
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the cancel button does nothing and the dialog stays open.
                if (mOnEventListener != null) {
                    mOnEventListener.onCancel();
                }
            }
        });
    }

    /**
     * Shows the dialog starting from 0%.
     */
    @Override
    public void show() {
        // Resetting first keeps a reused dialog from opening at the previous run's percent.
        setProgress(0);
        super.show();
    }

    public void setOnEventListener(OnEventListener listener) {
        mOnEventListener = listener;
    }

    /**
     * progress in percent, 0..100.
     */
    public void setProgress(int progress) {
        mBinding.pbProgress.setProgress(progress);
        mBinding.tvProgress.setText(progress + "%");
        // The isShowing check means a 100 arriving after the dialog was closed only updates the
        // views.
        if (progress >= 100 && isShowing()) {
            dismiss();
        }
    }

    public interface OnEventListener {

        void onCancel();
    }
}
