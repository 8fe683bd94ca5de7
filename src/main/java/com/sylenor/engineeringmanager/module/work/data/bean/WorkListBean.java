/*
 * Models the workbench menu in two levels: each category has a key, name, icon address and a list
 * of child functions, and each child adds a permission type and a to-do count. Both levels
 * implement Serializable, so a category can go through Java serialization, for example into an
 * Intent extra, as long as the list it holds is itself a serializable List. No method fills or
 * checks the values.
 */
package com.sylenor.engineeringmanager.module.work.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 工作台的一个功能分类，childFunctionList 为其下的功能
 */
public class WorkListBean implements Serializable {

    private String functionKey;
    private String functionName;
    private String functionIcon; // 图标地址
    /**
     * Stays null until set, so callers must handle a missing list as well as an empty one.
     */
    private List<ChildFunctionListBean> childFunctionList;

    public String getFunctionKey() {
        return functionKey;
    }

    public void setFunctionKey(String functionKey) {
        this.functionKey = functionKey;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionIcon() {
        return functionIcon;
    }

    public void setFunctionIcon(String functionIcon) {
        this.functionIcon = functionIcon;
    }

    public List<ChildFunctionListBean> getChildFunctionList() {
        return childFunctionList;
    }

    public void setChildFunctionList(List<ChildFunctionListBean> childFunctionList) {
        this.childFunctionList = childFunctionList;
    }

    /**
     * 一个功能
     */
    public static class ChildFunctionListBean implements Serializable {

        private String functionKey;
        private String functionName;
        private String functionIcon; // 图标地址
        /**
         * Primitive int, so an unset permission type reads as 0 and never matches the VIP value 3.
         */
        private int permissionType; // 3 仅 VIP 可用
        /**
         * Primitive, so a child with no count set shows 0 rather than null.
         */
        private int needDealtNum; // 待办数

        public String getFunctionKey() {
            return functionKey;
        }

        public void setFunctionKey(String functionKey) {
            this.functionKey = functionKey;
        }

        public String getFunctionName() {
            return functionName;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public String getFunctionIcon() {
            return functionIcon;
        }

        public void setFunctionIcon(String functionIcon) {
            this.functionIcon = functionIcon;
        }

        public int getPermissionType() {
            return permissionType;
        }

        public void setPermissionType(int permissionType) {
            this.permissionType = permissionType;
        }

        public int getNeedDealtNum() {
            return needDealtNum;
        }

        public void setNeedDealtNum(int needDealtNum) {
            this.needDealtNum = needDealtNum;
        }
    }
}
