/*
 * Holds one construction-contract record as plain mutable properties. Each private field has a
 * getter that returns it and a setter that stores the argument unchanged. Nothing is computed,
 * validated or converted. Because no field has an initializer and the only constructor is the
 * implicit one, every property is null until its setter runs. Callers therefore own any
 * consistency between fields, such as the payment-method code and its description.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.math.BigDecimal;

/**
 * 施工合同（project_construction_contract）
 */
public class ProjectConstructionContractBean {

    /**
     * Boxed Long rather than long, so a record without an id holds null. equals and hashCode are
     * not overridden, so two beans with the same id are still unequal objects.
     */
    private Long id;
    private String projectName;
    private Integer workFlowStatus;
    private Integer contractType; // 合同类型（字典）
    private String contractNum;
    /**
     * BigDecimal keeps the amount exact. The setter stores the caller's reference, and because
     * BigDecimal is immutable, later arithmetic by the caller cannot change the value held here.
     */
    private BigDecimal contractAmount;
    private Integer paymentMethod; // 付款方式（字典）
    /**
     * Free text kept beside the paymentMethod code. The two are set separately, and nothing checks
     * that they agree.
     */
    private String paymentMethodDesc;
    private String contractUrl;
    /**
     * A raw Long. The class fixes no unit or epoch and does no conversion, so writers and readers
     * of this field must use the same encoding.
     */
    private Long contractSignDate;
    private String headquarterBank; // 本部开户行
    /**
     * Account and account number are separate Strings. Keeping the number as text means no numeric
     * parsing happens here, so digits and separators are stored exactly as given.
     */
    private String headquarterAccount;
    private String headquarterAccountNumber;
    /**
     * The third-party bank triple is filled independently of the headquarters triple. A record can
     * have one side complete and the other null.
     */
    private String thirdpartyBank; // 甲方开户行
    private String thirdpartyAccount;
    private String thirdpartyAccountNumber;
    /**
     * A plain String with no format or length check.
     */
    private String thirdpartyDutyParagraph;
    /**
     * Same raw-Long convention as contractSignDate. This bean never sets it, so it stays null
     * unless a caller supplies it.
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

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public BigDecimal getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(BigDecimal contractAmount) {
        this.contractAmount = contractAmount;
    }

    public Integer getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodDesc() {
        return paymentMethodDesc;
    }

    public void setPaymentMethodDesc(String paymentMethodDesc) {
        this.paymentMethodDesc = paymentMethodDesc;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public Long getContractSignDate() {
        return contractSignDate;
    }

    public void setContractSignDate(Long contractSignDate) {
        this.contractSignDate = contractSignDate;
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

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
