/*
 * Holds one file class record as a DataModel: a code, a display name, a serial number and a status
 * flag, each a public field with a matching getter and setter.
 */
package com.sylenor.engineeringmanager.base.file;

import com.sylenor.engineeringmanager.base.bean.DataModel;

public class FileClassInfo extends DataModel {

    private static final long serialVersionUID = 1L;

    public String fileClassCode;

    public String fileClassName;

    public String serialNo;

    /**
     * currentStatus is a primitive boolean, so it reads false until set, and its getter uses the
     * is prefix rather than get.
     */
    public boolean currentStatus;

    public String getFileClassCode() {
        return fileClassCode;
    }

    public void setFileClassCode(String fileClassCode) {
        this.fileClassCode = fileClassCode;
    }

    public String getFileClassName() {
        return fileClassName;
    }

    public void setFileClassName(String fileClassName) {
        this.fileClassName = fileClassName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public boolean isCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(boolean currentStatus) {
        this.currentStatus = currentStatus;
    }
}
