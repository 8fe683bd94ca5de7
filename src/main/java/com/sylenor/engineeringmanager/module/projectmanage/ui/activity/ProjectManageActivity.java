/*
 * Shows a paged list of project records of one kind and lets the user confirm, reject or confirm
 * payment of a record, with optional file attachments. onCreate derives projectSegment from the
 * required "key" extra, and that segment selects the list URL, the two confirm URLs, the
 * getShowList branch that maps server beans onto PmShowBean rows, and the field names that
 * rqProjectApprove sends. Each list response either replaces or extends certLists, and it advances
 * pageNo while pages remain. The confirm path runs from an adapter callback to ProjectAuditDialog,
 * then through an optional upload on a worker thread, to rqProjectApprove. It ends with a
 * RefreshConfirmEvent that reloads page one. pmShowBean, isConfirm and confirmValue are shared
 * state: the dialog sets them, and rqProjectApprove reads them later, possibly after the upload
 * finishes.
 */
package com.sylenor.engineeringmanager.module.projectmanage.ui.activity;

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
import com.sylenor.engineeringmanager.base.bean.DictionaryBean;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.file.FileURL;
import com.sylenor.engineeringmanager.base.file.FileUpload;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.FileUtil;
import com.sylenor.engineeringmanager.base.utils.QueryDictionaryUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityProjectManageBinding;
import com.sylenor.engineeringmanager.module.projectmanage.data.bean.PmShowBean;
import com.sylenor.engineeringmanager.module.projectmanage.data.net.PmURL;
import com.sylenor.engineeringmanager.module.projectmanage.ui.adapter.ProjectManageListAdapter;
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
import com.sylenor.engineeringmanager.module.work.data.bean.utils.MoneyUtil;
import com.sylenor.engineeringmanager.module.work.data.net.ConfirmURL;
import com.sylenor.engineeringmanager.module.work.event.RefreshConfirmEvent;
import com.sylenor.engineeringmanager.module.work.ui.dialog.ProjectAuditDialog;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目管理列表 Activity
 * 用于展示和管理项目的相关信息列表
 */
public class ProjectManageActivity extends BaseActivity<ActivityProjectManageBinding> {
    // 项目类型
    private int projectType;
    // 页面标题
    private String title;
    // 页面标识key
    private String key;
    // 项目管理列表适配器
    private ProjectManageListAdapter manageListAdapter;
    // 列表数据
    List<PmShowBean> certLists = new ArrayList<>();
    // 当前页码
    private int pageNo = 1;
    // 每页显示条数
    private final int pageSize = 20;

    /**
     * 查询项目列表请求代理
     */
    private JsonRequestProxy rq_queryProjectManageList;
    /**
     * 记录项目key（如 project_bid_bond 等）
     */
    private String projectSegment;
    /**
     * 数据字典
     */
    private List<DictionaryBean> dictionary;
    /**
     * 当前操作的列表项
     */
    private PmShowBean pmShowBean;
    /**
     * 文件选择器
     */
    private ActivityResultLauncher<String[]> pickFileLauncher;
    /**
     * The dialog for the pending confirm action. A new one is created on each showConfirmDialog
     * call. The file picker callback adds picked files to this instance, and rqProjectApprove
     * reads its text, so it must still refer to the dialog that started the request.
     */
    private ProjectAuditDialog projectAuditDialog;
    /**
     * 是否为确认操作（true：确认/驳回，false：付款确认/取消）
     */
    private boolean isConfirm;
    /**
     * 确认状态值（1：确认，2：驳回）
     */
    private int confirmValue = 0;
    /**
     * 确认项目请求代理
     */
    private JsonRequestProxy rq_confirmBidSecurity;
    /**
     * 确认项目打款请求代理
     */
    private JsonRequestProxy rq_confirmBidSecurityPay;

    /**
     * Activity创建时调用
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base setup runs before the init methods below, because they use the inherited
        // mViewBinding, mUserManager and mDataParser.
        super.onCreate(savedInstanceState);
        // 获取传递的参数
        projectType = getIntent().getIntExtra("projectType", 1);
        // Read without a default. It is used in the header text and is also copied onto each row
        // before the detail page opens.
        title = getIntent().getStringExtra("title");
        key = getIntent().getStringExtra("key");
        // Everything downstream depends on the key: the list URL, the confirm URLs and the row
        // mapping. Without it the activity closes, and the return skips all init calls.
        if (StringUtil.isNull(key)) {
            finish();
            return;
        }
        // Removes every "_1" and "_2" from the key, not only a trailing one. For example,
        // "project_bid_bond_1" becomes "project_bid_bond", which is the form that the URL helpers
        // and the getShowList switch expect.
        projectSegment = key.replace("_1", "").replace("_2", "");
        // Order matters here. initRequest must come before rqProjectList, because rqProjectList
        // posts through rq_queryProjectManageList, which would otherwise still be null. initValue
        // must also run first, so the adapter and dictionary exist before any response arrives.
        initView();
        initValue();
        initEvent();
        initRequest();
        rqProjectList();
    }

    /**
     * 获取视图绑定对象
     *
     * @return 视图绑定对象
     */
    @Override
    protected ActivityProjectManageBinding getViewBinding() {
        // Inflates the layout binding that the base class exposes as mViewBinding.
        return ActivityProjectManageBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        // 设置标题，区分本部和协作项目
        if (projectType == 2) {
            // A projectType of 2 marks a collaboration list. Every other value, including the
            // default 1, gets the 本部 suffix.
            mViewBinding.ctTitle.setTitle(title + "-协作");
        } else {
            mViewBinding.ctTitle.setTitle(title + "-本部");
        }
    }

