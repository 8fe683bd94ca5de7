/*
 * Serializable row for the project management list, which is passed whole to the detail page as an
 * intent extra. Every field is primitive, a String, an Integer or a Serializable, so Java
 * serialization of the object can succeed. infoOne to infoFour are free text slots whose meaning
 * depends on the business table named by key.
 */
package com.sylenor.engineeringmanager.module.projectmanage.data.bean;

import java.io.Serializable;

/**
 * 项目管理列表的展示行，由各业务表的记录转换而来，并作为 "PmShowBean" 传给详情页
 */
public class PmShowBean implements Serializable {
    /**
     * The serialized form is checked against this value when it is read back; it is fixed at 1
     * here.
     */
    private static final long serialVersionUID = 1L;

    // 记录 id，保持原记录 id 的类型（项目立项为 String，其余业务表按各自的 bean）
    private Serializable id;
    /**
     * Boxed, so a record without a workflow status keeps null rather than 0.
     */
    private Integer workFlowStatus;
    // 是否确认（投标/履约保证金取 paymentConfirm）
    private Integer isConfirm;
    // 本部打款确认
    private Integer headquarterPaymentConfirm;
    private String projectName;
    private String infoOne;
    private String infoTwo;
    private String infoThree;
    private String infoFour;
    // 业务表 key，如 project_bid_bond
    private String key;
    private String title;
    // 1 本部，2 协作
    private int projectType;

    public Serializable getId() {
        return id;
    }

    public void setId(Serializable id) {
        this.id = id;
    }

    public Integer getWorkFlowStatus() {
        return workFlowStatus;
    }

    public void setWorkFlowStatus(Integer workFlowStatus) {
        this.workFlowStatus = workFlowStatus;
    }

    public Integer getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(Integer isConfirm) {
        this.isConfirm = isConfirm;
    }

    public Integer getHeadquarterPaymentConfirm() {
        return headquarterPaymentConfirm;
    }

    public void setHeadquarterPaymentConfirm(Integer headquarterPaymentConfirm) {
        this.headquarterPaymentConfirm = headquarterPaymentConfirm;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public void setInfoOne(String infoOne) {
        this.infoOne = infoOne;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public void setInfoTwo(String infoTwo) {
        this.infoTwo = infoTwo;
    }

    public String getInfoThree() {
        return infoThree;
    }

    public void setInfoThree(String infoThree) {
        this.infoThree = infoThree;
    }

    public String getInfoFour() {
        return infoFour;
    }

    public void setInfoFour(String infoFour) {
        this.infoFour = infoFour;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }
}
