/*
 * Shows the attachments picked in an approval dialog, one row per Uri, each labelled with the name
 * that ChatUtils.getUrlFileName returns for it. The adapter does not remove files itself: its
 * delete icon only reports the row position to the OnFileDeleteListener set through
 * setOnFileClickListener.
 */
package com.sylenor.engineeringmanager.module.work.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;

import java.util.List;

/**
 * 审批框中选择的附件，可删除
 */
public class FileAdapter extends BaseListAdapter<Uri> {

    /**
     * Optional; while it is null, taps on the delete icon do nothing.
     */
    private OnFileDeleteListener onFileDeleteListener;

    public FileAdapter(Context mContext, List<Uri> mDatas) {
        super(mContext, mDatas);
    }

    public void setOnFileClickListener(OnFileDeleteListener onFileDeleteListener) {
        this.onFileDeleteListener = onFileDeleteListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row rather than reusing convertView.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_file, parent, false);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        View iv_delete = convertView.findViewById(R.id.iv_delete);
        tv_name.setText(ChatUtils.getUrlFileName(mContext, mDatas.get(position)));
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFileDeleteListener != null)
                    onFileDeleteListener.delete(position);
            }
        });
        return convertView;
    }

    public interface OnFileDeleteListener {
        void delete(int position);
    }
}
