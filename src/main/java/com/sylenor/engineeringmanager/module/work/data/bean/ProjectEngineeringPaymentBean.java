/*
 * Holds one engineering-payment record as mutable properties, each with a getter that returns the
 * field and a setter that stores it unchanged. Beyond the payment itself, it carries text
 * references to a supplier contract and an input invoice, three bank-account triples
 * (headquarters, collaborator, supplier), two confirmation groups, and write-off figures. All
 * fields start null. No method derives one field from another, so totals, statuses and their
 * descriptions stay consistent only if callers keep them so.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.math.BigDecimal;

/**
 * 工程付款（project_engineering_payment）
 */
public class ProjectEngineeringPaymentBean {

    private Long id;
    private String projectName;
    private Integer workFlowStatus;
    /**
     * A payment number kept as text. It is not parsed, so leading zeros or letters are preserved.
     */
    private String paymentNum;
    private Integer paymentType; // 付款类型（字典）
    /**
     * A String, not a BigDecimal, so no arithmetic is applied to it here, even though
     * paymentAmount is numeric.
     */
    private String paymentWithholding;
    private String payee;
    /**
     * The exact payment amount is stored by reference. BigDecimal is immutable, so sharing the
     * caller's instance cannot change it afterwards.
     */
    private BigDecimal paymentAmount;
    private String paymentUrl;
    /**
     * supplierName, supplierContractNum and inputInvoiceNum are plain Strings. supplierContractNum
     * and inputInvoiceNum match field names in ProjectInputInvoiceBean, but nothing here links the
     * two objects, so any matching is done by comparing text.
     */
    private String supplierName;
    private String supplierContractNum;
    private String inputInvoiceNum;
    /**
     * Headquarters side of the three bank triples. Each field is set on its own, so partial
     * triples are possible.
     */
    private String headquarterBank; // 本部开户行
    private String headquarterAccount;
    private String headquarterAccountNumber;
    /**
     * The collaborator triple is independent of the headquarters and supplier triples.
     */
    private String collaboratorBank; // 协作方开户行
    private String collaboratorAccount;
    private String collaboratorAccountNumber;
    /**
     * This bean uses a supplier triple where the contract and insurance beans use a third-party
     * triple.
     */
    private String supplierBank; // 供应商开户行
    private String supplierAccount;
    private String supplierAccountNumber;
    /**
     * An Integer code accepting null or any value. confirmDesc and confirmFileUrl are not cleared
     * or required when it changes.
     */
    private Integer isConfirm; // 确认状态（字典）
    private String confirmDesc;
    /**
     * The whole string is stored as given. Splitting on the separator is left to readers.
     */
    private String confirmFileUrl; // 确认附件id，逗号分隔
    /**
     * Same shape as the isConfirm group, and likewise not tied to it. A record can be confirmed
     * here and unconfirmed there.
     */
    private Integer headquarterPaymentConfirm; // 本部打款确认（字典）
    private String headquarterPaymentConfirmDesc;
    private String headquarterPaymentConfirmFileUrl;
    /**
     * An Integer code that does not follow from the two amounts below. Setting writeoffAmount does
     * not update it.
     */
    private Integer isWriteoff; // 核销状态（字典）
    /**
     * writeoffAmount and noWriteoffAmount are stored independently of paymentAmount. For example,
     * with paymentAmount 100 and writeoffAmount 30, the bean does not set noWriteoffAmount to 70.
     * It keeps whatever its setter last received, or null.
     */
    private BigDecimal writeoffAmount;
    private BigDecimal noWriteoffAmount;
    /**
     * A raw Long with no unit fixed here. The bean never fills it itself.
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

    public String getPaymentNum() {
        return paymentNum;
    }

    public void setPaymentNum(String paymentNum) {
        this.paymentNum = paymentNum;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentWithholding() {
        return paymentWithholding;
    }

    public void setPaymentWithholding(String paymentWithholding) {
        this.paymentWithholding = paymentWithholding;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    /**
     * Null is accepted and stored. Code reading this amount must handle null before calling
     * BigDecimal methods.
     */
    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierContractNum() {
        return supplierContractNum;
    }

    public void setSupplierContractNum(String supplierContractNum) {
        this.supplierContractNum = supplierContractNum;
    }

    public String getInputInvoiceNum() {
        return inputInvoiceNum;
    }

    public void setInputInvoiceNum(String inputInvoiceNum) {
        this.inputInvoiceNum = inputInvoiceNum;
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
        // Takes the value as given, with no comparison against paymentAmount or noWriteoffAmount.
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
