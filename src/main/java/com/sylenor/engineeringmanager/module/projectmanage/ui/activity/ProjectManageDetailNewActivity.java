/*
 * Displays the ledger detail of one project as a list of expandable sections. Each section's
 * records are fetched from the server only when the adapter reports that a row was opened. The
 * project passed in the intent supplies the id sent with every request, and the activity replaces
 * it with the server's copy once the basic-info request returns. The adapter callback records the
 * clicked row and its segment key in two fields, then picks one of three request paths. The
 * response handlers read those fields back to decide which row receives the parsed children.
 */
package com.sylenor.engineeringmanager.module.projectmanage.ui.activity;

import android.os.Bundle;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.databinding.ActivityProjectManageDetailNewBinding;
import com.sylenor.engineeringmanager.module.projectmanage.data.bean.LedgerBean;
import com.sylenor.engineeringmanager.module.projectmanage.data.bean.LedgerContractBean;
import com.sylenor.engineeringmanager.module.projectmanage.data.bean.ProjectOverviewBean;
import com.sylenor.engineeringmanager.module.projectmanage.data.net.PmURL;
import com.sylenor.engineeringmanager.module.projectmanage.ui.adapter.LedgerAdapter;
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
import com.sylenor.engineeringmanager.module.work.data.bean.utils.WorkDetailUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 项目台账详情页
 */
public class ProjectManageDetailNewActivity extends BaseActivity<ActivityProjectManageDetailNewBinding> {
    //项目基本数据
    private ProjectInitiationBean projectInitiationBean;

    /**
     * Section rows in display order. The handlers address rows 0 and 1 by fixed index, so the
     * first two entries added in initView must stay the basic-info and overview sections. Each
     * row's second constructor argument is the segment key later sent to the server and matched in
     * notifyLayoutAdapter.
     */
    private List<LedgerBean> ledgerBeans = new ArrayList<>();
    /**
     * Created in initValue, which must run after initView has filled ledgerBeans; the response
     * handlers call notifyDataSetChanged on it after changing a row.
     */
    private LedgerAdapter ledgerAdapter;

    /**
     * Index of the row last reported by the adapter. Responses arrive asynchronously and read this
     * field when they land, not when the request was sent, so the row that gets updated is
     * whichever was reported most recently.
     */
    private int clickPosition;
    /**
     * Segment key of the last reported row, sent with the ledger-data request and used to choose
     * the parser in notifyLayoutAdapter. It stays null until the adapter first reports a row,
     * which is why notifyLayoutAdapter returns early on an empty key.
     */
    private String projectSegment;

    /**
     * Posts projectId plus projectSegment and serves every row from index 2 on; its result goes
     * through notifyLayoutAdapter.
     */
    private JsonRequestProxy rq_queryData;//获取单项目数据
    /**
     * Serves row 0, both on entry and when row 0 is reopened; its handler fills the row itself
     * instead of using notifyLayoutAdapter.
     */
    private JsonRequestProxy rq_queryProjectInfo;//获取单项目信息
    /**
     * First half of the row 1 chain; its success handler starts the contract type statistics
     * request.
     */
    private JsonRequestProxy rq_queryProjectOverview;//获取项目工程概况
    /**
     * Second half of the row 1 chain; its list result fills row 1's children.
     */
    private JsonRequestProxy rq_queryContractTypeStatistics;//获取合同类型统计信息

