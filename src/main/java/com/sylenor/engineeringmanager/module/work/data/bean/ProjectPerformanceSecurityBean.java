/*
 * Holds one performance security record: a bond type and amount, bank details for three parties,
 * and three confirmation blocks for payment, return and headquarter payment. Each setter writes
 * one field and each getter returns it unchanged, with no checks and no links between fields. The
 * bean therefore records whatever state the caller set, and a new instance starts with every field
 * null.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.math.BigDecimal;

/**
 * 履约保证金（project_performance_security）
 */
public class ProjectPerformanceSecurityBean {

    private Long id;
    private String projectName;
    /**
     * This status code is separate from bondStatus, and the class never derives one from the
     * other, so the two can disagree.
     */
    private Integer workFlowStatus;
    private Integer bondType; // 保证金方式（字典）
    /**
     * This amount is an exact decimal, so add amounts with BigDecimal.add. With doubles, 0.1 + 0.2
     * becomes 0.30000000000000004.
     */
    private BigDecimal bondAmount;
    private String collaboratorBank; // 协作方开户行
    private String collaboratorAccount;
    /**
     * The collaborator, headquarter and third-party details form three parallel blocks of bank,
     * account and account number. They share no storage, so filling one block leaves the others
     * null.
     */
    private String collaboratorAccountNumber;
    private String headquarterBank; // 本部开户行
    private String headquarterAccount;
    /**
     * This is held as text, so a leading zero in an account number is kept.
     */
    private String headquarterAccountNumber;
    private String thirdpartyBank; // 甲方开户行
    private String thirdpartyAccount;
    private String thirdpartyAccountNumber;
    private Integer bondStatus; // 保证金状态（字典）
    private Integer paymentConfirm; // 打款确认（字典）
    /**
     * This note is independent of paymentConfirm, so a record can carry a note with no status, or
     * a status with no note.
     */
    private String paymentConfirmDesc;
    /**
     * This attachment reference is stored as a plain String and is not parsed here.
     */
    private String paymentConfirmFileUrl;
    private Integer returnConfirm; // 退还确认（字典）
    /**
     * The return confirmation has the same shape as the payment block: a status, a note and an
     * attachment. Nothing orders the two blocks, so a return can be recorded while paymentConfirm
     * is still null.
     */
    private String returnConfirmDesc;
    private String returnConfirmFileUrl;
    private Integer headquarterPaymentConfirm; // 本部打款确认（字典）
    private String headquarterPaymentConfirmDesc;
    /**
     * This third confirmation block has the same shape as the other two. When a record is reset,
     * each of the three blocks must be cleared on its own.
     */
    private String headquarterPaymentConfirmFileUrl;
    /**
     * This is boxed. Sorting records by getCreateTime with Comparator.naturalOrder throws
     * NullPointerException on any record that has no time.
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

    /**
     * Accepts any Integer, including null, with no check against a list of allowed codes.
     */
    public Integer getBondType() {
        return bondType;
    }

    public void setBondType(Integer bondType) {
        this.bondType = bondType;
    }

    public BigDecimal getBondAmount() {
        return bondAmount;
    }

    public void setBondAmount(BigDecimal bondAmount) {
        this.bondAmount = bondAmount;
    }

    public String getCollaboratorBank() {
        return collaboratorBank;
    }

    public void setCollaboratorBank(String collaboratorBank) {
        this.collaboratorBank = collaboratorBank;
    }

    public String getCollaboratorAccount() {
        return collaboratorAccount;
    }

    public void setCollaboratorAccount(String collaboratorAccount) {
        this.collaboratorAccount = collaboratorAccount;
    }

    public String getCollaboratorAccountNumber() {
        return collaboratorAccountNumber;
    }

    public void setCollaboratorAccountNumber(String collaboratorAccountNumber) {
        this.collaboratorAccountNumber = collaboratorAccountNumber;
    }

