/*
 * Plain data holder for one upcoming bid opening, with nullable boxed fields. AlertTodoDialog
 * formats bidOpenTime and leaves the time cells blank when it is null.
 */
package com.sylenor.engineeringmanager.module.main.data.bean;

/**
 * 开标提醒：即将开标的项目
 */
public class BidOpenRemindBean {

    private Long id;
    private String projectName;
    private Long bidOpenTime;//开标时间（毫秒）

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

    public Long getBidOpenTime() {
        return bidOpenTime;
    }

    public void setBidOpenTime(Long bidOpenTime) {
        this.bidOpenTime = bidOpenTime;
    }
}
