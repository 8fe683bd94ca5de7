/*
 * Turns one record bean into the rows of a workflow detail screen. getDetailListFromeJson reads
 * each field declared on the bean's class through its public getter (getValue) and formats the
 * value into text according to the field's Java type. It then passes the table name, field name
 * and text to getWorkDetailBean, which looks up the key tableName + fieldName in five static title
 * maps that supply both the row title and a display type. Fields with no entry in any map produce
 * no row. The rows are finally reordered by WorkSortUtil.detailSortList, and the maps are filled
 * once when the class loads and only read afterwards.
 */
package com.sylenor.engineeringmanager.module.work.data.bean.utils;

import com.google.gson.Gson;
import com.sylenor.engineeringmanager.base.bean.DictionaryBean;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.base.utils.DateUtil;
import com.sylenor.engineeringmanager.base.utils.QueryDictionaryUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectBillPostingBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectCertFeeBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectSettlementBean;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkDetailBean;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作流
 */
public class WorkDetailUtil {
    /**
     * Table names are the prefixes of every key in the title maps below. A lookup key is the table
     * name followed directly by the field name with no separator, so project_base_info with
     * projectName gives project_base_infoprojectName. The same name is also passed to the
     * dictionary lookup for Integer fields and to the sorter.
     */
    public static final String PROJECT_BASE_INFO_2 = "project_base_info_2";
    /**
     * Suffixed names such as this one are distinct strings from PROJECT_BASE_INFO. Because no map
     * key starts with a suffixed name followed by a field, a lookup under project_base_info_1
     * finds no title here, even for fields that the plain project_base_info has.
     */
    public static final String PROJECT_BASE_INFO_1 = "project_base_info_1";
    public static final String PROJECT_BASE_INFO = "project_base_info";
    public static final String CONTRACT_LEDGER = "contract_ledger";
    public static final String PROJECT_CONSTRUCTION_CONTRACT = "project_construction_contract";
    public static final String PROJECT_SUPPLIER_CONTRACT = "project_supplier_contract";
    public static final String PROJECT_PERFORMANCE_SECURITY = "project_performance_security";
    public static final String PROJECT_ENGINEERING_INSURANCE = "project_engineering_insurance";
    public static final String PROJECT_INPUT_INVOICE = "project_input_invoice";
    public static final String PROJECT_ENGINEERING_PAYMENT = "project_engineering_payment";
    public static final String PROJECT_CERT_FEE = "project_cert_fee";
    public static final String PROJECT_NONLOCAL_FEE = "project_nonlocal_fee";
    public static final String PROJECT_OUTPUT_INVOICE = "project_output_invoice";
    public static final String PROJECT_BILL_POSTING = "project_bill_posting";
    public static final String PROJECT_SETTLEMENT = "project_settlement";
    public static final String PROJECT_REPLENISH_SETTLEMENT = "project_replenish_settlement";
    public static final String PROJECT_CERT_1 = "project_cert_1";
    /**
     * Titles in this class exist for only sixteen of these tables: the project base info, both
     * contract types, performance security, insurance, input and output invoices, engineering
     * payment, cert fee, nonlocal fee, bill posting, settlement, replenish settlement, bid bond,
     * engineering situation and OA expense reimbursement. For any other table name,
     * getWorkDetailBean returns null for every field, so getDetailListFromeJson builds no rows.
     */
    public static final String PROJECT_BID_SUCCESS_2 = "project_bid_success_2";
    public static final String PROJECT_BID_SUCCESS_1 = "project_bid_success_1";
    public static final String PROJECT_BID_BOND_2 = "project_bid_bond_2";
    public static final String PROJECT_BID_BOND_1 = "project_bid_bond_1";
    public static final String PROJECT_BID_BOND = "project_bid_bond";
    public static final String PROJECT_EARLY_WARNING = "project_early_warning";
    public static final String PERSONNEL_CERT = "personnel_cert";
    public static final String COMPANY_CERT = "company_cert";
    public static final String ACCOUNT = "account";
    public static final String INCOME_EXPENSE = "income_expense";
    public static final String OA_EXPENSE_REIMBURSEMENT = "oa_expense_reimbursement";
    public static final String ENGINEERING_SITUATION = "engineering_situation";
    public static final String BID_BAND_EARLY_WARNING = "bid_band_early_warning";
    public static final String COLLABORATION_PROJECT_BASE_INFO = "collaboration_project_base_info";
    public static final String HEADQUARTER_PROJECT_BASE_INFO = "headquarter_project_base_info";
    public static final String ASSOCIATE_PROJECT_BASE_INFO = "associate_project_base_info";
    public static final String COLLABORATOR_PROJECT_BASE_INFO = "collaborator_project_base_info";
    public static final String COLLABORATOR_PROJECT_BASE_INFO_1 = "collaborator_project_base_info_1";


    /**
     * Display type stored through WorkDetailBean.setType. Each value is paired with exactly one
     * title map below, and the number in the map's name matches the type value it assigns.
     */
    public static final int TYPE_DEFAULT = 0;// 普通文本
    public static final int TYPE_BLUE_BLUE = 1;// 蓝色文字，普通背景
    public static final int TYPE_GREEN_WHITE = 2;// 白色文字、绿色背景
    /**
     * Attachment rows include the customAttachment row that getDetailListFromeJson appends after
     * its loop, whose content is the record id rather than readable text.
     */
    public static final int TYPE_ENCLOSURE = 3;// 附件
    /**
     * Rows of this type carry a JSON string that the List branch of getDetailListFromeJson builds
     * with Gson.
     */
    public static final int TYPE_LIST_DETAILS = 4;// 详细列表，显示更多详细信息


