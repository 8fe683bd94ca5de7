/*
 * Holds one project settlement record: received and settled amounts, a set of tax and cost
 * figures, output and input invoice totals, a confirmation block and a list of SettlementDetail
 * rows. Every setter stores its argument unchanged and every getter returns the stored value. No
 * figure is summed, checked or derived from another, and the detail rows are never totalled into
 * the parent amounts. The list is held by reference: getListSettlementDetail returns the same list
 * that was passed to setListSettlementDetail, so a change made through either handle shows in
 * both.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 工程结算（project_settlement），listSettlementDetail 为发票明细
 */
public class ProjectSettlementBean {

    private Long id;
    private String projectName;
    private Integer workFlowStatus;
    /**
     * This is stored apart from settlementAmount; the class never compares or subtracts the two.
     */
    private BigDecimal receivedAmount;
    /**
     * This is kept as text, so a settlement number such as "007" keeps its leading zeros.
     */
    private String settlementNum;
    private BigDecimal settlementAmount;
    /**
     * Unlike the BigDecimal tax fields, this is a String, so any arithmetic with it needs new
     * BigDecimal(taxPoint) first. That constructor throws NumberFormatException on text such as
     * "9%".
     */
    private String taxPoint;
    /**
     * The fields from additionalTax through otherCost are independent BigDecimal figures, and none
     * is totalled into another here. A summary must add them itself and skip or reject nulls,
     * since BigDecimal.add(null) throws NullPointerException.
     */
    private BigDecimal additionalTax;
    private BigDecimal stampTax;
    private BigDecimal nonlocalFee;
    private BigDecimal paymentCompanyAmount;
    private BigDecimal personalIncomeTax;
    private BigDecimal corporateIncomeTax;
    private BigDecimal primeCost;
    private BigDecimal certCost;
    private BigDecimal paymentWithholdingAmount;
    private BigDecimal otherCost;
    /**
     * This describes otherCost but is not tied to it, so either can be set without the other.
     */
    private String otherCostDesc;
    /**
     * The invoice totals are stored as given, not summed from listSettlementDetail, so they can
     * differ from the rows. Two rows of 100 each next to an outputInvoiceAmount of 150 are kept as
     * they are.
     */
    private BigDecimal outputInvoiceAmount;
    private BigDecimal outputInvoiceTaxAmount;
    private BigDecimal inputInvoiceAmount;
    private BigDecimal inputInvoiceTaxAmount;
    private Integer isConfirm; // 确认状态（字典）
    private String confirmDesc;
    private String confirmFileUrl; // 确认附件id，逗号分隔
    /**
     * This list is null until set, and it may also be empty, so callers that iterate over it must
     * check for null first.
     */
    private List<SettlementDetail> listSettlementDetail;
    /**
     * This is boxed. Long.compare(a.getCreateTime(), b.getCreateTime()) unboxes both values and
     * throws NullPointerException if either one is null.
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

    public BigDecimal getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(BigDecimal receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public String getSettlementNum() {
        return settlementNum;
    }

    public void setSettlementNum(String settlementNum) {
        this.settlementNum = settlementNum;
    }

    public BigDecimal getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(BigDecimal settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public String getTaxPoint() {
        return taxPoint;
    }

    public void setTaxPoint(String taxPoint) {
        this.taxPoint = taxPoint;
    }

    public BigDecimal getAdditionalTax() {
        return additionalTax;
    }

    public void setAdditionalTax(BigDecimal additionalTax) {
        this.additionalTax = additionalTax;
    }

    public BigDecimal getStampTax() {
        return stampTax;
    }

    public void setStampTax(BigDecimal stampTax) {
        this.stampTax = stampTax;
    }

    public BigDecimal getNonlocalFee() {
        return nonlocalFee;
    }

    public void setNonlocalFee(BigDecimal nonlocalFee) {
        this.nonlocalFee = nonlocalFee;
    }

    public BigDecimal getPaymentCompanyAmount() {
        return paymentCompanyAmount;
    }

    public void setPaymentCompanyAmount(BigDecimal paymentCompanyAmount) {
        this.paymentCompanyAmount = paymentCompanyAmount;
    }

    public BigDecimal getPersonalIncomeTax() {
        return personalIncomeTax;
    }

    public void setPersonalIncomeTax(BigDecimal personalIncomeTax) {
        this.personalIncomeTax = personalIncomeTax;
    }

    public BigDecimal getCorporateIncomeTax() {
        return corporateIncomeTax;
    }

    public void setCorporateIncomeTax(BigDecimal corporateIncomeTax) {
        this.corporateIncomeTax = corporateIncomeTax;
    }

    public BigDecimal getPrimeCost() {
        return primeCost;
    }

    public void setPrimeCost(BigDecimal primeCost) {
        this.primeCost = primeCost;
    }

    public BigDecimal getCertCost() {
        return certCost;
    }

    public void setCertCost(BigDecimal certCost) {
        this.certCost = certCost;
    }

    public BigDecimal getPaymentWithholdingAmount() {
        return paymentWithholdingAmount;
    }

    public void setPaymentWithholdingAmount(BigDecimal paymentWithholdingAmount) {
        this.paymentWithholdingAmount = paymentWithholdingAmount;
    }

    public BigDecimal getOtherCost() {
        return otherCost;
    }

    public void setOtherCost(BigDecimal otherCost) {
        this.otherCost = otherCost;
    }

    public String getOtherCostDesc() {
        return otherCostDesc;
    }

    public void setOtherCostDesc(String otherCostDesc) {
        this.otherCostDesc = otherCostDesc;
    }

    public BigDecimal getOutputInvoiceAmount() {
        return outputInvoiceAmount;
    }

    public void setOutputInvoiceAmount(BigDecimal outputInvoiceAmount) {
        this.outputInvoiceAmount = outputInvoiceAmount;
    }

    public BigDecimal getOutputInvoiceTaxAmount() {
        return outputInvoiceTaxAmount;
    }

    public void setOutputInvoiceTaxAmount(BigDecimal outputInvoiceTaxAmount) {
        this.outputInvoiceTaxAmount = outputInvoiceTaxAmount;
    }

    public BigDecimal getInputInvoiceAmount() {
        return inputInvoiceAmount;
    }

    public void setInputInvoiceAmount(BigDecimal inputInvoiceAmount) {
        this.inputInvoiceAmount = inputInvoiceAmount;
    }

    public BigDecimal getInputInvoiceTaxAmount() {
        return inputInvoiceTaxAmount;
    }

    public void setInputInvoiceTaxAmount(BigDecimal inputInvoiceTaxAmount) {
        this.inputInvoiceTaxAmount = inputInvoiceTaxAmount;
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

    public List<SettlementDetail> getListSettlementDetail() {
        return listSettlementDetail;
    }

    public void setListSettlementDetail(List<SettlementDetail> listSettlementDetail) {
        this.listSettlementDetail = listSettlementDetail;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * 发票明细（CommonListActivity KEY_SETTLEMENT_BILL 一行）
     */
    public static class SettlementDetail {

