/*
 * Reuses WorkDetailAdapter unchanged. Its nested OnDetailClickListener adds no methods, so an
 * implementation has the same four callbacks and can be passed to setOnDetailClickListener.
 */
package com.sylenor.engineeringmanager.module.work.ui.adapter;

import android.content.Context;

import com.sylenor.engineeringmanager.module.work.data.bean.WorkDetailBean;

import java.util.List;

/**
 * OA 流程（费用报销）详情的字段列表：与项目流程详情的显示相同
 */
public class WorkOADetailAdapter extends WorkDetailAdapter {

    public WorkOADetailAdapter(Context mContext, List<WorkDetailBean> mDatas) {
        super(mContext, mDatas);
    }

    public interface OnDetailClickListener extends WorkDetailAdapter.OnDetailClickListener {
    }
}
