/*
 * Shows one workbench category as a grid of functions and opens the matching screen when one is
 * tapped. The category bean arrives serialized under the argument "Content". Its child functions
 * are copied into childList, which backs the grid adapter, and a tap passes the chosen child and
 * the category's key to clickWork. Routing goes by the child's function key first and falls back
 * to the parent key for project-management entries. Permission type 3 shows an upgrade dialog
 * instead of opening anything.
 */
package com.sylenor.engineeringmanager.module.bidmanage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylenor.engineeringmanager.base.base.BaseFragment;
import com.sylenor.engineeringmanager.base.widget.GoVipDialog;
import com.sylenor.engineeringmanager.databinding.FragmentWorkChildBinding;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.BidSecurityActivity;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.CertificateArrangementActivity;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.ProjectBaseInfoActivity;
import com.sylenor.engineeringmanager.module.certificate.ui.activity.CompanyCertificateActivity;
import com.sylenor.engineeringmanager.module.certificate.ui.activity.PersonnelCertificateActivity;
import com.sylenor.engineeringmanager.module.projectmanage.ui.activity.ProjectManageActivity;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkListBean;
import com.sylenor.engineeringmanager.module.work.ui.activity.AccountActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.IncomeExpenseMonthActivity;
import com.sylenor.engineeringmanager.module.work.ui.adapter.WorkListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台的一个分类页签：以宫格显示该分类下的功能，点击进入对应页面
 */
public class WorkChildFragment extends BaseFragment<FragmentWorkChildBinding> {
    // 当前分类（参数 "Content"）
    private WorkListBean workListBean;
    /**
     * This is the same list instance handed to the grid adapter, so the position a click reports
     * indexes straight into it.
     */
    private List<WorkListBean.ChildFunctionListBean> childList = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, or nothing under "Content", workListBean stays null. initValue
            // then leaves the grid empty, so there is no item to tap and the click handler never
            // reads the null category.
            workListBean = (WorkListBean) bundle.getSerializable("Content");
        }
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected FragmentWorkChildBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and leaves out the container, so the root is
        // not attached here.
        return FragmentWorkChildBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initValue() {
        // Cleared before refilling so that calling initValue again does not duplicate entries.
        childList.clear();
        if (workListBean != null && workListBean.getChildFunctionList() != null) {
            childList.addAll(workListBean.getChildFunctionList());
        }
        mViewBinding.gvWork.setAdapter(new WorkListAdapter.ChildAdapter(getActivity(), childList));
    }

    @Override
    protected void initEvent() {
        mViewBinding.gvWork.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The category's function key goes along as the parent key, which the
                // project-management branch of clickWork matches on.
                clickWork(childList.get(position), workListBean.getFunctionKey());
            }
        });
    }

    @Override
    protected void initRequest() {

    }

    /**
     * 与 WorkFragment 的功能入口相同的路由
     */
    private void clickWork(WorkListBean.ChildFunctionListBean item, String parent) {
        // 仅 VIP 可用
        if (item.getPermissionType() == 3) {
            // Permission type 3 is checked before any routing, and the return keeps a restricted
            // function from opening even if its key is known.
            GoVipDialog dialog = new GoVipDialog(getActivity());
            dialog.show();
            return;
        }
        // Specific function keys are tested before the parent-key branch. A child keyed "account"
        // under category "project_manager_1" therefore opens AccountActivity, not
        // ProjectManageActivity.
        String functionKey = item.getFunctionKey();
        if ("income_expense".equals(functionKey)) {
            go(IncomeExpenseMonthActivity.class);
        } else if ("account".equals(functionKey)) {
            go(AccountActivity.class);
        } else if ("company_cert".equals(functionKey)) {
            go(CompanyCertificateActivity.class);
        } else if ("personnel_cert".equals(functionKey)) {
            go(PersonnelCertificateActivity.class);
        } else if ("project_base_info_1".equals(functionKey) || "project_base_info_2".equals(functionKey)) {
            // 项目立项
            Bundle bb = new Bundle();
            // The "_2" key gives projectType 2 and the "_1" key gives 1, so "project_base_info_1"
            // opens the initiation list with type 1.
            bb.putInt("projectType", "project_base_info_2".equals(functionKey) ? 2 : 1);
            bb.putString("title", "项目立项");
            go(ProjectBaseInfoActivity.class, bb);
        } else if ("project_bid_success_1".equals(functionKey) || "project_bid_success_2".equals(functionKey)) {
            // 中标项目
            Bundle bb = new Bundle();
            // isBid true and a different title mark this as the bid-success list; it opens the
            // same activity as project initiation.
            bb.putBoolean("isBid", true);
            bb.putInt("projectType", "project_bid_success_2".equals(functionKey) ? 2 : 1);
            bb.putString("title", "中标项目");
            go(ProjectBaseInfoActivity.class, bb);
        } else if ("project_bid_bond_1".equals(functionKey) || "project_bid_bond_2".equals(functionKey)) {
            // 投标保证金
            Bundle bb = new Bundle();
            // Only projectType is passed here; no title is put into the bundle for the bid bond
            // screen.
            bb.putInt("projectType", "project_bid_bond_2".equals(functionKey) ? 2 : 1);
            go(BidSecurityActivity.class, bb);
        } else if ("project_cert_1".equals(functionKey)) {
            // 项目管理人员安排
            Bundle bb = new Bundle();
            // Only "project_cert_1" is matched, with a fixed type 1. Any other certificate key
            // falls through to the later branches.
            bb.putInt("projectType", 1);
            go(CertificateArrangementActivity.class, bb);
        } else if ("project_manager_1".equals(parent) || "project_manager_2".equals(parent)) {
            // 项目管理（本部 / 协作）
            Bundle bb = new Bundle();
            // Here the parent category's key sets the type, and the child's own key and name
            // travel as "key" and "title".
            bb.putInt("projectType", "project_manager_2".equals(parent) ? 2 : 1);
            bb.putString("key", functionKey);
            bb.putString("title", item.getFunctionName());
            go(ProjectManageActivity.class, bb);
        } else {
            // Any key not matched above only shows a short "not yet available" toast.
            Toast.makeText(getActivity(), "功能暂未开放", Toast.LENGTH_SHORT).show();
        }
    }
}
