/*
 * Reorders the field rows of a detail view into a fixed sequence chosen per table. detailSortList
 * takes a list of WorkDetailBean and a table key and asks getSortArr for the ordered array of
 * field names kept for that key. It then walks that array and, for each name, takes the first bean
 * whose getField value equals it. The arrays are static constants shared by every call and only
 * read here. A known key yields a new list, while a key that StringUtil.isNull rejects or that has
 * no array returns the caller's list unchanged.
 */
package com.sylenor.engineeringmanager.module.work.data.bean.utils;

import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Each array gives the display rank of a field by its position, and the names must match getField
 * values exactly, since String.equals is case-sensitive. A field whose name is missing from its
 * table's array is not kept in the sorted output, so adding a new detail field means adding its
 * name here as well.
 */
public class WorkSortUtil {
    /**
     * 项目数据字段排序
     */
    private static final String[] ARR_PROJECT_BASE_INFO = {"projectName", "workFlowStatus", "projectNum", "approvalType", "projectType", "projectManagerName", "projectManagerPhone", "headquarterTenantName", "collaboratorName", "collaboratorContactMobile", "constructionUnitName", "firstPartyName", "bidOpenDate", "projectAmount", "projectLimitTime", "bidStatus", "giveUpBidReason", "projectStatus", "finishDate", "provinceName", "cityName", "areaName", "locationName", "qualificationMajor", "qualificationLevel", "constructorMajor", "constructorLevel", "bidDocumentUrl", "isNeedEntryFee", "isNeedBasicAccount", "incomeBank", "incomeAccount", "incomeAccountNumber", "entryFeeAmount", "controlPrice", "controlPriceUrl", "accountCost", "accountUrl", "note", "feasibilityNote", "feasibility", "isBid", "openBidDeadline", "registratioMethod", "announcement", "approvalDate", "customAttachment"};
    //施工合同列表排序
    private static final String[] ARR_PROJECT_CONSTRUCTION_CONTRACT = {"projectName", "workFlowStatus", "contractType", "contractNum", "contractAmount", "paymentMethod", "paymentMethodDesc", "contractUrl", "contractSignDate", "headquarterBank", "headquarterAccount", "headquarterAccountNumber", "thirdpartyBank", "thirdpartyAccount", "thirdpartyAccountNumber", "thirdpartyDutyParagraph", "createTime", "customAttachment"};
    //供应商合同列表字段排序
    private static final String[] ARR_PROJECT_SUPPLIER_CONTRACT = {"projectName", "workFlowStatus", "contractType", "contractNum", "contractAmount", "paymentMethod", "paymentMethodDesc", "contractUrl", "contractSignDate", "supplierName", "headquarterBank", "headquarterAccount", "headquarterAccountNumber", "collaboratorBank", "collaboratorAccount", "collaboratorAccountNumber", "supplierBank", "supplierAccount", "supplierAccountNumber", "isConfirm", "confirmDesc", "confirmFileUrl", "isWriteoff", "writeoffAmount", "noWriteoffAmount", "createTime", "customAttachment"};
    //履约保证金列表字段排序
    private static final String[] ARR_PROJECT_PERFORMANCE_SECURITY = {"projectName", "workFlowStatus", "bondType", "bondAmount", "collaboratorBank", "collaboratorAccount", "collaboratorAccountNumber", "headquarterBank", "headquarterAccount", "headquarterAccountNumber", "thirdpartyBank", "thirdpartyAccount", "thirdpartyAccountNumber", "bondStatus", "paymentConfirm", "paymentConfirmDesc", "paymentConfirmFileUrl", "returnConfirm", "returnConfirmDesc", "returnConfirmFileUrl", "headquarterPaymentConfirm", "headquarterPaymentConfirmDesc", "headquarterPaymentConfirmFileUrl", "createTime", "customAttachment"};
    //工程投保列表字段排序
    private static final String[] ARR_PROJECT_ENGINEERING_INSURANCE = {"projectName", "workFlowStatus", "insuranceAmount", "insuranceDesc", "insuranceUrl", "headquarterBank", "headquarterAccount", "headquarterAccountNumber", "collaboratorBank", "collaboratorAccount", "collaboratorAccountNumber", "thirdpartyBank", "thirdpartyAccount", "thirdpartyAccountNumber", "isConfirm", "confirmDesc", "confirmFileUrl", "headquarterPaymentConfirm", "headquarterPaymentConfirmDesc", "headquarterPaymentConfirmFileUrl", "createTime", "customAttachment"};
    //进项发票列表字段排序
    private static final String[] ARR_PROJECT_INPUT_INVOICE = {"projectName", "workFlowStatus", "inputInvoiceNum", "inputInvoiceType", "inputInvoiceCompany", "excludingTaxAmount", "taxPoint", "taxAmount", "totalTaxAmount", "address", "inputInvoiceUrl", "supplierContractNum", "isConfirm", "confirmDesc", "confirmFileUrl", "isWriteoff", "writeoffAmount", "noWriteoffAmount", "deductStatus", "createTime", "customAttachment"};
    //工程付款列表字段排序
    private static final String[] ARR_PROJECT_ENGINEERING_PAYMENT = {"projectName", "workFlowStatus", "paymentNum", "paymentType", "paymentWithholding", "payee", "paymentAmount", "paymentUrl", "supplierName", "supplierContractNum", "inputInvoiceNum", "headquarterBank", "headquarterAccount", "headquarterAccountNumber", "collaboratorBank", "collaboratorAccount", "collaboratorAccountNumber", "supplierBank", "supplierAccount", "supplierAccountNumber", "isConfirm", "confirmDesc", "confirmFileUrl", "headquarterPaymentConfirm", "headquarterPaymentConfirmDesc", "headquarterPaymentConfirmFileUrl", "isWriteoff", "writeoffAmount", "noWriteoffAmount", "createTime", "customAttachment"};
    //施工证件费列表字段排序
    private static final String[] ARR_PROJECT_CERT_FEE = {"projectName", "workFlowStatus", "contractAmount", "overstepAmount", "totalAmount", "headquarterBank", "headquarterAccount", "headquarterAccountNumber", "paymentUrl", "listCertFeeDetail", "createTime", "customAttachment"};
    //非驻地业务费列表字段排序
    private static final String[] ARR_PROJECT_NONLOCAL_FEE = {"projectName", "agentUser", "workFlowStatus", "provinceName", "cityName", "areaName", "address", "detailedAddress", "amount", "outputInvoiceAmount", "feeDesc", "feeUrl", "headquarterBank", "headquarterAccount", "headquarterAccountNumber", "collaboratorBank", "collaboratorAccount", "collaboratorAccountNumber", "thirdpartyBank", "thirdpartyAccount", "thirdpartyAccountNumber", "isConfirm", "confirmDesc", "confirmFileUrl", "headquarterPaymentConfirm", "headquarterPaymentConfirmDesc", "headquarterPaymentConfirmFileUrl", "createTime", "customAttachment"};
    //销项发票列表字段排序
    private static final String[] ARR_PROJECT_OUTPUT_INVOICE = {"projectName", "workFlowStatus", "outputInvoiceNum", "outputInvoiceType", "outputInvoiceCompany", "excludingTaxAmount", "taxPoint", "taxAmount", "totalTaxAmount", "invoicedAmount", "invoicedTimes", "thirdpartyBank", "thirdpartyAccount", "thirdpartyAccountNumber", "thirdpartyDutyParagraph", "outputInvoiceUrl", "isConfirm", "confirmDesc", "confirmFileUrl", "createTime", "customAttachment"};
    //垫款列表字段排序
    private static final String[] ARR_PROJECT_BILL_POSTING = {"projectName", "workFlowStatus", "postingAmount", "borrowMoneyDesc", "borrowMoneyUrl", "supplierName", "isConfirm", "confirmDesc", "confirmFileUrl", "listBillPostingDetail", "createTime", "customAttachment"};
    //决算列表字段排序
    private static final String[] ARR_PROJECT_SETTLEMENT = {"projectName", "workFlowStatus", "receivedAmount", "settlementNum", "settlementAmount", "taxPoint", "additionalTax", "stampTax", "nonlocalFee", "paymentCompanyAmount", "personalIncomeTax", "corporateIncomeTax", "primeCost", "certCost", "paymentWithholdingAmount", "otherCost", "otherCostDesc", "outputInvoiceAmount", "outputInvoiceTaxAmount", "inputInvoiceAmount", "inputInvoiceTaxAmount", "isConfirm", "confirmDesc", "confirmFileUrl", "listSettlementDetail", "createTime", "customAttachment"};
    //追加决算列表字段排序
    private static final String[] ARR_PROJECT_REPLENISH_SETTLEMENT = {"projectName", "workFlowStatus", "settlementTotalAmount", "replenishSettlementType", "replenishSettlementAmount", "replenishSettlementReason", "replenishSettlementUrl", "bossView", "isConfirm", "confirmDesc", "confirmFileUrl", "createTime", "customAttachment"};
    //投标保证金列表字段排序
    private static final String[] ARR_PROJECT_BID_BOND = {"projectName", "workFlowStatus", "bondType", "bondAmount", "guaranteeAmount", "collaboratorBank", "collaboratorAccount", "collaboratorAccountNumber", "headquarterBank", "headquarterAccount", "headquarterAccountNumber", "thirdpartyBank", "thirdpartyAccount", "thirdpartyAccountNumber", "bondStatus", "paymentConfirm", "paymentConfirmDesc", "paymentConfirmFileUrl", "returnConfirm", "returnConfirmDesc", "returnConfirmFileUrl", "headquarterPaymentConfirm", "headquarterPaymentConfirmDesc", "headquarterPaymentConfirmFileUrl", "remark", "createTime", "customAttachment"};