    /**
     * Attachment titles. Apart from expenseUrl of OA expense reimbursement, every key uses the
     * name customAttachment. getDetailListFromeJson appends that row itself after its field loop,
     * and only for tables listed here, so adding a table to this map is what enables its
     * attachment row.
     */
    private static final Map<String, String> field_title_typeBy3 = new HashMap<String, String>() {{
        put(PROJECT_BASE_INFO + "customAttachment", "附件");
        put(PROJECT_CONSTRUCTION_CONTRACT + "customAttachment", "附件");
        put(PROJECT_SUPPLIER_CONTRACT + "customAttachment", "附件");
        put(PROJECT_PERFORMANCE_SECURITY + "customAttachment", "附件");
        put(PROJECT_ENGINEERING_INSURANCE + "customAttachment", "附件");
        put(PROJECT_INPUT_INVOICE + "customAttachment", "附件");
        put(PROJECT_ENGINEERING_PAYMENT + "customAttachment", "附件");
        put(PROJECT_CERT_FEE + "customAttachment", "附件");
        put(PROJECT_NONLOCAL_FEE + "customAttachment", "附件");
        put(PROJECT_OUTPUT_INVOICE + "customAttachment", "附件");
        put(PROJECT_BILL_POSTING + "customAttachment", "附件");
        put(PROJECT_SETTLEMENT + "customAttachment", "附件");
        put(PROJECT_REPLENISH_SETTLEMENT + "customAttachment", "附件");
        put(PROJECT_BID_BOND + "customAttachment", "附件");
        put(OA_EXPENSE_REIMBURSEMENT + "expenseUrl", "附件");
    }};
    /**
     * List-detail titles for the three beans whose List fields getDetailListFromeJson serializes.
     * The field names must match the names tested in its List branch, because renaming only one
     * side loses either the content or the row.
     */
    private static final Map<String, String> field_title_typeBy4 = new HashMap<String, String>() {{
        put(PROJECT_CERT_FEE +"listCertFeeDetail","证书详情");
        put(PROJECT_BILL_POSTING +"listBillPostingDetail","票据详情");
        put(PROJECT_SETTLEMENT +"listSettlementDetail","发票详情");
    }};
    /**
     * Only one green-on-white row exists: bidStatus of project base info. This map is checked
     * after the attachment and list maps, but before the blue and plain maps.
     */
    private static final Map<String, String> field_title_typeBy2 = new HashMap<String, String>() {{
        put(PROJECT_BASE_INFO + "bidStatus", "是否中标");
    }};
    /**
     * Blue-text titles, mostly status, type and confirmation fields. A key placed here and also in
     * field_title_typeBy3, field_title_typeBy4 or field_title_typeBy2 would never get this type,
     * because getWorkDetailBean tries the maps in the order 3, 4, 2, 1, 0.
     */
    private static final Map<String, String> field_title_typeBy1 = new HashMap<String, String>() {{
        put(PROJECT_BASE_INFO + "approvalType", "立项类型");
        put(PROJECT_BASE_INFO + "projectType", "项目类型");
        put(PROJECT_BASE_INFO + "projectStatus", "项目状态");
        put(PROJECT_BASE_INFO + "qualificationMajor", "公司资质专业");
        put(PROJECT_BASE_INFO + "qualificationLevel", "公司资质等级");
        put(PROJECT_BASE_INFO + "constructorMajor", "建造师专业");
        put(PROJECT_BASE_INFO + "constructorLevel", "建造师等级");
        put(PROJECT_BASE_INFO + "isBid", "是否投标");
        put(PROJECT_BASE_INFO + "registratioMethod", "报名方式");
        put(PROJECT_BASE_INFO + "workFlowStatus", "流程状态");
        put(PROJECT_BASE_INFO + "isNeedBasicAccount", "基本户打款");
        put(PROJECT_BASE_INFO + "isNeedEntryFee", "报名费");

        put(PROJECT_CONSTRUCTION_CONTRACT + "contractType", "合同类型");
        put(PROJECT_CONSTRUCTION_CONTRACT + "paymentMethod", "付款方式");
        put(PROJECT_CONSTRUCTION_CONTRACT + "workFlowStatus", "流程状态");

        put(PROJECT_SUPPLIER_CONTRACT + "paymentMethod", "付款方式");
        put(PROJECT_SUPPLIER_CONTRACT + "isConfirm", "确认状态");
        put(PROJECT_SUPPLIER_CONTRACT + "contractType", "合同类型");
        put(PROJECT_SUPPLIER_CONTRACT + "workFlowStatus", "流程状态");

        put(PROJECT_PERFORMANCE_SECURITY + "bondType", "保证金方式");
        put(PROJECT_PERFORMANCE_SECURITY + "headquarterPaymentConfirm", "打款状态");
        put(PROJECT_PERFORMANCE_SECURITY + "workFlowStatus", "流程状态");

        put(PROJECT_ENGINEERING_INSURANCE + "isConfirm", "确认状态");
        put(PROJECT_ENGINEERING_INSURANCE + "headquarterPaymentConfirm", "本部打款确认");
        put(PROJECT_ENGINEERING_INSURANCE + "workFlowStatus", "流程状态");

        put(PROJECT_INPUT_INVOICE + "inputInvoiceType", "票据类型");
        put(PROJECT_INPUT_INVOICE + "isConfirm", "确认状态");
        put(PROJECT_INPUT_INVOICE + "isWriteoff", "核销状态");
        put(PROJECT_INPUT_INVOICE + "deductStatus", "抵扣状态");
        put(PROJECT_INPUT_INVOICE + "workFlowStatus", "流程状态");

        put(PROJECT_ENGINEERING_PAYMENT + "paymentType", "付款类型");
        put(PROJECT_ENGINEERING_PAYMENT + "isConfirm", "确认状态");
        put(PROJECT_ENGINEERING_PAYMENT + "headquarterPaymentConfirm", "本部打款确认");
        put(PROJECT_ENGINEERING_PAYMENT + "isWriteoff", "核销状态");
        put(PROJECT_ENGINEERING_PAYMENT + "workFlowStatus", "流程状态");

        put(PROJECT_CERT_FEE + "workFlowStatus", "流程状态");

        put(PROJECT_NONLOCAL_FEE + "isConfirm", "确认状态");
        put(PROJECT_NONLOCAL_FEE + "headquarterPaymentConfirm", "本部打款确认");
        put(PROJECT_NONLOCAL_FEE + "workFlowStatus", "流程状态");

        put(PROJECT_OUTPUT_INVOICE + "outputInvoiceType", "票据类型");
        put(PROJECT_OUTPUT_INVOICE + "isConfirm", "确认状态");
        put(PROJECT_OUTPUT_INVOICE + "workFlowStatus", "流程状态");

        put(PROJECT_BILL_POSTING + "isConfirm", "确认状态");
        put(PROJECT_BILL_POSTING + "workFlowStatus", "流程状态");

        put(PROJECT_SETTLEMENT + "isConfirm", "确认状态");
        put(PROJECT_SETTLEMENT + "workFlowStatus", "流程状态");

        put(PROJECT_REPLENISH_SETTLEMENT + "replenishSettlementType", "补充结算类型");
        put(PROJECT_REPLENISH_SETTLEMENT + "isConfirm", "确认状态");
        put(PROJECT_REPLENISH_SETTLEMENT + "workFlowStatus", "流程状态");

        put(PROJECT_BID_BOND + "bondType", "保证金方式");
        put(PROJECT_BID_BOND + "headquarterPaymentConfirm", "打款状态");
        put(PROJECT_BID_BOND + "workFlowStatus", "流程状态");

        put(ENGINEERING_SITUATION + "contractType", "供应类型");

        put(OA_EXPENSE_REIMBURSEMENT + "expenseType", "费用类型");
    }};

