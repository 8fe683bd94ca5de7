/*
 * A fixed prompt dialog in the dialog_warn style that needs no setup from the caller. Both buttons
 * close it, and the second then starts GoVipActivity from the context given to the constructor.
 */
package com.sylenor.engineeringmanager.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.DialogGoVipBinding;
import com.sylenor.engineeringmanager.module.mine.ui.activity.GoVipActivity;

/**
 * 会员功能提示：该功能需要升级会员。The first button closes the dialog, the second opens the
 * membership upgrade screen.
 */
public class GoVipDialog extends Dialog {

    public GoVipDialog(@NonNull final Context context) {
        super(context, R.style.dialog_warn);
        DialogGoVipBinding binding = DialogGoVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnChoice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnChoice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the new screen starts, so it is not still open
                // when the user comes back.
                dismiss();
                context.startActivity(new Intent(context, GoVipActivity.class));
            }
        });
    }
}