    /**
     * 初始化数据值
     */
    @Override
    protected void initValue() {
        // getShowList uses this dictionary to turn coded fields into labels. It is loaded here,
        // before the first request is sent, so the first response can already use it.
        dictionary = mUserManager.getDictionary(); // 获取字典数据
        // 初始化列表适配器
        manageListAdapter = new ProjectManageListAdapter(getActivity(), certLists,projectType);
        // 设置确认监听器
        manageListAdapter.setConfirmListener(new ProjectManageListAdapter.ConfirmListener() {
            @Override
            public void onConfirm(PmShowBean pmShowBean) {
                // Remembers the tapped row, because rqProjectApprove later sends its id. The value
                // may be read only after an upload thread finishes.
                ProjectManageActivity.this.pmShowBean = pmShowBean;
                // true selects the reject/confirm buttons, the confirm URL and the confirm field
                // names.
                showConfirmDialog(true);
            }

            @Override
            public void onPayConfirm(PmShowBean pmShowBean) {
                ProjectManageActivity.this.pmShowBean = pmShowBean;
                // false selects the cancel/confirm buttons, the payment URL and the
                // headquarterPaymentConfirm field names.
                showConfirmDialog(false);
            }
        });
        // The adapter and certLists must both be ready before the list can receive any rows.
        mViewBinding.listview.setAdapter(manageListAdapter);
        // 设置刷新和加载更多监听
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No increment here: pageNo was already advanced by the previous successful
                // response, so it names the next page to fetch.
                rqProjectList(); // 加载更多
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page one makes the response branch clear certLists instead of
                // appending to it.
                pageNo = 1;
                rqProjectList(); // 下拉刷新
            }
        });
    }

    /**
     * 初始化事件监听
     */
    @Override
    protected void initEvent() {
        // 标题栏点击事件
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        // 列表项点击跳转到详情页
        mViewBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes certLists directly, because the adapter is backed by that
                // same list.
                PmShowBean pmShowBean = certLists.get(position);
                // These setters change the row object in certLists itself. The detail page
                // receives the stripped segment, the title and the type, so it knows which record
                // kind it is showing.
                pmShowBean.setKey(projectSegment);
                pmShowBean.setTitle(title);
                pmShowBean.setProjectType(projectType);
                Bundle bundle = new Bundle();
                // putSerializable requires PmShowBean to be Serializable. The detail page receives
                // a serialized copy, so its changes do not reach this row.
                bundle.putSerializable("PmShowBean", pmShowBean);
                // Opens the detail page through the base class helper, passing the bundle with the
                // row.
                go(ProjectManageDetailActivity.class, bundle); // 跳转到详情页
            }
        });
        // 初始化文件选择器 launcher
        pickFileLauncher = registerForActivityResult(
                new ActivityResultContracts.OpenDocument(),
                uri -> {
                    // The launcher is registered during onCreate, because the AndroidX result API
                    // requires registration before the activity starts. This callback runs each
                    // time the document picker returns.
                    Log.e("ProjectFormActivity", "选择文件 result uri: " + uri);
                    // The Uri is null when the user leaves the picker without choosing a file.
                    if (null == uri) return;
                    // The picker opens only from the dialog's upload button, so a dialog normally
                    // exists here. The check guards against it being absent anyway.
                    if (projectAuditDialog != null) {
                        // Adds one file per pick. The upload button later checks the dialog's
                        // count to enforce the limit of five.
                        projectAuditDialog.addFile(uri); // 添加文件到审核对话框
                    }
                });
    }

    /**
     * 初始化网络请求
     */
    @Override
    protected void initRequest() {
        // 初始化查询项目列表请求
        rq_queryProjectManageList = new JsonRequestProxy(PmURL.getListURL(projectSegment));
        // All handling of this request is done in onResult and onResponseError.
        rq_queryProjectManageList.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String errorInfo) {
                // On a transport error, the spinner and the refresh/load-more animation both stop.
                // The toast shows the server text, or the generic request-error string when that
                // text is empty.
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                // The list and pageNo are left unchanged, so pulling again retries the same page.
                ToastFactory.showToast(getActivity(), StringUtil.isNull(errorInfo) ? getString(R.string.rq_error) : errorInfo);
            }

            @Override
            public void onResult(String result) {
                // Stops both indicators before parsing, so they end on every outcome of this
                // callback.
                hideProgressDialog();
                finishRefreshAndLoadMore(mViewBinding.refreshLayout);
                // Only code 0 counts as success. A missing or unparsable code yields null and
                // falls to the error toast.
                Integer httpCode = mDataParser.getValue(result, "code", Integer.class);
                if (httpCode != null && httpCode == 0) {
                    // 解析数据
                    String data = mDataParser.getValue(result, "data", String.class);
                    // The data object carries the rows under "list" and the overall record count
                    // under "total".
                    String list = mDataParser.getValue(data, "list", String.class);
                    Integer total = mDataParser.getValue(data, "total", Integer.class);
                    // Returns null when list is empty or absent. The code below treats that the
                    // same as an empty page.
                    List<PmShowBean> showList = getShowList(list);
                    // Without a total, nothing is updated: neither the rows, the empty view nor
                    // the load-more state.
                    if (total != null) {
                        // Multiplying by 1.0 avoids integer division. For example, total 45 gives
                        // 45 / 20.0 = 2.25, and ceil makes that 3 pages. Integer math would give 2
                        // and drop the last 5 records. A total of 0 gives 0 pages.
                        int pages = (int) Math.ceil(total / (pageSize * 1.0)); // 计算总页数
                        if (showList != null && showList.size() > 0) {
                            // A pageNo above 1 means this response answers a load-more, so its
                            // rows are appended.
                            if (pageNo > 1) {
                                certLists.addAll(showList); // 追加数据
                            } else {
                                // The first page replaces all rows, so a pull-to-refresh never
                                // duplicates entries.
                                certLists.clear();
                                certLists.addAll(showList); // 刷新数据
                            }
                            // The adapter is notified once after the list changes, so it redraws
                            // from certLists.
                            manageListAdapter.notifyDataSetChanged();
                            // A non-empty page always brings the list back and hides the empty
                            // view.
                            mViewBinding.listview.setVisibility(View.VISIBLE);
                            mViewBinding.viewEmpty.setVisibility(View.GONE);
                        } else if (pageNo <= 1) {
                            // An empty later page keeps the rows already shown.
                            mViewBinding.listview.setVisibility(View.GONE);
                            // Only an empty first page shows the empty view.
                            mViewBinding.viewEmpty.setVisibility(View.VISIBLE);
                        }
                        // 判断是否还有更多数据
                        if (pageNo < pages) {
                            // The increment happens only after a successful page with a total, so
                            // a failed load-more retries the same page.
                            pageNo++;
                            mViewBinding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            mViewBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    }
                } else {
                    // Covers a parsed response whose code is not 0 or missing. The message comes
                    // from "msg", or the generic string when "msg" is empty.
                    hideProgressDialog();
                    String info = mDataParser.getValue(result, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(info) ? getString(R.string.rq_error) : info);
                }
            }

            // Left empty, because onResult does the work for this request.
            @Override
            public void onResponseSuccess(String result) {

            }

            // Left empty; no local result is handled for the list request.
            @Override
            public void onResponseLocal(String result) {

            }
        });
        // 初始化确认请求
        String confirmUrl = ConfirmURL.getURL(projectSegment, true);
        // The confirm URL may be empty for some segments. Then no proxy is created, and
        // rqProjectApprove just hides the progress dialog for confirm actions.
        if (!StringUtil.isNull(confirmUrl)) {
            rq_confirmBidSecurity = new JsonRequestProxy(confirmUrl);
            rq_confirmBidSecurity.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
                @Override
                public void onResponseError(String errorInfo) {
                    hideProgressDialog();
                    // Toasts use the application context, so they still show if the dialog has
                    // gone.
                    ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(errorInfo) ? getString(R.string.rq_error) : errorInfo);
                }

                @Override
                public void onResult(String result) {
                    // This hides the progress dialog that rqProjectApprove showed, which ends the
                    // whole confirm flow, including any upload step.
                    hideProgressDialog();
                    Integer httpCode = mDataParser.getValue(result, "code", Integer.class);
                    // Only code 0 is success. A null code is treated as failure.
                    if (httpCode != null && httpCode == 0) {
                        String data = mDataParser.getValue(result, "data", String.class);
                        // 返回确认成功
                        EventBus.getDefault().post(new RefreshConfirmEvent()); // 发送刷新确认事件
                    } else {
                        hideProgressDialog();
                        String info = mDataParser.getValue(result, "msg", String.class);
                        // On a non-zero code, the server's "msg" text is shown, or the generic
                        // string when it is empty.
                        ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(info) ? getString(R.string.rq_error) : info);
                    }
                }

                // Left empty; only onResult and onResponseError act on confirm responses.
                @Override
                public void onResponseSuccess(String result) {

                }

                // Left empty; no local result is handled for the confirm request.
                @Override
                public void onResponseLocal(String result) {

                }
            });
        }
        // 初始化打款确认请求
        String confirmUrlPay = ConfirmURL.getURL(projectSegment, false);
        // Same set-up for the payment confirm URL. Segments without one leave
        // rq_confirmBidSecurityPay null.
        if (!StringUtil.isNull(confirmUrlPay)) {
            rq_confirmBidSecurityPay = new JsonRequestProxy(confirmUrlPay);
            rq_confirmBidSecurityPay.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
                @Override
                public void onResponseError(String errorInfo) {
                    hideProgressDialog();
                    // On a transport error, the progress dialog closes and the error text is
                    // shown.
                    ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(errorInfo) ? getString(R.string.rq_error) : errorInfo);
                }

                @Override
                public void onResult(String result) {
                    // Closes the progress dialog shown by rqProjectApprove for the payment action.
                    hideProgressDialog();
                    Integer httpCode = mDataParser.getValue(result, "code", Integer.class);
                    // Success posts the same refresh event as the confirm request, so the list
                    // reloads from page one.
                    if (httpCode == 0) {
                        String data = mDataParser.getValue(result, "data", String.class);
                        // 返回确认成功
                        EventBus.getDefault().post(new RefreshConfirmEvent());
                    } else {
                        hideProgressDialog();
                        String info = mDataParser.getValue(result, "msg", String.class);
                        // Shows the server message, or the generic request-error string when it is
                        // empty.
                        ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(info) ? getString(R.string.rq_error) : info);
                    }
                }

                @Override
                public void onResponseSuccess(String result) {

                }

                @Override
                public void onResponseLocal(String result) {

                }
            });
        }
    }

    /**
     * 根据不同 projectSegment 解析接口返回的列表数据，转换为展示用的 PmShowBean 列表
     *
     * @param linkList 列表 JSON 字符串
     * @return 转换后的展示列表
     */
    private List<PmShowBean> getShowList(String linkList) {
        // Either value being empty yields null, and the caller treats that as an empty page.
        if (StringUtil.isNull(projectSegment) || StringUtil.isNull(linkList)) return null;
        // Each branch below turns one server bean into one PmShowBean. The bean gets the id, the
        // project name and up to four preformatted text lines, plus status flags where that record
        // kind has them.
        List<PmShowBean> certList = new ArrayList<>();
        // 根据不同 projectSegment 解析接口返回的列表数据
        switch (projectSegment) {
            case "project_bill_posting":
                // Bill postings fill infoOne, infoThree and infoFour only, so infoTwo stays unset
                // for these rows.
                List<ProjectBillPostingBean> projectBillPostingBeans = mDataParser.parseList(linkList, ProjectBillPostingBean.class);
                for (ProjectBillPostingBean projectBillPostingBean : projectBillPostingBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectBillPostingBean.getId());
                    pmShowBean.setWorkFlowStatus(projectBillPostingBean.getWorkFlowStatus());
                    pmShowBean.setIsConfirm(projectBillPostingBean.getIsConfirm());
                    pmShowBean.setProjectName(projectBillPostingBean.getProjectName());
                    pmShowBean.setInfoOne("供应商名称：" + projectBillPostingBean.getSupplierName());
                    pmShowBean.setInfoThree("过账金额(元)：" + MoneyUtil.getShowMoneySigned(projectBillPostingBean.getPostingAmount()));
                    // The numeric code is turned into a string with String.valueOf before the
                    // lookup, because the dictionary is looked up by text value.
                    pmShowBean.setInfoFour("是否确认：" + QueryDictionaryUtil.getLabel(dictionary, "isConfirm", String.valueOf(projectBillPostingBean.getIsConfirm())));
                    certList.add(pmShowBean);
                }
                break;
            // Project initiation rows carry no workflow or confirm status, so those fields are
            // left unset on the bean.
            case "project_base_info": // 项目立项
                List<ProjectInitiationBean> projectInitiationBeans = mDataParser.parseList(linkList, ProjectInitiationBean.class);
                for (ProjectInitiationBean projectInitiationBean : projectInitiationBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectInitiationBean.getId());
                    pmShowBean.setProjectName(projectInitiationBean.getProjectName());
                    pmShowBean.setInfoOne("项目经理：" + projectInitiationBean.getProjectManagerName());
                    // Amounts go through MoneyUtil.getShowMoneySigned for display, and the same
                    // helper is used in every branch.
                    pmShowBean.setInfoTwo("金额(元)：" + MoneyUtil.getShowMoneySigned(projectInitiationBean.getProjectAmount()));
                    pmShowBean.setInfoThree("工期(月)：" + projectInitiationBean.getProjectLimitTime());
                    certList.add(pmShowBean);
                }
                break;
            case "project_construction_contract": // 项目施工合同
                List<ProjectConstructionContractBean> projectConstructionContractBeans = mDataParser.parseList(linkList, ProjectConstructionContractBean.class);
                for (ProjectConstructionContractBean projectConstructionContractBean : projectConstructionContractBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectConstructionContractBean.getId());
                    pmShowBean.setProjectName(projectConstructionContractBean.getProjectName());
                    // This lookup passes projectSegment as an extra argument, unlike most other
                    // label lookups, which take only the field name.
                    pmShowBean.setInfoOne("合同类型：" + QueryDictionaryUtil.getLabel(dictionary, projectSegment, "contractType", String.valueOf(projectConstructionContractBean.getContractType())));
                    pmShowBean.setInfoTwo("合同金额(元)：" + MoneyUtil.getShowMoneySigned(projectConstructionContractBean.getContractAmount()));
                    // Unlike its sibling branches, this one sets no workflow status or confirm
                    // flag.
                    pmShowBean.setInfoThree("付款方式：" + QueryDictionaryUtil.getLabel(dictionary, "paymentMethod", String.valueOf(projectConstructionContractBean.getPaymentMethod())));
                    certList.add(pmShowBean);
                }
                break;
            // Settlement rows fill infoOne, infoTwo and infoFour and leave infoThree unset.
            case "project_settlement": // 项目结算
                List<ProjectSettlementBean> projectSettlementBeans = mDataParser.parseList(linkList, ProjectSettlementBean.class);
                for (ProjectSettlementBean projectSettlementBean : projectSettlementBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectSettlementBean.getId());
                    pmShowBean.setWorkFlowStatus(projectSettlementBean.getWorkFlowStatus());
                    pmShowBean.setIsConfirm(projectSettlementBean.getIsConfirm());
                    pmShowBean.setProjectName(projectSettlementBean.getProjectName());
                    pmShowBean.setInfoOne("到账金额(元)：" + MoneyUtil.getShowMoneySigned(projectSettlementBean.getReceivedAmount()));
                    pmShowBean.setInfoTwo("结算金额(元)：" + MoneyUtil.getShowMoneySigned(projectSettlementBean.getSettlementAmount()));
                    pmShowBean.setInfoFour("是否确认：" + QueryDictionaryUtil.getLabel(dictionary, "isConfirm", String.valueOf(projectSettlementBean.getIsConfirm())));
                    certList.add(pmShowBean);
                }
                break;
            case "project_replenish_settlement": // 项目补充结算
                List<ProjectReplenishSettlementBean> projectReplenishSettlementBeans = mDataParser.parseList(linkList, ProjectReplenishSettlementBean.class);
                for (ProjectReplenishSettlementBean projectSettlementBean : projectReplenishSettlementBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectSettlementBean.getId());
                    pmShowBean.setWorkFlowStatus(projectSettlementBean.getWorkFlowStatus());
                    pmShowBean.setIsConfirm(projectSettlementBean.getIsConfirm());
                    pmShowBean.setProjectName(projectSettlementBean.getProjectName());
                    // The supplementary settlement type is a coded field and is resolved through
                    // the dictionary.
                    pmShowBean.setInfoOne("补充结算类型：" + QueryDictionaryUtil.getLabel(dictionary, "replenishSettlementType", String.valueOf(projectSettlementBean.getReplenishSettlementType())));
                    pmShowBean.setInfoTwo("补充结算金额(元)：" + MoneyUtil.getShowMoneySigned(projectSettlementBean.getReplenishSettlementAmount()));
                    pmShowBean.setInfoThree("工程结算总金额(元)：" + MoneyUtil.getShowMoneySigned(projectSettlementBean.getSettlementTotalAmount()));
                    pmShowBean.setInfoFour("是否确认：" + QueryDictionaryUtil.getLabel(dictionary, "isConfirm", String.valueOf(projectSettlementBean.getIsConfirm())));
                    certList.add(pmShowBean);
                }
                break;
            case "project_performance_security": // 项目履约保证金
                List<ProjectPerformanceSecurityBean> projectPerformanceSecurityBeans = mDataParser.parseList(linkList, ProjectPerformanceSecurityBean.class);
                for (ProjectPerformanceSecurityBean projectPerformanceSecurityBean : projectPerformanceSecurityBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectPerformanceSecurityBean.getId());
                    pmShowBean.setWorkFlowStatus(projectPerformanceSecurityBean.getWorkFlowStatus());
                    // For performance securities, the row's confirm flag comes from
                    // paymentConfirm, not from an isConfirm field. This matches rqProjectApprove,
                    // which sends paymentConfirm fields for this segment.
                    pmShowBean.setIsConfirm(projectPerformanceSecurityBean.getPaymentConfirm());
                    // Copies the headquarters payment flag, which is the second confirm state for
                    // this kind of record.
                    pmShowBean.setHeadquarterPaymentConfirm(projectPerformanceSecurityBean.getHeadquarterPaymentConfirm());
                    pmShowBean.setProjectName(projectPerformanceSecurityBean.getProjectName());
                    // Bond type and bond status are coded fields; infoThree shows the status
                    // label.
                    pmShowBean.setInfoOne("保证金方式：" + QueryDictionaryUtil.getLabel(dictionary, "bondType", String.valueOf(projectPerformanceSecurityBean.getBondType())));
                    pmShowBean.setInfoTwo("金额(元)：" + MoneyUtil.getShowMoneySigned(projectPerformanceSecurityBean.getBondAmount()));
                    pmShowBean.setInfoThree("状态：" + QueryDictionaryUtil.getLabel(dictionary, "bondStatus", String.valueOf(projectPerformanceSecurityBean.getBondStatus())));
                    // The confirm label is looked up under "paymentConfirm", not "isConfirm", for
                    // the same reason as the flag above.
                    pmShowBean.setInfoFour("是否确认：" + QueryDictionaryUtil.getLabel(dictionary, "paymentConfirm", String.valueOf(projectPerformanceSecurityBean.getPaymentConfirm())));
                    certList.add(pmShowBean);
                }
                break;
            case "project_bid_bond": // 项目投标保证金
                // Bid bonds are mapped exactly like performance securities, including using
                // paymentConfirm as the confirm flag.
                List<ProjectBidBondBean> projectBidBondBeans = mDataParser.parseList(linkList, ProjectBidBondBean.class);
                for (ProjectBidBondBean projectBidBondBean : projectBidBondBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectBidBondBean.getId());
                    pmShowBean.setWorkFlowStatus(projectBidBondBean.getWorkFlowStatus());
                    pmShowBean.setIsConfirm(projectBidBondBean.getPaymentConfirm());
                    pmShowBean.setHeadquarterPaymentConfirm(projectBidBondBean.getHeadquarterPaymentConfirm());
                    pmShowBean.setProjectName(projectBidBondBean.getProjectName());
                    pmShowBean.setInfoOne("保证金方式：" + QueryDictionaryUtil.getLabel(dictionary, "bondType", String.valueOf(projectBidBondBean.getBondType())));
                    pmShowBean.setInfoTwo("金额(元)：" + MoneyUtil.getShowMoneySigned(projectBidBondBean.getBondAmount()));
                    pmShowBean.setInfoThree("状态：" + QueryDictionaryUtil.getLabel(dictionary, "bondStatus", String.valueOf(projectBidBondBean.getBondStatus())));
                    // Uses the "paymentConfirm" dictionary entry, matching the field that
                    // rqProjectApprove sends for bid bonds.
                    pmShowBean.setInfoFour("是否确认：" + QueryDictionaryUtil.getLabel(dictionary, "paymentConfirm", String.valueOf(projectBidBondBean.getPaymentConfirm())));
                    certList.add(pmShowBean);
                }
                break;
            case "project_engineering_insurance": // 项目工程保险
                List<ProjectEngineeringInsuranceBean> projectEngineeringInsuranceBeans = mDataParser.parseList(linkList, ProjectEngineeringInsuranceBean.class);
                for (ProjectEngineeringInsuranceBean projectEngineeringInsuranceBean : projectEngineeringInsuranceBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectEngineeringInsuranceBean.getId());
                    pmShowBean.setWorkFlowStatus(projectEngineeringInsuranceBean.getWorkFlowStatus());
                    pmShowBean.setIsConfirm(projectEngineeringInsuranceBean.getIsConfirm());
                    // Insurance rows carry both confirm flags, and infoThree shows the
                    // headquarters payment label.
                    pmShowBean.setHeadquarterPaymentConfirm(projectEngineeringInsuranceBean.getHeadquarterPaymentConfirm());
                    pmShowBean.setProjectName(projectEngineeringInsuranceBean.getProjectName());
                    pmShowBean.setInfoOne("保险金额(元)：" + MoneyUtil.getShowMoneySigned(projectEngineeringInsuranceBean.getInsuranceAmount()));
                    pmShowBean.setInfoThree("本部打款：" + QueryDictionaryUtil.getLabel(dictionary, "headquarterPaymentConfirm", String.valueOf(projectEngineeringInsuranceBean.getHeadquarterPaymentConfirm())));
                    pmShowBean.setInfoFour("是否确认：" + QueryDictionaryUtil.getLabel(dictionary, "isConfirm", String.valueOf(projectEngineeringInsuranceBean.getIsConfirm())));
                    certList.add(pmShowBean);
                }
                break;
            case "project_engineering_payment": // 项目工程付款
                // Engineering payments also carry both the confirm flag and the headquarters
                // payment flag.
                List<ProjectEngineeringPaymentBean> projectEngineeringPaymentBeans = mDataParser.parseList(linkList, ProjectEngineeringPaymentBean.class);
                for (ProjectEngineeringPaymentBean projectEngineeringPaymentBean : projectEngineeringPaymentBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectEngineeringPaymentBean.getId());
                    pmShowBean.setWorkFlowStatus(projectEngineeringPaymentBean.getWorkFlowStatus());
                    pmShowBean.setIsConfirm(projectEngineeringPaymentBean.getIsConfirm());
                    pmShowBean.setHeadquarterPaymentConfirm(projectEngineeringPaymentBean.getHeadquarterPaymentConfirm());
                    pmShowBean.setProjectName(projectEngineeringPaymentBean.getProjectName());
                    pmShowBean.setInfoOne("付款类型：" + QueryDictionaryUtil.getLabel(dictionary, "paymentType", String.valueOf(projectEngineeringPaymentBean.getPaymentType())));
                    // The payee is shown as sent, with no dictionary lookup.
                    pmShowBean.setInfoTwo("收款单位：" + projectEngineeringPaymentBean.getPayee());
                    pmShowBean.setInfoThree("付款金额(元)：" + MoneyUtil.getShowMoneySigned(projectEngineeringPaymentBean.getPaymentAmount()));
                    pmShowBean.setInfoFour("是否确认：" + QueryDictionaryUtil.getLabel(dictionary, "isConfirm", String.valueOf(projectEngineeringPaymentBean.getIsConfirm())));
                    certList.add(pmShowBean);
                }
                break;
            case "project_supplier_contract": // 项目供应商合同
                List<ProjectSupplierContractBean> projectSupplierContractBeans;
                // Declared and assigned in two statements, with the same effect as the other
                // branches.
                projectSupplierContractBeans = mDataParser.parseList(linkList, ProjectSupplierContractBean.class);
                for (ProjectSupplierContractBean projectSupplierContractBean : projectSupplierContractBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectSupplierContractBean.getId());
                    pmShowBean.setWorkFlowStatus(projectSupplierContractBean.getWorkFlowStatus());
                    pmShowBean.setIsConfirm(projectSupplierContractBean.getIsConfirm());
                    pmShowBean.setProjectName(projectSupplierContractBean.getProjectName());
                    // Contract type again uses the lookup that takes projectSegment, as in the
                    // construction contract branch.
                    pmShowBean.setInfoOne("合同类型：" + QueryDictionaryUtil.getLabel(dictionary, projectSegment, "contractType", String.valueOf(projectSupplierContractBean.getContractType())));
                    pmShowBean.setInfoTwo("合同金额(元)：" + MoneyUtil.getShowMoneySigned(projectSupplierContractBean.getContractAmount()));
                    pmShowBean.setInfoThree("付款方式：" + QueryDictionaryUtil.getLabel(dictionary, "paymentMethod", String.valueOf(projectSupplierContractBean.getPaymentMethod())));
                    pmShowBean.setInfoFour("是否确认：" + QueryDictionaryUtil.getLabel(dictionary, "isConfirm", String.valueOf(projectSupplierContractBean.getIsConfirm())));

                    certList.add(pmShowBean);
                }
                break;
            case "project_output_invoice": // 项目销项发票
                List<ProjectOutputInvoiceBean> projectOutputInvoiceBeans = mDataParser.parseList(linkList, ProjectOutputInvoiceBean.class);
                for (ProjectOutputInvoiceBean projectOutputInvoiceBean : projectOutputInvoiceBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectOutputInvoiceBean.getId());
                    pmShowBean.setWorkFlowStatus(projectOutputInvoiceBean.getWorkFlowStatus());
                    pmShowBean.setIsConfirm(projectOutputInvoiceBean.getIsConfirm());
                    pmShowBean.setProjectName(projectOutputInvoiceBean.getProjectName());
                    pmShowBean.setInfoOne("票据类型：" + QueryDictionaryUtil.getLabel(dictionary, "outputInvoiceType", String.valueOf(projectOutputInvoiceBean.getOutputInvoiceType())));
                    // The counterparty company is shown as raw text; only the invoice type is
                    // resolved through the dictionary.
                    pmShowBean.setInfoTwo("甲方单位：" + projectOutputInvoiceBean.getOutputInvoiceCompany());
                    pmShowBean.setInfoThree("价税合计(元)：" + MoneyUtil.getShowMoneySigned(projectOutputInvoiceBean.getTotalTaxAmount()));
                    pmShowBean.setInfoFour("是否确认：" + QueryDictionaryUtil.getLabel(dictionary, "isConfirm", String.valueOf(projectOutputInvoiceBean.getIsConfirm())));
                    certList.add(pmShowBean);
                }
                break;
            case "project_input_invoice": // 项目进项发票
                List<ProjectInputInvoiceBean> projectInputInvoiceBeans = mDataParser.parseList(linkList, ProjectInputInvoiceBean.class);
                for (ProjectInputInvoiceBean projectInputInvoiceBean : projectInputInvoiceBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectInputInvoiceBean.getId());
                    pmShowBean.setWorkFlowStatus(projectInputInvoiceBean.getWorkFlowStatus());
                    pmShowBean.setIsConfirm(projectInputInvoiceBean.getIsConfirm());
                    pmShowBean.setProjectName(projectInputInvoiceBean.getProjectName());
                    // The input invoice type uses the lookup that takes projectSegment. The output
                    // invoice type uses the field name alone.
                    pmShowBean.setInfoOne("票据类型：" + QueryDictionaryUtil.getLabel(dictionary, projectSegment, "inputInvoiceType", String.valueOf(projectInputInvoiceBean.getInputInvoiceType())));
                    pmShowBean.setInfoTwo("进项单位：" + projectInputInvoiceBean.getInputInvoiceCompany());
                    pmShowBean.setInfoThree("价税合计(元)：" + MoneyUtil.getShowMoneySigned(projectInputInvoiceBean.getTotalTaxAmount()));
                    pmShowBean.setInfoFour("是否确认：" + QueryDictionaryUtil.getLabel(dictionary, "isConfirm", String.valueOf(projectInputInvoiceBean.getIsConfirm())));
                    certList.add(pmShowBean);
                }
                break;
            case "project_cert_fee":
                // Certificate fee rows show three amounts and set no status fields.
                List<ProjectCertFeeBean> projectCertFeeBeans = mDataParser.parseList(linkList, ProjectCertFeeBean.class);
                for (ProjectCertFeeBean projectCertFeeBean : projectCertFeeBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectCertFeeBean.getId());
                    pmShowBean.setProjectName(projectCertFeeBean.getProjectName());
                    pmShowBean.setInfoOne("合同费用合计(元)：" + MoneyUtil.getShowMoneySigned(projectCertFeeBean.getContractAmount()));
                    pmShowBean.setInfoTwo("超出工期费用合计(元)：" + MoneyUtil.getShowMoneySigned(projectCertFeeBean.getOverstepAmount()));
                    pmShowBean.setInfoThree("合计金额(元)：" + MoneyUtil.getShowMoneySigned(projectCertFeeBean.getTotalAmount()));
                    certList.add(pmShowBean);
                }
                break;
            case "project_nonlocal_fee":
                List<ProjectNonlocalFeeBean> projectNonlocalFeeBeans = mDataParser.parseList(linkList, ProjectNonlocalFeeBean.class);
                for (ProjectNonlocalFeeBean projectNonlocalFeeBean : projectNonlocalFeeBeans) {
                    PmShowBean pmShowBean = new PmShowBean();
                    pmShowBean.setId(projectNonlocalFeeBean.getId());
                    pmShowBean.setWorkFlowStatus(projectNonlocalFeeBean.getWorkFlowStatus());
                    pmShowBean.setIsConfirm(projectNonlocalFeeBean.getIsConfirm());
                    // Non-local fee rows carry both confirm flags. infoThree shows the
                    // headquarters payment label, and infoFour shows the confirm label.
                    pmShowBean.setHeadquarterPaymentConfirm(projectNonlocalFeeBean.getHeadquarterPaymentConfirm());
                    pmShowBean.setProjectName(projectNonlocalFeeBean.getProjectName());
                    pmShowBean.setInfoOne("金额(元)：" + MoneyUtil.getShowMoneySigned(projectNonlocalFeeBean.getAmount()));
                    // The address is shown as raw text.
                    pmShowBean.setInfoTwo("地址：" + projectNonlocalFeeBean.getAddress());
                    pmShowBean.setInfoThree("本部打款：" + QueryDictionaryUtil.getLabel(dictionary, "headquarterPaymentConfirm", String.valueOf(projectNonlocalFeeBean.getHeadquarterPaymentConfirm())));
                    pmShowBean.setInfoFour("是否确认：" + QueryDictionaryUtil.getLabel(dictionary, "isConfirm", String.valueOf(projectNonlocalFeeBean.getIsConfirm())));
                    certList.add(pmShowBean);
                }
                break;
        }
        // May be empty when the parsed list has no entries, or when no case matched.
        return certList;
    }

    /**
     * 构造并发送查询项目列表请求
     */
    private void rqProjectList() {
        // pageNo is the page to fetch: 1 after a reset, or the value already advanced by the last
        // successful response.
        Map<String, Object> map = new HashMap<>();
        map.put("projectType", projectType);
        map.put("projectSegment", projectSegment);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The body is sent asynchronously; rows arrive later through the listener set in
        // initRequest.
        rq_queryProjectManageList.post(mDataParser.toDataStr(map));
    }

    /**
     * 显示确认对话框
     *
     * @param confirm true：确认/驳回，false：付款确认/取消
     */
    private void showConfirmDialog(boolean confirm) {
        // Stored for rqProjectApprove, which may run only after the upload thread finishes.
        this.isConfirm = confirm;
        // A fresh dialog each time drops files and text left from an earlier action. The field is
        // reassigned so the picker callback adds to this dialog.
        projectAuditDialog = new ProjectAuditDialog(getActivity());
        projectAuditDialog.setHintContent("请填写确认说明");
        projectAuditDialog.setTitle("请填写确认说明");
        projectAuditDialog.setUploadButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Uri> fileUris = projectAuditDialog.getFileUris();
                // Picking is blocked once five files are attached, so this button never adds a
                // sixth.
                if (fileUris != null && fileUris.size() >= 5) {
                    // 最多选择5个文件
                    Toast.makeText(getApplicationContext(), "文件数已达到上限！", Toast.LENGTH_SHORT).show();
                } else {
                    startPickFile();
                }
            }
        });
        // In payment mode this button is "取消". Its handler then only dismisses, and no request is
        // sent.
        projectAuditDialog.setChoiceOneButton(confirm ? "驳回" : "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirm) {//驳回
                    // 2 is the reject value for the confirm field.
                    confirmValue = 2;
                    List<Uri> fileUris = projectAuditDialog.getFileUris();
                    // With files attached, the request is sent only after they upload. Without
                    // files, it goes out at once with no attachments.
                    if (fileUris != null && fileUris.size() > 0) {
                        uploadFileToServer(fileUris);
                    } else {
                        rqProjectApprove(null);
                    }
                }
                // The dialog closes at once, but rqProjectApprove still reads its text afterwards,
                // so it keeps using this same dialog object.
                projectAuditDialog.dismiss();
            }
        });
        projectAuditDialog.setChoiceTwoListener("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 is the confirm value. It is used both for confirming a record and for
                // confirming a payment.
                confirmValue = 1;
                List<Uri> fileUris = projectAuditDialog.getFileUris();
                if (fileUris != null && fileUris.size() > 0) {
                    uploadFileToServer(fileUris);
                } else {
                    rqProjectApprove(null);
                }
                // Closes the dialog while any upload and the approve request continue in the
                // background.
                projectAuditDialog.dismiss();
            }
        });
        // The dialog waits for one of its buttons, which start the rest of the flow.
        projectAuditDialog.show();
    }

    /**
     * 打开文件选择器
     */
    private void startPickFile() {
        pickFileLauncher.launch(new String[]{"*/*"});
    }

    /**
     * 上传文件到服务器
     *
     * @param uris 需要上传的文件Uri列表
     */
    private void uploadFileToServer(List<Uri> uris) {
        // The progress dialog stays up through the upload and the approve request. Each failure
        // path below hides it.
        showProgressDialog("请稍等");  // 显示提示信息
        // Converting the Uris to files and uploading them blocks, so the work runs off the main
        // thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, File> params = new HashMap<>();  // 构建上传的文件参数
                    Iterator<Uri> iterator = uris.iterator();
                    while (iterator.hasNext()) {
                        Uri uri = iterator.next();
                        // Turns each picked Uri into a File that the upload call can send.
                        File file = FileUtil.uriToFileApiQ(getActivity(), uri);  // 将Uri转换为File
                        // Keys must differ, because a repeated key in this HashMap would replace
                        // the earlier file. The key is built from the file name, with the current
                        // map passed in.
                        params.put(FileUtil.uniqueKey(params, ChatUtils.getUrlFileName(getActivity(), uri)), file);  // 将转换后的文件及其名称放入map
                    }

                    // 调用文件上传接口
                    String uploadResponse = FileUpload.upLoadFilePost(FileURL.uploadFiles(), mUserManager.getUserCached(), params);
                    // Logs the raw upload response.
                    Log.e("WR", "UploadResponse:" + uploadResponse);

                    // 从上传响应中获取数据
                    String data = mDataParser.getValue(uploadResponse, "data", String.class);

                    // Toasts, the progress dialog and the next request all have to run on the main
                    // thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 检查上传响应是否成功
                            Integer httpCode = mDataParser.getValue(uploadResponse, "code", Integer.class);
                            // Three failures are handled here: an empty response, a missing code
                            // or a non-zero code. Each shows the failure toast and hides the
                            // progress dialog.
                            if (StringUtil.isNull(uploadResponse) || httpCode == null || httpCode != 0) {
                                Toast.makeText(getApplicationContext(), "文件上传失败！", Toast.LENGTH_SHORT).show();
                                hideProgressDialog();
                                return;
                            }
                            if (!StringUtil.isNull(data)) {
                                List<EnclosureBean> enclosureBeans = mDataParser.parseList(data, EnclosureBean.class);
                                // Success also requires at least one returned attachment record.
                                // An empty list counts as a failure.
                                if (enclosureBeans != null && enclosureBeans.size() > 0) {
                                    // 文件上传成功，继续处理后续逻辑
                                    rqProjectApprove(enclosureBeans);  // 将单据数据和文件信息提交
                                    return;
                                }
                            }
                            // 如果上传响应数据为空或文件上传失败，显示失败信息
                            Toast.makeText(getApplicationContext(), "文件上传失败！", Toast.LENGTH_SHORT).show();
                            hideProgressDialog();  // 隐藏提示信息
                        }
                    });
                } catch (Exception e) {
                    // 捕获并打印异常信息
                    Log.e("devtag", "--->" + e.toString());
                    // Any exception from file conversion or the upload is reported on the main
                    // thread, and the progress dialog is hidden.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "文件上传失败！", Toast.LENGTH_SHORT).show();
                            hideProgressDialog();  // 隐藏提示信息
                        }
                    });
                }
            }
        });
        // The thread is started once per upload.
        thread.start();
    }

    /**
     * 项目确认
     *
     * @param listEnclosure 附件列表，可为空
     */
    private void rqProjectApprove(List<EnclosureBean> listEnclosure) {
        // Calling this again while the upload's progress dialog is showing is expected in the
        // attachment path.
        showProgressDialog("请稍等");  // 显示提示信息
        // 构建请求参数
        Map<String, Object> map = new HashMap<>();
        // The id comes from the row stored when the adapter callback fired.
        map.put("id", pmShowBean.getId());  // 单据ID
        if (listEnclosure != null && listEnclosure.size() > 0) {
            // 如果存在附件，拼接附件ID
            StringBuilder enclosures = new StringBuilder();
            // The ids are joined with a trailing comma, and subSequence then drops the last
            // character. For example, ids 12 and 34 build "12,34,", which becomes "12,34".
            for (EnclosureBean enclosure : listEnclosure) {
                enclosures.append(enclosure.getId());
                enclosures.append(",");
            }
            // 根据是否需要确认，设置不同的文件字段
            if (isConfirm) {//是否确认
                // 项目投标保证金和项目履约保证金使用 paymentConfirm 相关字段
                if (projectSegment.equals("project_bid_bond") || projectSegment.equals("project_performance_security")) {
                    map.put("paymentConfirmFileUrl", String.valueOf(enclosures.subSequence(0, enclosures.length() - 1)));
                } else {
                    map.put("confirmFileUrl", String.valueOf(enclosures.subSequence(0, enclosures.length() - 1)));
                }
            } else {
                // Payment confirmation always uses the headquarters field, whatever the segment.
                map.put("headquarterPaymentConfirmFileUrl", String.valueOf(enclosures.subSequence(0, enclosures.length() - 1)));
            }
        }

        // 根据是否需要确认，设置是否确认及确认说明
        if (isConfirm) {//是否确认
            // The value and the description use the same field family as the attachment key above,
            // so all three match for the segment.
            if (projectSegment.equals("project_bid_bond") || projectSegment.equals("project_performance_security")) {
                map.put("paymentConfirm", confirmValue);
                // The description is the text typed into the dialog, read after it was dismissed.
                map.put("paymentConfirmDesc", projectAuditDialog.getContent());
            } else {
                map.put("isConfirm", confirmValue);
                map.put("confirmDesc", projectAuditDialog.getContent());
            }

            // A null proxy means ConfirmURL gave no URL for this segment. Nothing is sent, and
            // only the progress dialog closes.
            if (rq_confirmBidSecurity != null) {
                rq_confirmBidSecurity.post(mDataParser.toDataStr(map));
            } else {
                hideProgressDialog();  // 隐藏提示信息
            }
        } else {
            // In payment mode only the "确认" button reaches here, so confirmValue is 1.
            map.put("headquarterPaymentConfirm", confirmValue);
            map.put("headquarterPaymentConfirmDesc", projectAuditDialog.getContent());
            // Handled the same way as above: with no payment URL, only the progress dialog closes.
            if (rq_confirmBidSecurityPay != null) {
                rq_confirmBidSecurityPay.post(mDataParser.toDataStr(map));
            } else {
                hideProgressDialog();  // 隐藏提示信息
            }
        }
    }

    /**
     * 刷新确认事件，接收到后刷新当前列表
     *
     * @param refreshConfirmEvent 刷新确认事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConfirmEvent(RefreshConfirmEvent refreshConfirmEvent) {
        // Resetting to page one makes the reload replace certLists rather than append to it.
        pageNo = 1;
        rqProjectList();
    }

    /**
     * @return true表示需要注册EventBus
     * @brief 是否绑定EventBus
     */
    @Override
    protected boolean isBindEventBusHere() {
        // This returns true so that onRefreshConfirmEvent is bound, and a successful confirm or
        // payment request then reloads the list.
        return true;
    }
}