    /**
     * Bails out before any initialization when the intent lacks the "project" extra, because every
     * request method reads the project id from projectInitiationBean. The init steps run in a
     * fixed order: initView fills the rows, initValue builds the adapter over them, initEvent
     * wires the title, and initRequest creates the proxies that rqGetProjectInfo then uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectInitiationBean = (ProjectInitiationBean) getIntent().getSerializableExtra("project");
        if (projectInitiationBean == null) {
            finish();
            return;
        }
        initView();
        initValue();
        initEvent();
        initRequest();

        // Loads row 0 straight away without any click. clickPosition and projectSegment are still
        // unset here, which the row 0 handler does not need because it always writes to index 0.
        rqGetProjectInfo();
    }

    /**
     * Inflates the generated binding whose lvContent list and ctTitle header are used below.
     */
    @Override
    protected ActivityProjectManageDetailNewBinding getViewBinding() {
        return ActivityProjectManageDetailNewBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the thirteen section rows before the adapter exists. Positions matter: the callback
     * treats 0 and 1 specially and sends every later row's key to the generic ledger-data
     * endpoint. Inserting a row ahead of the second one would shift those special cases onto the
     * wrong sections.
     */
    @Override
    protected void initView() {
        //添加台账数据
        ledgerBeans.add(new LedgerBean("基本信息", "project_base_info"));

        // Index 1 is fetched through the overview request followed by the contract statistics
        // request, not through the ledger-data endpoint.
        ledgerBeans.add(new LedgerBean("工程概况", "engineering_situation"));

        // From index 2 on, each key is posted as projectSegment and must match a case in
        // notifyLayoutAdapter. Otherwise the reply is discarded and the row just expands with
        // whatever children it already had.
        ledgerBeans.add(new LedgerBean("施工合同", "project_construction_contract"));

        ledgerBeans.add(new LedgerBean("供应商合同", "project_supplier_contract"));

        ledgerBeans.add(new LedgerBean("履约保证金", "project_performance_security"));

        ledgerBeans.add(new LedgerBean("工程保险", "project_engineering_insurance"));

        ledgerBeans.add(new LedgerBean("进项发票", "project_input_invoice"));

        ledgerBeans.add(new LedgerBean("付款记录", "project_engineering_payment"));

        ledgerBeans.add(new LedgerBean("证书费", "project_cert_fee"));

        ledgerBeans.add(new LedgerBean("外经证", "project_nonlocal_fee"));

        ledgerBeans.add(new LedgerBean("销项开票", "project_output_invoice"));

        ledgerBeans.add(new LedgerBean("工程结算", "project_settlement"));

        ledgerBeans.add(new LedgerBean("补充结算", "project_replenish_settlement"));
    }

    @Override
    protected void initValue() {
        //初始化展开收起控制器并绑定
        ledgerAdapter = new LedgerAdapter(getActivity(), this, ledgerBeans);
        // The adapter calls onGet when a row needs its data. Both fields are stored before any
        // request, so the response handlers, which run later, can tell which row and segment the
        // data belongs to.
        ledgerAdapter.setGetDataListener(new LedgerAdapter.GetDataListener() {
            @Override
            public void onGet(int position, String projectSegment) {
                clickPosition = position;
                ProjectManageDetailNewActivity.this.projectSegment = projectSegment;
                //台账按需请求数据
                if (clickPosition > 1) {
                    // Example: opening the fourth row gives position 3 and key
                    // project_supplier_contract, which is posted with the project id; the reply is
                    // parsed as a list of ProjectSupplierContractBean into row 3.
                    rqQueryDetail();
                } else if (clickPosition == 1) {
                    // Row 1 needs two requests in sequence; see the overview handler.
                    rqGetProjectOverview();
                } else {
                    // Row 0 requests the project info again, which also covers a failed load on entry.
                    rqGetProjectInfo();
                }
            }
        });
        mViewBinding.lvContent.setAdapter(ledgerAdapter);
    }

    @Override
    protected void initEvent() {
        // The left title button closes the screen; the right button has no action.
        mViewBinding.ctTitle.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    @Override
    protected void initRequest() {
        // All four proxies share the same listener shape. onResult treats a code of 0 as success
        // and reads the payload from data; otherwise it shows the server msg or the generic
        // rq_error string. Transport failures arrive in onResponseError with the same fallback.
        // onResponseSuccess and onResponseLocal are left empty, so only the other two callbacks
        // affect the screen.
        rq_queryData = new JsonRequestProxy(PmURL.getLedgerData());
        rq_queryData.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String jsonString) {

            }

            @Override
            public void onResult(String jsonString) {
                // Cleared first so the dialog shown by rqQueryDetail goes away on every outcome of
                // onResult.
                hideProgressDialog();

                // The status field is read as an Integer and unboxed; 0 is the only value treated
                // as success.
                int code = mDataParser.getValue(jsonString, "code", Integer.class);
                if (code == 0) {
                    String result = mDataParser.getValue(jsonString, "data", String.class);
                    // The segment is read from the field at reply time. The payload is expected to
                    // be a JSON array of records of the type that segment maps to.
                    notifyLayoutAdapter(result, projectSegment);
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(jsonString, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseError(String errorMessage) {
                hideProgressDialog();
                ToastFactory.showToast(getActivity(), StringUtil.isNull(errorMessage) ? getString(R.string.rq_error) : errorMessage);
            }

            @Override
            public void onResponseLocal(String jsonString) {

            }
        });

        rq_queryProjectInfo = new JsonRequestProxy(PmURL.getProjectInfo());
        rq_queryProjectInfo.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String jsonString) {

            }

            @Override
            public void onResult(String jsonString) {
                hideProgressDialog();

                int code = mDataParser.getValue(jsonString, "code", Integer.class);
                if (code == 0) {
                    String result = mDataParser.getValue(jsonString, "data", String.class);
                    // Replaces the bean from the intent with the server's copy, so later requests
                    // take their projectId from this parsed object.
                    projectInitiationBean = mDataParser.parseObject(result, ProjectInitiationBean.class);

                    // Row 0 always gets exactly one child tab labelled 1, built from the single
                    // project record rather than from a list.
                    List<LedgerBean.LedgerChildBean> children = new ArrayList<>();
                    LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                    child.setTab("1");
                    child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_base_info", projectInitiationBean, false));
                    children.add(child);

                    // Writes to fixed index 0 instead of clickPosition, so this handler also works
                    // for the entry load, where no row has been clicked yet. setShow expands the
                    // row before the adapter is refreshed.
                    ledgerBeans.get(0).setShow(true);
                    ledgerBeans.get(0).setLedgerChildBeanList(children);
                    ledgerAdapter.notifyDataSetChanged();
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(jsonString, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseError(String errorMessage) {
                hideProgressDialog();
                ToastFactory.showToast(getActivity(), StringUtil.isNull(errorMessage) ? getString(R.string.rq_error) : errorMessage);
            }

            @Override
            public void onResponseLocal(String jsonString) {

            }
        });


        rq_queryProjectOverview = new JsonRequestProxy(PmURL.getProjectOverview());
        rq_queryProjectOverview.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String jsonString) {

            }

            @Override
            public void onResult(String jsonString) {
                // Hides the dialog only briefly: on success rqContractTypeStatistics shows it
                // again straight away for the second request.
                hideProgressDialog();

                int code = mDataParser.getValue(jsonString, "code", Integer.class);
                if (code == 0) {
                    String result = mDataParser.getValue(jsonString, "data", String.class);
                    ProjectOverviewBean projectOverviewBean = mDataParser.parseObject(result, ProjectOverviewBean.class);

                    // The overview bean is stored on row 1 without refreshing the adapter; the
                    // refresh happens when the statistics reply passes through
                    // notifyLayoutAdapter. If the statistics request fails, the row is marked
                    // shown but the list is not redrawn here.
                    ledgerBeans.get(1).setShow(true);
                    ledgerBeans.get(1).setOverviewBean(projectOverviewBean);
                    // Chained from inside the success branch so the statistics request starts only
                    // after the overview has been stored; a failed overview skips it.
                    rqContractTypeStatistics();
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(jsonString, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseError(String errorMessage) {
                hideProgressDialog();
                ToastFactory.showToast(getActivity(), StringUtil.isNull(errorMessage) ? getString(R.string.rq_error) : errorMessage);
            }

            @Override
            public void onResponseLocal(String jsonString) {

            }
        });

        rq_queryContractTypeStatistics = new JsonRequestProxy(PmURL.getContractTypeStatistics());
        rq_queryContractTypeStatistics.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String jsonString) {

            }

            @Override
            public void onResult(String jsonString) {
                hideProgressDialog();

                int code = mDataParser.getValue(jsonString, "code", Integer.class);
                if (code == 0) {
                    String result = mDataParser.getValue(jsonString, "data", String.class);

                    // projectSegment here is the key of the clicked row, engineering_situation for
                    // row 1, so the list is parsed as LedgerContractBean records into
                    // clickPosition.
                    notifyLayoutAdapter(result, projectSegment);
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(jsonString, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseError(String errorMessage) {
                hideProgressDialog();
                ToastFactory.showToast(getActivity(), StringUtil.isNull(errorMessage) ? getString(R.string.rq_error) : errorMessage);
            }

            @Override
            public void onResponseLocal(String jsonString) {

            }
        });
    }

    //根据工程简写请求台账项目列表
    private void rqQueryDetail() {
        // Sends the id and the key of the row last clicked; both are read at the moment this runs.
        showProgressDialog("请稍等");
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectInitiationBean.getId());
        params.put("projectSegment", projectSegment);
        rq_queryData.post(mDataParser.toDataStr(params));
    }

    //获取单项目信息
    private void rqGetProjectInfo() {
        showProgressDialog("请稍等");
        // The row 0 request and both requests of the row 1 chain post only the project id.
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectInitiationBean.getId());
        rq_queryProjectInfo.post(mDataParser.toDataStr(params));
    }

