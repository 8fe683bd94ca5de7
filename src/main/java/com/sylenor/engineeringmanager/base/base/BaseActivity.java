package com.sylenor.engineeringmanager.base.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.global.DataParser;
import com.sylenor.engineeringmanager.base.global.SPManage;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.databinding.DialogProgressLayoutBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens. onCreate sets the content view from getViewBinding() and prepares
 * the helpers below; each screen then calls initView/initValue/initEvent/initRequest itself.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB mViewBinding;
    protected DataParser mDataParser;
    /** 主线程 Handler */
    protected Handler mHandler;
    protected UserManager mUserManager;
    protected SPManage spManage;

    private Dialog mProgressDialog;
    private DialogProgressLayoutBinding mProgressBinding;

    /**
     * Title bar listener for screens that only need "back": the left button closes the screen.
     */
    protected CommonTitle.OnTitleClickListener defaultOnTitleClickListener = new CommonTitle.OnTitleClickListener() {
        @Override
        public void onLeftClick() {
            finish();
        }

        @Override
        public void onRightClick() {
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataParser = new DataParser();
        mHandler = new Handler(Looper.getMainLooper());
        mUserManager = UserManager.getInstance();
        spManage = new SPManage();
        mViewBinding = getViewBinding();
        setContentView(mViewBinding.getRoot());
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        if (isBindEventBusHere() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    protected abstract VB getViewBinding();

    protected abstract void initView();

    protected abstract void initValue();

    protected abstract void initEvent();

    protected abstract void initRequest();

    /**
     * Screens with @Subscribe methods return true; they are then registered with EventBus from
     * onCreate to onDestroy.
     */
    protected boolean isBindEventBusHere() {
        return false;
    }

    public Activity getActivity() {
        return this;
    }

    public void go(Class<?> clazz) {
        go(clazz, null);
    }

    /**
     * Opens clazz with bundle as its Intent extras.
     */
    public void go(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void goForResult(Class<?> clazz, int requestCode) {
        goForResult(clazz, null, requestCode);
    }

    /**
     * Opens clazz for a result, which comes back in onActivityResult with requestCode.
     */
    public void goForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the loading dialog with hint (or updates the hint of the one showing). The back key
     * closes it; touches outside do not.
     */
    public void showProgressDialog(String hint) {
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressBinding = DialogProgressLayoutBinding.inflate(getLayoutInflater());
            mProgressDialog = new Dialog(this, R.style.loading_progressdialog);
            mProgressDialog.setContentView(mProgressBinding.getRoot());
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressBinding.txProgressHint.setText(hint);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Closes the loading dialog; does nothing when none is showing.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Ends the pull-to-refresh and load-more animations of layout.
     */
    public void finishRefreshAndLoadMore(SmartRefreshLayout layout) {
        if (layout != null) {
            layout.finishRefresh();
            layout.finishLoadMore();
        }
    }

    /**
     * Colours the status bar with the colour resource colorRes; on a light colour the status bar
     * icons turn dark.
     */
    public void changeStatusBarColor(int colorRes) {
        int color = ContextCompat.getColor(this, colorRes);
        Window window = getWindow();
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (ColorUtils.calculateLuminance(color) > 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
