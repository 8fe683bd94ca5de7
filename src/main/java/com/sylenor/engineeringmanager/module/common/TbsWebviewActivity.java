/*
 * Shows a web document inside a WebView, with the passed url opened through a fixed
 * document-viewer address, JavaScript turned on and a script bridge named "webkit". When a page
 * asks for a file, the upload callback is stored in one of two fields (single-Uri or Uri[]), and a
 * chooser offering gallery pick or camera capture is started. onActivityResult sends the result to
 * whichever callback is pending and clears it. The bridge methods act only while the current page
 * has the same scheme and authority as the page first loaded. Back steps through WebView history
 * before finishing, and onDestroy clears history, form data and WebView databases.
 */
package com.sylenor.engineeringmanager.module.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.base.BaseApplication;
import com.sylenor.engineeringmanager.base.utils.Logger;
import com.sylenor.engineeringmanager.base.utils.PhoneCallUtil;
import com.sylenor.engineeringmanager.base.utils.ScreenUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.databinding.ActivityCommonWebviewBinding;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

/**
 * web页面
 */
public class TbsWebviewActivity extends BaseActivity<ActivityCommonWebviewBinding> {

  /**
   * Both are read from the intent extras KEY_TITLE and KEY_URL, and either is null when its extra
   * is absent.
   */
  private String title;
  private String url;

  public static final String KEY_TITLE = "key_title";
  public static final String KEY_URL = "key_url";

  private WebSettings webSettings;
  /**
   * Set by loadURL from the address it loads; runForOpenedSite compares the current page against
   * this scheme and authority.
   */
  private Uri openedPage;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    title = getIntent().getStringExtra(KEY_TITLE);
    url = getIntent().getStringExtra(KEY_URL);