    /**
     * Plain-text titles, checked last. This map also holds project_settlement +
     * listSettlementDetail, but field_title_typeBy4 holds the same key and is checked first. That
     * row therefore always gets TYPE_LIST_DETAILS and its title from field_title_typeBy4.
     */
    private static final Map<String, String> field_title_typeBy0 = new HashMap<String, String>() {{
        put(PROJECT_BASE_INFO + "projectName", "项目名称");
        put(PROJECT_BASE_INFO + "projectNum", "项目编号");
        put(PROJECT_BASE_INFO + "projectManagerName", "项目经理");
        put(PROJECT_BASE_INFO + "projectManagerPhone", "项目经理手机号");
        put(PROJECT_BASE_INFO + "collaboratorName", "协作方");
        put(PROJECT_BASE_INFO + "collaboratorContactMobile", "协作方联系方式");
        put(PROJECT_BASE_INFO + "constructionUnitName", "施工单位");
        put(PROJECT_BASE_INFO + "headquarterTenantName", "本部");
        put(PROJECT_BASE_INFO + "firstPartyName", "甲方");
        put(PROJECT_BASE_INFO + "bidOpenDate", "开标日期");
        put(PROJECT_BASE_INFO + "projectAmount", "项目金额(元)");
        put(PROJECT_BASE_INFO + "projectLimitTime", "工期(月)");
        put(PROJECT_BASE_INFO + "giveUpBidReason", "弃标原因");
        put(PROJECT_BASE_INFO + "finishDate", "完结时间");
        put(PROJECT_BASE_INFO + "provinceName", "项目所在省");
        put(PROJECT_BASE_INFO + "cityName", "项目所在市");
        put(PROJECT_BASE_INFO + "areaName", "项目所在区/县");
        put(PROJECT_BASE_INFO + "locationName", "项目所在地");
        put(PROJECT_BASE_INFO + "entryFeeAmount", "报名费金额(元)");
        put(PROJECT_BASE_INFO + "incomeBank", "收款开户行");
        put(PROJECT_BASE_INFO + "incomeAccount", "收款账户");
        put(PROJECT_BASE_INFO + "incomeAccountNumber", "收款账户账号");
        put(PROJECT_BASE_INFO + "controlPrice", "控制价(元)");
        put(PROJECT_BASE_INFO + "accountCost", "成本核算(元)");
        put(PROJECT_BASE_INFO + "note", "注意事项");
        put(PROJECT_BASE_INFO + "feasibilityNote", "投标可行性");
        put(PROJECT_BASE_INFO + "openBidDeadline", "开标截止时间");
        put(PROJECT_BASE_INFO + "announcement", "招标公告");
        put(PROJECT_BASE_INFO + "approvalDate", "立项日期");

        put(PROJECT_CONSTRUCTION_CONTRACT + "projectName", "项目名称");
        put(PROJECT_CONSTRUCTION_CONTRACT + "contractNum", "合同编号");
        put(PROJECT_CONSTRUCTION_CONTRACT + "contractAmount", "合同金额(元)");
        put(PROJECT_CONSTRUCTION_CONTRACT + "paymentMethodDesc", "付款方式说明");
        put(PROJECT_CONSTRUCTION_CONTRACT + "contractSignDate", "签订时间");
        put(PROJECT_CONSTRUCTION_CONTRACT + "headquarterBank", "本部开户行");
        put(PROJECT_CONSTRUCTION_CONTRACT + "headquarterAccount", "本部账户");
        put(PROJECT_CONSTRUCTION_CONTRACT + "headquarterAccountNumber", "本部账号");
        put(PROJECT_CONSTRUCTION_CONTRACT + "thirdpartyBank", "甲方开户行");
        put(PROJECT_CONSTRUCTION_CONTRACT + "thirdpartyAccount", "甲方账户");
        put(PROJECT_CONSTRUCTION_CONTRACT + "thirdpartyAccountNumber", "甲方账号");
        put(PROJECT_CONSTRUCTION_CONTRACT + "thirdpartyDutyParagraph", "甲方纳税人识别号");
        put(PROJECT_CONSTRUCTION_CONTRACT + "createTime", "创建时间");

        put(PROJECT_SUPPLIER_CONTRACT + "projectName", "项目名称");
        put(PROJECT_SUPPLIER_CONTRACT + "contractNum", "合同编号");
        put(PROJECT_SUPPLIER_CONTRACT + "contractAmount", "合同金额(元)");
        put(PROJECT_SUPPLIER_CONTRACT + "paymentMethodDesc", "付款方式说明");
        put(PROJECT_SUPPLIER_CONTRACT + "supplierName", "供应商名称");
        put(PROJECT_SUPPLIER_CONTRACT + "headquarterBank", "本部开户行");
        put(PROJECT_SUPPLIER_CONTRACT + "headquarterAccount", "本部账户");
        put(PROJECT_SUPPLIER_CONTRACT + "headquarterAccountNumber", "本部账号");
        put(PROJECT_SUPPLIER_CONTRACT + "collaboratorBank", "协作方开户行");
        put(PROJECT_SUPPLIER_CONTRACT + "collaboratorAccount", "协作方账户");
        put(PROJECT_SUPPLIER_CONTRACT + "collaboratorAccountNumber", "协作方账号");
        put(PROJECT_SUPPLIER_CONTRACT + "supplierBank", "供应商开户行");
        put(PROJECT_SUPPLIER_CONTRACT + "supplierAccount", "供应商账户");
        put(PROJECT_SUPPLIER_CONTRACT + "supplierAccountNumber", "供应商账号");
        put(PROJECT_SUPPLIER_CONTRACT + "isWriteoff", "核销状态");
        put(PROJECT_SUPPLIER_CONTRACT + "writeoffAmount", "核销金额(元)");
        put(PROJECT_SUPPLIER_CONTRACT + "noWriteoffAmount", "未核销金额(元)");
        put(PROJECT_SUPPLIER_CONTRACT + "createTime", "创建时间");
        put(PROJECT_SUPPLIER_CONTRACT + "contractSignDate", "签订时间");

        put(PROJECT_PERFORMANCE_SECURITY + "projectName", "项目名称");
        put(PROJECT_PERFORMANCE_SECURITY + "bondAmount", "金额(元)");
        put(PROJECT_PERFORMANCE_SECURITY + "collaboratorBank", "协作方开户行");
        put(PROJECT_PERFORMANCE_SECURITY + "collaboratorAccount", "协作方账户");
        put(PROJECT_PERFORMANCE_SECURITY + "collaboratorAccountNumber", "协作方账号");
        put(PROJECT_PERFORMANCE_SECURITY + "headquarterBank", "本部开户行");
        put(PROJECT_PERFORMANCE_SECURITY + "headquarterAccount", "本部账户");
        put(PROJECT_PERFORMANCE_SECURITY + "headquarterAccountNumber", "本部账号");
        put(PROJECT_PERFORMANCE_SECURITY + "thirdpartyBank", "甲方或保函方开户行");
        put(PROJECT_PERFORMANCE_SECURITY + "thirdpartyAccount", "甲方或保函方账户");
        put(PROJECT_PERFORMANCE_SECURITY + "thirdpartyAccountNumber", "甲方或保函方账号");
        put(PROJECT_PERFORMANCE_SECURITY + "createTime", "创建时间");

        put(PROJECT_ENGINEERING_INSURANCE + "projectName", "项目名称");
        put(PROJECT_ENGINEERING_INSURANCE + "insuranceAmount", "保险金额(元)");
        put(PROJECT_ENGINEERING_INSURANCE + "insuranceDesc", "说明");
        put(PROJECT_ENGINEERING_INSURANCE + "headquarterBank", "本部开户行");
        put(PROJECT_ENGINEERING_INSURANCE + "headquarterAccount", "本部账户");
        put(PROJECT_ENGINEERING_INSURANCE + "headquarterAccountNumber", "本部账号");
        put(PROJECT_ENGINEERING_INSURANCE + "collaboratorBank", "协作方开户行");
        put(PROJECT_ENGINEERING_INSURANCE + "collaboratorAccount", "协作方账户");
        put(PROJECT_ENGINEERING_INSURANCE + "collaboratorAccountNumber", "协作方账号");
        put(PROJECT_ENGINEERING_INSURANCE + "thirdpartyBank", "甲方或保函方开户行");
        put(PROJECT_ENGINEERING_INSURANCE + "thirdpartyAccount", "甲方或保函方账户");
        put(PROJECT_ENGINEERING_INSURANCE + "thirdpartyAccountNumber", "甲方或保函方账号");
        put(PROJECT_ENGINEERING_INSURANCE + "createTime", "创建时间");

        put(PROJECT_INPUT_INVOICE + "projectName", "项目名称");
        put(PROJECT_INPUT_INVOICE + "inputInvoiceNum", "票据编号");
        put(PROJECT_INPUT_INVOICE + "inputInvoiceCompany", "进项单位");
        put(PROJECT_INPUT_INVOICE + "excludingTaxAmount", "不含税金额(元)");
        put(PROJECT_INPUT_INVOICE + "taxPoint", "税点");
        put(PROJECT_INPUT_INVOICE + "taxAmount", "税额(元)");
        put(PROJECT_INPUT_INVOICE + "totalTaxAmount", "价税合计(元)");
        put(PROJECT_INPUT_INVOICE + "address", "地点");
        put(PROJECT_INPUT_INVOICE + "supplierContractNum", "供应商合同编号");
        put(PROJECT_INPUT_INVOICE + "writeoffAmount", "核销金额(元)");
        put(PROJECT_INPUT_INVOICE + "noWriteoffAmount", "未核销金额(元)");
        put(PROJECT_INPUT_INVOICE + "createTime", "创建时间");

        put(PROJECT_ENGINEERING_PAYMENT + "projectName", "项目名称");
        put(PROJECT_ENGINEERING_PAYMENT + "paymentWithholding", "工程款代扣");
        put(PROJECT_ENGINEERING_PAYMENT + "payee", "收款单位");
        put(PROJECT_ENGINEERING_PAYMENT + "paymentNum", "付款编号");
        put(PROJECT_ENGINEERING_PAYMENT + "paymentAmount", "付款金额(元)");
        put(PROJECT_ENGINEERING_PAYMENT + "supplierName", "供应商名称");
        put(PROJECT_ENGINEERING_PAYMENT + "supplierContractNum", "供应商合同编号");
        put(PROJECT_ENGINEERING_PAYMENT + "inputInvoiceNum", "进项发票编号");
        put(PROJECT_ENGINEERING_PAYMENT + "headquarterBank", "本部开户行");
        put(PROJECT_ENGINEERING_PAYMENT + "headquarterAccount", "本部账户");
        put(PROJECT_ENGINEERING_PAYMENT + "headquarterAccountNumber", "本部账号");
        put(PROJECT_ENGINEERING_PAYMENT + "collaboratorBank", "协作方开户行");
        put(PROJECT_ENGINEERING_PAYMENT + "collaboratorAccount", "协作方账户");
        put(PROJECT_ENGINEERING_PAYMENT + "collaboratorAccountNumber", "协作方账号");
        put(PROJECT_ENGINEERING_PAYMENT + "supplierBank", "供应商开户行");
        put(PROJECT_ENGINEERING_PAYMENT + "supplierAccount", "供应商账户");
        put(PROJECT_ENGINEERING_PAYMENT + "supplierAccountNumber", "供应商账号");
        put(PROJECT_ENGINEERING_PAYMENT + "writeoffAmount", "核销金额(元)");
        put(PROJECT_ENGINEERING_PAYMENT + "noWriteoffAmount", "未核销金额(元)");
        put(PROJECT_ENGINEERING_PAYMENT + "createTime", "创建时间");

        put(PROJECT_CERT_FEE + "projectName", "项目名称");
        put(PROJECT_CERT_FEE + "contractAmount", "合同费用合计(元)");
        put(PROJECT_CERT_FEE + "overstepAmount", "超出工期费用合计(元)");
        put(PROJECT_CERT_FEE + "totalAmount", "合计金额(元)");
        put(PROJECT_CERT_FEE + "headquarterBank", "本部开户行");
        put(PROJECT_CERT_FEE + "headquarterAccount", "本部账户");
        put(PROJECT_CERT_FEE + "headquarterAccountNumber", "本部账号");
        put(PROJECT_CERT_FEE + "createTime", "创建时间");

        put(PROJECT_NONLOCAL_FEE + "projectName", "项目名称");
        put(PROJECT_NONLOCAL_FEE + "agentUser", "经办人");
        put(PROJECT_NONLOCAL_FEE + "provinceName", "项目所在省");
        put(PROJECT_NONLOCAL_FEE + "cityName", "项目所在市");
        put(PROJECT_NONLOCAL_FEE + "areaName", "项目所在区/县");
        put(PROJECT_NONLOCAL_FEE + "address", "甲方地址");
        put(PROJECT_NONLOCAL_FEE + "detailedAddress", "项目详细地址");
        put(PROJECT_NONLOCAL_FEE + "amount", "金额(元)");
        put(PROJECT_NONLOCAL_FEE + "outputInvoiceAmount", "开票金额(元)");
        put(PROJECT_NONLOCAL_FEE + "feeDesc", "说明");
        put(PROJECT_NONLOCAL_FEE + "headquarterBank", "本部开户行");
        put(PROJECT_NONLOCAL_FEE + "headquarterAccount", "本部账户");
        put(PROJECT_NONLOCAL_FEE + "headquarterAccountNumber", "本部账号");
        put(PROJECT_NONLOCAL_FEE + "collaboratorBank", "协作方开户行");
        put(PROJECT_NONLOCAL_FEE + "collaboratorAccount", "协作方账户");
        put(PROJECT_NONLOCAL_FEE + "collaboratorAccountNumber", "协作方账号");
        put(PROJECT_NONLOCAL_FEE + "thirdpartyBank", "甲方开户行");
        put(PROJECT_NONLOCAL_FEE + "thirdpartyAccount", "甲方账户");
        put(PROJECT_NONLOCAL_FEE + "thirdpartyAccountNumber", "甲方账号");
        put(PROJECT_NONLOCAL_FEE + "createTime", "创建时间");

        put(PROJECT_OUTPUT_INVOICE + "projectName", "项目名称");
        put(PROJECT_OUTPUT_INVOICE + "outputInvoiceNum", "票据编号");
        put(PROJECT_OUTPUT_INVOICE + "outputInvoiceCompany", "甲方单位");
        put(PROJECT_OUTPUT_INVOICE + "excludingTaxAmount", "不含税金额(元)");
        put(PROJECT_OUTPUT_INVOICE + "taxPoint", "税点");
        put(PROJECT_OUTPUT_INVOICE + "taxAmount", "税额(元)");
        put(PROJECT_OUTPUT_INVOICE + "totalTaxAmount", "价税合计(元)");
        put(PROJECT_OUTPUT_INVOICE + "invoicedAmount", "已开票金额(不含本次/元)");
        put(PROJECT_OUTPUT_INVOICE + "invoicedTimes", "第几次开票");
        put(PROJECT_OUTPUT_INVOICE + "thirdpartyBank", "甲方开户行");
        put(PROJECT_OUTPUT_INVOICE + "thirdpartyAccount", "甲方账户");
        put(PROJECT_OUTPUT_INVOICE + "thirdpartyAccountNumber", "甲方账号");
        put(PROJECT_OUTPUT_INVOICE + "thirdpartyDutyParagraph", "甲方纳税人识别号");
        put(PROJECT_OUTPUT_INVOICE + "createTime", "创建时间");

        put(PROJECT_BILL_POSTING + "projectName", "项目名称");
        put(PROJECT_BILL_POSTING + "postingAmount", "过账金额(元)");
        put(PROJECT_BILL_POSTING + "borrowMoneyDesc", "说明");
        put(PROJECT_BILL_POSTING + "supplierName", "供应商名称");
        put(PROJECT_BILL_POSTING + "createTime", "创建时间");

        put(PROJECT_SETTLEMENT + "projectName", "项目名称");
        put(PROJECT_SETTLEMENT + "receivedAmount", "到账金额(元)");
        put(PROJECT_SETTLEMENT + "settlementNum", "结算编号");
        put(PROJECT_SETTLEMENT + "settlementAmount", "结算金额(元)");
        put(PROJECT_SETTLEMENT + "taxPoint", "税点");
        put(PROJECT_SETTLEMENT + "additionalTax", "附加税(元)");
        put(PROJECT_SETTLEMENT + "stampTax", "印花税(元)");
        put(PROJECT_SETTLEMENT + "nonlocalFee", "外经证(元)");
        put(PROJECT_SETTLEMENT + "personalIncomeTax", "个税(元)");
        put(PROJECT_SETTLEMENT + "corporateIncomeTax", "企业所得税(元)");
        put(PROJECT_SETTLEMENT + "primeCost", "成本费用(元)");
        put(PROJECT_SETTLEMENT + "certCost", "证书费(元)");
        put(PROJECT_SETTLEMENT + "paymentWithholdingAmount", "工程款代扣金额(元)");
        put(PROJECT_SETTLEMENT + "otherCost", "其他费用(元)");
        put(PROJECT_SETTLEMENT + "otherCostDesc", "其他费用说明");
        put(PROJECT_SETTLEMENT + "outputInvoiceAmount", "销项开票金额(含税合计/元)");
        put(PROJECT_SETTLEMENT + "outputInvoiceTaxAmount", "销项税(合计/元)");
        put(PROJECT_SETTLEMENT + "inputInvoiceAmount", "进项发票金额(含税合计/元)");
        put(PROJECT_SETTLEMENT + "inputInvoiceTaxAmount", "进项税(合计/元)");
        put(PROJECT_SETTLEMENT + "listSettlementDetail", "发票详情");
        put(PROJECT_SETTLEMENT + "createTime", "创建时间");

        put(PROJECT_REPLENISH_SETTLEMENT + "projectName", "项目名称");
        put(PROJECT_REPLENISH_SETTLEMENT + "settlementTotalAmount", "工程结算总金额(元)");
        put(PROJECT_REPLENISH_SETTLEMENT + "replenishSettlementAmount", "补充结算金额(元)");
        put(PROJECT_REPLENISH_SETTLEMENT + "replenishSettlementReason", "原因");
        put(PROJECT_REPLENISH_SETTLEMENT + "bossView", "总经理批注");
        put(PROJECT_REPLENISH_SETTLEMENT + "createTime", "创建时间");

        put(PROJECT_BID_BOND + "projectName", "项目名称");
        put(PROJECT_BID_BOND + "bondAmount", "金额(元)");
        put(PROJECT_BID_BOND + "guaranteeAmount", "保函金额(元)");
        put(PROJECT_BID_BOND + "collaboratorBank", "协作方开户行");
        put(PROJECT_BID_BOND + "collaboratorAccount", "协作方账户");
        put(PROJECT_BID_BOND + "collaboratorAccountNumber", "协作方账号");
        put(PROJECT_BID_BOND + "headquarterBank", "本部开户行");
        put(PROJECT_BID_BOND + "headquarterAccount", "本部账户");
        put(PROJECT_BID_BOND + "headquarterAccountNumber", "本部账号");
        put(PROJECT_BID_BOND + "thirdpartyBank", "甲方或保函方开户行");
        put(PROJECT_BID_BOND + "thirdpartyAccount", "甲方或保函方账户");
        put(PROJECT_BID_BOND + "thirdpartyAccountNumber", "甲方或保函方账号");
        put(PROJECT_BID_BOND + "remark", "备注");
        put(PROJECT_BID_BOND + "createTime", "创建时间");

        put(ENGINEERING_SITUATION + "inputInvoiceAmount", "发票金额(元)");
        put(ENGINEERING_SITUATION + "engineeringPaymentAmount", "付款金额(元)");
        put(ENGINEERING_SITUATION + "ratio", "成本占比(%)");

        put(OA_EXPENSE_REIMBURSEMENT + "amount", "报销金额(元)");
        put(OA_EXPENSE_REIMBURSEMENT + "remark", "费用说明");
        put(OA_EXPENSE_REIMBURSEMENT + "createTime", "创建时间");
    }};

