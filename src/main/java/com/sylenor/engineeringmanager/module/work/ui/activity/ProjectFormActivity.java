/*
 * Shows the detail form of one approval task in a project workflow and lets the user approve or
 * reject it. The task arrives as a serialized ProjectListBean extra, and its process definition
 * key chooses both the detail endpoint and the bean type that turns the detail JSON into rows for
 * WorkDetailAdapter; a second request fills the approval history list. Approve and reject both
 * open a ProjectAuditDialog whose inputs (reason, files, amount, invoice lines) are checked, files
 * are uploaded on a background thread, and the resulting attachment ids go out with the approve or
 * reject request. On success a RefreshAuditEvent is posted and the screen closes. initValue sets
 * the flags that decide which extra inputs the dialog demands, and initRequest must run before any
 * rq method, since those methods post through the proxies it builds.
 */
package com.sylenor.engineeringmanager.module.work.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson.JSONArray;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.file.FileURL;
import com.sylenor.engineeringmanager.base.file.FileUpload;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.FileUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.databinding.ActivityProjectFormBinding;
import com.sylenor.engineeringmanager.module.projectmanage.data.net.PmURL;
import com.sylenor.engineeringmanager.module.work.data.bean.AppronalProcessBean;
import com.sylenor.engineeringmanager.module.work.data.bean.EnclosureBean;
import com.sylenor.engineeringmanager.module.work.data.bean.OutputInvoiceDetailsBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectBidBondBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectBillPostingBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectCertFeeBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectConstructionContractBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectEngineeringInsuranceBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectEngineeringPaymentBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectInitiationBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectInputInvoiceBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectListBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectNonlocalFeeBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectOutputInvoiceBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectPerformanceSecurityBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectReplenishSettlementBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectSettlementBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectSupplierContractBean;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkDetailBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.WorkDetailUtil;
import com.sylenor.engineeringmanager.module.work.data.net.WorkURL;
import com.sylenor.engineeringmanager.module.work.event.RefreshAuditEvent;
import com.sylenor.engineeringmanager.module.work.ui.adapter.AppronalProcessAdapter;
import com.sylenor.engineeringmanager.module.work.ui.adapter.WorkDetailAdapter;
import com.sylenor.engineeringmanager.module.work.ui.dialog.ProjectAuditDialog;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目流程详情表格界面
 */
public class ProjectFormActivity extends BaseActivity<ActivityProjectFormBinding> {

    /**
     * System document picker registered in initView; the chosen Uri is handed to whichever audit
     * dialog is currently held in projectAuditDialog.
     */
    private ActivityResultLauncher<String[]> pickFileLauncher;

    /**
     * Intent extra key under which the caller passes the task as a Serializable ProjectListBean;
     * without it the activity finishes immediately.
     */
    public final static String PROJECT_CLASS = "project_class";
    /**
     * Intent extra key for a boolean that shows or hides the approve/reject bar; it defaults to
     * false, so the bar is hidden unless the caller sets it.
     */
    public final static String IS_NEED_AUDIT = "is_need_audit";

    /**
     * Invoice lines already recorded for this task, loaded by rqOutputInvoiceDetails; the dialog
     * shows them and the read-only list screen receives them serialized.
     */
    private List<OutputInvoiceDetailsBean> outputInvoiceDetailsBeans;

    /**
     * The task being shown; getId is the task id sent with approve, reject and the invoice query,
     * getBizId is the business record id used for the detail query and attachments.
     */
    private ProjectListBean projectListBean;

    private boolean isNeedAudit;

    /**
     * Workflow type key taken from the task's process instance; it selects the detail URL, the
     * bean class in notifyLayoutAdapter and the attachment type.
     */
    private String processDefinitionKey;

    /**
     * Request proxies created once in initRequest and reused; each has its own response listener
     * that parses the common code/data/msg envelope.
     */
    private JsonRequestProxy rq_queryDetailSupplierContract, rq_queryProjectReviewProcess, rq_approveProject, rq_rejectProject, rq_queryOutputInvoiceDetails;
    /**
     * Current audit dialog; a new instance replaces it on every approve or reject click, and it is
     * still read after being dismissed, when the request is built.
     */
    private ProjectAuditDialog projectAuditDialog;
    /**
     * Remembers which button opened the dialog, so rqProjectApprove, which may run only after the
     * upload thread finishes, knows whether to approve or reject.
     */
    private boolean isApprove;

