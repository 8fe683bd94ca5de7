/*
 * Takes a project id from the intent and posts it as the only body field to the project-detail
 * endpoint. The result is shown as rows in lvContent, built by WorkDetailUtil according to key.
 * All response handling is in onResult: code 0 parses data into a ProjectInitiationBean, stores it
 * and reveals the 项目台账 title button, which opens ProjectManageDetailNewActivity with that bean.
 * Any other code shows the server msg or a generic error instead.
 */
package com.sylenor.engineeringmanager.module.bidmanage.ui.activity;

import android.os.Bundle;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.databinding.ActivityProjectDetailBinding;
import com.sylenor.engineeringmanager.module.bidmanage.data.net.BidURL;
import com.sylenor.engineeringmanager.module.projectmanage.ui.activity.ProjectManageDetailNewActivity;
import com.sylenor.engineeringmanager.module.work.data.bean.ProjectInitiationBean;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkDetailBean;
import com.sylenor.engineeringmanager.module.work.data.bean.utils.WorkDetailUtil;
import com.sylenor.engineeringmanager.module.work.ui.adapter.WorkDetailAdapter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目详情：按 projectId 从服务端取项目并逐项显示
 */
public class ProjectDetailActivity extends BaseActivity<ActivityProjectDetailBinding> {
    // 项目 id（列表传 String，收支详情传 Long，原样发给服务端）
    private Serializable projectId;
    // 详情字段所属表，如 project_base_info
    private String key;
    private JsonRequestProxy rq_queryProjectDetail;
    // 取到的项目，标题右侧进入项目台账
    private ProjectInitiationBean project;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast on the next line throws unless the key extra is a String or absent.
        projectId = getIntent().getSerializableExtra("projectId");
        key = (String) getIntent().getSerializableExtra("key");
        // A missing id closes the screen at once, before any view setup or request.
        if (projectId == null) {
            finish();
            return;
        }
        if (StringUtil.isNull(key)) {
            key = "project_base_info";
        }
        initView();
        initValue();
        initEvent();
        initRequest();
        // The request is sent only after initRequest has built rq_queryProjectDetail and its
        // listener.
        rqDetail();
    }

    @Override
    protected ActivityProjectDetailBinding getViewBinding() {
        return ActivityProjectDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setTitle("项目详情");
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

            @Override
            public void onRightClick() {
                // project stays null until a response with code 0 arrives. The right button is
                // shown only when it is non-null.
                Bundle bundle = new Bundle();
                bundle.putSerializable("project", project);
                go(ProjectManageDetailNewActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initRequest() {
        rq_queryProjectDetail = new JsonRequestProxy(BidURL.queryProjectDetail());
        rq_queryProjectDetail.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String json) {

            }

            @Override
            public void onResponseError(String errorMessage) {
                // Hides the progress dialog shown by rqDetail. A blank error message is replaced
                // by the rq_error string.
                hideProgressDialog();
                ToastFactory.showToast(getActivity(), StringUtil.isNull(errorMessage) ? getString(R.string.rq_error) : errorMessage);
            }

            @Override
            public void onResponseLocal(String json) {

            }

            @Override
            public void onResult(String json) {
                hideProgressDialog();
                // A missing code parses to null and takes the failure branch, which shows msg.
                Integer code = mDataParser.getValue(json, "code", Integer.class);
                if (code != null && code == 0) {
                    // data is read out as a JSON string and then parsed a second time into the
                    // bean.
                    String data = mDataParser.getValue(json, "data", String.class);
                    ProjectInitiationBean projectInitiationBean = mDataParser.parseObject(data, ProjectInitiationBean.class);
                    List<WorkDetailBean> workDetailBeans = WorkDetailUtil.getDetailListFromeJson(key, projectInitiationBean);
                    project = projectInitiationBean;
                    // The label is set on every successful response. Visibility follows whether
                    // parsing produced a bean, so a null bean keeps the button hidden.
                    mViewBinding.ctTitle.setRightStr("项目台账");
                    mViewBinding.ctTitle.showRightLay(project != null);
                    // A new adapter is set on each response, replacing all previous rows.
                    mViewBinding.lvContent.setAdapter(new WorkDetailAdapter(getActivity(), workDetailBeans));
                } else {
                    String msg = mDataParser.getValue(json, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }
        });
    }

    private void rqDetail() {
        // Shown here and hidden again in both onResult and onResponseError.
        showProgressDialog("请稍等");
        Map<String, Object> params = new HashMap<>();
        // The body is a one-entry map turned into a string by mDataParser. The id keeps the type
        // it arrived with in the intent.
        params.put("id", projectId);
        rq_queryProjectDetail.post(mDataParser.toDataStr(params));
    }
}
