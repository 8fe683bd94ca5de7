/*
 * Carries one bill posting record for a project. It holds the posting amount, the borrow
 * description and file ids, the supplier, a confirmation step with its code, note and file ids,
 * and a list of bill lines. Each line in the nested BillPostingDetail has only a bill type and an
 * amount. The bean does not check that the lines add up to postingAmount.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 票据过账（project_bill_posting），listBillPostingDetail 为票据明细
 */
public class ProjectBillPostingBean {

    private Long id;
    private String projectName;
    private Integer workFlowStatus;
    /**
     * Exact decimal amount. For example, lines of 600.00 and 400.00 would match a posting of
     * 1000.00, but only if a caller adds and compares them.
     */
    private BigDecimal postingAmount;
    private String borrowMoneyDesc;
    /**
     * File ids for the borrow description, kept as the single String received.
     */
    private String borrowMoneyUrl;
    private String supplierName;
    /**
     * Boxed, so a missing code stays null and is not read as 0; confirmDesc and confirmFileUrl
     * below complete the step.
     */
    private Integer isConfirm; // 确认状态（字典）
    private String confirmDesc;
    private String confirmFileUrl; // 确认附件id，逗号分隔
    /**
     * May be null when no lines were sent, so check it before looping.
     */
    private List<BillPostingDetail> listBillPostingDetail;
    private Long createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Integer getWorkFlowStatus() {
        return workFlowStatus;
    }

    public void setWorkFlowStatus(Integer workFlowStatus) {
        this.workFlowStatus = workFlowStatus;
    }

    public BigDecimal getPostingAmount() {
        return postingAmount;
    }

    public void setPostingAmount(BigDecimal postingAmount) {
        this.postingAmount = postingAmount;
    }

    public String getBorrowMoneyDesc() {
        return borrowMoneyDesc;
    }

    public void setBorrowMoneyDesc(String borrowMoneyDesc) {
        this.borrowMoneyDesc = borrowMoneyDesc;
    }

    public String getBorrowMoneyUrl() {
        return borrowMoneyUrl;
    }

    public void setBorrowMoneyUrl(String borrowMoneyUrl) {
        this.borrowMoneyUrl = borrowMoneyUrl;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Integer getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(Integer isConfirm) {
        this.isConfirm = isConfirm;
    }

    public String getConfirmDesc() {
        return confirmDesc;
    }

    public void setConfirmDesc(String confirmDesc) {
        this.confirmDesc = confirmDesc;
    }

    public String getConfirmFileUrl() {
        return confirmFileUrl;
    }

    public void setConfirmFileUrl(String confirmFileUrl) {
        this.confirmFileUrl = confirmFileUrl;
    }

    public List<BillPostingDetail> getListBillPostingDetail() {
        return listBillPostingDetail;
    }

    public void setListBillPostingDetail(List<BillPostingDetail> listBillPostingDetail) {
        this.listBillPostingDetail = listBillPostingDetail;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * 票据明细（CommonListActivity key_bill_posting 一行）
     */
    public static class BillPostingDetail {

        /**
         * The bill type is free text here, not a dictionary code like the status fields.
         */
        private String billType; // 票据类型
        /**
         * BigDecimal, so line amounts sum without rounding drift when added with add().
         */
        private BigDecimal billAmount; // 票据金额

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public BigDecimal getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(BigDecimal billAmount) {
            this.billAmount = billAmount;
        }
    }
}
