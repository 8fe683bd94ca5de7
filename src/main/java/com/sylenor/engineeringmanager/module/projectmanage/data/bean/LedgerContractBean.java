/*
 * Holds one contract-type statistics entry, with amounts as BigDecimal so cents are not rounded
 * and the ratio kept as the text the server sends.
 */
package com.sylenor.engineeringmanager.module.projectmanage.data.bean;

import java.math.BigDecimal;

/**
 * 项目台账-工程概况：按合同（供应）类型统计的一项（PmURL.getContractTypeStatistics() 的 data 列表）。
 * 由 WorkDetailUtil 按 "engineering_situation" 反射成详情行。
 */
public class LedgerContractBean {
    // 供应类型（字典）
    private Integer contractType;
    // 发票金额(元)
    private BigDecimal inputInvoiceAmount;
    // 付款金额(元)
    private BigDecimal engineeringPaymentAmount;
    // 成本占比(%)
    private String ratio;

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public BigDecimal getInputInvoiceAmount() {
        return inputInvoiceAmount;
    }

    public void setInputInvoiceAmount(BigDecimal inputInvoiceAmount) {
        this.inputInvoiceAmount = inputInvoiceAmount;
    }

    public BigDecimal getEngineeringPaymentAmount() {
        return engineeringPaymentAmount;
    }

    public void setEngineeringPaymentAmount(BigDecimal engineeringPaymentAmount) {
        this.engineeringPaymentAmount = engineeringPaymentAmount;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
