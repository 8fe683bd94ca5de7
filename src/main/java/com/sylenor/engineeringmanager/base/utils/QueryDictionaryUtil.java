package com.sylenor.engineeringmanager.base.utils;

import com.sylenor.engineeringmanager.base.bean.DictionaryBean;

import java.util.List;

/**
 * 数据字典查询：把 (表, 字段, 取值) 翻译成显示文字。
 */
public class QueryDictionaryUtil {

    /**
     * Label of (field, value). A general entry (no table) wins over a table-specific one; null
     * when the dictionary has no such entry.
     */
    public static String getLabel(List<DictionaryBean> dictionary, String field, String value) {
        if (dictionary == null || field == null || value == null) {
            return null;
        }
        String tableLabel = null;
        for (DictionaryBean bean : dictionary) {
            if (field.equals(bean.getDictType()) && value.equals(bean.getValue())) {
                if (StringUtil.isNull(bean.getTableName())) {
                    return bean.getLabel();
                }
                if (tableLabel == null) {
                    tableLabel = bean.getLabel();
                }
            }
        }
        return tableLabel;
    }

    /**
     * Label of (table, field, value). An entry of that table wins; otherwise the general entry of
     * the field is used. Null when neither exists.
     */
    public static String getLabel(List<DictionaryBean> dictionary, String table, String field, String value) {
        if (dictionary == null || field == null || value == null) {
            return null;
        }
        String generalLabel = null;
        for (DictionaryBean bean : dictionary) {
            if (field.equals(bean.getDictType()) && value.equals(bean.getValue())) {
                if (table != null && table.equals(bean.getTableName())) {
                    return bean.getLabel();
                }
                if (generalLabel == null && StringUtil.isNull(bean.getTableName())) {
                    generalLabel = bean.getLabel();
                }
            }
        }
        return generalLabel;
    }
}
