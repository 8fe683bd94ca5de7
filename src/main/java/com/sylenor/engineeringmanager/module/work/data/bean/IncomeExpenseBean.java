/*
 * Holds one income or expense record with its type, amount, project link and the bank details of
 * both the receiving and the paying side. It implements Serializable so a record can be put whole
 * into an Intent or Bundle extra. Every field type here is itself serializable.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 一条收支记录
 */
public class IncomeExpenseBean implements Serializable {

    private Long id;
    /**
     * A primitive int, so an unset value reads as 0. A branch on 1 or 2 sees neither for that
     * value.
     */
    private int financeType; // 1 收入 2 支出
    /**
     * Boxed unlike financeType, so this one can be null and must be checked before unboxing.
     */
    private Integer incomePayType; // 收支类型（字典 incomePayType）
    private BigDecimal amount;
    /**
     * The project id is a String here, although the record id is a Long.
     */
    private String projectId;
    private String projectName;
    /**
     * The income fields name the receiving account and the pay fields the paying account; each
     * side has bank, account and account number.
     */
    private String incomeBank;
    private String incomeAccount;
    private String incomeAccountNumber;
    private String payBank;
    private String payAccount;
    private String payAccountNumber;
    private Long createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getFinanceType() {
        return financeType;
    }

    public void setFinanceType(int financeType) {
        this.financeType = financeType;
    }

    public Integer getIncomePayType() {
        return incomePayType;
    }

    public void setIncomePayType(Integer incomePayType) {
        this.incomePayType = incomePayType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getIncomeBank() {
        return incomeBank;
    }

    public void setIncomeBank(String incomeBank) {
        this.incomeBank = incomeBank;
    }

    public String getIncomeAccount() {
        return incomeAccount;
    }

    public void setIncomeAccount(String incomeAccount) {
        this.incomeAccount = incomeAccount;
    }

    public String getIncomeAccountNumber() {
        return incomeAccountNumber;
    }

    public void setIncomeAccountNumber(String incomeAccountNumber) {
        this.incomeAccountNumber = incomeAccountNumber;
    }

    public String getPayBank() {
        return payBank;
    }

    public void setPayBank(String payBank) {
        this.payBank = payBank;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getPayAccountNumber() {
        return payAccountNumber;
    }

    public void setPayAccountNumber(String payAccountNumber) {
        this.payAccountNumber = payAccountNumber;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
