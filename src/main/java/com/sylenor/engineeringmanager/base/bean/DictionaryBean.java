/*
 * Serializable bean of one data dictionary entry; four string fields read and written through
 * plain accessors, with no logic, and any field never set stays null.
 */
package com.sylenor.engineeringmanager.base.bean;

/**
 * 数据字典的一项：字段 dictType 取值 value 时显示 label。
 * tableName 为空的项对所有表有效；填了表名的项只对该表有效，并优先于通用项
 * (见 QueryDictionaryUtil)。
 */
public class DictionaryBean extends DataModel {

    /**
     * Declared again here because each Serializable class carries its own version id; the one in
     * DataModel does not cover subclasses.
     */
    private static final long serialVersionUID = 1L;

    /** 表名，如 project_construction_contract；通用项为空 */
    private String tableName;
    /** 字段名，如 isConfirm、contractType */
    private String dictType;
    /** 显示文字 */
    private String label;
    /** 取值，按文本比较 */
    private String value;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
