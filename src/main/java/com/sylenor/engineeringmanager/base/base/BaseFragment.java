/*
 * Generic base for the app's fragments over a ViewBinding type. onCreateView asks the subclass for
 * its binding, registers with the default EventBus when the subclass asks for it, and returns the
 * binding root; onDestroyView undoes that registration. The three init hooks are only declared and
 * never called here, so each subclass must run them. Helpers open screens, close the host
 * activity's loading dialog and stop refresh animations.
 */
package com.sylenor.engineeringmanager.base.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylenor.engineeringmanager.base.global.DataParser;
import com.sylenor.engineeringmanager.base.user.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments. onCreateView builds the view from getViewBinding(); each fragment
 * calls initValue/initEvent/initRequest itself (in onViewCreated).
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    protected VB mViewBinding;
    /**
     * Each fragment gets its own DataParser, built with the fragment object.
     */
    protected DataParser mDataParser = new DataParser();
    /**
     * Taken when the fragment object is built, before any view exists.
     */
    protected UserManager mUserManager = UserManager.getInstance();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaced each time the view is recreated, so it always belongs to the newest view.
        mViewBinding = getViewBinding(inflater, container);
        // Registered while the view exists, because the @Subscribe methods update it.
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Uses the same two checks as onCreateView, so only a registration made there is undone.
        if (isBindEventBusHere() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    protected abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initValue();

    protected abstract void initEvent();

    protected abstract void initRequest();

    protected boolean isBindEventBusHere() {
        return false;
    }

    public void go(Class<?> clazz) {
        go(clazz, null);
    }

    public void go(Class<?> clazz, Bundle bundle) {
        // The Intent is built on getActivity(), so this needs the fragment to be attached.
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Closes the host screen's loading dialog.
     */
    public void hideProgressDialog() {
        Activity activity = getActivity();
        // Also false when the fragment has no host, so a detached fragment or a host of another
        // type is ignored.
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?>) activity).hideProgressDialog();
        }
    }

    public void finishRefreshAndLoadMore(SmartRefreshLayout layout) {
        // A null layout is ignored, the same as in BaseActivity.
        if (layout != null) {
            layout.finishRefresh();
            layout.finishLoadMore();
        }
    }
}
