/*
 * Builds the workbench. Each outer row is a category from WorkListBean with its name and icon,
 * plus a grid of its child functions drawn by ChildAdapter. A tap in any grid goes to the one
 * OnChildItemClickListener with the grid position, the child item and the parent category's
 * functionKey, so the receiver knows which category the tapped function belongs to.
 */
package com.sylenor.engineeringmanager.module.work.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.databinding.ItemWorkBinding;
import com.sylenor.engineeringmanager.databinding.ItemWorkListBinding;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkListBean;

import java.util.List;

/**
 * 工作台功能分类，每个分类下以宫格显示其功能
 */
public class WorkListAdapter extends BaseListAdapter<WorkListBean> {

    private OnChildItemClickListener childItemClick;

    public WorkListAdapter(Context mContext, List<WorkListBean> mDatas) {
        super(mContext, mDatas);
    }

    public void setChildItemClick(OnChildItemClickListener childItemClick) {
        this.childItemClick = childItemClick;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemWorkListBinding binding = ItemWorkListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        WorkListBean bean = mDatas.get(position);
        binding.tvTitleName.setText(bean.getFunctionName());
        binding.ivTitleImage.setData(bean.getFunctionIcon(), bean.getFunctionName(), mContext.getResources().getColor(R.color.color_main));

        List<WorkListBean.ChildFunctionListBean> childList = bean.getChildFunctionList();
        // A new ChildAdapter is created over this category's own child list each time the row is
        // drawn.
        binding.gvWork.setAdapter(new ChildAdapter(mContext, childList));
        binding.gvWork.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener field is read when the tap happens. childList is the list captured
                // for this row, so i indexes the same items the grid showed.
                if (childItemClick != null)
                    childItemClick.clickWork(i, childList.get(i), bean.getFunctionKey());
            }
        });
        return binding.getRoot();
    }

    /**
     * 分类下的功能宫格（工作台分类页签 WorkChildFragment 也用它）
     */
    public static class ChildAdapter extends BaseListAdapter<WorkListBean.ChildFunctionListBean> {

        public ChildAdapter(Context mContext, List<WorkListBean.ChildFunctionListBean> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemWorkBinding binding = ItemWorkBinding.inflate(LayoutInflater.from(mContext), parent, false);
            WorkListBean.ChildFunctionListBean bean = mDatas.get(position);
            binding.tvWorkName.setText(bean.getFunctionName());
            binding.ivWorkImage.setData(bean.getFunctionIcon(), bean.getFunctionName(), mContext.getResources().getColor(R.color.color_main));
            // 待办数角标
            if (bean.getNeedDealtNum() > 0) {
                binding.tvNum.setVisibility(View.VISIBLE);
                binding.tvNum.setText(bean.getNeedDealtNum() > 99 ? "99+" : String.valueOf(bean.getNeedDealtNum()));
            } else {
                binding.tvNum.setVisibility(View.GONE);
            }
            // 仅 VIP 可用的功能
            binding.ivVipSub.setVisibility(bean.getPermissionType() == 3 ? View.VISIBLE : View.GONE);
            return binding.getRoot();
        }
    }

    /**
     * pos is the position within that category's grid, not a position across the whole workbench.
     */
    public interface OnChildItemClickListener {
        void clickWork(int pos, WorkListBean.ChildFunctionListBean item, String parentFunctionKey);
    }
}
