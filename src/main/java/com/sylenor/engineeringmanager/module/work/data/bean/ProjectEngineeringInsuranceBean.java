/*
 * Holds one engineering-insurance record as mutable properties, each with a getter that returns
 * the field and a setter that stores the argument unchanged. The record carries three parallel
 * bank-account groups (headquarters, collaborator, third party), a confirmation group, and a
 * headquarters payment-confirmation group. Every field starts null, and the bean runs no logic.
 * So, for example, setting isConfirm does not fill or clear confirmDesc or confirmFileUrl. Any
 * rule linking a status code to its description or attachments must be enforced by whoever fills
 * the bean.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.math.BigDecimal;

/**
 * 工程保险（project_engineering_insurance）
 */
public class ProjectEngineeringInsuranceBean {

    private Long id;
    private String projectName;
    /**
     * An Integer with no range check. Any value, including null, is accepted and returned
     * unchanged.
     */
    private Integer workFlowStatus;
    /**
     * The exact decimal amount is stored as given. No sign or scale rule is applied, so a negative
     * or high-scale value passes through.
     */
    private BigDecimal insuranceAmount;
    private String insuranceDesc;
    /**
     * A single String. If several locations are packed into it, splitting them is left to callers.
     */
    private String insuranceUrl;
    /**
     * First of three bank/account/number triples. Each field has its own setter, so a partly
     * filled triple (bank set, number null) is a valid state for this class.
     */
    private String headquarterBank; // 本部开户行
    private String headquarterAccount;
    private String headquarterAccountNumber;
    /**
     * The collaborator triple follows the same rules as the headquarters triple and is independent
     * of it.
     */
    private String collaboratorBank; // 协作方开户行
    private String collaboratorAccount;
    private String collaboratorAccountNumber;
    private String thirdpartyBank; // 甲方开户行
    private String thirdpartyAccount;
    private String thirdpartyAccountNumber;
    /**
     * An Integer code, not a boolean. Null, zero and any other value are all stored as given.
     */
    private Integer isConfirm; // 确认状态（字典）
    private String confirmDesc;
    /**
     * Kept as one String. The bean does no splitting or trimming, so the separator and any empty
     * entries reach readers unchanged.
     */
    private String confirmFileUrl; // 确认附件id，逗号分隔
    /**
     * This group mirrors the isConfirm group: a code, a description and an attachment string, each
     * set separately with no cross-check.
     */
    private Integer headquarterPaymentConfirm; // 本部打款确认（字典）
    private String headquarterPaymentConfirmDesc;
    private String headquarterPaymentConfirmFileUrl;
    /**
     * A raw Long with no unit fixed by this class, and never set automatically.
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

    public BigDecimal getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(BigDecimal insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public String getInsuranceDesc() {
        return insuranceDesc;
    }

    public void setInsuranceDesc(String insuranceDesc) {
        this.insuranceDesc = insuranceDesc;
    }

    public String getInsuranceUrl() {
        return insuranceUrl;
    }

    public void setInsuranceUrl(String insuranceUrl) {
        this.insuranceUrl = insuranceUrl;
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

    public Integer getHeadquarterPaymentConfirm() {
        return headquarterPaymentConfirm;
    }

    /**
     * Accepts null, which lets a caller clear the confirmation code.
     */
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
