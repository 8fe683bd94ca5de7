/*
 * Holds one project-initiation record as mutable properties: bidding data, parties, location,
 * qualification codes, fees, bank details and key dates. Each private field has a getter that
 * returns it and a setter that stores the argument unchanged. Nothing is validated, derived or
 * converted, so every field is null until set. The class implements Serializable with default
 * serialization. All of its field types (String, Integer, Long, BigDecimal) are serializable. With
 * no declared serialVersionUID, one is computed from the class structure, so adding, removing or
 * retyping a field makes previously serialized instances unreadable.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 项目立项（project_base_info）
 * 字段名与 WorkSortUtil / WorkDetailUtil 的字段表一致，详情行按字段类型反射生成
 */
public class ProjectInitiationBean implements Serializable {

    /**
     * A String here, while the other work beans use Long ids. Code that moves ids between them
     * must convert explicitly.
     */
    private String id; // 项目id
    private String projectName;
    private Integer workFlowStatus; // 流程状态（字典）
    /**
     * A project number kept as text, so no numeric parsing or rounding touches it.
     */
    private String projectNum;
    private Integer approvalType; // 立项类型（字典）
    private Integer projectType; // 项目类型（字典）
    private String projectManagerName;
    /**
     * A phone number kept as text with no format check, so digits, spaces and symbols are stored
     * as given.
     */
    private String projectManagerPhone;
    private String headquarterTenantName;
    private String collaboratorName;
    private String collaboratorContactMobile;
    private String constructionUnitName;
    private String firstPartyName;
    /**
     * A raw Long with no unit or epoch fixed by this class. It is not compared against
     * openBidDeadline or approvalDate.
     */
    private Long bidOpenDate; // 开标日期
    /**
     * The exact amount is stored by reference. BigDecimal is immutable, so callers cannot change
     * it afterwards through their own reference.
     */
    private BigDecimal projectAmount;
    /**
     * A String, not a number. Any arithmetic on the duration needs parsing by the caller, which
     * must handle null and non-numeric text.
     */
    private String projectLimitTime; // 工期(月)
    /**
     * bidStatus and giveUpBidReason are set independently. A reason can be present whatever the
     * status holds, and neither setter clears the other.
     */
    private Integer bidStatus; // 是否中标（字典）
    private String giveUpBidReason;
    private Integer projectStatus; // 项目状态（字典）
    /**
     * Same raw-Long convention as the other dates, with no ordering check against bidOpenDate.
     */
    private Long finishDate;
    /**
     * Province, city, area and location are four separate Strings. They are not joined or checked
     * for consistency here.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String locationName;
    /**
     * qualificationMajor, qualificationLevel, constructorMajor and constructorLevel are Integer
     * codes whose meaning this class does not define. Any value, including null, is accepted.
     */
    private Integer qualificationMajor;
    private Integer qualificationLevel;
    private Integer constructorMajor;
    private Integer constructorLevel;
    /**
     * A single String holding the document reference, stored as given.
     */
    private String bidDocumentUrl;
    /**
     * These flags are Integer, not boolean. Null, zero and any other value are possible, and the
     * bean does not restrict them.
     */
    private Integer isNeedEntryFee;
    private Integer isNeedBasicAccount;
    /**
     * The income bank, account and account-number Strings are set separately, so a partly filled
     * group is a valid state here.
     */
    private String incomeBank;
    private String incomeAccount;
    private String incomeAccountNumber;
    /**
     * Not tied to isNeedEntryFee. An amount can be set while the flag is null or zero, and the
     * other way round.
     */
    private BigDecimal entryFeeAmount;
    /**
     * controlPrice and controlPriceUrl are independent. Setting one does not require or clear the
     * other.
     */
    private BigDecimal controlPrice;
    private String controlPriceUrl;
    /**
     * accountCost and accountUrl follow the same independent pattern as the control-price pair.
     */
    private BigDecimal accountCost;
    private String accountUrl;
    private String note;
    /**
     * feasibility and feasibilityNote are both free text, with no length or content rule.
     */
    private String feasibilityNote;
    private String feasibility;
    /**
     * An Integer separate from bidStatus. The two are never reconciled by this class.
     */
    private Integer isBid;
    /**
     * A raw Long like bidOpenDate. Nothing checks that the deadline falls before or after other
     * dates.
     */
    private Long openBidDeadline; // 开标截止时间
    /**
     * An Integer code stored under this name. The getter and setter use the same spelling, so
     * bean-property names derived from them match the field.
     */
    private Integer registratioMethod; // 报名方式（字典）
    private String announcement;
    /**
     * A raw Long like the other dates. It is never set automatically.
     */
    private Long approvalDate; // 立项日期

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(String projectNum) {
        this.projectNum = projectNum;
    }

    public Integer getApprovalType() {
        return approvalType;
    }

    public void setApprovalType(Integer approvalType) {
        this.approvalType = approvalType;
    }

