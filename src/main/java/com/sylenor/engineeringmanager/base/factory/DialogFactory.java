package com.sylenor.engineeringmanager.base.factory;

import android.content.Context;

import com.sylenor.engineeringmanager.base.widget.WRDialog;

/**
 * 对话框工厂
 */
public class DialogFactory {

    /**
     * Shows a two-button dialog with title and content and returns it; the caller sets the
     * buttons.
     */
    public static WRDialog showWRDialog(Context context, String title, String content) {
        WRDialog dialog = new WRDialog(context, title, content);
        dialog.show();
        return dialog;
    }
}
