/*
 * Shows the detail of one project-management record and lets the user confirm it, or confirm the
 * head-office payment, with a note and optional attachments. The PmShowBean from the intent
 * supplies the id, the process key and the status fields; the key chooses the detail bean type and
 * the confirmation parameter names. The detail query's result goes to notifyLayoutAdapter, which
 * builds the row list and re-runs showTitleRight to decide the title's right-hand button. That
 * button opens ProjectAuditDialog; attachments are uploaded first on a worker thread, then
 * rqProjectApprove posts to one of two confirm requests. A successful confirm writes the new
 * status into pmShowBean and re-queries, so the screen and button follow the new state.
 */
package com.sylenor.engineeringmanager.module.projectmanage.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.file.FileURL;
import com.sylenor.engineeringmanager.base.file.FileUpload;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.FileUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.databinding.ActivityProjectManageDetailBinding;
import com.sylenor.engineeringmanager.module.projectmanage.data.bean.PmShowBean;
import com.sylenor.engineeringmanager.module.projectmanage.data.net.PmURL;
import com.sylenor.engineeringmanager.module.work.data.bean.EnclosureBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectBidBondBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectBillPostingBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectCertFeeBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectConstructionContractBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectEngineeringInsuranceBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectEngineeringPaymentBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectInitiationBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectInputInvoiceBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectNonlocalFeeBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectOutputInvoiceBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectPerformanceSecurityBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectReplenishSettlementBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectSettlementBean;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectSupplierContractBean;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkDetailBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.WorkDetailUtil;
import com.sylenor.engineeringmanager.module.work.data.net.ConfirmURL;
import com.sylenor.engineeringmanager.module.work.event.RefreshConfirmEvent;
import com.sylenor.engineeringmanager.module.work.ui.activity.CommonListActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.ProjectEnclosureActivity;
import com.sylenor.engineeringmanager.module.work.ui.adapter.WorkDetailAdapter;
import com.sylenor.engineeringmanager.module.work.ui.dialog.ProjectAuditDialog;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * mViewBinding, mDataParser, mHandler and mUserManager are not declared in this class and are used
 * as members inherited from BaseActivity.
 */
public class ProjectManageDetailActivity extends BaseActivity<ActivityProjectManageDetailBinding> {
    /**
     * The record passed in through the intent. Its isConfirm and headquarterPaymentConfirm values
     * are also changed locally after a successful confirmation, so they can differ from what the
     * previous screen sent.
     */
    private PmShowBean pmShowBean;
    /**
     * Copy of the process key, read by rqProjectApprove to choose between the normal confirm
     * parameters and the payment ones used for project_bid_bond and project_performance_security.
     */
    private String key;
    /**
     * Built once in initRequest and posted again by every rqQueryDetail call, including the
     * refresh after a confirmation.
     */
    private JsonRequestProxy rq_queryDetail;
    /**
     * Holds the most recently opened dialog. The file-picker callback adds files to it, and
     * rqProjectApprove reads its note text after it has been dismissed, so the field must not be
     * cleared on dismiss.
     */
    private ProjectAuditDialog projectAuditDialog;

    /**
     * Each stays null when ConfirmURL returns an empty URL for this key; rqProjectApprove then
     * only hides the progress dialog and sends nothing.
     */
    private JsonRequestProxy rq_confirmBidSecurity,rq_confirmBidSecurityPay;//确认保证金
    /**
     * Status sent to the server: the confirm button sets 1 and the reject button sets 2. After a
     * successful request it is copied into pmShowBean.
     */
    private int confirmValue=0;
    /**
     * Set by showTitleRight when the button is shown and again by showConfirmDialog. It chooses
     * both the request that is posted and the names of the parameters.
     */
    private boolean isConfirmCom;//是否是确认，不是就是打款确认
    /**
     * Registered in initEvent during onCreate, so it is in place before the activity starts. The
     * result is a single document Uri.
     */
    private ActivityResultLauncher<String[]> pickFileLauncher;//文件