    public Integer getProjectType() {
        return projectType;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public String getProjectManagerName() {
        return projectManagerName;
    }

    public void setProjectManagerName(String projectManagerName) {
        this.projectManagerName = projectManagerName;
    }

    public String getProjectManagerPhone() {
        return projectManagerPhone;
    }

    public void setProjectManagerPhone(String projectManagerPhone) {
        this.projectManagerPhone = projectManagerPhone;
    }

    public String getHeadquarterTenantName() {
        return headquarterTenantName;
    }

    public void setHeadquarterTenantName(String headquarterTenantName) {
        this.headquarterTenantName = headquarterTenantName;
    }

    public String getCollaboratorName() {
        return collaboratorName;
    }

    public void setCollaboratorName(String collaboratorName) {
        this.collaboratorName = collaboratorName;
    }

    public String getCollaboratorContactMobile() {
        return collaboratorContactMobile;
    }

    public void setCollaboratorContactMobile(String collaboratorContactMobile) {
        this.collaboratorContactMobile = collaboratorContactMobile;
    }

    public String getConstructionUnitName() {
        return constructionUnitName;
    }

    public void setConstructionUnitName(String constructionUnitName) {
        this.constructionUnitName = constructionUnitName;
    }

    public String getFirstPartyName() {
        return firstPartyName;
    }

    public void setFirstPartyName(String firstPartyName) {
        this.firstPartyName = firstPartyName;
    }

    public Long getBidOpenDate() {
        return bidOpenDate;
    }

    public void setBidOpenDate(Long bidOpenDate) {
        this.bidOpenDate = bidOpenDate;
    }

    public BigDecimal getProjectAmount() {
        return projectAmount;
    }

    public void setProjectAmount(BigDecimal projectAmount) {
        this.projectAmount = projectAmount;
    }

    public String getProjectLimitTime() {
        return projectLimitTime;
    }

    public void setProjectLimitTime(String projectLimitTime) {
        this.projectLimitTime = projectLimitTime;
    }

    public Integer getBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(Integer bidStatus) {
        this.bidStatus = bidStatus;
    }

    public String getGiveUpBidReason() {
        return giveUpBidReason;
    }

    public void setGiveUpBidReason(String giveUpBidReason) {
        this.giveUpBidReason = giveUpBidReason;
    }

    public Integer getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(Integer projectStatus) {
        this.projectStatus = projectStatus;
    }

    public Long getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(Long finishDate) {
        this.finishDate = finishDate;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public Integer getQualificationMajor() {
        return qualificationMajor;
    }

    public void setQualificationMajor(Integer qualificationMajor) {
        this.qualificationMajor = qualificationMajor;
    }

    public Integer getQualificationLevel() {
        return qualificationLevel;
    }

    public void setQualificationLevel(Integer qualificationLevel) {
        this.qualificationLevel = qualificationLevel;
    }

    public Integer getConstructorMajor() {
        return constructorMajor;
    }

    public void setConstructorMajor(Integer constructorMajor) {
        this.constructorMajor = constructorMajor;
    }

    public Integer getConstructorLevel() {
        return constructorLevel;
    }

    public void setConstructorLevel(Integer constructorLevel) {
        this.constructorLevel = constructorLevel;
    }

    public String getBidDocumentUrl() {
        return bidDocumentUrl;
    }

    public void setBidDocumentUrl(String bidDocumentUrl) {
        this.bidDocumentUrl = bidDocumentUrl;
    }

    public Integer getIsNeedEntryFee() {
        return isNeedEntryFee;
    }

    public void setIsNeedEntryFee(Integer isNeedEntryFee) {
        this.isNeedEntryFee = isNeedEntryFee;
    }

    public Integer getIsNeedBasicAccount() {
        return isNeedBasicAccount;
    }

    public void setIsNeedBasicAccount(Integer isNeedBasicAccount) {
        this.isNeedBasicAccount = isNeedBasicAccount;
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

    public BigDecimal getEntryFeeAmount() {
        return entryFeeAmount;
    }

    public void setEntryFeeAmount(BigDecimal entryFeeAmount) {
        this.entryFeeAmount = entryFeeAmount;
    }

    public BigDecimal getControlPrice() {
        return controlPrice;
    }

    public void setControlPrice(BigDecimal controlPrice) {
        this.controlPrice = controlPrice;
    }

    public String getControlPriceUrl() {
        return controlPriceUrl;
    }

    public void setControlPriceUrl(String controlPriceUrl) {
        this.controlPriceUrl = controlPriceUrl;
    }

    public BigDecimal getAccountCost() {
        return accountCost;
    }

    public void setAccountCost(BigDecimal accountCost) {
        this.accountCost = accountCost;
    }

    public String getAccountUrl() {
        return accountUrl;
    }

    public void setAccountUrl(String accountUrl) {
        this.accountUrl = accountUrl;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getFeasibilityNote() {
        return feasibilityNote;
    }

    public void setFeasibilityNote(String feasibilityNote) {
        this.feasibilityNote = feasibilityNote;
    }

    public String getFeasibility() {
        return feasibility;
    }

    public void setFeasibility(String feasibility) {
        this.feasibility = feasibility;
    }

    public Integer getIsBid() {
        return isBid;
    }

    public void setIsBid(Integer isBid) {
        this.isBid = isBid;
    }

    public Long getOpenBidDeadline() {
        return openBidDeadline;
    }

    public void setOpenBidDeadline(Long openBidDeadline) {
        this.openBidDeadline = openBidDeadline;
    }

    public Integer getRegistratioMethod() {
        return registratioMethod;
    }

    public void setRegistratioMethod(Integer registratioMethod) {
        this.registratioMethod = registratioMethod;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public Long getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(Long approvalDate) {
        this.approvalDate = approvalDate;
    }
}
