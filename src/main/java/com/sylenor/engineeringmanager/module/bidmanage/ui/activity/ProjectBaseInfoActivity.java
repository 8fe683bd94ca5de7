/*
 * Lists projects in tabs built from the launching intent. With isBid there is a single 已中标 tab;
 * otherwise there are four tabs, one per bidStatus. Each tab is a ProjectListFragment that also
 * receives projectType as projectStartType. The title combines the intent's title with a 协作 or 本部
 * suffix. Its right button opens a filter dialog that is created once and then kept, so typed
 * text, the chosen type and the picked dates survive between openings. Query copies the current
 * choices into a new ScreeningBean and posts it as a ProjectScreeningEvent on the default
 * EventBus.
 */
package com.sylenor.engineeringmanager.module.bidmanage.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.base.FragmentAdapter;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.databinding.ActivityProjectBaseInfoBinding;
import com.sylenor.engineeringmanager.databinding.DialogProjectScreenBinding;
import com.sylenor.engineeringmanager.module.bidmanage.data.bean.ScreeningBean;
import com.sylenor.engineeringmanager.module.bidmanage.event.ProjectScreeningEvent;
import com.sylenor.engineeringmanager.module.bidmanage.ui.fragment.ProjectListFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 项目立项 / 中标项目：按是否中标分页签的项目列表，右上角筛选
 */
public class ProjectBaseInfoActivity extends BaseActivity<ActivityProjectBaseInfoBinding> {
    // 1 本部，2 协作
    private int projectType;
    /**
     * Taken from the intent extra. If the extra is absent this is null, and string concatenation
     * renders the title as "null" followed by the suffix.
     */
    private String title;
    // 中标项目只列已中标的
    private boolean isBid;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Set in initValue with one label per fragment, in the same order, because the tab mediator
     * looks labels up by position.
     */
    private String[] titles;

    // 筛选弹窗，保留上次填写的内容
    private Dialog screenDialog;
    private DialogProjectScreenBinding screenBinding;
    // 弹窗里选中的项目类型：0 全部，1 本部，2 联营，3 协作
    private int screenType = 0;
    /**
     * Hold the picked dates as yyyy-MM-dd, or null when no date has been picked or after a reset.
     * Query sends these fields, not the text shown in the views.
     */
    private String startTime;
    private String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three extras must be read before initView and initValue, which use them. Missing
        // extras give 1, null and false.
        projectType = getIntent().getIntExtra("projectType", 1);
        title = getIntent().getStringExtra("title");
        isBid = getIntent().getBooleanExtra("isBid", false);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityProjectBaseInfoBinding getViewBinding() {
        return ActivityProjectBaseInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Every value other than 2 gets the 本部 suffix.
        if (projectType == 2) {
            mViewBinding.ctTitle.setTitle(title + "-协作");
        } else {
            mViewBinding.ctTitle.setTitle(title + "-本部");
        }
        mViewBinding.ctTitle.showRightLay(true);
        mViewBinding.ctTitle.setRightStr("筛选");
    }

