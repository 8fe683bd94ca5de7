/*
 * Carries one expense reimbursement: the claimed amount, the claimant, and the expense type as
 * both a dictionary code and a name. It also holds the description, attachment ids, the receiving
 * bank account and a list of line items. Line items live in the nested DetailListBean, each with
 * its own amount, note and attachment ids. Nothing here checks that the line amounts add up to the
 * total; the bean only stores what it is given.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 费用报销（oa_expense_reimbursement），detailList 为报销明细
 */
public class ExpenseReimbursementBean {

    private Long id;
    /**
     * BigDecimal keeps money exact. Compare values with compareTo, because equals also compares
     * scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal amount; // 报销金额
    private String reimburser; // 报销人
    /**
     * Stored separately from expenseTypeName; setting one does not update the other.
     */
    private Integer expenseType; // 费用类型（字典）
    private String expenseTypeName;
    private String remark; // 费用说明
    private String expenseUrl; // 附件id，逗号分隔
    /**
     * The three income fields describe the account that receives the reimbursement: bank, account
     * and account number, all kept as Strings.
     */
    private String incomeBank; // 收款开户行
    private String incomeAccount;
    private String incomeAccountNumber;
    private Long createTime;
    /**
     * May be null when no line items were sent, so check it before iterating.
     */
    private List<DetailListBean> detailList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getReimburser() {
        return reimburser;
    }

    public void setReimburser(String reimburser) {
        this.reimburser = reimburser;
    }

    public Integer getExpenseType() {
        return expenseType;
    }

    public void setExpenseType(Integer expenseType) {
        this.expenseType = expenseType;
    }

    public String getExpenseTypeName() {
        return expenseTypeName;
    }

    public void setExpenseTypeName(String expenseTypeName) {
        this.expenseTypeName = expenseTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExpenseUrl() {
        return expenseUrl;
    }

    public void setExpenseUrl(String expenseUrl) {
        this.expenseUrl = expenseUrl;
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

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * 报销明细
     */
    public static class DetailListBean {

        /**
         * Each line item has its own id and attachment list, independent of the parent's
         * expenseUrl.
         */
        private Long id;
        private BigDecimal amount; // 明细金额
        private String remark; // 明细说明
        /**
         * Comma-separated like the parent's field, so the same splitting applies.
         */
        private String expenseUrl; // 明细附件id，逗号分隔

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getExpenseUrl() {
            return expenseUrl;
        }

        public void setExpenseUrl(String expenseUrl) {
            this.expenseUrl = expenseUrl;
        }
    }
}
