/*
 * Bottom dialog that offers two ways to get a picture. The caller passes a CommonCallback to
 * show(callback), which stores it in mCallback until a choice is made. Taking a photo creates a
 * unique file under the cache, turns it into a content Uri through FileProvider, registers a
 * one-off TakePicture launcher on the activity's result registry and starts the camera. The
 * outcome comes back as onSuccess(file) or onFailed(RESULT_CANCELED), and setup failures come back
 * as onException. Choosing the album only dismisses the dialog and signals
 * onFailed(CODE_CHOOSE_ALBUM).
 */
package com.sylenor.engineeringmanager.module.mine.ui.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.CommonDialogPhotoFileChoiceBinding;
import com.netease.yunxin.kit.common.ui.utils.CommonCallback;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 选择图片：拍照（结果以 File 回调 onSuccess）或从相册选择（回调 onFailed(CODE_CHOOSE_ALBUM)，由调用方打开系统相册）。
 * 拍照的文件放在 cacheDir/photos 下，通过 FileProvider（授权 包名 + ".fileprovider"）交给相机。
 */
public class MyPhotoChoiceDialog extends Dialog {

    /**
     * 改用系统相册选择
     */
    public static final int CODE_CHOOSE_ALBUM = 9981;

    private final Activity mActivity;
    private final CommonDialogPhotoFileChoiceBinding mBinding;
    /**
     * Set by show(callback); if the plain show() is used, mCallback stays null and both choices
     * only dismiss the dialog.
     */
    private CommonCallback<File> mCallback;

    public MyPhotoChoiceDialog(Activity activity) {
        super(activity, R.style.dialog_warn);
        mActivity = activity;
        mBinding = CommonDialogPhotoFileChoiceBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Anchors the dialog to the bottom edge at full width, with its height wrapped to the
            // content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 只提供拍照和相册两种方式
        mBinding.tvGetFromFile.setVisibility(View.GONE);
        mBinding.tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the camera starts, so it is no longer showing
                // when the result arrives.
                dismiss();
                takePhoto();
            }
        });
        mBinding.tvGetFromAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onFailed(CODE_CHOOSE_ALBUM);
                }
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show(CommonCallback<File> callback) {
        mCallback = callback;
        show();
    }

    private void takePhoto() {
        // The callback is copied into a final local, so the camera result goes to the callback
        // that was current at launch, even if show(callback) is called again meanwhile.
        final CommonCallback<File> callback = mCallback;
        if (callback == null) {
            return;
        }
        // Only a ComponentActivity has an ActivityResultRegistry to deliver the camera result to.
        if (!(mActivity instanceof ComponentActivity)) {
            callback.onException(new IllegalStateException("activity cannot receive a result"));
            return;
        }
        File dir = new File(mActivity.getCacheDir(), "photos");
        // exists() is checked first because mkdirs() returns false for a directory that already
        // exists.
        if (!dir.exists() && !dir.mkdirs()) {
            callback.onException(new IllegalStateException("cannot create " + dir));
            return;
        }
        // The millisecond timestamp makes the file name unique per shot, in the form
        // IMG_<millis>.jpg.
        final File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        try {
            // getUriForFile throws IllegalArgumentException when the file is not under a path
            // configured for this authority in the provider's paths resource.
            uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", photo);
        } catch (IllegalArgumentException e) {
            callback.onException(e);
            return;
        }
        // The AtomicReference lets the result callback reach the launcher that the same register
        // call is still creating.
        final AtomicReference<ActivityResultLauncher<Uri>> launcher = new AtomicReference<>();
        // register with a key and no LifecycleOwner is not removed automatically, so each path
        // below unregisters it. Putting the file name in the key keeps every launch's key unique.
        launcher.set(((ComponentActivity) mActivity).getActivityResultRegistry().register(
                "my_photo_choice_" + photo.getName(),
                new ActivityResultContracts.TakePicture(),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean success) {
                        launcher.get().unregister();
                        // Both checks must pass: a camera that reports success but writes an empty
                        // file is reported as cancelled.
                        if (Boolean.TRUE.equals(success) && photo.length() > 0) {
                            callback.onSuccess(photo);
                        } else {
                            callback.onFailed(Activity.RESULT_CANCELED);
                        }
                    }
                }));
        try {
            launcher.get().launch(uri);
        } catch (ActivityNotFoundException | SecurityException e) {
            launcher.get().unregister();
            callback.onException(e);
        }
    }
}
