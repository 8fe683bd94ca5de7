/*
 * Carries one measured item as a DataModel bean: integer ids for the row, a file and a person, the
 * item's name and unit, reference bounds and range as text, a prompt and a positive/negative sign,
 * plus a qualitative text result and a numeric quantity result with a boolean result type flag
 * beside them. Fields are public and also exposed through plain getters and setters, with no
 * validation or conversion.
 */
package com.sylenor.engineeringmanager.base.file;

import com.sylenor.engineeringmanager.base.bean.DataModel;

public class FileItemInfoList extends DataModel {

    private static final long serialVersionUID = 1L;

    /**
     * The int ids default to 0 until set; nothing here rejects a zero or negative id.
     */
    public int autoIdNo;

    public int fileIdNo;

    public int personIdNo;

    public String itemName;

    public String itemUnit;

    /** 参考区间下限 */
    public String referenceLower;

    /** 参考区间上限 */
    public String referenceUpper;

    /** 参考区间 */
    public String referenceScope;

    /** 结果提示 */
    public String resultPrompt;

    /** 结果；阳性；阴性 */
    public String positiveSign;

    /** 定性检测结果 */
    public String qualitativeResult;

    /** 结果类型 */
    public boolean reusltType;

    /** 定量检测结果 */
    public double quantityResult;

    public int getAutoIdNo() {
        return autoIdNo;
    }

    public void setAutoIdNo(int autoIdNo) {
        this.autoIdNo = autoIdNo;
    }

    public int getFileIdNo() {
        return fileIdNo;
    }

    public void setFileIdNo(int fileIdNo) {
        this.fileIdNo = fileIdNo;
    }

    public int getPersonIdNo() {
        return personIdNo;
    }

    public void setPersonIdNo(int personIdNo) {
        this.personIdNo = personIdNo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    /**
     * Reference bounds are kept as strings, so no numeric comparison against quantityResult
     * happens in this class; any parsing is up to the caller.
     */
    public String getReferenceLower() {
        return referenceLower;
    }

    public void setReferenceLower(String referenceLower) {
        this.referenceLower = referenceLower;
    }

    public String getReferenceUpper() {
        return referenceUpper;
    }

    public void setReferenceUpper(String referenceUpper) {
        this.referenceUpper = referenceUpper;
    }

    public String getReferenceScope() {
        return referenceScope;
    }

    public void setReferenceScope(String referenceScope) {
        this.referenceScope = referenceScope;
    }

    public String getResultPrompt() {
        return resultPrompt;
    }

    public void setResultPrompt(String resultPrompt) {
        this.resultPrompt = resultPrompt;
    }

    public String getPositiveSign() {
        return positiveSign;
    }

    public void setPositiveSign(String positiveSign) {
        this.positiveSign = positiveSign;
    }

    public String getQualitativeResult() {
        return qualitativeResult;
    }

    public void setQualitativeResult(String qualitativeResult) {
        this.qualitativeResult = qualitativeResult;
    }

    /**
     * Accessors keep the field's exact spelling reusltType, so property mapping by name uses that
     * spelling.
     */
    public boolean isReusltType() {
        return reusltType;
    }

    public void setReusltType(boolean reusltType) {
        this.reusltType = reusltType;
    }

    /**
     * quantityResult is a primitive double, so an unset result reads 0.0 and cannot be told apart
     * from a measured zero here.
     */
    public double getQuantityResult() {
        return quantityResult;
    }

    public void setQuantityResult(double quantityResult) {
        this.quantityResult = quantityResult;
    }
}
