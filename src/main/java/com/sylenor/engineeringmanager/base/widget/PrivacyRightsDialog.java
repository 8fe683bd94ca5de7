/*
 * Builds a dialog in the dialog_warn style from a view-binding layout that holds a web view and
 * two buttons. The web view loads the privacy-agreement address from WebURL. Callers attach the
 * disagree and agree actions through the two setters after construction.
 */
package com.sylenor.engineeringmanager.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.url.WebURL;
import com.sylenor.engineeringmanager.databinding.DialogPrivacyRightsBinding;

/**
 * 隐私政策对话框：显示隐私政策网页，按钮一为不同意，按钮二为同意。
 * The buttons run only the given listeners.
 */
public class PrivacyRightsDialog extends Dialog {

    private DialogPrivacyRightsBinding mBinding;

    public PrivacyRightsDialog(@NonNull Context context) {
        super(context, R.style.dialog_warn);
        mBinding = DialogPrivacyRightsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Loading is requested here in the constructor, so the page starts fetching before show()
        // is called.
        mBinding.webview.loadUrl(WebURL.getPrivacyAgreement());
    }

    /**
     * 不同意
     */
    public void setChoiceOneButton(View.OnClickListener listener) {
        // This replaces any earlier listener. Passing null leaves the button with no click action.
        mBinding.btnChoice1.setOnClickListener(listener);
    }

    /**
     * 同意
     */
    public void setChoiceTwoListener(View.OnClickListener listener) {
        mBinding.btnChoice2.setOnClickListener(listener);
    }
}
