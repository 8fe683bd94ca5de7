/*
 * Holds one step of an approval process for display: who was assigned, the outcome code, the
 * comment, attachment ids and timing. It has no logic. Every field is a boxed number or a String,
 * so callers must check for null before unboxing result or the times.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

/**
 * 审批流程中的一步
 */
public class AppronalProcessBean {

    /**
     * The step id is kept as a String, unlike the Long user id below.
     */
    private String id;
    private String name; // 步骤名称
    private Integer result; // 1 待审批 2 通过 3 不通过 4 已取消
    /**
     * Numeric id of the assignee; the nickname and department fields beside it are display text.
     */
    private Long assigneeUserId; // 审批人id
    private String assigneeUserNickname;
    private String deptName; // 审批人部门
    private String reason; // 审批意见
    /**
     * Callers must split this on commas to get each attachment id, and it may be null.
     */
    private String attachmentUrl; // 审批附件id，逗号分隔
    /**
     * createTime, endTime and durationInMillis are boxed Longs that may be null, so unboxing them
     * without a check can throw.
     */
    private Long createTime;
    private Long endTime;
    private Long durationInMillis; // 审批耗时

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public Long getAssigneeUserId() {
        return assigneeUserId;
    }

    public void setAssigneeUserId(Long assigneeUserId) {
        this.assigneeUserId = assigneeUserId;
    }

    public String getAssigneeUserNickname() {
        return assigneeUserNickname;
    }

    public void setAssigneeUserNickname(String assigneeUserNickname) {
        this.assigneeUserNickname = assigneeUserNickname;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getDurationInMillis() {
        return durationInMillis;
    }

    public void setDurationInMillis(Long durationInMillis) {
        this.durationInMillis = durationInMillis;
    }
}
