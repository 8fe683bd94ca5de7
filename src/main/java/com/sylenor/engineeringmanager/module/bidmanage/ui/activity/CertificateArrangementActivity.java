/*
 * Builds one CertArrangeListFragment per certStatus value and hosts them in a ViewPager2. Each tab
 * is labelled from titles by its position. The title's right button opens a filter dialog that is
 * created on first use and then kept, so typed text and the chosen type persist between openings.
 * Pressing query packs the selected type and the trimmed texts into a new ScreeningBean and posts
 * it on the default EventBus.
 */
package com.sylenor.engineeringmanager.module.bidmanage.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.base.FragmentAdapter;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.databinding.ActivityCertificateArrangementBinding;
import com.sylenor.engineeringmanager.databinding.DialogCertificateScreenBinding;
import com.sylenor.engineeringmanager.module.bidmanage.data.bean.ScreeningBean;
import com.sylenor.engineeringmanager.module.bidmanage.event.CertificateScreeningEvent;
import com.sylenor.engineeringmanager.module.bidmanage.ui.fragment.CertArrangeListFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目管理人员安排：按证书安排状态分页签的项目列表，右上角筛选
 */
public class CertificateArrangementActivity extends BaseActivity<ActivityCertificateArrangementBinding> {
    // 1 本部，2 协作
    private int projectType;

    /**
     * Filled in initValue in certStatus order. Its size sets both the tab count and the offscreen
     * page limit.
     */
    private List<Fragment> fragments = new ArrayList<>();
    // 页签：证书安排状态 certStatus（-1 不限，0 未安排，1 已安排）
    private final String[] titles = new String[]{"全部", "未安排", "已安排"};
    /**
     * This array runs parallel to titles: index i of both arrays describes the same tab. Adding a
     * tab means extending both arrays in the same order.
     */
    private final int[] certStatus = new int[]{-1, 0, 1};

    // 筛选弹窗，保留上次填写的内容
    private Dialog screenDialog;
    /**
     * Created together with screenDialog on the first showScreenDialog call. selectType writes to
     * its views, so selectType must not run before then.
     */
    private DialogCertificateScreenBinding screenBinding;
    // 弹窗里选中的项目类型：0 全部，1 本部，2 联营，3 协作
    private int screenType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView, which builds the title from it. A missing extra gives 1. Here it
        // only changes the title; the fragments receive certStatus alone.
        projectType = getIntent().getIntExtra("projectType", 1);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityCertificateArrangementBinding getViewBinding() {
        return ActivityCertificateArrangementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        if (projectType == 2) {
            mViewBinding.ctTitle.setTitle("项目管理人员安排-协作");
        } else {
            mViewBinding.ctTitle.setTitle("项目管理人员安排-本部");
        }
        // The right title slot is the filter entry. Its click reaches showScreenDialog through
        // onRightClick.
        mViewBinding.ctTitle.showRightLay(true);
        mViewBinding.ctTitle.setRightStr("筛选");
    }

    @Override
    protected void initValue() {
        // Each status goes into a fragment's arguments bundle, so it survives the system
        // recreating the fragment. For example, tab 1 (未安排) gets certStatus 0.
        for (int status : certStatus) {
            CertArrangeListFragment fragment = new CertArrangeListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("certStatus", status);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(fragments);
        mViewBinding.viewpager.setAdapter(fragmentAdapter);
        // 所有页签都创建，筛选对每个页签都生效
        mViewBinding.viewpager.setOffscreenPageLimit(fragments.size());
        // attach() must follow setAdapter, because the mediator needs an adapter in order to
        // create one tab per page. onConfigureTab looks labels up by position, so titles needs an
        // entry for every fragment.
        new TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
    }

    @Override
    protected void initEvent() {
        // Replaces the default title listener. The left button closes the screen and the right
        // button opens the filter dialog.
        mViewBinding.ctTitle.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                showScreenDialog();
            }
        });
    }

    @Override
    protected void initRequest() {

    }

    /**
     * 筛选弹窗：查询时发出 CertificateScreeningEvent，各页签从第一页重新加载
     */
    private void showScreenDialog() {
        // The dialog is built once and reused. Later calls only show it again, so inputs remain
        // after cancel or query.
        if (screenDialog == null) {
            screenBinding = DialogCertificateScreenBinding.inflate(getLayoutInflater());
            screenDialog = new Dialog(this);
            screenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            screenDialog.setContentView(screenBinding.getRoot());
            // Stretches the dialog to full screen width while its height follows the content. This
            // must run after setContentView.
            screenDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Marks 全部 as the first choice. It must follow the inflation of screenBinding above,
            // since selectType updates its views.
            selectType(0);
            screenBinding.tvTypeAll.setOnClickListener(v -> selectType(0));
            screenBinding.tvTypeHeadquarters.setOnClickListener(v -> selectType(1));
            screenBinding.tvTypeLianying.setOnClickListener(v -> selectType(2));
            screenBinding.tvTypeCooperation.setOnClickListener(v -> selectType(3));
            // Reset clears the inputs and the type only. It posts no event, so the lists keep
            // their current filter until query is pressed.
            screenBinding.tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectType(0);
                    screenBinding.etProjectName.setText("");
                    screenBinding.etProjectManager.setText("");
                }
            });
            // Cancel posts nothing, so the lists keep their previous filter even if the fields
            // were edited.
            screenBinding.tvCancel.setOnClickListener(v -> screenDialog.dismiss());
            screenBinding.tvQuery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new bean is built on every query, so a posted event is unaffected by later
                    // edits. Blank inputs become empty strings after trim.
                    ScreeningBean screeningBean = new ScreeningBean();
                    screeningBean.setProjectType(screenType);
                    screeningBean.setProjectName(screenBinding.etProjectName.getText().toString().trim());
                    screeningBean.setProjectManager(screenBinding.etProjectManager.getText().toString().trim());
                    // post() is not sticky, so only subscribers registered at this moment receive
                    // the filter.
                    EventBus.getDefault().post(new CertificateScreeningEvent(screeningBean));
                    screenDialog.dismiss();
                }
            });
        }
        screenDialog.show();
    }

    /**
     * Keeps screenType and the four selected states in step, with exactly one view selected for
     * types 0 to 3. For example, selectType(2) selects only tvTypeLianying, and query then sends
     * 2.
     */
    private void selectType(int type) {
        screenType = type;
        screenBinding.tvTypeAll.setSelected(type == 0);
        screenBinding.tvTypeHeadquarters.setSelected(type == 1);
        screenBinding.tvTypeLianying.setSelected(type == 2);
        screenBinding.tvTypeCooperation.setSelected(type == 3);
    }
}
