/*
 * Binds each ProjectInitiationBean into one project list row. A row's view binding is kept as the
 * row view's tag, so recycled rows skip inflation. Each call fills the title, manager, amount,
 * duration, headquarters and construction unit texts. It then turns the numeric bid status into a
 * label from the user's dictionary, and hides the status view when no label comes back.
 */
package com.sylenor.engineeringmanager.module.bidmanage.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.base.bean.DictionaryBean;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.base.utils.QueryDictionaryUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ItemProjectListNewBinding;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectInitiationBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.MoneyUtil;

import java.util.List;

/**
 * 项目列表（项目立项 / 证书安排）
 */
public class ProjectListAdapter extends BaseListAdapter<ProjectInitiationBean> {

    public ProjectListAdapter(Context context, List<ProjectInitiationBean> datas) {
        super(context, datas);
    }

    /**
     * On first use the row is inflated and its binding stored as the tag; a recycled row gets its
     * binding back from the tag. Because rows are reused, every view has to be set on every call,
     * or a row keeps values from the position it showed before.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemProjectListNewBinding binding;
        if (convertView == null) {
            binding = ItemProjectListNewBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemProjectListNewBinding) convertView.getTag();
        }
        ProjectInitiationBean bean = mDatas.get(position);
        binding.tvProjectTitle.setText(bean.getProjectName());
        binding.tvProjectManager.setText("项目经理：" + showText(bean.getProjectManagerName()));
        binding.tvProjectAmount.setText("金额(元)：" + MoneyUtil.getShowMoneySigned(bean.getProjectAmount()));
        binding.tvProjectDuration.setText("工期(月)：" + showText(bean.getProjectLimitTime()));
        binding.tvProjectHeadquarters.setText("本部：" + showText(bean.getHeadquarterTenantName()));
        binding.tvProjectConstruction.setText("施工单位：" + showText(bean.getConstructionUnitName()));

        // 是否中标，取字典文字；字典里没有时不显示
        String bidStatus = null;
        // A null bid status skips the lookup, so bidStatus stays null and the status view is
        // hidden. A code such as 1 becomes the string "1" and is looked up under table
        // "project_base_info", field "bidStatus".
        if (bean.getBidStatus() != null) {
            List<DictionaryBean> dictionary = UserManager.getInstance().getDictionary();
            bidStatus = QueryDictionaryUtil.getLabel(dictionary, "project_base_info", "bidStatus", String.valueOf(bean.getBidStatus()));
        }
        // Both branches set the visibility so that a recycled row hidden for one project is shown
        // again for the next one.
        if (StringUtil.isNull(bidStatus)) {
            binding.tvProjectState.setVisibility(View.GONE);
        } else {
            binding.tvProjectState.setVisibility(View.VISIBLE);
            binding.tvProjectState.setText(bidStatus);
        }
        return convertView;
    }

    /**
     * Turns any text that StringUtil.isNull flags into an empty string. A missing manager name
     * then shows only the "项目经理：" label, instead of Java's string concatenation adding the word
     * null.
     */
    private String showText(String text) {
        return StringUtil.isNull(text) ? "" : text;
    }
}
