/*
 * Pairs a process definition key with the number of open to-do items for that process.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

/**
 * 各流程的待办数
 */
public class NeedDealtNumBean {

    private String processDefinitionKey;
    /**
     * A primitive int, so a missing count reads as 0.
     */
    private int todoCount;

    public String getProcessDefinitionKey() {
        return processDefinitionKey;
    }

    public void setProcessDefinitionKey(String processDefinitionKey) {
        this.processDefinitionKey = processDefinitionKey;
    }

    public int getTodoCount() {
        return todoCount;
    }

    public void setTodoCount(int todoCount) {
        this.todoCount = todoCount;
    }
}