    @Override
    protected void initValue() {
        // 页签：是否中标 bidStatus（-1 不限，0 待开标，1 已中标，2 未中标）；本部/协作由 projectStartType 区分
        if (isBid) {
            // The single tab uses bidStatus 1, the same value as the 已中标 tab in the four-tab case.
            titles = new String[]{"已中标"};
            fragments.add(newListFragment(1));
        } else {
            titles = new String[]{"全部", "待开标", "已中标", "未中标"};
            // The order of the adds must match titles. For example, index 3 is 未中标 and gets
            // bidStatus 2.
            fragments.add(newListFragment(-1));
            fragments.add(newListFragment(0));
            fragments.add(newListFragment(1));
            fragments.add(newListFragment(2));
        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(fragments);
        mViewBinding.viewpager.setAdapter(fragmentAdapter);
        // 所有页签都创建，筛选对每个页签都生效
        mViewBinding.viewpager.setOffscreenPageLimit(fragments.size());
        // attach() must come after setAdapter, because the mediator needs an adapter to create one
        // tab per page. Each tab is labelled titles[position].
        new TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
    }

    /**
     * Both values go into the arguments bundle, so they survive fragment recreation. projectType
     * is read from the field, so this must run only after onCreate has set it.
     */
    private ProjectListFragment newListFragment(int bidStatus) {
        ProjectListFragment fragment = new ProjectListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bidStatus", bidStatus);
        bundle.putInt("projectStartType", projectType);
        fragment.setArguments(bundle);
        return fragment;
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
     * 筛选弹窗：查询时发出 ProjectScreeningEvent，各页签从第一页重新加载
     */
    private void showScreenDialog() {
        // The first call builds and wires the dialog. Later calls just show it again with the
        // previous inputs intact.
        if (screenDialog == null) {
            screenBinding = DialogProjectScreenBinding.inflate(getLayoutInflater());
            screenDialog = new Dialog(this);
            screenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            screenDialog.setContentView(screenBinding.getRoot());
            screenDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Must come after screenBinding is inflated, since selectType updates its views. The
            // dialog starts on 全部, which is type 0.
            selectType(0);
            screenBinding.tvTypeAll.setOnClickListener(v -> selectType(0));
            screenBinding.tvTypeHeadquarters.setOnClickListener(v -> selectType(1));
            screenBinding.tvTypeLianying.setOnClickListener(v -> selectType(2));
            screenBinding.tvTypeCooperation.setOnClickListener(v -> selectType(3));
            // Each date row opens a picker that writes both the matching field and that row's
            // text.
            screenBinding.tvStartTime.setOnClickListener(v -> pickDate(screenBinding.tvStartTime, true));
            screenBinding.tvEndTime.setOnClickListener(v -> pickDate(screenBinding.tvEndTime, false));
            // Reset clears every input and both dates but posts nothing. The lists keep their
            // filter until query is pressed.
            screenBinding.tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectType(0);
                    screenBinding.etProjectName.setText("");
                    screenBinding.etFirstPartyName.setText("");
                    screenBinding.etHeadquarterTenantName.setText("");
                    screenBinding.etCollaboratorName.setText("");
                    // The dates are cleared in two places: the fields, which query sends, and the
                    // text views, which only display them.
                    startTime = null;
                    endTime = null;
                    screenBinding.tvStartTime.setText("");
                    screenBinding.tvEndTime.setText("");
                }
            });
            // Cancel posts nothing, so edits made in the dialog take effect only after query.
            screenBinding.tvCancel.setOnClickListener(v -> screenDialog.dismiss());
            screenBinding.tvQuery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new bean is built per query. Blank names are sent as empty strings and
                    // unpicked dates as null. projectManager is never set here, so it stays null.
                    ScreeningBean screeningBean = new ScreeningBean();
                    screeningBean.setProjectType(screenType);
                    screeningBean.setProjectName(screenBinding.etProjectName.getText().toString().trim());
                    screeningBean.setFirstPartyName(screenBinding.etFirstPartyName.getText().toString().trim());
                    screeningBean.setHeadquarterTenantName(screenBinding.etHeadquarterTenantName.getText().toString().trim());
                    screeningBean.setCollaboratorName(screenBinding.etCollaboratorName.getText().toString().trim());
                    screeningBean.setStartTime(startTime);
                    screeningBean.setEndTime(endTime);
                    // post() is not sticky, so only subscribers registered at this moment receive
                    // the filter.
                    EventBus.getDefault().post(new ProjectScreeningEvent(screeningBean));
                    screenDialog.dismiss();
                }
            });
        }
        screenDialog.show();
    }

    /**
     * Keeps screenType and the four selected states in step. For example, selectType(3) selects
     * only tvTypeCooperation, and query then sends 3.
     */
    private void selectType(int type) {
        screenType = type;
        screenBinding.tvTypeAll.setSelected(type == 0);
        screenBinding.tvTypeHeadquarters.setSelected(type == 1);
        screenBinding.tvTypeLianying.setSelected(type == 2);
        screenBinding.tvTypeCooperation.setSelected(type == 3);
    }

    // 开标日期 yyyy-MM-dd
    private void pickDate(TextView textView, boolean isStart) {
        // The picker opens on today's date every time, not on a previously chosen date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, hence month + 1. For example, month 2 and day 5
                // format as -03-05. Zero padding keeps a fixed yyyy-MM-dd width.
                String date = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                // isStart decides which field this result updates. The field and the text view are
                // both set, so the display and the query stay in step.
                if (isStart) {
                    startTime = date;
                } else {
                    endTime = date;
                }
                textView.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