    /**
     * Task name, used as the screen title and compared with fixed names to switch special cases
     * such as the finance step and headquarters payment.
     */
    private String titleName;

    /**
     * Amount of a nonlocal fee record, set only when the detail response is parsed; it stays null
     * until then and is passed to the dialog as its preset amount.
     */
    private BigDecimal nonlocalFeeAmount;

    /**
     * Total of the output invoice, set from the detail response; approving an invoicing task
     * requires the entered invoice lines to add up exactly to this value.
     */
    private BigDecimal totalTaxAmount;

    /**
     * True only for the finance approval step of a nonlocal fee at headquarters; it makes the
     * dialog ask for an amount, which must parse as a number of at least zero.
     */
    private boolean needMoney = false;

    /**
     * True for output-invoice tasks at headquarters; it makes the dialog collect invoice lines,
     * but the invoice query response can turn it off again.
     */
    private boolean needInvoicing = false;

    /**
     * Invoice lines taken from the dialog when an approval passes validation; rqProjectApprove
     * sends them as outputInvoiceDetails.
     */
    private List<OutputInvoiceDetailsBean> addInvoiceDetails;

    /**
     * Request code shared by adding a new invoice line and editing an existing one; both results
     * go through the same branch of onActivityResult.
     */
    private final static int ADD_OUTPUT_INVOICE_DETAILS = 1001;

    /**
     * Inflates the view binding that BaseActivity exposes as mViewBinding.
     */
    @Override
    protected ActivityProjectFormBinding getViewBinding() {
        return ActivityProjectFormBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initValue fills processDefinitionKey, which initRequest needs for the
        // detail URL, and the rq methods need the proxies from initRequest.
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        // initValue has already called finish when the extra is missing; returning here stops the
        // requests from dereferencing a null task.
        if (projectListBean == null) {
            return;
        }
        initEvent();
        initRequest();
        rqQueryDetail();
        rqProjectReviewProcess();
        // The invoice query runs only for tasks flagged for invoicing; its response may clear
        // needInvoicing again.
        if (needInvoicing) {
            rqOutputInvoiceDetails();
        }
    }

    @Override
    protected void initView() {
        // A default title handler is set here and replaced with the task-specific one in
        // initEvent.
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);