    /**
     * Steps run in order: the bean check comes first because initView reads its title, and
     * initRequest must run before rqQueryDetail because rqQueryDetail posts rq_queryDetail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getIntent
        pmShowBean = (PmShowBean) getIntent().getSerializableExtra("PmShowBean");
        // A missing bean or an empty key ends the activity before any view or request code can
        // dereference it.
        if(pmShowBean == null || StringUtil.isNull(pmShowBean.getKey())){
            finish();
            return;
        }

        // 标识
        key = pmShowBean.getKey();

        initView();

        initValue();

        initEvent();

        initRequest();

        // 数据请求
        rqQueryDetail();
    }

    @Override
    protected ActivityProjectManageDetailBinding getViewBinding() {
        return ActivityProjectManageDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * The title is the record's title followed by the 详情 suffix. The first showTitleRight call
     * uses the status passed in, before the detail has loaded.
     */
    @Override
    protected void initView() {
        mViewBinding.ctTitle.setTitle(pmShowBean.getTitle()+"详情");
        showTitleRight();
    }

    @Override
    protected void initValue() {
    }

    @Override
    protected void initEvent() {
        mViewBinding.ctTitle.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            // The mode stored by the latest showTitleRight call selects the dialog's wording and
            // its reject/cancel behaviour.
            @Override
            public void onRightClick() {
                // 右侧按钮由 showTitleRight 设为“确认”或“打款确认”；附件见详情中的附件行
                showConfirmDialog(isConfirmCom);
            }
        });

        // The callback gets null when the user cancels the picker. A chosen Uri is only kept if a
        // dialog has been opened.
        pickFileLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            Log.e("ProjectFormActivity", "选择文件 result uri: "+uri);
            if(uri==null){
                return;
            }
            if(projectAuditDialog!=null){
                projectAuditDialog.addFile(uri);
            }
        });

    }

    @Override
    protected void initRequest() {
        // The detail URL is derived from the process key, so each record type goes to its own
        // endpoint.
        rq_queryDetail =  new JsonRequestProxy(PmURL.getDetailURL(pmShowBean.getKey()));
        rq_queryDetail.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener(){
            @Override
            public void onResult(String response) {
                hideProgressDialog();

                Integer code = mDataParser.getValue(response,"code",Integer.class);

                // On success the raw data JSON is passed through as a string, and the bean type is
                // chosen later from the key.
                if(code == 0){

                    // 获取数据
                    String data = mDataParser.getValue(response,"data",String.class);

                    // 根据不同的流程key 返回不同的显示界面
                    notifyLayoutAdapter(data);

                }else{

                    hideProgressDialog();

                    // 返回提示
                    String msg = mDataParser.getValue(response,"msg",String.class);

                    // toast
                    ToastFactory.showToast(getActivity(),StringUtil.isNull(msg)? getString(R.string.rq_error):msg);
                }

            }

            @Override
            public void onResponseLocal(String result) {

            }

            @Override
            public void onResponseError(String error) {
                hideProgressDialog();

                // toast
                ToastFactory.showToast(getActivity(),StringUtil.isNull(error)? getString(R.string.rq_error):error);

            }

            @Override
            public void onResponseSuccess(String result) {

            }
        });

        String url = ConfirmURL.getURL(pmShowBean.getKey(),true);
        if(!StringUtil.isNull(url)){
            rq_confirmBidSecurity = new JsonRequestProxy(url);
            rq_confirmBidSecurity.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener(){
                @Override
                public void onResult(String response) {
                    hideProgressDialog();

                    Integer code = mDataParser.getValue(response,"code",Integer.class);

                    if(code == 0){

                        // 获取数据
                        String data = mDataParser.getValue(response,"data",String.class);

                        // Notifies EventBus subscribers of RefreshConfirmEvent before this screen
                        // reloads itself.
                        EventBus.getDefault().post(new RefreshConfirmEvent());

                        // Example: confirming with value 1 sets isConfirm to 1, so after the
                        // re-query showTitleRight offers 打款确认 if headquarterPaymentConfirm is 0.
                        // Rejecting with 2 hides the button.
                        pmShowBean.setIsConfirm(confirmValue);

                        // The re-query's result reaches notifyLayoutAdapter, which redraws the
                        // rows and the title button from the updated bean.
                        rqQueryDetail();

                    }else{

                        hideProgressDialog();

                        // 返回提示
                        String msg = mDataParser.getValue(response,"msg",String.class);

                        // toast
                        ToastFactory.showToast(getApplicationContext(),StringUtil.isNull(msg)? getString(R.string.rq_error):msg);
                    }

                }

                @Override
                public void onResponseLocal(String result) {

                }

                @Override
                public void onResponseError(String error) {
                    hideProgressDialog();

                    // toast
                    ToastFactory.showToast(getApplicationContext(),StringUtil.isNull(error)? getString(R.string.rq_error):error);

                }

                @Override
                public void onResponseSuccess(String result) {

                }
            });
        }

        String url2 = ConfirmURL.getURL(pmShowBean.getKey(),false);
        if(!StringUtil.isNull(url2)){
            rq_confirmBidSecurityPay = new JsonRequestProxy(url2);
            rq_confirmBidSecurityPay.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener(){
                @Override
                public void onResult(String response) {
                    hideProgressDialog();

                    Integer code = mDataParser.getValue(response,"code",Integer.class);

                    if(code == 0){

                        // 获取数据
                        String data = mDataParser.getValue(response,"data",String.class);

                        EventBus.getDefault().post(new RefreshConfirmEvent());

                        // Only the 确认 button sends a value in payment mode, so this becomes 1.
                        // Because showTitleRight shows the payment button only while the value is
                        // 0, the button disappears after the refresh.
                        pmShowBean.setHeadquarterPaymentConfirm(confirmValue);

                        rqQueryDetail();

                    }else{

                        hideProgressDialog();

                        // 返回提示
                        String msg = mDataParser.getValue(response,"msg",String.class);

                        // toast
                        ToastFactory.showToast(getApplicationContext(),StringUtil.isNull(msg)? getString(R.string.rq_error):msg);
                    }

                }

                @Override
                public void onResponseLocal(String result) {

                }

                @Override
                public void onResponseError(String error) {
                    hideProgressDialog();

                    // toast
                    ToastFactory.showToast(getApplicationContext(),StringUtil.isNull(error)? getString(R.string.rq_error):error);

                }

                @Override
                public void onResponseSuccess(String result) {

                }
            });
        }

    }

    /**
     * Sends the record id and process key as one request body. The progress dialog shown here is
     * hidden by rq_queryDetail's listener.
     */
    private void rqQueryDetail(){
        showProgressDialog("请稍等");

        Map<String,Object> params = new HashMap<>();
        params.put("id",pmShowBean.getId());
        params.put("processKey",pmShowBean.getKey());

        rq_queryDetail.post(mDataParser.toDataStr(params));
    }

    /**
     * The local key shadows the field but holds the same value, read again from pmShowBean.
     */
    private void notifyLayoutAdapter(String data) {

        List<WorkDetailBean> workDetailBeans = null; // 待组装的布局数据
        // 获取流程的key
        String key = pmShowBean.getKey();

        // An empty key returns before the title button or the list is touched.
        if(StringUtil.isNull(key)) return;

        // 确认后本地状态已更新，重新决定标题右侧按钮
        showTitleRight();

        // Each case parses data into the bean for its key, and WorkDetailUtil turns that bean into
        // display rows. A key not listed leaves workDetailBeans null, and that null is still
        // passed to the adapter.
        switch (key) {
            // Both base-info keys share ProjectInitiationBean, and the key passed on lets
            // WorkDetailUtil tell them apart.
            case "project_base_info":
            case "collaborator_project_base_info":
                ProjectInitiationBean projectInitiationBean = mDataParser.parseObject(data, ProjectInitiationBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectInitiationBean);
                break;
            case "project_supplier_contract":
                ProjectSupplierContractBean projectSupplierContractBean = mDataParser.parseObject(data, ProjectSupplierContractBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectSupplierContractBean);
                break;
            case "project_construction_contract":
                ProjectConstructionContractBean projectConstructionContractBean = mDataParser.parseObject(data, ProjectConstructionContractBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectConstructionContractBean);
                break;
            case "project_bill_posting":
                ProjectBillPostingBean projectBillPostingBean = mDataParser.parseObject(data, ProjectBillPostingBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectBillPostingBean);
                break;
            case "project_engineering_payment":
                ProjectEngineeringPaymentBean projectEngineeringPaymentBean = mDataParser.parseObject(data, ProjectEngineeringPaymentBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectEngineeringPaymentBean);
                break;
            case "project_input_invoice":
                ProjectInputInvoiceBean projectInputInvoiceBean = mDataParser.parseObject(data, ProjectInputInvoiceBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectInputInvoiceBean);
                break;
            case "project_output_invoice":
                ProjectOutputInvoiceBean projectOutputInvoiceBean = mDataParser.parseObject(data, ProjectOutputInvoiceBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectOutputInvoiceBean);
                break;
            case "project_settlement":
                ProjectSettlementBean projectSettlementBean = mDataParser.parseObject(data, ProjectSettlementBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectSettlementBean);
                break;
            case "project_replenish_settlement":
                ProjectReplenishSettlementBean projectReplenishSettlementBean = mDataParser.parseObject(data, ProjectReplenishSettlementBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectReplenishSettlementBean);
                break;
            case "project_performance_security"://保函
                ProjectPerformanceSecurityBean projectPerformanceSecurityBean = mDataParser.parseObject(data, ProjectPerformanceSecurityBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectPerformanceSecurityBean);
                break;
            case "project_engineering_insurance":
                ProjectEngineeringInsuranceBean projectEngineeringInsuranceBean = mDataParser.parseObject(data, ProjectEngineeringInsuranceBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectEngineeringInsuranceBean);
                break;
            case "project_bid_bond"://保证金
                ProjectBidBondBean projectBidBondBean = mDataParser.parseObject(data, ProjectBidBondBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectBidBondBean);
                break;
            case "project_nonlocal_fee":
                ProjectNonlocalFeeBean projectNonlocalFeeBean = mDataParser.parseObject(data, ProjectNonlocalFeeBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectNonlocalFeeBean);
                break;
            case "project_cert_fee":
                ProjectCertFeeBean projectCertFeeBean = mDataParser.parseObject(data, ProjectCertFeeBean.class);
                workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectCertFeeBean);
                break;
        }

        // A new adapter is built on every load and replaces the old one on the list, so a refresh
        // never appends rows.
        WorkDetailAdapter adapter = new WorkDetailAdapter(getActivity(),workDetailBeans);

        adapter.setOnDetailClickListener(new WorkDetailAdapter.OnDetailClickListener() {
            // An attachment row carries the business id in its content and the attachment type in
            // its remarks; both are forwarded to ProjectEnclosureActivity.
            @Override
            public void onEnclosure(WorkDetailBean bean) {
                //跳转附件列表
                Bundle bundle = new Bundle();
                bundle.putString("bizId",bean.getContent());
                bundle.putString("type_key",bean.getRemarks());
                go(ProjectEnclosureActivity.class,bundle);

            }

            // The row content is forwarded unchanged as project_list_content, and common_key tells
            // CommonListActivity which list to render. The certificate and settlement handlers
            // below follow the same pattern with their own keys.
            @Override
            public void onBillPosting(WorkDetailBean bean) {
                //跳转票据详情
                Bundle bundle = new Bundle();
                bundle.putString("project_list_content",bean.getContent());
                bundle.putString("common_key","key_bill_posting");
                go(CommonListActivity.class,bundle);
            }

            @Override
            public void onCertificateDetails(WorkDetailBean bean) {
                //证书清单
                Bundle bundle = new Bundle();
                bundle.putString("project_list_content",bean.getContent());
                bundle.putString("common_key","KEY_CERTIFICATE_DETAILS");
                go(CommonListActivity.class,bundle);
            }

            @Override
            public void onSettlementBill(WorkDetailBean bean) {
                //跳转结算清单
                Bundle bundle = new Bundle();
                bundle.putString("project_list_content",bean.getContent());
                bundle.putString("common_key","KEY_SETTLEMENT_BILL");
                go(CommonListActivity.class,bundle);
            }
        });
        mViewBinding.lvContent.setAdapter(adapter);

    }

    /**
     * Button table: projectType 1 with workFlowStatus 2 and isConfirm 0 shows 确认 in confirm mode.
     * isConfirm 1 with headquarterPaymentConfirm 0 shows 打款确认 in payment mode. Every other
     * combination leaves the button hidden, and isConfirmCom keeps its previous value.
     */
    private void showTitleRight(){

        // 首先隐藏右侧布局
        mViewBinding.ctTitle.showRightLay(false);
        if (pmShowBean.getProjectType() == 1) {
            // 判断流程状态
            Integer workFlowStatus = pmShowBean.getWorkFlowStatus();
            // Only workflow status 2 can offer a confirmation; null counts as not eligible.
            if(workFlowStatus == null || workFlowStatus != 2) return;

            // 是否已经确认
            Integer isConfirm = pmShowBean.getIsConfirm();

            if(isConfirm!=null) {


                if (isConfirm == 0) {
                    mViewBinding.ctTitle.showRightLay(true);
                    mViewBinding.ctTitle.setRightStr("确认");
                    isConfirmCom = true;


                } else if (isConfirm == 1) {
                    // 总部是否打款确认
                    Integer headquarterPaymentConfirm = pmShowBean.getHeadquarterPaymentConfirm();
                    // A null or non-zero payment flag means payment is already settled or unknown,
                    // so no button is shown.
                    if (headquarterPaymentConfirm == null || headquarterPaymentConfirm != 0)
                        return;
                    mViewBinding.ctTitle.showRightLay(true);
                    mViewBinding.ctTitle.setRightStr("打款确认");
                    isConfirmCom = false;
                } else {
                    //隐藏
                    mViewBinding.ctTitle.showRightLay(false);
                }
            }
        }else{
            //隐藏
            mViewBinding.ctTitle.showRightLay(false);
        }

    }

    /**
     * A new dialog is built on each call and replaces the field, so files and text from an earlier
     * dialog are not carried over.
     */
    private void showConfirmDialog(boolean isConfirm){
        isConfirmCom=isConfirm;
        projectAuditDialog = new ProjectAuditDialog(getActivity());
        projectAuditDialog.setHintContent("请填写确认说明");
        projectAuditDialog.setTitle("请填写确认说明");
        projectAuditDialog.setUploadButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Uri> fileUris = projectAuditDialog.getFileUris();
                // Attachments are capped at five. With five already attached the picker does not
                // open; a null list counts as empty.
                if(fileUris!=null&&fileUris.size()>=5){
                    Toast.makeText(getApplicationContext(),"文件数已达到上限！",Toast.LENGTH_SHORT).show();
                } else {
                    startPickFile();
                }

            }
        });
        // In confirm mode the left button rejects with status 2 and submits. In payment mode it is
        // labelled 取消 and only dismisses, without sending anything.
        projectAuditDialog.setChoiceOneButton(isConfirm?"驳回":"取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isConfirm){
                    confirmValue=2;
                    List<Uri> fileUris = projectAuditDialog.getFileUris();
                    if(fileUris!=null&&fileUris.size()>0){
                        uploadFileToServer(fileUris);
                    }else{
                        //提交请求
                        rqProjectApprove(null);
                    }

                }
                // The dialog closes at once while the upload or request continues.
                // rqProjectApprove still reads the note from this dismissed instance.
                projectAuditDialog.dismiss();
            }
        });
        // The right button always submits status 1, uploading the attachments first when there are
        // any.
        projectAuditDialog.setChoiceTwoListener("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmValue=1;
                List<Uri> fileUris = projectAuditDialog.getFileUris();
                if(fileUris!=null&&fileUris.size()>0){
                    uploadFileToServer(fileUris);
                }else{
                    //提交请求
                    rqProjectApprove(null);
                }
                projectAuditDialog.dismiss();
            }
        });
        projectAuditDialog.show();
    }

    private void startPickFile() {
        pickFileLauncher.launch(new String[]{"*/*"});
    }

    /**
     * File conversion and the upload run on a new thread because both block. Every outcome is
     * posted back through mHandler, where it either ends in rqProjectApprove or hides the progress
     * dialog.
     */
    private void uploadFileToServer(final List<Uri> uris) {
        showProgressDialog("请稍等");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    Map<String,File> files = new HashMap<>();
                    for (Uri item : uris) {
                        File file = FileUtil.uriToFileApiQ(getActivity(),item);
                        // The map key is the display name from ChatUtils, passed through
                        // FileUtil.uniqueKey together with the map built so far.
                        files.put(FileUtil.uniqueKey(files, ChatUtils.getUrlFileName(getActivity(),item)),file);
                    }

                    // All files go in one multipart upload that also carries the cached user from
                    // mUserManager.
                    final String uploadResponse = FileUpload.upLoadFilePost(FileURL.uploadFiles(),mUserManager.getUserCached(),files);
                    Log.e("WR","UploadResponse:"+uploadResponse);

                    // Data is extracted on the worker thread and the code is read on the handler
                    // thread; both come from the same response string.
                    final String data = mDataParser.getValue(uploadResponse,"data",String.class);

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            Integer code = mDataParser.getValue(uploadResponse,"code",Integer.class);
                            // An empty response, a missing code or a non-zero code all count as a
                            // failed upload, and nothing is submitted.
                            if(StringUtil.isNull(uploadResponse) || code == null || code != 0){
                                //error
                                Toast.makeText(getApplicationContext(), "文件上传失败！",Toast.LENGTH_SHORT).show();
                                hideProgressDialog();
                                return;
                            }

                            if(!StringUtil.isNull(data)){
                                // The confirmation is submitted only when the upload returned at
                                // least one attachment record; an empty list is treated as a
                                // failure.
                                List<EnclosureBean> enclosureBeanList = mDataParser.parseList(data,EnclosureBean.class);
                                if(enclosureBeanList!=null&&enclosureBeanList.size()>0){

                                    //提交请求
                                    rqProjectApprove(enclosureBeanList);
                                } else {
                                    //error
                                    Toast.makeText(getApplicationContext(), "文件上传失败！",Toast.LENGTH_SHORT).show();
                                    hideProgressDialog();
                                }
                            }else {
                                //error
                                Toast.makeText(getApplicationContext(), "文件上传失败！",Toast.LENGTH_SHORT).show();
                                hideProgressDialog();
                            }

                        }
                    });

                } catch (Exception e) {
                    Log.e("devuser", "--->" + e.toString());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            //error
                            Toast.makeText(getApplicationContext(), "文件上传失败！",Toast.LENGTH_SHORT).show();
                            hideProgressDialog();
                        }
                    });
                }
            }
        }).start();

    }

    private void rqProjectApprove(List<EnclosureBean> enclosureBeanList){

        showProgressDialog("请稍等");

        Map<String,Object> params = new HashMap<>();
        params.put("id",pmShowBean.getId());

        if(enclosureBeanList!=null&&enclosureBeanList.size()>0){
            // Ids are joined with a trailing comma that is then cut off. For example, attachments
            // 11 and 12 give "11,12," and are sent as "11,12".
            StringBuilder idSb = new StringBuilder();
            for (EnclosureBean enclosureBean : enclosureBeanList) {
                idSb.append(enclosureBean.getId());
               idSb.append(",");
            }

            if(isConfirmCom){
                if(!key.equals("project_bid_bond") && !key.equals("project_performance_security")) {//保证金  和 保函特殊
                    params.put("confirmFileUrl", idSb.substring(0, idSb.length() - 1).toString());
                }else{
                    params.put("paymentConfirmFileUrl", idSb.substring(0, idSb.length() - 1).toString());

                }
            }else{
                params.put("headquarterPaymentConfirmFileUrl",idSb.substring(0, idSb.length() - 1).toString());
            }
        }
        if(isConfirmCom){
            if(!key.equals("project_bid_bond")&& !key.equals("project_performance_security")) {
                params.put("isConfirm", confirmValue);
                params.put("confirmDesc", projectAuditDialog.getContent());
            }else {
                params.put("paymentConfirm", confirmValue);
                params.put("paymentConfirmDesc", projectAuditDialog.getContent());
            }
            // When no URL exists for this key the request is skipped, and hiding the progress
            // dialog here keeps it from staying on screen.
            if(rq_confirmBidSecurity!=null){
                rq_confirmBidSecurity.post(mDataParser.toDataStr(params));
            }else{
                hideProgressDialog();
            }
        }else{
            params.put("headquarterPaymentConfirm",confirmValue);
            params.put("headquarterPaymentConfirmDesc", projectAuditDialog.getContent());
            if(rq_confirmBidSecurityPay!=null){
                rq_confirmBidSecurityPay.post(mDataParser.toDataStr(params));
            }else{
                hideProgressDialog();
            }
        }

    }


}
