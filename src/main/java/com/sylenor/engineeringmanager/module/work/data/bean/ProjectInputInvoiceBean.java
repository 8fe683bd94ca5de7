/*
 * Holds one input-invoice record as mutable properties, each with a getter that returns the field
 * and a setter that stores it unchanged. It carries the invoice identity, tax figures, a supplier
 * contract reference, confirmation data, write-off figures and a deduction code. Every field
 * starts null. No method computes one amount from another, so the tax totals and write-off split
 * are only as consistent as the values callers supply.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.math.BigDecimal;

/**
 * 进项发票（project_input_invoice）
 */
public class ProjectInputInvoiceBean {

    private Long id;
    private String projectName;
    private Integer workFlowStatus;
    /**
     * The invoice number is kept as text. ProjectEngineeringPaymentBean has a field of the same
     * name, but nothing here links the two objects.
     */
    private String inputInvoiceNum;
    private Integer inputInvoiceType; // 票据类型（字典）
    private String inputInvoiceCompany;
    /**
     * The three amounts are stored independently. For example, with excludingTaxAmount 100 and
     * taxAmount 13, the bean does not set totalTaxAmount to 113. It keeps whatever was last passed
     * to setTotalTaxAmount, or null.
     */
    private BigDecimal excludingTaxAmount;
    /**
     * A String, not a number, so it is never used in calculations here. Any rate arithmetic needs
     * parsing by the caller.
     */
    private String taxPoint;
    private BigDecimal taxAmount;
    private BigDecimal totalTaxAmount;
    private String address;
    private String inputInvoiceUrl;
    /**
     * A plain String, matching the field name in ProjectEngineeringPaymentBean. Any link between
     * records is made by comparing text.
     */
    private String supplierContractNum;
    private Integer isConfirm; // 确认状态（字典）
    private String confirmDesc;
    /**
     * Stored as one string. The bean does no splitting, so readers handle the separator.
     */
    private String confirmFileUrl; // 确认附件id，逗号分隔
    private Integer isWriteoff; // 核销状态（字典）
    /**
     * writeoffAmount and noWriteoffAmount are independent of totalTaxAmount and of each other.
     * Neither setter updates isWriteoff.
     */
    private BigDecimal writeoffAmount;
    private BigDecimal noWriteoffAmount;
    /**
     * An Integer code accepting null or any value. It is not tied to isConfirm or isWriteoff.
     */
    private Integer deductStatus; // 抵扣状态（字典）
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

    public String getInputInvoiceNum() {
        return inputInvoiceNum;
    }

    public void setInputInvoiceNum(String inputInvoiceNum) {
        this.inputInvoiceNum = inputInvoiceNum;
    }

    public Integer getInputInvoiceType() {
        return inputInvoiceType;
    }

    public void setInputInvoiceType(Integer inputInvoiceType) {
        this.inputInvoiceType = inputInvoiceType;
    }

    public String getInputInvoiceCompany() {
        return inputInvoiceCompany;
    }

    public void setInputInvoiceCompany(String inputInvoiceCompany) {
        this.inputInvoiceCompany = inputInvoiceCompany;
    }

    public BigDecimal getExcludingTaxAmount() {
        return excludingTaxAmount;
    }

    public void setExcludingTaxAmount(BigDecimal excludingTaxAmount) {
        this.excludingTaxAmount = excludingTaxAmount;
    }

    public String getTaxPoint() {
        return taxPoint;
    }

    public void setTaxPoint(String taxPoint) {
        this.taxPoint = taxPoint;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public BigDecimal getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public void setTotalTaxAmount(BigDecimal totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInputInvoiceUrl() {
        return inputInvoiceUrl;
    }

    public void setInputInvoiceUrl(String inputInvoiceUrl) {
        this.inputInvoiceUrl = inputInvoiceUrl;
    }

    public String getSupplierContractNum() {
        return supplierContractNum;
    }

    public void setSupplierContractNum(String supplierContractNum) {
        this.supplierContractNum = supplierContractNum;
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

    public Integer getDeductStatus() {
        return deductStatus;
    }

    public void setDeductStatus(Integer deductStatus) {
        this.deductStatus = deductStatus;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