    public String getHeadquarterBank() {
        return headquarterBank;
    }

    public void setHeadquarterBank(String headquarterBank) {
        this.headquarterBank = headquarterBank;
    }

    public String getHeadquarterAccount() {
        return headquarterAccount;
    }

    public void setHeadquarterAccount(String headquarterAccount) {
        this.headquarterAccount = headquarterAccount;
    }

    public String getHeadquarterAccountNumber() {
        return headquarterAccountNumber;
    }

    public void setHeadquarterAccountNumber(String headquarterAccountNumber) {
        this.headquarterAccountNumber = headquarterAccountNumber;
    }

    public String getThirdpartyBank() {
        return thirdpartyBank;
    }

    public void setThirdpartyBank(String thirdpartyBank) {
        this.thirdpartyBank = thirdpartyBank;
    }

    public String getThirdpartyAccount() {
        return thirdpartyAccount;
    }

    public void setThirdpartyAccount(String thirdpartyAccount) {
        this.thirdpartyAccount = thirdpartyAccount;
    }

    public String getThirdpartyAccountNumber() {
        return thirdpartyAccountNumber;
    }

    public void setThirdpartyAccountNumber(String thirdpartyAccountNumber) {
        this.thirdpartyAccountNumber = thirdpartyAccountNumber;
    }

    /**
     * Returns the stored code as is, which may be null. Guard against null before a switch on it,
     * because switching on a null Integer throws NullPointerException.
     */
    public Integer getBondStatus() {
        return bondStatus;
    }

    public void setBondStatus(Integer bondStatus) {
        this.bondStatus = bondStatus;
    }

    public Integer getPaymentConfirm() {
        return paymentConfirm;
    }

    public void setPaymentConfirm(Integer paymentConfirm) {
        this.paymentConfirm = paymentConfirm;
    }

    public String getPaymentConfirmDesc() {
        return paymentConfirmDesc;
    }

    public void setPaymentConfirmDesc(String paymentConfirmDesc) {
        this.paymentConfirmDesc = paymentConfirmDesc;
    }

    public String getPaymentConfirmFileUrl() {
        return paymentConfirmFileUrl;
    }

    public void setPaymentConfirmFileUrl(String paymentConfirmFileUrl) {
        this.paymentConfirmFileUrl = paymentConfirmFileUrl;
    }

    public Integer getReturnConfirm() {
        return returnConfirm;
    }

    public void setReturnConfirm(Integer returnConfirm) {
        this.returnConfirm = returnConfirm;
    }

    public String getReturnConfirmDesc() {
        return returnConfirmDesc;
    }

    public void setReturnConfirmDesc(String returnConfirmDesc) {
        this.returnConfirmDesc = returnConfirmDesc;
    }

    public String getReturnConfirmFileUrl() {
        return returnConfirmFileUrl;
    }

    public void setReturnConfirmFileUrl(String returnConfirmFileUrl) {
        this.returnConfirmFileUrl = returnConfirmFileUrl;
    }

    public Integer getHeadquarterPaymentConfirm() {
        return headquarterPaymentConfirm;
    }

    public void setHeadquarterPaymentConfirm(Integer headquarterPaymentConfirm) {
        this.headquarterPaymentConfirm = headquarterPaymentConfirm;
    }

    public String getHeadquarterPaymentConfirmDesc() {
        return headquarterPaymentConfirmDesc;
    }

    public void setHeadquarterPaymentConfirmDesc(String headquarterPaymentConfirmDesc) {
        this.headquarterPaymentConfirmDesc = headquarterPaymentConfirmDesc;
    }

    public String getHeadquarterPaymentConfirmFileUrl() {
        return headquarterPaymentConfirmFileUrl;
    }

    public void setHeadquarterPaymentConfirmFileUrl(String headquarterPaymentConfirmFileUrl) {
        this.headquarterPaymentConfirmFileUrl = headquarterPaymentConfirmFileUrl;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
