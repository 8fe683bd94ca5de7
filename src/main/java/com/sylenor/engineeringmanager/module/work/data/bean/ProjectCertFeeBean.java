/*
 * Carries one certificate fee record for a project: contract and overrun fee totals, an overall
 * total, the headquarters bank account, payment file ids and a list of certificate lines. Each
 * nested ListCertFeeDetailBean describes one certificate holder's contract period and overrun
 * period, each as a month count, a monthly fee and a total. All totals are stored as given. The
 * bean does no multiplication or addition, so nothing keeps the totals consistent with the line
 * values.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 证书费（project_cert_fee），listCertFeeDetail 为证书明细
 */
public class ProjectCertFeeBean {

    /**
     * Numeric record id, boxed and null until set.
     */
    private Long id;
    private String projectName;
    private Integer workFlowStatus;
    /**
     * contractAmount, overstepAmount and totalAmount are three independent fields; for example,
     * 12000.00 and 3000.00 are not turned into 15000.00 here.
     */
    private BigDecimal contractAmount; // 合同费用合计
    private BigDecimal overstepAmount; // 超出工期费用合计
    private BigDecimal totalAmount;
    /**
     * Headquarters account group: bank, account and account number, all Strings.
     */
    private String headquarterBank; // 本部开户行
    private String headquarterAccount;
    private String headquarterAccountNumber;
    /**
     * A single String as received; the bean neither splits nor checks it.
     */
    private String paymentUrl;
    /**
     * May be null when the record has no certificate lines, so check it before looping.
     */
    private List<ListCertFeeDetailBean> listCertFeeDetail;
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

    public BigDecimal getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(BigDecimal contractAmount) {
        this.contractAmount = contractAmount;
    }

    public BigDecimal getOverstepAmount() {
        return overstepAmount;
    }

    public void setOverstepAmount(BigDecimal overstepAmount) {
        this.overstepAmount = overstepAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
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

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public List<ListCertFeeDetailBean> getListCertFeeDetail() {
        return listCertFeeDetail;
    }

    public void setListCertFeeDetail(List<ListCertFeeDetailBean> listCertFeeDetail) {
        this.listCertFeeDetail = listCertFeeDetail;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * 证书明细（CommonListActivity KEY_CERTIFICATE_DETAILS 一行）
     */
    public static class ListCertFeeDetailBean {

        /**
         * Name, major and holder are plain display strings with no format rules.
         */
        private String certName; // 证书名称
        private String certificateMajor; // 证书专业
        private String personName; // 持证人
        /**
         * Contract period in whole months as a boxed Integer, so it can be null and must be
         * checked before any arithmetic.
         */
        private Integer contractDuration; // 合同工期(月)
        /**
         * Per-month fee as a BigDecimal; multiplying it by a month count first needs
         * BigDecimal.valueOf on the Integer.
         */
        private BigDecimal monthlyContractFee; // 合同月费用
        /**
         * Not derived from the two fields above. For example, 6 months at 2000.00 keeps whatever
         * value was set, not necessarily 12000.00.
         */
        private BigDecimal totalContractCosts; // 合同费用合计
        /**
         * Overrun months, boxed like contractDuration, so it may be null and must be checked
         * before arithmetic.
         */
        private Integer exceedingDuration; // 超出工期(月)
        private BigDecimal exceedingMonthlyFees; // 超出工期月费用
        /**
         * Stored rather than computed from exceedingDuration and exceedingMonthlyFees, in the same
         * way as totalContractCosts.
         */
        private BigDecimal exceedingTotalCosts; // 超出工期费用合计

        public String getCertName() {
            return certName;
        }

        public void setCertName(String certName) {
            this.certName = certName;
        }

        public String getCertificateMajor() {
            return certificateMajor;
        }

        public void setCertificateMajor(String certificateMajor) {
            this.certificateMajor = certificateMajor;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public Integer getContractDuration() {
            return contractDuration;
        }

        public void setContractDuration(Integer contractDuration) {
            this.contractDuration = contractDuration;
        }

        public BigDecimal getMonthlyContractFee() {
            return monthlyContractFee;
        }

        public void setMonthlyContractFee(BigDecimal monthlyContractFee) {
            this.monthlyContractFee = monthlyContractFee;
        }

        public BigDecimal getTotalContractCosts() {
            return totalContractCosts;
        }

        public void setTotalContractCosts(BigDecimal totalContractCosts) {
            this.totalContractCosts = totalContractCosts;
        }

        public Integer getExceedingDuration() {
            return exceedingDuration;
        }

        public void setExceedingDuration(Integer exceedingDuration) {
            this.exceedingDuration = exceedingDuration;
        }

        public BigDecimal getExceedingMonthlyFees() {
            return exceedingMonthlyFees;
        }

        public void setExceedingMonthlyFees(BigDecimal exceedingMonthlyFees) {
            this.exceedingMonthlyFees = exceedingMonthlyFees;
        }

        public BigDecimal getExceedingTotalCosts() {
            return exceedingTotalCosts;
        }

        public void setExceedingTotalCosts(BigDecimal exceedingTotalCosts) {
            this.exceedingTotalCosts = exceedingTotalCosts;
        }
    }
}
