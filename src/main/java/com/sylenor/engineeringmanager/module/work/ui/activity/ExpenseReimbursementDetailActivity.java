/*
 * Shows one expense reimbursement approval item and lets the current reviewer approve or reject
 * it. The item arrives in the intent as a serialized ProjectListBean. onCreate reads it, then
 * posts two requests: one for the reimbursement detail, keyed by the bean's bizId, and one for the
 * approval history, keyed by its process instance id. Approve and reject both open a
 * ProjectAuditDialog. On confirm, any picked files are first uploaded on a background thread, and
 * the ids the server returns are joined into the approve or reject request. A successful approve
 * or reject posts a refresh event on EventBus and closes the screen.
 */
package com.sylenor.engineeringmanager.module.work.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.file.FileURL;
import com.sylenor.engineeringmanager.base.file.FileUpload;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.DateUtil;
import com.sylenor.engineeringmanager.base.utils.FileUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.databinding.ActivityExpenseReimbursementDetailBinding;
import com.sylenor.engineeringmanager.module.work.data.bean.AppronalProcessBean;
import com.sylenor.engineeringmanager.module.work.data.bean.EnclosureBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ExpenseReimbursementBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectListBean;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkDetailBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.WorkDetailUtil;
import com.sylenor.engineeringmanager.module.work.data.net.WorkURL;
import com.sylenor.engineeringmanager.module.work.event.RefreshExpenseReimbursementEvent;
import com.sylenor.engineeringmanager.module.work.ui.adapter.AppronalProcessAdapter;
import com.sylenor.engineeringmanager.module.work.ui.adapter.ExpenseDetailAdapter;
import com.sylenor.engineeringmanager.module.work.ui.adapter.WorkOADetailAdapter;
import com.sylenor.engineeringmanager.module.work.ui.dialog.ProjectAuditDialog;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ExpenseReimbursementDetailActivity extends BaseActivity<ActivityExpenseReimbursementDetailBinding> {

    /**
     * Item passed in under PROJECT_CLASS. The title, the process key and every request depend on
     * it, so the screen finishes when it is missing.
     */
    private ProjectListBean projectListBean;
    private JsonRequestProxy rq_oaDetail;
    /**
     * Read from IS_NEED_AUDIT with a default of false. It only decides whether layAudit is shown
     * or gone.
     */
    private boolean isNeedAudit;

    /**
     * Intent extra keys a launching screen must use to pass the item and the audit flag.
     */
    public static final String PROJECT_CLASS = "project_class";
    public static final String IS_NEED_AUDIT = "is_need_audit";

    //rq
    private JsonRequestProxy rq_queryProjectReviewProcess;
    /**
     * Approve and reject go to separate endpoints with the same body, and rqProjectApprove picks
     * one of them by isApprove.
     */
    private JsonRequestProxy rq_approveProject;
    private JsonRequestProxy rq_rejectProject;

    /**
     * Taken from the item's process instance in initValue. It chooses how notifyLayoutAdapter
     * parses the detail, is part of the amount rule, and is sent as type_key to the attachment
     * screen.
     */
    private String processDefinitionKey;
    /**
     * Set each time a dialog opens, so the most recently opened dialog decides which endpoint
     * rqProjectApprove posts to.
     */
    private boolean isApprove; // true为通过，false为驳回

    /**
     * Registered in initView during onCreate, because activity result launchers must be registered
     * before the activity is started.
     */
    private ActivityResultLauncher<String[]> pickFileLauncher;
    /**
     * Replaced on every approve or reject click. The file picker callback and rqProjectApprove
     * both read whichever dialog is current, even after it has been dismissed.
     */
    private ProjectAuditDialog projectAuditDialog;
    /**
     * Set in initValue. When true, the dialog asks for an amount, confirming an approval requires
     * a valid one, and the amount is added to the request body.
     */
    private boolean needMoney = false;
    private boolean needInvoicing = false;//是否需要开票
    private BigDecimal nonlocalFeeAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs first so the launcher is registered early. initValue may call finish and
        // leave projectListBean null; the early return then skips the listeners and requests, all
        // of which read it.
        initView();
        initValue();
        if (projectListBean == null) {
            return;
        }
        initEvent();
        // The proxies must exist before the two queries post through them. Both queries show the
        // progress dialog, and each response hides it.
        initRequest();
        rqQueryDetail();
        rqProjectReviewProcess();
    }

    @Override
    protected ActivityExpenseReimbursementDetailBinding getViewBinding() {
        return ActivityExpenseReimbursementDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Default title listener. initEvent later replaces it with one that also opens the
        // attachments.
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        pickFileLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            Log.e("ProjectFormActivity", "选择文件 result uri: " + uri);
            // A cancelled picker yields null. A picked file goes to the currently open dialog; if
            // no dialog has been opened yet, it is dropped.
            if (uri == null) {
                return;
            }
            if (projectAuditDialog != null) {
                projectAuditDialog.addFile(uri);
            }
        });
    }

    @Override
    protected void initValue() {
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
        processDefinitionKey = projectListBean.getProcessInstance().getProcessDefinitionKey();
        String name = projectListBean.getName();
        mViewBinding.ctTitle.setTitle(name);

        // For this step name the reject button is hidden and the approve button is relabelled. The
        // label is read at click time and becomes the dialog's confirm title.
        if ("本部打款审批".equals(name)) {
            mViewBinding.tvNo.setVisibility(View.GONE);
            mViewBinding.tvYes.setText("打款");
        }
        //判断是否需要填金额,合同非本地费用编号，并且这步是财务审批
        if ("project_nonlocal_fee".equals(processDefinitionKey) && "财务审批".equals(name) && this.projectListBean.getIsHeadquarter() == 1) {
            needMoney = true;
        }
    }

    /**
     * Builds generic detail rows from the raw data JSON. Only the oa_expense_reimbursement key is
     * parsed; for any other key the adapter gets a null list. It is called before refreshLayout,
     * which swaps lvContent to an ExpenseDetailAdapter whenever the bean has a detail list, so
     * these rows stay visible only when that list is null.
     */
    private void notifyLayoutAdapter(String json) {
        // Without a process key there is nothing to switch on, so lvContent keeps its current
        // adapter.
        if (StringUtil.isNull(processDefinitionKey)) {
            return;
        }
        List<WorkDetailBean> list = null;
        switch (processDefinitionKey) {
            case "oa_expense_reimbursement":
                ExpenseReimbursementBean bean = ((ExpenseReimbursementBean) mDataParser.parseObject(json, ExpenseReimbursementBean.class));
                list = WorkDetailUtil.getDetailListFromeJson(processDefinitionKey, bean);
                break;
        }
        WorkOADetailAdapter adapter = new WorkOADetailAdapter(getActivity(), list);
        // Each callback forwards the clicked row's content to another screen. For attachments it
        // also sends the row's remarks as type_key; for the list screens it sends a fixed
        // common_key string.
        adapter.setOnDetailClickListener(new WorkOADetailAdapter.OnDetailClickListener() {
            @Override
            public void onEnclosure(WorkDetailBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("bizId", bean.getContent());
                bundle.putString("type_key", bean.getRemarks());
                go(ProjectEnclosureActivity.class, bundle);
            }

            @Override
            public void onBillPosting(WorkDetailBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("project_list_content", bean.getContent());
                bundle.putString("common_key", "key_bill_posting");
                go(CommonListActivity.class, bundle);
            }

            @Override
            public void onCertificateDetails(WorkDetailBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("project_list_content", bean.getContent());
                bundle.putString("common_key", "KEY_CERTIFICATE_DETAILS");
                go(CommonListActivity.class, bundle);
            }

            @Override
            public void onSettlementBill(WorkDetailBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("project_list_content", bean.getContent());
                bundle.putString("common_key", "KEY_SETTLEMENT_BILL");
                go(CommonListActivity.class, bundle);
            }
        });
        mViewBinding.lvContent.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        mViewBinding.ctTitle.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                Bundle bundle = new Bundle();
                // The title's right action opens the whole item's attachments by its bizId and
                // process key.
                bundle.putString("bizId", projectListBean.getBizId());
                bundle.putString("type_key", processDefinitionKey);
                go(ProjectEnclosureActivity.class, bundle);
            }
        });

        mViewBinding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current text, possibly relabelled in initValue, becomes the
                // dialog's confirm title.
                showShenpiDialog(true, mViewBinding.tvYes.getText().toString());

            }
        });

        mViewBinding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹框输入驳回理由
                showShenpiDialog(false, mViewBinding.tvNo.getText().toString());
            }
        });
    }

    //弹窗审批驳回
    private void showShenpiDialog(boolean isApprove, String title) {
        // Kept in a field instead of being passed along, because the upload path reaches
        // rqProjectApprove later and from another callback.
        this.isApprove = isApprove;
        // A new dialog object is built on each click, with the current amount flags and
        // nonlocalFeeAmount.
        projectAuditDialog = new ProjectAuditDialog(getActivity(), needMoney, needInvoicing);
        projectAuditDialog.setAmount(nonlocalFeeAmount);
        projectAuditDialog.setCanceledOnTouchOutside(false);
        projectAuditDialog.setUploadButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Uri> fileUris = projectAuditDialog.getFileUris();
                // Picking is refused once five files are attached. With four files one more pick
                // is still allowed, so the picker path stops at five.
                if (fileUris != null && fileUris.size() >= 5) {
                    Toast.makeText(getApplicationContext(), "文件数已达到上限！", Toast.LENGTH_SHORT).show();
                    return;
                }
                startPickFile();
            }
        });

        projectAuditDialog.setChoiceOneButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                projectAuditDialog.dismiss();
            }
        });
        // The confirm button first checks the amount: only an approval with needMoney set requires
        // a valid one, and a reject skips the check.
        projectAuditDialog.setChoiceTwoListener(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //审批通过且需要填金额时，审批金额必填
                if (isApprove && needMoney && isInvalidMoney(projectAuditDialog.getMoney())) {
                    Toast.makeText(getApplicationContext(), "审批金额不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                //有文件附件先上传文件，在调用提交
                List<Uri> fileUris = projectAuditDialog.getFileUris();
                // With files, the upload thread calls rqProjectApprove after it gets ids back.
                // Without files, the request goes straight out with no attachment ids.
                if (fileUris != null && fileUris.size() > 0) {
                    uploadFileToServer(fileUris);
                } else {
                    rqProjectApprove(null);
                }
                // Dismissed right away, before any upload or request finishes. rqProjectApprove
                // still reads the reason and amount from this dismissed dialog object.
                projectAuditDialog.dismiss();
            }
        });
        projectAuditDialog.show();
    }

    /**
     * Invalid means anything StringUtil.isNull rejects, any text Double.parseDouble cannot read,
     * or a negative number. "abc" and "-1" are invalid; "0" and "12.5" are valid.
     */
    private boolean isInvalidMoney(String money) {
        try {
            return StringUtil.isNull(money) || Double.parseDouble(money) < 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Creates the four request proxies, one per endpoint, each with its own listener. Only
     * onResult and onResponseError do work. A response code of 0 means success; otherwise the
     * server's msg is shown, or the rq_error string when msg is empty.
     */
    @Override
    protected void initRequest() {
        rq_oaDetail = new JsonRequestProxy(WorkURL.queryExpenseReimbursementDetail());
        rq_oaDetail.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String msg) {
                hideProgressDialog();
                ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
            }

            @Override
            public void onResult(String json) {
                hideProgressDialog();
                // A missing code gives null here and goes to the error branch, the same as a
                // non-zero code.
                Integer integer = mDataParser.getValue(json, "code", Integer.class);

                if (integer != null && integer == 0) {
                    String data = mDataParser.getValue(json, "data", String.class);
                    ExpenseReimbursementBean bean = mDataParser.parseObject(data, ExpenseReimbursementBean.class);
                    // Both views are filled from the same data string: notifyLayoutAdapter parses
                    // it again itself, and refreshLayout uses the bean parsed here.
                    notifyLayoutAdapter(data);
                    refreshLayout(bean);
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(json, "msg", String.class);
                    ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseSuccess(String json) {

            }

            @Override
            public void onResponseLocal(String json) {

            }
        });

        rq_queryProjectReviewProcess = new JsonRequestProxy(WorkURL.queryProjectReviewProcess());
        rq_queryProjectReviewProcess.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String msg) {
                hideProgressDialog();
                ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
            }

            @Override
            public void onResult(String json) {
                hideProgressDialog();
                Integer code = mDataParser.getValue(json, "code", Integer.class);
                if (code == 0) {
                    String data = mDataParser.getValue(json, "data", String.class);
                    // A null parse result leaves the approval history list unchanged.
                    List<AppronalProcessBean> list = mDataParser.parseList(data, AppronalProcessBean.class);
                    if (list != null) {
                        AppronalProcessAdapter adapter = new AppronalProcessAdapter(getActivity(), list);
                        mViewBinding.lvApprovalProcess.setAdapter(adapter);
                    }

                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(json, "msg", String.class);
                    ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseSuccess(String json) {

            }

            @Override
            public void onResponseLocal(String json) {

            }
        });

        rq_approveProject = new JsonRequestProxy(WorkURL.approveProject());
        rq_approveProject.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String msg) {
                hideProgressDialog();
                ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
            }

            @Override
            public void onResult(String json) {
                hideProgressDialog();
                Integer code = mDataParser.getValue(json, "code", Integer.class);
                if (code == 0) {
                    String data = mDataParser.getValue(json, "data", String.class);
                    // Subscribers to RefreshExpenseReimbursementEvent can reload their lists
                    // before this screen closes.
                    EventBus.getDefault().post(new RefreshExpenseReimbursementEvent());
                    finish();
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(json, "msg", String.class);
                    ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseSuccess(String json) {

            }

            @Override
            public void onResponseLocal(String json) {

            }
        });

        rq_rejectProject = new JsonRequestProxy(WorkURL.rejectProject());
        rq_rejectProject.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String msg) {
                hideProgressDialog();
                ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
            }

            @Override
            public void onResult(String json) {
                hideProgressDialog();
                Integer code = mDataParser.getValue(json, "code", Integer.class);
                if (code == 0) {
                    String data = mDataParser.getValue(json, "data", String.class);
                    // A rejection ends the same way as an approval: refresh event first, then
                    // close.
                    EventBus.getDefault().post(new RefreshExpenseReimbursementEvent());
                    finish();
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(json, "msg", String.class);
                    ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseSuccess(String json) {

            }

            @Override
            public void onResponseLocal(String json) {

            }
        });
    }

    /**
     * Copies the bean's fields into the views, and DateUtil formats createTime with the given
     * pattern. String.valueOf turns a null field into the text null.
     */
    private void refreshLayout(ExpenseReimbursementBean bean) {
        mViewBinding.etReimbursementAmount.setText(String.valueOf(bean.getAmount()));
        mViewBinding.tvReimburser.setText(bean.getReimburser());
        mViewBinding.tvType.setText(String.valueOf(bean.getExpenseTypeName()));
        mViewBinding.etBankReceiving.setText(String.valueOf(bean.getIncomeBank()));
        mViewBinding.etBankAccount.setText(String.valueOf(bean.getIncomeAccount()));
        mViewBinding.etBankNum.setText(String.valueOf(bean.getIncomeAccountNumber()));
        mViewBinding.tvTime.setText(DateUtil.getFormatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        List<ExpenseReimbursementBean.DetailListBean> detailList = bean.getDetailList();
        if (detailList != null) {
            ExpenseDetailAdapter adapter = new ExpenseDetailAdapter(getActivity(), detailList,false);
            mViewBinding.lvContent.setAdapter(adapter);
            // Tapping a detail row opens the attachment screen with that row's expenseUrl under
            // ids_content, unlike the bizId and type_key extras used elsewhere.
            mViewBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ids_content", detailList.get(position).getExpenseUrl());
                    go(ProjectEnclosureActivity.class, bundle);
                }
            });
        }
    }

    /**
     * 选择文件
     */
    private void startPickFile() {
        pickFileLauncher.launch(new String[]{"*/*"});
    }

    //上传文件到服务器，再调用通过或者驳回接口
    private void uploadFileToServer(List<Uri> uris) {
        // 显示加载框
        showProgressDialog("请稍等");
        // The upload is a blocking network call, so it runs on a plain thread. Everything that
        // touches views, toasts or dialogs is posted back through mHandler.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each Uri is copied into a File and keyed by its display name.
                    // FileUtil.uniqueKey is given the map built so far, so that two picks with the
                    // same name need not share a key.
                    Map<String, File> fileMap = new HashMap<>();
                    for (Uri uri : uris) {
                        //这里需要把Uri转成File或FileInputStream带后台
                        File file = FileUtil.uriToFileApiQ(getActivity(), uri);
                        String urlFileName = ChatUtils.getUrlFileName(getActivity(), uri);
                        fileMap.put(FileUtil.uniqueKey(fileMap, urlFileName), file);
                    }
                    String url = FileURL.uploadFiles();
                    // The cached user is sent along with the file map to the upload URL from
                    // FileURL.
                    String uploadResponse = FileUpload.upLoadFilePost(url, mUserManager.getUserCached(), fileMap);
                    Log.e("WR", "UploadResponse:" + uploadResponse);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Integer value = mDataParser.getValue(uploadResponse, "code", Integer.class);
                            // Success needs a non-empty response, code 0 and a non-empty id list.
                            // rqProjectApprove then shows the progress dialog again, and its
                            // response hides it. Any other outcome hides the dialog, shows the
                            // upload failure toast and submits nothing.
                            if (!StringUtil.isNull(uploadResponse) && value != null && value == 0) {
                                String data = mDataParser.getValue(uploadResponse, "data", String.class);
                                if (!StringUtil.isNull(data)) {
                                    List<EnclosureBean> enclosureBeanList = mDataParser.parseList(data, EnclosureBean.class);
                                    if (enclosureBeanList != null && enclosureBeanList.size() > 0) {
                                        rqProjectApprove(enclosureBeanList);
                                        return;
                                    }
                                }
                            }
                            Toast.makeText(getApplicationContext(), "文件上传失败！", Toast.LENGTH_SHORT).show();
                            hideProgressDialog();
                        }
                    });
                } catch (Exception e) {
                    // Any exception, such as one while copying a Uri, ends like a failed response:
                    // toast plus hidden progress dialog, posted to the main thread.
                    Log.e("UploadTask", "--->" + e.toString());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "文件上传失败！", Toast.LENGTH_SHORT).show();
                            hideProgressDialog();
                        }
                    });
                }
            }
        });
        thread.start();
    }

    /**
     * Builds the body from the item id, the dialog's reason, the amount when needMoney is set, and
     * the attachment ids; isApprove picks the endpoint. Both direct and post-upload calls land
     * here.
     */
    private void rqProjectApprove(List<EnclosureBean> enclosureBeanList) {
        showProgressDialog("请稍等");
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("id", projectListBean.getId());
        dataMap.put("reason", projectAuditDialog.getContent());
        if (needMoney) {
            dataMap.put("amount", projectAuditDialog.getMoney());
        }
        //附件id拼接
        if (enclosureBeanList != null && enclosureBeanList.size() > 0) {
            // Ids 11 and 12 build "11,12,", and the substring drops the trailing comma to give
            // "11,12". The size check above keeps the substring from running on an empty builder.
            StringBuilder sb = new StringBuilder();
            for (EnclosureBean enclosureBean : enclosureBeanList) {
                sb.append(enclosureBean.getId() + ",");
            }
            dataMap.put("attachmentUrl", sb.substring(0, sb.length() - 1));
        }

        if (isApprove) {
            rq_approveProject.post(mDataParser.toDataStr(dataMap));
        } else {
            rq_rejectProject.post(mDataParser.toDataStr(dataMap));
        }
    }

    /**
     * Asks for the approval history of the item's process instance. The response fills
     * lvApprovalProcess.
     */
    private void rqProjectReviewProcess() {
        // 显示加载框
        showProgressDialog("请稍等");
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("processInstanceId", projectListBean.getProcessInstance().getId());
        rq_queryProjectReviewProcess.post(mDataParser.toDataStr(dataMap));
    }

    /**
     * Asks for the reimbursement detail by the item's bizId, not by its id, which is what approve
     * and reject send.
     */
    private void rqQueryDetail() {
        // 显示加载框
        showProgressDialog("请稍等");
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("id", projectListBean.getBizId());
        rq_oaDetail.post(mDataParser.toDataStr(dataMap));
    }
}
