/*
 * Carries one month's income and payout totals for a statistics view, keyed by the month string.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.math.BigDecimal;

/**
 * 月度收支统计
 */
public class IncomeMonthBean {

    /**
     * Kept as text in yyyy-MM form, with the month always two digits, so plain string order
     * matches month order.
     */
    private String statMonth; // yyyy-MM
    private BigDecimal incomeAmount;
    private BigDecimal payAmount;

    public String getStatMonth() {
        return statMonth;
    }

    public void setStatMonth(String statMonth) {
        this.statMonth = statMonth;
    }

    public BigDecimal getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(BigDecimal incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }
}