        // Registered during onCreate, as the Activity Result API requires registration before the
        // activity is started.
        pickFileLauncher = registerForActivityResult(
                new ActivityResultContracts.OpenDocument(),
                new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri uri) {
                        Log.e("ProjectFormActivity", "选择文件 result uri: " + uri);
                        // A null Uri means the picker was cancelled, so nothing is added.
                        if (uri == null) return;
                        if (projectAuditDialog != null)
                            projectAuditDialog.addFile(uri);
                    }
                }
        );
    }

    @Override
    protected void initValue() {
        // Reading the extra casts it to ProjectListBean; a missing extra yields null and is
        // handled just below.
        projectListBean = (ProjectListBean) getIntent().getSerializableExtra(PROJECT_CLASS);
        isNeedAudit = getIntent().getBooleanExtra(IS_NEED_AUDIT, false);

        if (projectListBean == null) {
            finish();
            return;
        }

        if (isNeedAudit) {
            mViewBinding.layAudit.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.layAudit.setVisibility(View.GONE);
        }

        // Assumes the task always carries a process instance; the key and the title both come from
        // the task.
        processDefinitionKey = projectListBean.getProcessInstance().getProcessDefinitionKey();
        titleName = projectListBean.getName();

        mViewBinding.ctTitle.setTitle(titleName);

        // For the headquarters payment step there is no reject option and the approve button reads
        // as a payment action; that label is also the dialog's confirm title.
        if ("本部打款审批".equals(titleName)) {
            mViewBinding.tvNo.setVisibility(View.GONE);
            mViewBinding.tvYes.setText("打款");
        }

        // Example: a nonlocal fee task named 财务审批 with isHeadquarter 1 sets needMoney; the same
        // task with isHeadquarter 0, or any other task name, leaves it false.
        if ("project_nonlocal_fee".equals(processDefinitionKey) && "财务审批".equals(titleName)) {
            if (projectListBean.getIsHeadquarter() == 1) {
                needMoney = true;
            }
        }

        //属于项目流程中的开票子流程且是公司项目则需填写发票详情
        if ("project_output_invoice".equals(processDefinitionKey)) {
            if (projectListBean.getIsHeadquarter() == 1) {
                needInvoicing = true;
            }
        }
    }

    /**
     * Turns the detail JSON of the task into display rows. The process definition key picks the
     * bean class to parse into, and WorkDetailUtil builds the rows for that key; two keys also
     * store amounts that the audit dialog later uses.
     */
    private void notifyLayoutAdapter(String data) {
        if (StringUtil.isNull(processDefinitionKey)) {
            return;
        }
        List<WorkDetailBean> list = null;

        switch (processDefinitionKey) {
            // Both project setup keys share one bean class and ask WorkDetailUtil for the
            // project_base_info layout, so the collaborator variant is shown with the same rows.
            case "project_base_info":
            case "collaborator_project_base_info":
                ProjectInitiationBean initiationBean = mDataParser.parseObject(data, ProjectInitiationBean.class);
                list = WorkDetailUtil.getDetailListFromeJson("project_base_info", initiationBean);
                break;
            case "project_cert_fee":
                ProjectCertFeeBean projectCertFeeBean =  mDataParser.parseObject(data, ProjectCertFeeBean.class);
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, projectCertFeeBean);
                break;
            case "project_construction_contract":
                ProjectConstructionContractBean projectConstructionContractBean =  mDataParser.parseObject(data, ProjectConstructionContractBean.class);
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, projectConstructionContractBean);
                break;
            case "project_performance_security":
                ProjectPerformanceSecurityBean projectPerformanceSecurityBean =  mDataParser.parseObject(data, ProjectPerformanceSecurityBean.class);
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, projectPerformanceSecurityBean);
                break;
            case "project_settlement":
                ProjectSettlementBean projectSettlementBean =  mDataParser.parseObject(data, ProjectSettlementBean.class);
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, projectSettlementBean);
                break;
            case "project_bill_posting":
                ProjectBillPostingBean projectBillPostingBean =  mDataParser.parseObject(data, ProjectBillPostingBean.class);
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, projectBillPostingBean);
                break;
            case "project_supplier_contract":
                ProjectSupplierContractBean projectSupplierContractBean =  mDataParser.parseObject(data, ProjectSupplierContractBean.class);
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, projectSupplierContractBean);
                break;
            case "project_bid_bond":
                ProjectBidBondBean projectBidBondBean =  mDataParser.parseObject(data, ProjectBidBondBean.class);
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, projectBidBondBean);
                break;
            case "project_replenish_settlement":
                ProjectReplenishSettlementBean projectReplenishSettlementBean =  mDataParser.parseObject(data, ProjectReplenishSettlementBean.class);
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, projectReplenishSettlementBean);
                break;
            // Besides its rows, a nonlocal fee keeps its amount so the audit dialog can be preset
            // with it.
            case "project_nonlocal_fee":
                ProjectNonlocalFeeBean projectNonlocalFeeBean =  mDataParser.parseObject(data, ProjectNonlocalFeeBean.class);
                nonlocalFeeAmount = projectNonlocalFeeBean.getAmount();
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, projectNonlocalFeeBean);
                break;
            case "project_engineering_insurance":
                ProjectEngineeringInsuranceBean projectEngineeringInsuranceBean =  mDataParser.parseObject(data, ProjectEngineeringInsuranceBean.class);
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, projectEngineeringInsuranceBean);
                break;
            case "project_engineering_payment":
                ProjectEngineeringPaymentBean projectEngineeringPaymentBean =  mDataParser.parseObject(data, ProjectEngineeringPaymentBean.class);
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, projectEngineeringPaymentBean);
                break;
            case "project_input_invoice":
                ProjectInputInvoiceBean projectInputInvoiceBean = mDataParser.parseObject(data, ProjectInputInvoiceBean.class);
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, projectInputInvoiceBean);
                break;
            // Keeps the invoice's total tax amount, which the approval check later compares
            // against the sum of the entered invoice lines.
            case "project_output_invoice":
                ProjectOutputInvoiceBean projectOutputInvoiceBean = mDataParser.parseObject(data, ProjectOutputInvoiceBean.class);
                totalTaxAmount = projectOutputInvoiceBean.getTotalTaxAmount();
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, projectOutputInvoiceBean);
                break;
        }

        // For a key that matches no case above, list stays null and is given to the adapter as is.
        WorkDetailAdapter workDetailAdapter = new WorkDetailAdapter(getActivity(), list);
        workDetailAdapter.setOnDetailClickListener(new WorkDetailAdapter.OnDetailClickListener() {
            // Each list-type row carries its data as a JSON string in getContent; it is passed
            // unchanged to CommonListActivity together with a key naming which list to render.
            @Override
            public void onBillPosting(WorkDetailBean bean) { // 过账票据
                Bundle bundle = new Bundle();
                bundle.putString("project_list_content", bean.getContent());
                bundle.putString("common_key", "key_bill_posting");
                go(CommonListActivity.class, bundle);
            }

            @Override
            public void onCertificateDetails(WorkDetailBean bean) { // 证书明细
                Bundle bundle = new Bundle();
                bundle.putString("project_list_content", bean.getContent());
                bundle.putString("common_key", "KEY_CERTIFICATE_DETAILS");
                go(CommonListActivity.class, bundle);
            }

            @Override
            public void onSettlementBill(WorkDetailBean bean) { // 结算单
                Bundle bundle = new Bundle();
                bundle.putString("project_list_content", bean.getContent());
                bundle.putString("common_key", "KEY_SETTLEMENT_BILL");
                go(CommonListActivity.class, bundle);
            }

            // Attachment rows open the attachment screen with the row's content as the business id
            // and its remarks as the attachment type.
            @Override
            public void onEnclosure(WorkDetailBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("bizId", bean.getContent());
                bundle.putString("type_key", bean.getRemarks());
                go(ProjectEnclosureActivity.class, bundle);
            }
        });

        mViewBinding.lvContent.setAdapter(workDetailAdapter);
    }

    @Override
    protected void initEvent() {
        mViewBinding.ctTitle.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            // The title's right action opens the attachments of the whole task, using its business
            // id and its process definition key as the type.
            @Override
            public void onRightClick() {
                Bundle bundle = new Bundle();
                bundle.putString("bizId", projectListBean.getBizId());
                bundle.putString("type_key", processDefinitionKey);
                go(ProjectEnclosureActivity.class, bundle);
            }
        });

        // The button's current text becomes the dialog's confirm label, so the relabelled payment
        // button shows the same wording inside the dialog.
        mViewBinding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShenpiDialog(true, mViewBinding.tvYes.getText().toString());
            }
        });

        mViewBinding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShenpiDialog(false, mViewBinding.tvNo.getText().toString());
            }
        });

    }

    /**
     * Builds a fresh audit dialog for approve or reject and wires its buttons. The flags decide
     * which inputs it shows; the confirm handler validates approve-only inputs, then either
     * uploads files first or sends the decision directly. The choice is stored in the field
     * because the request may be sent later, from the upload callback.
     */
    private void showShenpiDialog(boolean isApprove, String title) {
        this.isApprove = isApprove;
        projectAuditDialog = new ProjectAuditDialog(getActivity(), needMoney, needInvoicing);
        // nonlocalFeeAmount and outputInvoiceDetailsBeans are null until their responses arrive,
        // so a dialog opened earlier gets null values.
        projectAuditDialog.setAmount(nonlocalFeeAmount);
        projectAuditDialog.setOutputInvoiceDetails(outputInvoiceDetailsBeans);
        projectAuditDialog.setCanceledOnTouchOutside(false);
        projectAuditDialog.setUploadButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Uri> uriList = projectAuditDialog.getFileUris();
                // At most five attachments: with five already chosen the picker is not opened, so
                // the count can reach five but not exceed it.
                if (uriList != null && uriList.size() >= 5) {
                    Toast.makeText(getApplicationContext(), "文件数已达到上限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                startPickFile();
            }
        });

        projectAuditDialog.setAddInvoiceButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If invoice lines were already recorded for this task, they are shown read-only
                // as a serialized list; otherwise a new line is entered and returned through
                // onActivityResult.
                if (projectAuditDialog.getIsHadOutput()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("DATA_LIST", mDataParser.toDataStr(outputInvoiceDetailsBeans));
                    go(OutputInvoiceDetailsListActivity.class, bundle);
                } else {
                    goForResult(AddOutputInvoiceDetailsActivity.class, ADD_OUTPUT_INVOICE_DETAILS);
                }
            }
        });

        projectAuditDialog.setInvoiceListView(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Editing a line stores its list index on the bean before sending it, so the
                // returned bean still carries the index it was opened from.
                OutputInvoiceDetailsBean outputInvoiceDetailsBean = projectAuditDialog.getOutputInvoiceDetails().get(i);
                outputInvoiceDetailsBean.setPosition(i);
                bundle.putSerializable("OutputInvoiceDetails", outputInvoiceDetailsBean);
                goForResult(AddOutputInvoiceDetailsActivity.class, bundle, ADD_OUTPUT_INVOICE_DETAILS);
            }
        });

        projectAuditDialog.setChoiceOneButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectAuditDialog.dismiss();
            }
        });

        projectAuditDialog.setChoiceTwoListener(title, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks below apply only to approval; a rejection skips straight to the
                // upload or request step.
                if (isApprove) {
                    if (needMoney) {
                        boolean invalidMoney;
                        try {
                            // Empty, unparsable or negative amounts are refused. Example: "" and
                            // "-5" fail, "abc" fails through the caught NumberFormatException, "0"
                            // passes.
                            invalidMoney = StringUtil.isNull(projectAuditDialog.getMoney()) || Double.parseDouble(projectAuditDialog.getMoney()) < 0;
                        } catch (NumberFormatException e) {
                            invalidMoney = true;
                        }
                        if (invalidMoney) {
                            Toast.makeText(getApplicationContext(), "审批金额不能为空！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    if (needInvoicing) {
                        // When invoice lines already existed nothing new is collected, so
                        // addInvoiceDetails keeps its earlier value and no total check runs.
                        if (!projectAuditDialog.getIsHadOutput()) {
                            addInvoiceDetails = projectAuditDialog.getOutputInvoiceDetails();
                            if (addInvoiceDetails == null || addInvoiceDetails.size() <= 0) {
                                Toast.makeText(getApplicationContext(), "请填写票据详情！", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // Sums every entered line amount, starting from zero. Example:
                                // lines of 60.00 and 40.5 add up to 100.50.
                                BigDecimal inputAmount = new BigDecimal("0.00");
                                for (OutputInvoiceDetailsBean invoiceDetailsBean : addInvoiceDetails) {
                                    inputAmount = inputAmount.add(invoiceDetailsBean.getOutputInvoiceAmount());
                                }
                                // 按数值比较，忽略小数位数差异
                                if (totalTaxAmount == null || totalTaxAmount.compareTo(inputAmount) != 0) {
                                    Toast.makeText(getApplicationContext(), "票据总金额与实际不符！请检查后重新提交", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                    }
                }

                // With attachments the decision is sent only after the upload returns their ids;
                // the dialog is dismissed right away either way, yet its content is still read
                // later.
                List<Uri> fileUris = projectAuditDialog.getFileUris();
                if (fileUris != null && fileUris.size() > 0) {
                    uploadFileToServer(fileUris);
                } else {
                    rqProjectApprove(null);
                }
                projectAuditDialog.dismiss();
            }
        });

        projectAuditDialog.show();
    }

    @Override
    protected void initRequest() {
        // 详情
        rq_queryDetailSupplierContract = new JsonRequestProxy(PmURL.getDetailURL(processDefinitionKey));
        rq_queryDetailSupplierContract.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String data) {

            }

            @Override
            public void onResult(String data) {
                hideProgressDialog();
                Integer code = mDataParser.getValue(data, "code", Integer.class);
                // Every listener accepts only code 0 as success; anything else shows the server
                // msg, or the generic error string when msg is empty.
                if (code != null && code == 0) {
                    String result = mDataParser.getValue(data, "data", String.class);
                    // The data field is taken as a raw JSON string and parsed by the key-specific
                    // bean class in notifyLayoutAdapter.
                    notifyLayoutAdapter(result);
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(data, "msg", String.class);
                    ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseLocal(String data) {

            }

            @Override
            public void onResponseError(String error) {
                hideProgressDialog();
                ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(error) ? getString(R.string.rq_error) : error);
            }
        });

        // 项目审批流程
        rq_queryProjectReviewProcess = new JsonRequestProxy(WorkURL.queryProjectReviewProcess());
        rq_queryProjectReviewProcess.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String data) {

            }

            @Override
            public void onResult(String data) {
                hideProgressDialog();
                Integer code = mDataParser.getValue(data, "code", Integer.class);
                if (code != null && code == 0) {
                    String list = mDataParser.getValue(data, "data", String.class);
                    List<AppronalProcessBean> beans = mDataParser.parseList(list, AppronalProcessBean.class);
                    // The approval history list is filled only when the data parses; otherwise it
                    // stays empty without a message.
                    if(beans != null){
                        AppronalProcessAdapter adapter = new AppronalProcessAdapter(getActivity(), beans);
                        mViewBinding.lvApprovalProcess.setAdapter(adapter);
                    }
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(data, "msg", String.class);
                    ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseLocal(String data) {

            }

            @Override
            public void onResponseError(String error) {
                hideProgressDialog();
                ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(error) ? getString(R.string.rq_error) : error);
            }
        });

        rq_queryOutputInvoiceDetails = new JsonRequestProxy(WorkURL.queryOutputInvoiceDetails());
        rq_queryOutputInvoiceDetails.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String data) {

            }

            @Override
            public void onResult(String data) {
                hideProgressDialog();
                Integer code = mDataParser.getValue(data, "code", Integer.class);
                if (code != null && code == 0) {
                    String list = mDataParser.getValue(data, "data", String.class);
                    // Stored for the audit dialog, which receives it when it is next created.
                    outputInvoiceDetailsBeans = mDataParser.parseList(list, OutputInvoiceDetailsBean.class);
                    // Outside the finance step, a task with no recorded invoice lines stops
                    // needing invoicing; a dialog opened before this response arrives still uses
                    // the earlier value.
                    if (!"财务审批".equals(titleName) && (outputInvoiceDetailsBeans == null || outputInvoiceDetailsBeans.size() <= 0)) {
                        needInvoicing = false;
                    }
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(data, "msg", String.class);
                    ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseLocal(String data) {

            }

            @Override
            public void onResponseError(String error) {
                hideProgressDialog();
                ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(error) ? getString(R.string.rq_error) : error);
            }
        });

        rq_approveProject = new JsonRequestProxy(WorkURL.approveProject());
        rq_approveProject.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String data) {

            }

            @Override
            public void onResult(String data) {
                hideProgressDialog();
                Integer code = mDataParser.getValue(data, "code", Integer.class);
                if (code != null && code == 0) {
                    String list = mDataParser.getValue(data, "data", String.class);
                    // Subscribers of RefreshAuditEvent can reload their task lists before this
                    // screen closes; the rejection listener below does the same.
                    EventBus.getDefault().post(new RefreshAuditEvent());
                    finish();
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(data, "msg", String.class);
                    ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseLocal(String data) {

            }

            @Override
            public void onResponseError(String error) {
                hideProgressDialog();
                ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(error) ? getString(R.string.rq_error) : error);
            }
        });

        rq_rejectProject = new JsonRequestProxy(WorkURL.rejectProject());
        rq_rejectProject.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String data) {

            }

            @Override
            public void onResult(String data) {
                hideProgressDialog();
                Integer code = mDataParser.getValue(data, "code", Integer.class);
                if (code != null && code == 0) {
                    String list = mDataParser.getValue(data, "data", String.class);
                    EventBus.getDefault().post(new RefreshAuditEvent());
                    finish();
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(data, "msg", String.class);
                    ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseLocal(String data) {

            }

            @Override
            public void onResponseError(String error) {
                hideProgressDialog();
                ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(error) ? getString(R.string.rq_error) : error);
            }
        });
    }

    private void startPickFile() {
        // Any MIME type is accepted by the document picker.
        pickFileLauncher.launch(new String[]{"*/*"});
    }

    /**
     * Copies each picked Uri to a File and uploads them all in one multipart request on a
     * background thread. Results are posted through mHandler to the main thread; only a successful
     * response with a non-empty list of attachment records continues to rqProjectApprove, every
     * other outcome shows a failure toast and hides the progress dialog.
     */
    private void uploadFileToServer(final List<Uri> uris) {
        showProgressDialog("请稍等");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, File> file_params = new HashMap<>();

                    for (Uri uri : uris) {
                        File file = FileUtil.uriToFileApiQ(getActivity(), uri);
                        // A HashMap keeps one value per key, so the key comes from
                        // FileUtil.uniqueKey, which is given the map built so far and the file's
                        // display name.
                        file_params.put(FileUtil.uniqueKey(file_params, ChatUtils.getUrlFileName(getActivity(), uri)), file);
                    }
                    // Blocking network call with the cached user; this is why the work runs off
                    // the main thread.
                    String UploadResponse = FileUpload.upLoadFilePost(FileURL.uploadFiles(), mUserManager.getUserCached(), file_params);
                    Log.e("WR", "UploadResponse:" + UploadResponse);

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The response is parsed on the main thread; an empty string, a
                            // missing code or a non-zero code counts as failure.
                            Integer code = mDataParser.getValue(UploadResponse, "code", Integer.class);
                            if (StringUtil.isNull(UploadResponse) || code == null || code != 0) {
                                // 上传失败
                                Toast.makeText(getApplicationContext(), "文件上传失败！", Toast.LENGTH_SHORT).show();
                                hideProgressDialog();
                            } else {
                                // 上传成功
                                String data = mDataParser.getValue(UploadResponse, "data", String.class);
                                if (!StringUtil.isNull(data)) {
                                    List<EnclosureBean> beans = mDataParser.parseList(data, EnclosureBean.class);
                                    if (beans != null && beans.size() > 0) {
                                        // The progress dialog is left showing here;
                                        // rqProjectApprove shows it again and its response handler
                                        // hides it.
                                        rqProjectApprove(beans);
                                        return;
                                    }
                                }
                                Toast.makeText(getApplicationContext(), "文件上传失败！", Toast.LENGTH_SHORT).show();
                                hideProgressDialog();
                            }
                        }
                    });
                } catch (Exception ex) {
                    Log.e("UploadError", "--->" + ex.toString());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "文件上传失败！", Toast.LENGTH_SHORT).show();
                            hideProgressDialog();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Builds and sends the approve or reject request. The id, the reason and any attachment ids go
     * at the top level; amount and invoice lines go into extendParams, which is attached only on
     * approval, so a rejection never sends them even when needMoney filled the amount.
     */
    private void rqProjectApprove(List<EnclosureBean> fileIds) {
        showProgressDialog("请稍等");
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> extendParams = new HashMap<>();
        params.put("id", projectListBean.getId());
        params.put("reason", projectAuditDialog.getContent());
        if (needMoney) {
            extendParams.put("amount", projectAuditDialog.getMoney());
        }

        if (fileIds != null && fileIds.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (EnclosureBean bean : fileIds) {
                // Joins attachment ids with commas and then drops the trailing comma. Example: ids
                // 11 and 12 give "11,12,", sent as "11,12".
                stringBuilder.append(bean.getId()).append(",");
            }

            params.put("attachmentUrl", stringBuilder.substring(0, stringBuilder.length() - 1));
        }

        if (isApprove) {
            if (needInvoicing) {
                // Invoice lines are sent only if validation in the dialog stored a non-empty list.
                if (addInvoiceDetails != null && addInvoiceDetails.size() > 0) {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.addAll(addInvoiceDetails);
                    extendParams.put("outputInvoiceDetails", jsonArray);
                }
            }
            params.put("extendParams", extendParams);
            rq_approveProject.post(mDataParser.toDataStr(params));
        } else {
            rq_rejectProject.post(mDataParser.toDataStr(params));
        }
    }

    private void rqProjectReviewProcess() {
        showProgressDialog("请稍等");
        Map<String, Object> params = new HashMap<>();
        // The approval history is keyed by the process instance id, not by the task or business
        // id.
        params.put("processInstanceId", projectListBean.getProcessInstance().getId());
        rq_queryProjectReviewProcess.post(mDataParser.toDataStr(params));
    }

    private void rqOutputInvoiceDetails() {
        showProgressDialog("请稍等");
        Map<String, Object> params = new HashMap<>();
        // Uses the task id, the same value sent as id with the decision.
        params.put("taskId", projectListBean.getId());
        rq_queryOutputInvoiceDetails.post(mDataParser.toDataStr(params));
    }

    private void rqQueryDetail() {
        showProgressDialog("请稍等");
        Map<String, Object> params = new HashMap<>();
        // The detail record is fetched by business id; its response feeds notifyLayoutAdapter.
        params.put("id", projectListBean.getBizId());
        rq_queryDetailSupplierContract.post(mDataParser.toDataStr(params));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so backing out of the invoice screen adds nothing.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case ADD_OUTPUT_INVOICE_DETAILS:
                    if (projectAuditDialog != null) {
                        // Both the add and the edit path return the line under the same extra key,
                        // and both hand it to the dialog's addOutputInvoice.
                        OutputInvoiceDetailsBean outputInvoiceDetailsBean = (OutputInvoiceDetailsBean) data.getSerializableExtra("OutputInvoiceDetails");
                        projectAuditDialog.addOutputInvoice(outputInvoiceDetailsBean);
                    }
                    break;
            }
        }
    }
}
