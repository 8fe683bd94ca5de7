/*
 * Shows a web page whose title and URL come from the KEY_TITLE and KEY_URL intent extras. onCreate
 * reads both, runs the init steps, and then loads the URL into the configured WebView. Links
 * clicked inside the page open in the same view. Both the system back action and the header's left
 * button step back through the WebView's history before closing the screen.
 */
package com.sylenor.engineeringmanager.module.common;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.databinding.ActivityCommonWebviewBinding;

/**
 * 网页（服务协议、隐私政策）：标题取 key_title，直接加载 key_url。
 * 与 TbsWebviewActivity 不同，这里不经过 Office 文档预览。
 */
public class CommonWebviewActivity extends BaseActivity<ActivityCommonWebviewBinding> {

    public static final String KEY_TITLE = "key_title";
    public static final String KEY_URL = "key_url";

    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before initView, because initView uses title to set the header.
        title = getIntent().getStringExtra(KEY_TITLE);
        url = getIntent().getStringExtra(KEY_URL);
        initView();
        initValue();
        initEvent();
        initRequest();
        // Loading comes after initView and initEvent, so JavaScript, DOM storage and the
        // WebViewClient are all in place before the first request. An absent or empty URL leaves
        // the view blank.
        if (!StringUtil.isNull(url)) {
            mViewBinding.wvCommon.loadUrl(url);
        }
    }

    @Override
    protected ActivityCommonWebviewBinding getViewBinding() {
        return ActivityCommonWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Without a title extra, the header keeps whatever title the layout gives it.
        if (!StringUtil.isNull(title)) {
            mViewBinding.ctTitle.setTitle(title);
        }
        WebSettings webSettings = mViewBinding.wvCommon.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initEvent() {
        mViewBinding.ctTitle.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onLeftClick() {
                // The left header button goes through onBackPressed, so it follows the same
                // history-first rule as the system back action.
                onBackPressed();
            }

            @Override
            public void onRightClick() {
            }
        });
        // 页面内的链接在本页打开
        mViewBinding.wvCommon.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loads the link in this same view; returning true tells the WebView the
                // navigation is handled, so nothing else opens it.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
    }

    @Override
    protected void initRequest() {

    }

    @Override
    public void onBackPressed() {
        // Each back press pops one page from the WebView history, and only an empty history closes
        // the activity.
        if (mViewBinding.wvCommon.canGoBack()) {
            mViewBinding.wvCommon.goBack();
        } else {
            finish();
        }
    }
}