    //获取项目工程概况
    private void rqGetProjectOverview() {
        showProgressDialog("请稍等");
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectInitiationBean.getId());
        rq_queryProjectOverview.post(mDataParser.toDataStr(params));
    }

    //获取项目合同类型统计信息
    private void rqContractTypeStatistics() {
        // Called only from the overview success handler, which has just hidden the dialog, so the
        // dialog is shown again for this second request.
        showProgressDialog("请稍等");
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectInitiationBean.getId());
        rq_queryContractTypeStatistics.post(mDataParser.toDataStr(params));
    }

    /**
     * Turns a list payload into one child tab per record and attaches the tabs to the row at
     * clickPosition, then expands that row and refreshes the list. Each case parses the records
     * into the bean type for its segment and asks WorkDetailUtil for the detail lines of each,
     * passing the same key. Tabs are numbered from 1: a reply with three records yields tabs 1, 2
     * and 3.
     */
    @SuppressWarnings("ConstantConditions")
    private void notifyLayoutAdapter(String result, String projectSegment) {
        // An empty or null key, as before any row has been opened, returns without expanding or
        // refreshing anything.
        if (StringUtil.isNull(projectSegment)) {
            return;
        }
        // A fresh list on each call, so new tabs replace the row's old children instead of being
        // appended to them.
        List<LedgerBean.LedgerChildBean> children = new ArrayList<>();
        switch (projectSegment) {
            case "project_base_info":
                List<ProjectInitiationBean> initiationBeans = mDataParser.parseList(result, ProjectInitiationBean.class);
                // When parseList returns null the row keeps its previous children; it is still
                // expanded by the lines after the switch.
                if (initiationBeans != null) {
                    for (int i = 0; i < initiationBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_base_info", initiationBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            case "engineering_situation":
                // Row 1's payload comes from the contract type statistics request and is parsed
                // here as LedgerContractBean records.
                List<LedgerContractBean> ledgerContractBeans = mDataParser.parseList(result, LedgerContractBean.class);
                if (ledgerContractBeans != null) {
                    for (int i = 0; i < ledgerContractBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("engineering_situation", ledgerContractBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            case "project_construction_contract":
                List<ProjectConstructionContractBean> constructionContracts = mDataParser.parseList(result, ProjectConstructionContractBean.class);
                if (constructionContracts != null) {
                    for (int i = 0; i < constructionContracts.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_construction_contract", constructionContracts.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            case "project_supplier_contract":
                List<ProjectSupplierContractBean> supplierContractBeans = mDataParser.parseList(result, ProjectSupplierContractBean.class);
                if (supplierContractBeans != null) {
                    for (int i = 0; i < supplierContractBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_supplier_contract", supplierContractBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            // Cases need not follow the row order in initView; matching is by key alone.
            case "project_replenish_settlement":
                List<ProjectReplenishSettlementBean> settlementBeans = mDataParser.parseList(result, ProjectReplenishSettlementBean.class);
                if (settlementBeans != null) {
                    for (int i = 0; i < settlementBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_replenish_settlement", settlementBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            case "project_performance_security":
                List<ProjectPerformanceSecurityBean> securityBeans = mDataParser.parseList(result, ProjectPerformanceSecurityBean.class);
                if (securityBeans != null) {
                    for (int i = 0; i < securityBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_performance_security", securityBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            case "project_engineering_insurance":
                List<ProjectEngineeringInsuranceBean> engineeringInsuranceBeans = mDataParser.parseList(result, ProjectEngineeringInsuranceBean.class);
                if (engineeringInsuranceBeans != null) {
                    for (int i = 0; i < engineeringInsuranceBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_engineering_insurance", engineeringInsuranceBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            case "project_input_invoice":
                List<ProjectInputInvoiceBean> invoiceBeans = mDataParser.parseList(result, ProjectInputInvoiceBean.class);
                if (invoiceBeans != null) {
                    for (int i = 0; i < invoiceBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_input_invoice", invoiceBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            case "project_engineering_payment":
                List<ProjectEngineeringPaymentBean> engineeringPaymentBeans = mDataParser.parseList(result, ProjectEngineeringPaymentBean.class);
                if (engineeringPaymentBeans != null) {
                    for (int i = 0; i < engineeringPaymentBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_engineering_payment", engineeringPaymentBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            case "project_bid_bond":
                List<ProjectBidBondBean> bidBondBeans = mDataParser.parseList(result, ProjectBidBondBean.class);
                if (bidBondBeans != null) {
                    for (int i = 0; i < bidBondBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_bid_bond", bidBondBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            case "project_bill_posting":
                List<ProjectBillPostingBean> billPostingBeans = mDataParser.parseList(result, ProjectBillPostingBean.class);
                if (billPostingBeans != null) {
                    for (int i = 0; i < billPostingBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_bill_posting", billPostingBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            case "project_cert_fee":
                List<ProjectCertFeeBean> certFeeBeans = mDataParser.parseList(result, ProjectCertFeeBean.class);
                if (certFeeBeans != null) {
                    for (int i = 0; i < certFeeBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_cert_fee", certFeeBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            case "project_nonlocal_fee":
                List<ProjectNonlocalFeeBean> nonlocalFeeBeans = mDataParser.parseList(result, ProjectNonlocalFeeBean.class);
                if (nonlocalFeeBeans != null) {
                    for (int i = 0; i < nonlocalFeeBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_nonlocal_fee", nonlocalFeeBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            case "project_output_invoice":
                List<ProjectOutputInvoiceBean> outputInvoiceBeans = mDataParser.parseList(result, ProjectOutputInvoiceBean.class);
                if (outputInvoiceBeans != null) {
                    for (int i = 0; i < outputInvoiceBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_output_invoice", outputInvoiceBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            case "project_settlement":
                List<ProjectSettlementBean> projectSettlementBeans = mDataParser.parseList(result, ProjectSettlementBean.class);
                if (projectSettlementBeans != null) {
                    for (int i = 0; i < projectSettlementBeans.size(); i++) {
                        LedgerBean.LedgerChildBean child = new LedgerBean.LedgerChildBean();
                        child.setTab(String.valueOf(i + 1));
                        child.setDetailListFromeJson(WorkDetailUtil.getDetailListFromeJson("project_settlement", projectSettlementBeans.get(i), false));
                        children.add(child);
                    }
                    ledgerBeans.get(clickPosition).setLedgerChildBeanList(children);
                }
                break;

            // Unknown keys fall through to the common tail, which still expands the row and
            // refreshes the adapter with its children unchanged.
            default:
                break;
        }

        // Runs for every non-empty key, including a null parse result or an unmatched key.
        ledgerBeans.get(clickPosition).setShow(true);
        ledgerAdapter.notifyDataSetChanged();
    }
}
