/*
 * Holds one supplier contract record as plain fields, with a getter and setter for each; no method
 * computes, checks or converts anything. Dictionary-coded values (type, payment method, confirm
 * and write-off states) are boxed Integers, money is BigDecimal and the two timestamps are Longs,
 * so every field that was never set reads back as null rather than 0. Three parties each get the
 * same bank, account and account-number triple. The write-off totals sit beside the contract
 * amount without being derived from it.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.math.BigDecimal;

/**
 * 供应商合同（project_supplier_contract）
 */
public class ProjectSupplierContractBean {

    /**
     * Boxed, so an id that was never set reads as null, not 0.
     */
    private Long id;
    private String projectName;
    /**
     * Status code kept as an Integer; the bean does not interpret it, and null means it was never
     * set.
     */
    private Integer workFlowStatus;
    private Integer contractType; // 合同类型（字典）
    private String contractNum;
    /**
     * BigDecimal keeps the exact decimal value, so 0.1 stays 0.1; compare amounts with compareTo,
     * because equals also checks scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal contractAmount;
    private Integer paymentMethod; // 付款方式（字典）
    /**
     * Text stored beside the paymentMethod code; setting one does not update the other, so whoever
     * fills the bean must keep them in step.
     */
    private String paymentMethodDesc;
    private String contractUrl;
    /**
     * Kept as a raw Long; nothing here converts it to a date or checks its range.
     */
    private Long contractSignDate;
    private String supplierName;
    /**
     * The headquarter, collaborator and supplier groups each hold bank, account and account number
     * as independent fields; none is required or checked against the others.
     */
    private String headquarterBank; // 本部开户行
    private String headquarterAccount;
    /**
     * Account numbers are Strings, so leading zeros and digit runs longer than a long can hold
     * survive unchanged.
     */
    private String headquarterAccountNumber;
    private String collaboratorBank; // 协作方开户行
    private String collaboratorAccount;
    private String collaboratorAccountNumber;
    private String supplierBank; // 供应商开户行
    private String supplierAccount;
    private String supplierAccountNumber;
    private Integer isConfirm; // 确认状态（字典）
    /**
     * Free text kept apart from the isConfirm code; the two are set independently.
     */
    private String confirmDesc;
    private String confirmFileUrl; // 确认附件id，逗号分隔
    private Integer isWriteoff; // 核销状态（字典）
    /**
     * writeoffAmount and noWriteoffAmount are stored separately; no method here derives either one
     * from contractAmount or from the other, so whether they add up depends on the data supplied.
     */
    private BigDecimal writeoffAmount;
    private BigDecimal noWriteoffAmount;
    /**
     * Raw Long like contractSignDate, with no conversion in this class.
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

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public BigDecimal getContractAmount() {
        // BigDecimal is immutable, so handing out the stored instance cannot let a caller change
        // the contract amount.
        return contractAmount;
    }

    public void setContractAmount(BigDecimal contractAmount) {
        this.contractAmount = contractAmount;
    }

    public Integer getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodDesc() {
        return paymentMethodDesc;
    }

    public void setPaymentMethodDesc(String paymentMethodDesc) {
        this.paymentMethodDesc = paymentMethodDesc;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public Long getContractSignDate() {
        return contractSignDate;
    }

    public void setContractSignDate(Long contractSignDate) {
        this.contractSignDate = contractSignDate;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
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

    public String getSupplierBank() {
        return supplierBank;
    }

    public void setSupplierBank(String supplierBank) {
        this.supplierBank = supplierBank;
    }

    public String getSupplierAccount() {
        return supplierAccount;
    }

    public void setSupplierAccount(String supplierAccount) {
        this.supplierAccount = supplierAccount;
    }

    public String getSupplierAccountNumber() {
        return supplierAccountNumber;
    }

    public void setSupplierAccountNumber(String supplierAccountNumber) {
        this.supplierAccountNumber = supplierAccountNumber;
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

    public Integer getIsWriteoff() {
        return isWriteoff;
    }

    public void setIsWriteoff(Integer isWriteoff) {
        this.isWriteoff = isWriteoff;
    }

    public BigDecimal getWriteoffAmount() {
        return writeoffAmount;
    }

    public void setWriteoffAmount(BigDecimal writeoffAmount) {
        this.writeoffAmount = writeoffAmount;
    }

    public BigDecimal getNoWriteoffAmount() {
        return noWriteoffAmount;
    }

    public void setNoWriteoffAmount(BigDecimal noWriteoffAmount) {
        this.noWriteoffAmount = noWriteoffAmount;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
