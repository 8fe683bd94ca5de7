/*
 * Shows a list of ProjectListBean records as rows built from item_work_project, using the mContext
 * and mDatas that the BaseListAdapter base holds. For each row, getView inflates the layout, wraps
 * its child views in a ViewHolder and stores that holder as the row's tag. initValue then fills
 * the holder from the bean at that position. The business name, process instance, end time and
 * result fields are each optional, and each one decides whether its own TextView is shown or
 * hidden.
 */
package com.sylenor.engineeringmanager.module.work.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.base.utils.DateUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectListBean;

import java.util.List;

public class WorkProjectAdapter extends BaseListAdapter<ProjectListBean> {

    public WorkProjectAdapter(Context mContext, List<ProjectListBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so each binding starts from the layout's default
        // visibility and colors rather than from the state a recycled row was left in.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_work_project, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        convertView.setTag(viewHolder);
        initValue(viewHolder, position);
        return convertView;
    }

    /**
     * The bean comes from mDatas.get(position), so position must lie within the list the adapter
     * was built with.
     */
    private void initValue(ViewHolder holder, int position) {
        ProjectListBean bean = mDatas.get(position);
        holder.tv_project_title.setText(bean.getName());
        // When StringUtil.isNull reports the business name as empty, the line is hidden rather
        // than shown blank; otherwise it is made visible again and filled.
        if (StringUtil.isNull(bean.getBizName())){
            holder.tv_project_name.setVisibility(View.GONE);
        }else {
            holder.tv_project_name.setVisibility(View.VISIBLE);
            holder.tv_project_name.setText(bean.getBizName());
        }
        ProjectListBean.ProcessInstanceBean processInstance = bean.getProcessInstance();
        // The originator line depends on the process instance: with one, the start user's nickname
        // is shown after the label; without one, the line is gone and the text set on it is not
        // seen.
        if (processInstance!=null){
            holder.tv_project_originator.setVisibility(View.VISIBLE);
            holder.tv_project_originator.setText("发起人：" + processInstance.getStartUserNickname());
        }else {
            holder.tv_project_originator.setVisibility(View.GONE);
            holder.tv_project_originator.setText("发起人：" + "我");
        }
        // Creation time is formatted with a 24-hour pattern, so a timestamp taken at 3 pm reads as
        // 15:00:00.
        holder.tv_project_time.setText("发起时间：" + DateUtil.getFormatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        Long endTime = bean.getEndTime();
        // The end-time line appears only when the bean carries an end time, using the same pattern
        // as the creation time.
        if (endTime!=null){
            holder.tv_project_end_time.setVisibility(View.VISIBLE);
            holder.tv_project_end_time.setText("结束时间：" + DateUtil.getFormatDate(endTime, "yyyy-MM-dd HH:mm:ss"));
        }else {
            holder.tv_project_end_time.setVisibility(View.GONE);
            holder.tv_project_end_time.setText("结束时间：");
        }
        // Result codes 1 to 4 each get their own label and color; for example result 3 shows the
        // not-approved label in red_1. Any other code, or no code at all, hides both the state
        // icon and the state label.
        Integer result = bean.getResult();
        if (result!=null){
            holder.tv_project_state.setVisibility(View.VISIBLE);
            if (result==1){
                holder.tv_project_state.setText("待审批");
                holder.tv_project_state.setTextColor(mContext.getResources().getColor(R.color.yellow_1));
            }else if (result==2){
                holder.tv_project_state.setText("审批通过");
                holder.tv_project_state.setTextColor(mContext.getResources().getColor(R.color.color_main));
            }else if (result==3){
                holder.tv_project_state.setText("审批未通过");
                holder.tv_project_state.setTextColor(mContext.getResources().getColor(R.color.red_1));
            }else if (result==4){
                holder.tv_project_state.setText("已取消");
                holder.tv_project_state.setTextColor(mContext.getResources().getColor(R.color.gray));
            }else {
                holder.iv_project_state.setVisibility(View.GONE);
                holder.tv_project_state.setVisibility(View.GONE);
            }
        }else {
            holder.iv_project_state.setVisibility(View.GONE);
            holder.tv_project_state.setVisibility(View.GONE);
        }
    }

    private static class ViewHolder {
        ImageView iv_project_state;
        TextView tv_project_title;
        TextView tv_project_originator;
        TextView tv_project_time;
        TextView tv_project_name;
        TextView tv_project_end_time;
        TextView tv_project_state;

        /**
         * Looks up each child view once per row, so initValue can set values without searching the
         * view tree again.
         */
        public ViewHolder(View view) {
            iv_project_state = view.findViewById(R.id.iv_project_state);
            tv_project_title = view.findViewById(R.id.tv_project_title);
            tv_project_originator = view.findViewById(R.id.tv_project_originator);
            tv_project_time = view.findViewById(R.id.tv_project_time);
            tv_project_name = view.findViewById(R.id.tv_project_name);
            tv_project_end_time = view.findViewById(R.id.tv_project_end_time);
            tv_project_state = view.findViewById(R.id.tv_project_state);
        }
    }
}