    /**
     * 获取详情列表中的一个 bean 对象
     *
     * @param tableName 表名
     * @param field     字段名
     * @param content   值
     * @param isAll     是否查询所有内容，false , 不需要查询为空的内容
     * @param remarks   备注
     * @return 单个工作流bean
     */
    public static WorkDetailBean getWorkDetailBean(String tableName, String field, String content, boolean isAll, String remarks) {
        // With isAll false, a value that StringUtil.isNull reports as empty ends the call here, so
        // the row is left out whatever its title.
        if (!isAll && StringUtil.isNull(content))
            return null;

        // An empty value reaches this point only when isAll is true. These five field names are
        // still left out for every table, while every other titled field is kept with empty
        // content.
        if (StringUtil.isNull(content)) {
            switch (field) {
                case "collaboratorAccountNumber":
                case "collaboratorBank":
                case "guaranteeAmount":
                case "collaboratorAccount":
                case "giveUpBidReason":
                    return null;
            }
        }

        // Content, field and remarks are set before the title lookup, but the whole bean is
        // discarded when no map has a title for the key.
        WorkDetailBean workDetailBean = new WorkDetailBean();
        workDetailBean.setContent(content);
        workDetailBean.setField(field);
        workDetailBean.setRemarks(remarks);

        // Example: tableName project_cert_fee with field listCertFeeDetail gives the key
        // project_cert_feelistCertFeeDetail. That key is missing from field_title_typeBy3 but
        // found in field_title_typeBy4, so the row gets type 4 and the title 证书详情.
        String s = tableName + field;
        // The first map that returns a non-empty title wins. The type always comes from the same
        // map as the title, so the two never disagree.
        if (!StringUtil.isNull(field_title_typeBy3.get(s))) {
            workDetailBean.setType(TYPE_ENCLOSURE);
            workDetailBean.setTitle(field_title_typeBy3.get(s));
        } else if (!StringUtil.isNull(field_title_typeBy4.get(s))) {
            workDetailBean.setType(TYPE_LIST_DETAILS);
            workDetailBean.setTitle(field_title_typeBy4.get(s));
        } else if (!StringUtil.isNull(field_title_typeBy2.get(s))) {
            workDetailBean.setType(TYPE_GREEN_WHITE);
            workDetailBean.setTitle(field_title_typeBy2.get(s));
        } else if (!StringUtil.isNull(field_title_typeBy1.get(s))) {
            workDetailBean.setType(TYPE_BLUE_BLUE);
            workDetailBean.setTitle(field_title_typeBy1.get(s));
        } else if (!StringUtil.isNull(field_title_typeBy0.get(s))) {
            workDetailBean.setType(TYPE_DEFAULT);
            workDetailBean.setTitle(field_title_typeBy0.get(s));
        } else {
            // A null result means the field has no title in any map. getDetailListFromeJson skips
            // null results.
            workDetailBean = null;
        }
        return workDetailBean;
    }

