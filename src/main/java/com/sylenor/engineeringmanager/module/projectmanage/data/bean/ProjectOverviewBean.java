/*
 * Holds the engineering overview amounts for one project as BigDecimal. A field the reply omits
 * stays null; LedgerAdapter.setAmount turns a null amount into 0 only for the amount in words.
 */
package com.sylenor.engineeringmanager.module.projectmanage.data.bean;

import java.math.BigDecimal;

/**
 * 项目台账-工程概况金额（PmURL.getProjectOverview() 的 data）
 */
public class ProjectOverviewBean {
    // 合同金额
    private BigDecimal contractAmount;
    // 开票金额
    private BigDecimal invoicingAmount;
    // 到账金额
    private BigDecimal receivedAmount;
    // 结算金额
    private BigDecimal settlementAmount;
    // 未结算金额
    private BigDecimal unsettledAmount;
    // 代扣金额
    private BigDecimal withholdingAmount;

    /**
     * May return null; LedgerAdapter passes it straight to MoneyUtil.getShowMoney.
     */
    public BigDecimal getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(BigDecimal contractAmount) {
        this.contractAmount = contractAmount;
    }

    public BigDecimal getInvoicingAmount() {
        return invoicingAmount;
    }

    public void setInvoicingAmount(BigDecimal invoicingAmount) {
        this.invoicingAmount = invoicingAmount;
    }

    public BigDecimal getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(BigDecimal receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public BigDecimal getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(BigDecimal settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public BigDecimal getUnsettledAmount() {
        return unsettledAmount;
    }

    public void setUnsettledAmount(BigDecimal unsettledAmount) {
        this.unsettledAmount = unsettledAmount;
    }

    public BigDecimal getWithholdingAmount() {
        return withholdingAmount;
    }

    public void setWithholdingAmount(BigDecimal withholdingAmount) {
        this.withholdingAmount = withholdingAmount;
    }
}
