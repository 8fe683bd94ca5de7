/*
 * Plain mutable holder for filter values. Every field starts at 0 or null, and the setters store
 * values unchanged, without validation. The certificate dialog fills only the type, name and
 * manager, so its other strings stay null. The project dialog fills everything except
 * projectManager.
 */
package com.sylenor.engineeringmanager.module.bidmanage.data.bean;

/**
 * 项目筛选条件（由筛选弹窗填写，随 ProjectScreeningEvent / CertificateScreeningEvent 发出）
 */
public class ScreeningBean {
    // 项目类型：0 全部，1 本部，2 联营，3 协作
    private int projectType;
    /**
     * Holds trimmed text from the dialog. A blank input arrives as an empty string, not null.
     */
    private String projectName;
    private String projectManager;
    // 开标日期范围 yyyy-MM-dd
    private String startTime;
    /**
     * Each end of the range is picked separately, so either one can be null while the other is
     * set. A reset sets both back to null.
     */
    private String endTime;
    private String firstPartyName;
    /**
     * headquarterTenantName and collaboratorName are filled only by the project filter dialog.
     */
    private String headquarterTenantName;
    private String collaboratorName;

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectManager() {
        return projectManager;
    }

    public void setProjectManager(String projectManager) {
        this.projectManager = projectManager;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFirstPartyName() {
        return firstPartyName;
    }

    public void setFirstPartyName(String firstPartyName) {
        this.firstPartyName = firstPartyName;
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
}