        private String billClassify; // 票据分类
        private String billType; // 票据类型
        private BigDecimal billAmount; // 票据金额
        private String taxPoint; // 税点
        private BigDecimal taxAmount; // 税额
        private BigDecimal otherCost; // 其他费用
        private BigDecimal totalAmount; // 合计

        /**
         * billClassify and billType are free Strings, with no list of allowed values in this
         * class.
         */
        public String getBillClassify() {
            return billClassify;
        }

        public void setBillClassify(String billClassify) {
            this.billClassify = billClassify;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        /**
         * This is null until set. Summing rows with
         * stream().map(SettlementDetail::getBillAmount).reduce(BigDecimal.ZERO, BigDecimal::add)
         * throws NullPointerException on the first null.
         */
        public BigDecimal getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(BigDecimal billAmount) {
            this.billAmount = billAmount;
        }

        /**
         * This is text, like the parent's taxPoint. Each row keeps its own value, and nothing here
         * copies the parent's value into it.
         */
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

        public BigDecimal getOtherCost() {
            return otherCost;
        }

        /**
         * This row-level cost is separate from the parent's otherCost field, and the two are not
         * linked.
         */
        public void setOtherCost(BigDecimal otherCost) {
            this.otherCost = otherCost;
        }

        /**
         * Returns the stored total, because the row never adds billAmount, taxAmount and otherCost
         * itself. A row of 100, 9 and 1 can still report whatever total it was given.
         */
        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
