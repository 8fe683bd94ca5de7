/*
 * Holds one supplementary settlement record in mutable fields that are set and read one at a time,
 * with no checks and nothing computed. settlementTotalAmount and replenishSettlementAmount sit
 * side by side and are never combined here.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.math.BigDecimal;

/**
 * 补充结算（project_replenish_settlement）
 */
public class ProjectReplenishSettlementBean {

    private Long id;
    private String projectName;
    /**
     * This is an Integer status with no range check, and it is null until set.
     */
    private Integer workFlowStatus;
    /**
     * This total is not updated when replenishSettlementAmount changes. A total of 1000 stays 1000
     * after an amount of 200 is set.
     */
    private BigDecimal settlementTotalAmount;
    private Integer replenishSettlementType; // 补充结算类型（字典）
    /**
     * This class accepts null, negative or any other value here, because no sign or range check is
     * made.
     */
    private BigDecimal replenishSettlementAmount;
    private String replenishSettlementReason;
    private String replenishSettlementUrl;
    private String bossView;
    private Integer isConfirm; // 确认状态（字典）
    private String confirmDesc;
    private String confirmFileUrl; // 确认附件id，逗号分隔
    /**
     * This is null unless set. getCreateTime returns the boxed value, so assigning it to a
     * primitive long needs a null check first.
     */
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

    public BigDecimal getSettlementTotalAmount() {
        return settlementTotalAmount;
    }

    public void setSettlementTotalAmount(BigDecimal settlementTotalAmount) {
        this.settlementTotalAmount = settlementTotalAmount;
    }

    public Integer getReplenishSettlementType() {
        return replenishSettlementType;
    }

    public void setReplenishSettlementType(Integer replenishSettlementType) {
        this.replenishSettlementType = replenishSettlementType;
    }

    /**
     * Returns the stored BigDecimal with its scale as set. 200 and 200.00 therefore print
     * differently, although compareTo finds them equal.
     */
    public BigDecimal getReplenishSettlementAmount() {
        return replenishSettlementAmount;
    }

    public void setReplenishSettlementAmount(BigDecimal replenishSettlementAmount) {
        this.replenishSettlementAmount = replenishSettlementAmount;
    }

    public String getReplenishSettlementReason() {
        return replenishSettlementReason;
    }

    public void setReplenishSettlementReason(String replenishSettlementReason) {
        this.replenishSettlementReason = replenishSettlementReason;
    }

    public String getReplenishSettlementUrl() {
        return replenishSettlementUrl;
    }

    public void setReplenishSettlementUrl(String replenishSettlementUrl) {
        this.replenishSettlementUrl = replenishSettlementUrl;
    }

    public String getBossView() {
        return bossView;
    }

    public void setBossView(String bossView) {
        this.bossView = bossView;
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

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
