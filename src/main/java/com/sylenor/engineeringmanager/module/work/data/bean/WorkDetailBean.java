/*
 * Carries one row of a detail page: a title, the text or payload in content, the source field
 * name, remarks, and an int type that decides how content and remarks are read, per the notes on
 * those fields.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

/**
 * 详情页的一行（WorkDetailUtil 生成）
 */
public class WorkDetailBean {

    private String title; // 标题
    private String content; // 显示内容；附件行为记录id，明细行为明细列表JSON
    private String field; // 字段名
    private String remarks; // 附件行为表名
    /**
     * Primitive int, so a row whose type was never set has type 0.
     */
    private int type; // WorkDetailUtil.TYPE_*

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
