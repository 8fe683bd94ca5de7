/*
 * Data for one collapsible row of the project ledger. The title and segment key are fixed by the
 * constructor. The show flag is toggled by LedgerAdapter, and the child list and the overview are
 * filled after the row's data is fetched. The adapter treats a row as loaded when either the child
 * list or the overview is non-null.
 */
package com.sylenor.engineeringmanager.module.projectmanage.data.bean;

import com.sylenor.engineeringmanager.module.work.data.bean.WorkDetailBean;

import java.util.List;

/**
 * 项目台账的一行（可展开），子项按记录分页签显示
 */
public class LedgerBean {
    private String title;
    // 业务表 key，如 project_construction_contract
    private String projectSegment;
    // 是否展开
    private boolean show;
    // 每条记录一个页签
    private List<LedgerChildBean> ledgerChildBeanList;
    // 工程概况金额（仅工程概况行）
    private ProjectOverviewBean overviewBean;

    /**
     * Only the title and segment are set; show, the child list and the overview keep their
     * defaults of false and null.
     */
    public LedgerBean(String title, String projectSegment) {
        this.title = title;
        this.projectSegment = projectSegment;
    }

    public String getTitle() {
        return title;
    }

    public String getProjectSegment() {
        return projectSegment;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public List<LedgerChildBean> getLedgerChildBeanList() {
        return ledgerChildBeanList;
    }

    public void setLedgerChildBeanList(List<LedgerChildBean> ledgerChildBeanList) {
        this.ledgerChildBeanList = ledgerChildBeanList;
    }

    public ProjectOverviewBean getOverviewBean() {
        return overviewBean;
    }

    public void setOverviewBean(ProjectOverviewBean overviewBean) {
        this.overviewBean = overviewBean;
    }

    /**
     * 一条记录：页签名与详情行
     */
    public static class LedgerChildBean {
        private String tab;
        private List<WorkDetailBean> detailListFromeJson;

        public String getTab() {
            return tab;
        }

        public void setTab(String tab) {
            this.tab = tab;
        }

        public List<WorkDetailBean> getDetailListFromeJson() {
            return detailListFromeJson;
        }

        public void setDetailListFromeJson(List<WorkDetailBean> detailListFromeJson) {
            this.detailListFromeJson = detailListFromeJson;
        }
    }
}