    /**
     * Keeps rows with empty values by passing isAll as true. Even so, the five field names
     * excluded in getWorkDetailBean never appear when their value is empty.
     */
    public static <T> List<WorkDetailBean> getDetailListFromeJson(String tableName, T t) {
        return getDetailListFromeJson(tableName, t, true);
    }

    /**
     * Builds the display rows for bean t of the named table. Each declared field is handled once
     * in the loop, and at most one attachment row is appended afterwards. isAll false drops every
     * row whose formatted value is empty.
     */
    public static <T> List<WorkDetailBean> getDetailListFromeJson(String tableName, T t, boolean isAll) {
        // A null bean yields null rather than an empty list, so callers must handle both results.
        if (t == null)
            return null;
        List<WorkDetailBean> detailList = new ArrayList<>();
        // The dictionary is fetched once from UserManager and reused for every Integer field in
        // the loop.
        List<DictionaryBean> dictionary = UserManager.getInstance().getDictionary();
        Class<?> aClass = t.getClass();
        // getDeclaredFields returns only fields declared on t's own class, not inherited ones, and
        // in no guaranteed order. The order of the returned rows comes from the sorter at the end.
        Field[] declaredFields = aClass.getDeclaredFields();
        // Becomes the record id text once a non-null Long field named id is read. If it stays
        // empty, the attachment row after the loop is not added.
        String customAttachment = "";
        for (Field field : declaredFields) {
            // Formatting is chosen by the declared field type with exact comparisons against
            // wrapper classes. A primitive long, int or double field therefore matches no branch.
            Class<?> type = field.getType();
            String name = field.getName();
            // content stays null for any type not handled below, such as Boolean or a nested bean.
            // Whether such a field still becomes a row then depends on isAll and on its having a
            // title.
            String content = null;
            if (type == String.class) {
                // String fields are shown exactly as the getter returns them.
                content = getValue(t, name, String.class);
            } else if (type == Long.class) {//需要进行特殊处理
                // A null Long leaves content null, so the row follows the same empty-value rules
                // as any other empty field.
                Long aLong = getValue(t, name, Long.class);
                if (aLong != null) {
                    // Example: bidOpenDate and openBidDeadline are both formatted as yyyy-MM-dd.
                    // openBidDeadline is listed by name because it ends neither in Date nor in
                    // date. A field such as createTime fails this test and gets date plus time in
                    // the next branch.
                    if (name.endsWith("Date") || name.endsWith("date") || "openBidDeadline".equals(name))
                        // 日期字段只显示 yyyy-MM-dd
                        content = DateUtil.getFormatDate(aLong, "yyyy-MM-dd");
                    else if (name.endsWith("Time") || name.endsWith("time"))
                        content = DateUtil.getFormatDate(aLong, "yyyy-MM-dd HH:mm:ss");
                    else {
                        // Any other Long is shown as its plain decimal digits, with no grouping or
                        // unit.
                        content = String.valueOf(aLong);
                        // Only a field named exactly id feeds the attachment row. A bean whose id
                        // is not a Long, or is null, gets no attachment row.
                        if ("id".equals(name)) {
                            customAttachment = content;
                        }
                    }

                }
            } else if (type == Integer.class) {
                // A null Integer leaves content null. Otherwise the dictionary label for this
                // table, field and value is tried first.
                Integer anInt = getValue(t, name, Integer.class);
                if (anInt != null) {
                    //可以从字典中取
                    content = QueryDictionaryUtil.getLabel(dictionary, tableName, name, String.valueOf(anInt));
                    // This fallback is used only when the dictionary gives no label. Then 0 shows
                    // as 否, 1 as 是, and any other number as itself, so 3 shows as 3. A dictionary
                    // label takes precedence even for 0 and 1.
                    if (StringUtil.isNull(content)) {
                        if (anInt == 0)
                            content = "否";
                        else if (anInt == 1)
                            content = "是";
                        else
                            content = String.valueOf(anInt);
                    }
                }
            } else if (type == Double.class) {
                // Doubles are shown with String.valueOf and no money formatting, so 1.0 shows as
                // 1.0. BigDecimal fields are formatted differently below.
                Double aDouble = getValue(t, name, Double.class);
                if (aDouble != null) {
                    content = String.valueOf(aDouble);
                }
            } else if (type == BigDecimal.class) {
                //金额类型
                BigDecimal bigDecimal = getValue(t, name, BigDecimal.class);
                if (bigDecimal != null) {
                    // Money amounts are formatted for display by MoneyUtil.getShowMoney, while a
                    // null amount leaves content null.
                    content = MoneyUtil.getShowMoney(bigDecimal);
                }
            } else if (type == List.class) {
                //明细列表特别处理
                if ("listCertFeeDetail".equals(name)) {
                    // Only three List field names produce content, and any other List field leaves
                    // content null. Each branch casts t to the bean class that owns a list of that
                    // name and reads it through that class's typed getter rather than through
                    // getValue.
                    ProjectCertFeeBean projectCertFeeBean = (ProjectCertFeeBean) t;
                    List<ProjectCertFeeBean.ListCertFeeDetailBean> listCertFeeDetail = projectCertFeeBean.getListCertFeeDetail();
                    Gson gson = new Gson();
                    // The whole list travels in the row's content as one JSON string.
                    // field_title_typeBy4 then pairs it with TYPE_LIST_DETAILS.
                    content = gson.toJson(listCertFeeDetail);
                } else if ("listBillPostingDetail".equals(name)) {
                    ProjectBillPostingBean projectBillPostingBean = (ProjectBillPostingBean) t;
                    List<ProjectBillPostingBean.BillPostingDetail> listBillPostingDetail = projectBillPostingBean.getListBillPostingDetail();
                    Gson gson = new Gson();
                    // Same pattern for bill posting details: cast, read through the typed getter,
                    // then serialize with a new Gson instance.
                    content = gson.toJson(listBillPostingDetail);
                }else if ("listSettlementDetail".equals(name)) {
                    ProjectSettlementBean projectSettlementBean = (ProjectSettlementBean) t;
                    List<ProjectSettlementBean.SettlementDetail> listSettlementDetail = projectSettlementBean.getListSettlementDetail();
                    Gson gson = new Gson();
                    // Same pattern for settlement details. The key
                    // project_settlementlistSettlementDetail resolves to TYPE_LIST_DETAILS because
                    // field_title_typeBy4 is checked before field_title_typeBy0.
                    content = gson.toJson(listSettlementDetail);
                }
            }

            // Every field goes through getWorkDetailBean with empty remarks. That call applies
            // isAll, the five-name exclusion and the title lookup, and returns null for fields to
            // skip.
            WorkDetailBean workDetailBean = getWorkDetailBean(tableName, name, content, isAll, "");
            if (workDetailBean != null)
                detailList.add(workDetailBean);
        }
        // One extra row is added after the loop, and only when a non-empty id was read and the
        // table has one. Its content is the record id and its remarks are the table name. Its
        // title comes from field_title_typeBy3, which lists "customAttachment" only for some tables.
        if (!StringUtil.isNull(customAttachment) && field_title_typeBy3.containsKey(tableName + "customAttachment"))
            detailList.add(getWorkDetailBean(tableName, "customAttachment", customAttachment, isAll, tableName));
        // Rows come back in the order that WorkSortUtil.detailSortList gives for this table, not
        // in the order of the field loop.
        return WorkSortUtil.detailSortList(detailList, tableName);
    }

    /**
     * Reads a property through its public no-argument getter, named get plus the field name with
     * its first letter upper-cased. For example, projectName maps to getProjectName and isBid maps
     * to getIsBid.
     */
    private static <T, B> B getValue(T t, String name, Class<B> clazz) {
        B b = null;
        //获取方法名
        String methodName = "get" + name.substring(0, 1).toUpperCase() + name.substring(1);
        try {
            // getMethod finds only public methods, including inherited ones. A field with no such
            // getter throws NoSuchMethodException, which is caught below.
            Method method = t.getClass().getMethod(methodName);
            // The cast to B is unchecked. Callers pass the class that matches the declared field
            // type, which getDetailListFromeJson takes from Field.getType.
            b = (B) method.invoke(t);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return b;
    }
}