    /**
     * OA数据字段排序
     */
    //业务费报销
    private static final String[] ARR_OA_EXPENSE_REIMBURSEMENT = {"amount", "expenseType", "remark", "expenseUrl", "createTime"};
    /**
     * list排序，按表对应的字段顺序重排，未知表返回原列表
     */
    public static List<WorkDetailBean> detailSortList(List<WorkDetailBean> list, String tableKey) {
        // The list is built before the guards run. On either early return it is simply discarded
        // and the original list goes back to the caller.
        List<WorkDetailBean> newList = new ArrayList<>();
        // This check has to come before getSortArr, because a switch on a null String throws
        // NullPointerException.
        if(StringUtil.isNull(tableKey))
            return list;
        // The returned array is the shared constant itself, not a copy, so it is only iterated
        // here and never written to.
        String[] sorts = getSortArr(tableKey);

        // The default branch of getSortArr gives null for unknown keys. Returning the input list
        // then keeps every row in its original order instead of producing an empty view. The
        // length test also covers an empty array, though none of the arrays is empty.
        if(sorts == null || sorts.length <= 0)
            return list;
        // The outer loop runs over the sort array, so the output order follows the array and not
        // the input. For example, with oa_expense_reimbursement and input fields [createTime,
        // remark, foo, amount], the array order amount, expenseType, remark, expenseUrl,
        // createTime yields [amount, remark, createTime]. The missing expenseType and expenseUrl
        // are skipped, and foo is left out.
        for (String field : sorts) {
            // The input list is scanned once per array entry, so the cost is array length times
            // list size. A null list throws NullPointerException here once a key has matched. A
            // bean whose getField is null never matches, because field.equals(null) is false, so
            // it is not kept.
            for (WorkDetailBean workDetailBean : list) {
                if (field.equals(workDetailBean.getField())) {
                    newList.add(workDetailBean);
                    // Stopping at the first match means that when two beans share a field name,
                    // only the earlier one in the input is kept and the later one is dropped.
                    break;
                }
            }
        }
        // The input list is not modified. The result can be shorter than the input but never
        // longer, since each array name contributes at most one bean.
        return newList;
    }
    /**
     * Maps a table key to its ordered field-name array by exact, case-sensitive string match. It
     * gives null when no table matches, and detailSortList treats that as "keep the original
     * order".
     */
    private static String[] getSortArr(String tableKey) {
        // Every case returns a distinct constant, and each project_ key pairs with the array of
        // the same name. A new table needs both an array above and a case here, or its details
        // stay unsorted.
        switch (tableKey) {
            case "project_construction_contract":
                return ARR_PROJECT_CONSTRUCTION_CONTRACT;
            case "project_engineering_insurance":
                return ARR_PROJECT_ENGINEERING_INSURANCE;
            case "project_performance_security":
                return ARR_PROJECT_PERFORMANCE_SECURITY;
            case "project_supplier_contract":
                return ARR_PROJECT_SUPPLIER_CONTRACT;
            case "project_engineering_payment":
                return ARR_PROJECT_ENGINEERING_PAYMENT;
            case "project_input_invoice":
                return ARR_PROJECT_INPUT_INVOICE;
            case "project_cert_fee":
                return ARR_PROJECT_CERT_FEE;
            case "project_nonlocal_fee":
                return ARR_PROJECT_NONLOCAL_FEE;
            case "project_output_invoice":
                return ARR_PROJECT_OUTPUT_INVOICE;
            case "project_bill_posting":
                return ARR_PROJECT_BILL_POSTING;
            case "project_settlement":
                return ARR_PROJECT_SETTLEMENT;
            case "project_replenish_settlement":
                return ARR_PROJECT_REPLENISH_SETTLEMENT;
            case "project_bid_bond":
                return ARR_PROJECT_BID_BOND;
            case "project_base_info":
                return ARR_PROJECT_BASE_INFO;
            case "oa_expense_reimbursement":
                return ARR_OA_EXPENSE_REIMBURSEMENT;
            // Any key not listed above, including one that differs only in letter case, falls
            // through to here.
            default:
                return null;
        }
    }
}
