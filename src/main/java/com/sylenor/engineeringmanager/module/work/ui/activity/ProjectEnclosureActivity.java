/*
 * Loads and lists the attachments of a business record and opens one in a web view when it is
 * tapped. The intent gives either a string of attachment ids or a business id with a type key; the
 * ids take precedence, both for the URL that initRequest picks and for the fields that rqEnclosure
 * sends. initValue must read the extras before initRequest, because the URL choice depends on ids.
 * Each result replaces the whole list, and showEmpty switches between the list and the empty view.
 */
package com.sylenor.engineeringmanager.module.work.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.DateUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityProjectEnclosureBinding;
import com.sylenor.engineeringmanager.module.common.TbsWebviewActivity;
import com.sylenor.engineeringmanager.module.work.data.bean.EnclosureBean;
import com.sylenor.engineeringmanager.module.work.data.net.WorkURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附件列表
 * extras: bizId + type_key 查询业务记录的附件；或 ids_content 附件id（逗号分隔）
 */
public class ProjectEnclosureActivity extends BaseActivity<ActivityProjectEnclosureBinding> {

    /**
     * Business record id; used only when no attachment ids were passed.
     */
    public static final String BIZ_ID = "bizId";
    public static final String TYPE_KEY = "type_key";
    /**
     * Attachment ids joined with commas; when present, the business id and type key are ignored.
     */
    public static final String IDS_CONTENT = "ids_content";

    private String bizId;
    private String typeKey;
    private String ids;

    private final List<EnclosureBean> enclosureList = new ArrayList<>();
    private EnclosureAdapter enclosureAdapter;

    private JsonRequestProxy rq_queryEnclosure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
        rqEnclosure();
    }

    @Override
    protected ActivityProjectEnclosureBinding getViewBinding() {
        return ActivityProjectEnclosureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        mViewBinding.ctTitle.setTitle("附件");
    }

    @Override
    protected void initValue() {
        bizId = getIntent().getStringExtra(BIZ_ID);
        typeKey = getIntent().getStringExtra(TYPE_KEY);
        ids = getIntent().getStringExtra(IDS_CONTENT);

        enclosureAdapter = new EnclosureAdapter(getActivity(), enclosureList);
        mViewBinding.lvEnclosure.setAdapter(enclosureAdapter);
        // The list is empty at first, so the empty view shows and the list view is hidden until
        // data arrives.
        showEmpty();
    }

    @Override
    protected void initEvent() {
        // 点击附件在网页中预览
        mViewBinding.lvEnclosure.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                EnclosureBean bean = enclosureList.get(i);
                Bundle bundle = new Bundle();
                bundle.putString(TbsWebviewActivity.KEY_TITLE, bean.getName());
                // The attachment's name becomes the page title and its URL is the address that the
                // web view loads.
                bundle.putString(TbsWebviewActivity.KEY_URL, bean.getUrl());
                go(TbsWebviewActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initRequest() {
        // 有附件id时按id查询，否则按业务记录查询
        String url = !StringUtil.isNull(ids) ? WorkURL.queryEnclosureByIds() : WorkURL.queryEnclosureList();
        // The URL is fixed here once, so the extras cannot change which query is used after this
        // point.
        rq_queryEnclosure = new JsonRequestProxy(url);
        rq_queryEnclosure.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String data) {

            }

            @Override
            public void onResult(String json) {
                hideProgressDialog();
                Integer code = mDataParser.getValue(json, "code", Integer.class);
                if (code != null && code == 0) {
                    String data = mDataParser.getValue(json, "data", String.class);
                    // The data field is parsed as a plain array with no paging, so each response
                    // replaces the whole list.
                    List<EnclosureBean> beans = mDataParser.parseList(data, EnclosureBean.class);
                    enclosureList.clear();
                    if (beans != null)
                        enclosureList.addAll(beans);
                    enclosureAdapter.notifyDataSetChanged();
                    showEmpty();
                } else {
                    String msg = mDataParser.getValue(json, "msg", String.class);
                    // Any code other than 0 shows the server's msg, or the generic error text when
                    // msg is empty, and leaves the current list unchanged.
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

    private void rqEnclosure() {
        Map<String, Object> params = new HashMap<>();
        // When neither ids nor a business id is present, the method returns before showing the
        // progress dialog, so nothing is sent and the empty view stays.
        if (!StringUtil.isNull(ids)) {
            params.put("ids", ids);
        } else if (!StringUtil.isNull(bizId)) {
            params.put("bizId", bizId);
            params.put("typeKey", typeKey);
        } else {
            // 没有可查询的附件
            return;
        }
        // The dialog is shown only when a request is actually sent; both response paths hide it.
        showProgressDialog("请稍等");
        rq_queryEnclosure.post(mDataParser.toDataStr(params));
    }

    private void showEmpty() {
        if (enclosureList.size() > 0) {
            mViewBinding.viewEmpty.setVisibility(View.GONE);
            mViewBinding.lvEnclosure.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.viewEmpty.setVisibility(View.VISIBLE);
            mViewBinding.lvEnclosure.setVisibility(View.GONE);
        }
    }

    /**
     * 文件大小，如 1.5MB
     */
    private static String getFileSize(Long size) {
        // For example, 1023 gives "1023B", 1536 gives 1.5 KB shown as "1.5KB", and 2621440 gives
        // 2.5 MB shown as "2.5MB"; a null size shows as an empty string.
        if (size == null) {
            return "";
        }
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format("%.1fKB", size / 1024.0);
        } else {
            return String.format("%.1fMB", size / 1024.0 / 1024.0);
        }
    }

    /**
     * 附件行
     */
    private static class EnclosureAdapter extends BaseListAdapter<EnclosureBean> {

        EnclosureAdapter(Context mContext, List<EnclosureBean> mDatas) {
            super(mContext, mDatas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for each position, so a missing create time leaves the time
            // field empty instead of showing another row's time.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_enclosure, parent, false);
            TextView tv_name = convertView.findViewById(R.id.tv_name);
            TextView tv_file_size = convertView.findViewById(R.id.tv_file_size);
            TextView tv_time = convertView.findViewById(R.id.tv_time);

            EnclosureBean bean = mDatas.get(position);
            tv_name.setText(bean.getName());
            tv_file_size.setText(getFileSize(bean.getSize()));
            if (bean.getCreateTime() != null)
                tv_time.setText(DateUtil.getFormatDate(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            return convertView;
        }
    }
}
