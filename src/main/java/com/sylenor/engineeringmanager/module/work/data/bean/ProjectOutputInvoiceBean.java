/*
 * Holds one output invoice record as a mutable bean, where each setter stores one value unchanged
 * and each getter returns it. It computes nothing, so the tax figures are exactly what the caller
 * supplied, and a new instance starts with every field null.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.math.BigDecimal;

/**
 * 销项发票（project_output_invoice）
 */
public class ProjectOutputInvoiceBean {

    private Long id;
    private String projectName;
    private Integer workFlowStatus;
    /**
     * This is a String, so an invoice number keeps any leading zeros.
     */
    private String outputInvoiceNum;
    private Integer outputInvoiceType; // 票据类型（字典）
    private String outputInvoiceCompany;
    /**
     * Nothing ties excludingTaxAmount, taxAmount and totalTaxAmount together, because each setter
     * stores only its own value. A total of 113 next to amounts of 100 and 10 is accepted as
     * given.
     */
    private BigDecimal excludingTaxAmount;
    /**
     * This is held as text rather than a number. Tax arithmetic must parse it first, and new
     * BigDecimal(taxPoint) throws on a null or non-numeric value.
     */
    private String taxPoint;
    private BigDecimal taxAmount;
    private BigDecimal totalTaxAmount; // 价税合计
    /**
     * This is kept separately from totalTaxAmount and is not checked against it.
     */
    private BigDecimal invoicedAmount;
    private String invoicedTimes; // 第几次开票
    private String thirdpartyBank; // 甲方开户行
    private String thirdpartyAccount;
    private String thirdpartyAccountNumber;
    private String thirdpartyDutyParagraph;
    private String outputInvoiceUrl;
    private Integer isConfirm; // 确认状态（字典）
    private String confirmDesc;
    private String confirmFileUrl; // 确认附件id，逗号分隔
    /**
     * This is null until set. Compare two values with Long.equals, or unbox them after a null
     * check, because == on two boxed Long values compares references once they are outside the
     * small cached range.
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

    public String getOutputInvoiceNum() {
        return outputInvoiceNum;
    }

    public void setOutputInvoiceNum(String outputInvoiceNum) {
        this.outputInvoiceNum = outputInvoiceNum;
    }

    public Integer getOutputInvoiceType() {
        return outputInvoiceType;
    }

    public void setOutputInvoiceType(Integer outputInvoiceType) {
        this.outputInvoiceType = outputInvoiceType;
    }

    public String getOutputInvoiceCompany() {
        return outputInvoiceCompany;
    }

    public void setOutputInvoiceCompany(String outputInvoiceCompany) {
        this.outputInvoiceCompany = outputInvoiceCompany;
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

    /**
     * Returns the stored BigDecimal itself. Since BigDecimal is immutable, handing out the same
     * instance cannot let a caller change this record.
     */
    public BigDecimal getInvoicedAmount() {
        return invoicedAmount;
    }

    public void setInvoicedAmount(BigDecimal invoicedAmount) {
        this.invoicedAmount = invoicedAmount;
    }

    public String getInvoicedTimes() {
        return invoicedTimes;
    }

    /**
     * Stores the value as text, so sorting records by it compares characters: "10" sorts before
     * "2".
     */
    public void setInvoicedTimes(String invoicedTimes) {
        this.invoicedTimes = invoicedTimes;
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

    public String getThirdpartyDutyParagraph() {
        return thirdpartyDutyParagraph;
    }

    public void setThirdpartyDutyParagraph(String thirdpartyDutyParagraph) {
        this.thirdpartyDutyParagraph = thirdpartyDutyParagraph;
    }

    public String getOutputInvoiceUrl() {
        return outputInvoiceUrl;
    }

    public void setOutputInvoiceUrl(String outputInvoiceUrl) {
        this.outputInvoiceUrl = outputInvoiceUrl;
    }

    public Integer getIsConfirm() {
        return isConfirm;
    }

    /**
     * Accepts null or any int, with no range check; the meaning of each code is defined outside
     * this class.
     */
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