    // The settings, chrome client and WebViewClient are all installed before initLoadurl starts
    // the first load, so that load already uses them.
    initView();
    initValue();
    initEvent();
    initRequest();
    initLoadurl();

  }

  @Override protected ActivityCommonWebviewBinding getViewBinding() {
    return ActivityCommonWebviewBinding.inflate(getLayoutInflater());
  }

  @Override protected void initValue() {

  }

  @Override protected void initView() {
    webSettings = mViewBinding.wvCommon.getSettings();
    // 支持 javascript
    webSettings.setJavaScriptEnabled(true);
    // Page scripts can call this activity's @JavascriptInterface methods, makePhoneCall and
    // cancelAccount, through window.webkit.
    mViewBinding.wvCommon.addJavascriptInterface(this, "webkit");
    // Wide viewport together with overview mode scales the page to fit the screen width.
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    //设置不显示缩放按钮
    webSettings.setDisplayZoomControls(false);

    webSettings.setDomStorageEnabled(true);
    // onKeyDown switches this to LOAD_CACHE_ELSE_NETWORK for back navigation, and
    // shouldOverrideUrlLoading sets it back to LOAD_DEFAULT on the next link.
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    webSettings.setAllowFileAccess(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setDefaultTextEncodingName("utf-8");

    mViewBinding.wvCommon.setWebChromeClient(new WebChromeClient() {

      // Storing the single-Uri callback here makes onActivityResult route the chooser result to
      // chooseBelow.
      private void openFileChooser(ValueCallback<Uri> valueCallback) {
        Log.e("WebUpload", "运行方法 openFileChooser-1");
        mUploadCallbackBelow = valueCallback;
        takePhoto();
      }

      // acceptType and capture are only logged; the chooser is the same whatever the page asks
      // for.
      public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        Log.e("WebUpload", "运行方法 openFileChooser-2 (acceptType: " + acceptType + ")");
        openFileChooser(valueCallback);
      }

      public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        Log.e("WebUpload", "运行方法 openFileChooser-3 (acceptType: " + acceptType + "; capture: " + capture + ")");
        openFileChooser(valueCallback);
      }

      // Returning true tells the WebView the app will answer valueCallback itself; chooseAbove
      // does so after the chooser returns. fileChooserParams is ignored.
      @Override
      public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        Log.e("WebUpload", "运行方法 onShowFileChooser");
        mUploadCallbackAboveL = valueCallback;
        takePhoto();
        return true;
      }
    });
  }

  @Override protected void initEvent() {
    mViewBinding.ctTitle.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
      @Override public void onLeftClick() {
        onBackPressed();
      }

      @Override public void onRightClick() {
      }
    });

    mViewBinding.wvCommon.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Following a link restores normal caching, which undoes the cache-first mode that
        // onKeyDown sets when going back.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.loadUrl(webResourceRequest.getUrl().toString());
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
      }

      // 页面加载完成
      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.e("onPageFinished contentHeight " + view.getContentHeight() + " height " + view.getHeight());
        view.requestLayout();
      }
    });
  }

  @Override protected void initRequest() {

  }

  private void initLoadurl() {
    if (!StringUtil.isNull(title)) {
      mViewBinding.ctTitle.setTitle(title);
    }

    // The extra url is appended unencoded after the src= key of the viewer address, so openedPage
    // records the viewer's host and not the document's host.
    loadURL("https://view.officeapps.live.com/op/view.aspx?src=" + url);

  }



  /**
   * jsonStr is passed unchanged to PhoneCallUtil.dial, and only if runForOpenedSite's origin check
   * passes.
   */
  @JavascriptInterface public void makePhoneCall(final String jsonStr) {
    Log.e("vvr", " jsonStr:" + jsonStr);
    runForOpenedSite(new Runnable() {
      @Override public void run() {
        PhoneCallUtil.dial(getActivity(), jsonStr);
      }
    });
  }

  /**
   * Logs the whole app out through BaseApplication, guarded by the same origin check.
   */
  @JavascriptInterface public void cancelAccount() {
    runForOpenedSite(new Runnable() {
      @Override public void run() {
        BaseApplication.getInstance().logoutFromApp();
      }
    });
  }

  /**
   * JS 接口只为本页打开的网站服务：从页面链接进入的其他网站调用时不执行
   */
  private void runForOpenedSite(final Runnable action) {
    // The work is moved to the UI thread because WebView methods such as getUrl must be called
    // there, while bridge calls arrive on another thread.
    runOnUiThread(new Runnable() {
      @Override public void run() {
        // String.valueOf turns a null getUrl into "null", which parses with no scheme. The equals
        // check then fails and the action is skipped.
        Uri page = Uri.parse(String.valueOf(mViewBinding.wvCommon.getUrl()));
        // Authority includes any port, so host:8443 and host count as different sites, and a
        // scheme change from https to http also blocks the action.
        if (openedPage.getScheme().equals(page.getScheme())
          && openedPage.getEncodedAuthority().equals(page.getEncodedAuthority())) {
          action.run();
        }
      }
    });
  }

  /**
   * 加载页面
   *
   * @param loadUrl url
   */
  private void loadURL(String loadUrl) {
    Logger.e("url " + loadUrl);
    DisplayMetrics dm = ScreenUtil.getScreenMetrics(getActivity().getWindowManager());
    // The WebView gets the full screen size before the load starts.
    mViewBinding.wvCommon.layout(0, 0, dm.widthPixels, dm.heightPixels);

    // openedPage is set before loadUrl so that bridge calls from the first page are checked
    // against it.
    openedPage = Uri.parse(loadUrl);
    mViewBinding.wvCommon.loadUrl(loadUrl);
  }

  /*
     清理web cache
   */
  private void clearWebViewCache() {
    mViewBinding.wvCommon.clearHistory();
    mViewBinding.wvCommon.clearFormData();

    // Context.deleteDatabase returns false without error when a database with that name does not
    // exist.
    getActivity().deleteDatabase("webview.db");
    getActivity().deleteDatabase("webviewCookiesChromium.db");
    getActivity().deleteDatabase("webviewCache.db");
    // Loading an empty HTML document replaces whatever page was still shown.
    mViewBinding.wvCommon.loadDataWithBaseURL(null,"","text/html", "utf-8",null);
  }


  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The key is consumed only when there is history to go back to; otherwise the default handling
    // applies.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && mViewBinding.wvCommon.canGoBack()) {
      mViewBinding.wvCommon.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

      mViewBinding.wvCommon.goBack();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  private ValueCallback<Uri[]> mUploadCallbackAboveL;
  private ValueCallback<Uri> mUploadCallbackBelow;
  /**
   * Marks the chooser started by takePhoto, so onActivityResult handles only that result.
   */
  private int REQUEST_CODE = 1234;
  /**
   * Content Uri of the file the camera writes to. It is the fallback upload result when the
   * chooser returns no data Uri, and updatePhotos scans it.
   */
  private Uri imageUri;
  private void takePhoto() {
    // 创建File对象，用于存储拍照后的图片（放在缓存的 photos 下，经 FileProvider 交给相机）
    String fileDir = getCacheDir() + File.separator + "photos" + File.separator;
    String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss",
      Calendar.getInstance(Locale.CHINA)) + ".jpg";
    File outputImage = new File(fileDir + fileName);
    // Creates the photos directory on first use; the result is not checked.
    outputImage.getParentFile().mkdirs();
    imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", outputImage);
    //启动相机程序
    Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
    Intent intentSelectPic = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    Intent intentChooser = Intent.createChooser(intentSelectPic, "上传图片");
    Intent[] intentArray = { intentCamera };
    // Gallery pick is the chooser's main target, and EXTRA_INITIAL_INTENTS adds the camera as an
    // extra option.
    intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
    startActivityForResult(intentChooser, REQUEST_CODE);
  }
  /**
   * 判断webview 是否可以回退，如果可以就回退
   */
  @Override public void onBackPressed() {
    Logger.e("nav O_O bool"," bool value:"+mViewBinding.wvCommon.canGoBack());
    if (mViewBinding.wvCommon.canGoBack()) {
      mViewBinding.wvCommon.goBack();
    } else {
      finish();
    }
  }

  /**
   * On RESULT_OK a gallery pick yields data.getData(), and a camera shot, which usually gives no
   * data Uri, falls back to imageUri. Any other result sends null so the page's pending request
   * still completes. The field is then cleared.
   */
  private void chooseBelow(int resultCode, Intent data) {
    Log.e("WebUpload", "返回调用方法--chooseBelow");
    if (RESULT_OK == resultCode) {
      updatePhotos();
      if (data != null) {
        //获取选择图片的返回URI 相册
        Uri result = data.getData();
        if (null != result) {
          Log.e("WebUpload", "系统返回URI：" + result.toString());
          mUploadCallbackBelow.onReceiveValue(result);
        } else {
          mUploadCallbackBelow.onReceiveValue(imageUri);
        }
      } else {
        Log.e("WebUpload", "自定义结果：" + imageUri.toString());
        mUploadCallbackBelow.onReceiveValue(imageUri);
      }
    } else {
      mUploadCallbackBelow.onReceiveValue(null);
    }
    mUploadCallbackBelow = null;
  }
  /**
   * Same routing as chooseBelow, but each answer is wrapped as a one-element Uri[], or null on
   * cancel.
   */
  private void chooseAbove(int resultCode, Intent data) {
    Log.e("WebUpload", "返回调用方法--chooseAbove");
    if (RESULT_OK == resultCode) {
      updatePhotos();
      if (null != data) {
        // 获取选择图片的返回URI 相册
        Uri result = data.getData();
        if (null != result) {
          Uri[] results = new Uri[] { result };
          // 打印日志
          for (int i = 0; i < results.length; i++) {
            Log.e("WebUpload", "系统返回URI：" + results[i].toString());
          }
          mUploadCallbackAboveL.onReceiveValue(results);
        } else {
          mUploadCallbackAboveL.onReceiveValue(new Uri[] { imageUri });
        }
      } else {
        Log.e("WebUpload", "自定义结果：" + imageUri.toString());
        mUploadCallbackAboveL.onReceiveValue(new Uri[] { imageUri });
      }
    } else {
      mUploadCallbackAboveL.onReceiveValue(null);
    }
    mUploadCallbackAboveL = null;
  }

  private void updatePhotos() {
    // 该广播即使多发（即选取照片成功时也发送）也没有关系，只是唤醒系统刷新媒体文件
    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    intent.setData(imageUri);
    sendBroadcast(intent);
  }
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The single-Uri callback is checked first, and the toast appears only when neither callback
    // is pending.
    if (requestCode == REQUEST_CODE) {
      if (mUploadCallbackBelow != null) {
        chooseBelow(resultCode, data);
      } else if (mUploadCallbackAboveL != null) {
        chooseAbove(resultCode, data);
      } else {
        Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Clears history, form data and the WebView databases each time the screen is destroyed.
    clearWebViewCache();
  }
}
