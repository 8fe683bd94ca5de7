/*
 * Holds one workflow task row as a mutable bean: each setter stores its argument unchanged in one
 * field, and the matching getter returns that same value, with no checks and nothing derived. The
 * nested ProcessInstanceBean describes the process instance the task belongs to and is reached
 * only through processInstance. Both classes implement Serializable, so a task and its instance
 * can be written out as one object graph. That works for a non-null processInstance only while the
 * nested class stays Serializable.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.io.Serializable;

/**
 * 流程任务（待办/已办/我的），id 为任务id，bizId 为业务记录id
 */
public class ProjectListBean implements Serializable {

    private String id; // 任务id
    private String name; // 任务（步骤）名称
    private String bizId; // 业务记录id
    private String bizName; // 业务名称
    /**
     * This is a primitive int, unlike the boxed fields beside it. A task that never had it set
     * reads 0, not null, so a check for 1 fails quietly instead of throwing.
     */
    private int isHeadquarter; // 1 本部
    /**
     * This is boxed, so an unset result stays null. Unboxing it into a primitive, as in int r =
     * getResult(), throws NullPointerException.
     */
    private Integer result; // 1 待审批 2 通过 3 不通过 4 已取消
    private Long createTime;
    private Long endTime;
    private ProcessInstanceBean processInstance;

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

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public int getIsHeadquarter() {
        return isHeadquarter;
    }

    public void setIsHeadquarter(int isHeadquarter) {
        this.isHeadquarter = isHeadquarter;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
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

    /**
     * Returns null until setProcessInstance has run, so a chained call such as
     * getProcessInstance().getId() needs a null check first.
     */
    public ProcessInstanceBean getProcessInstance() {
        return processInstance;
    }

    public void setProcessInstance(ProcessInstanceBean processInstance) {
        this.processInstance = processInstance;
    }

    /**
     * 流程实例
     */
    public static class ProcessInstanceBean implements Serializable {

        private String id; // 流程实例id
        private String processDefinitionKey; // 流程key，即业务表名
        private Long startUserId;
        private String startUserNickname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProcessDefinitionKey() {
            return processDefinitionKey;
        }

        public void setProcessDefinitionKey(String processDefinitionKey) {
            this.processDefinitionKey = processDefinitionKey;
        }

        public Long getStartUserId() {
            return startUserId;
        }

        public void setStartUserId(Long startUserId) {
            this.startUserId = startUserId;
        }

        public String getStartUserNickname() {
            return startUserNickname;
        }

        public void setStartUserNickname(String startUserNickname) {
            this.startUserNickname = startUserNickname;
        }
    }
}
