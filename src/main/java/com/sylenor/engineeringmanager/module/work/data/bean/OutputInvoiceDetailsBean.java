/*
 * Holds one output invoice line: its number, the amount before tax, the tax and the total, plus
 * the row index it came from in an approval dialog list. It is Serializable so the line can be
 * passed in an Intent or Bundle extra.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 销项票据明细
 */
public class OutputInvoiceDetailsBean implements Serializable {

    private String outputInvoiceNum; // 票据编号
    private BigDecimal outputInvoiceNoTaxAmount; // 不含税金额
    private BigDecimal taxAmount; // 税额
    /**
     * Nothing in the bean keeps the total equal to the no-tax amount plus tax; for example, 100.00
     * and 13.00 are not summed to 113.00 here.
     */
    private BigDecimal outputInvoiceAmount; // 价税合计
    /**
     * The bean only stores the index; it does not check it against any list size.
     */
    private int position = -1; // 在审批框列表中的位置，-1 为新增

    public String getOutputInvoiceNum() {
        return outputInvoiceNum;
    }

    public void setOutputInvoiceNum(String outputInvoiceNum) {
        this.outputInvoiceNum = outputInvoiceNum;
    }

    public BigDecimal getOutputInvoiceNoTaxAmount() {
        return outputInvoiceNoTaxAmount;
    }

    public void setOutputInvoiceNoTaxAmount(BigDecimal outputInvoiceNoTaxAmount) {
        this.outputInvoiceNoTaxAmount = outputInvoiceNoTaxAmount;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public BigDecimal getOutputInvoiceAmount() {
        return outputInvoiceAmount;
    }

    public void setOutputInvoiceAmount(BigDecimal outputInvoiceAmount) {
        this.outputInvoiceAmount = outputInvoiceAmount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
