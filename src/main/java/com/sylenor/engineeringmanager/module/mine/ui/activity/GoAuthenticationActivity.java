/*
 * Lets the user apply for company or personal certification by filling a form, attaching photos,
 * uploading them and then submitting the form. Photos come from MyPhotoChoiceDialog or the system
 * album, and each one lands in the slot named by choosePhotoType. On commit, canCommit validates
 * the form and uploadFileToServer posts the files on a worker thread. On success rqProjectApprove
 * sends the returned file ids with the form fields through the proxy built in initRequest.
 * certifiedType decides which layout is shown, which fields are checked, which files are uploaded
 * and which keys are sent.
 */
package com.sylenor.engineeringmanager.module.mine.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.file.FileURL;
import com.sylenor.engineeringmanager.base.file.FileUpload;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.FileUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityGoAuthenticationBinding;
import com.sylenor.engineeringmanager.module.mine.data.net.MineURL;
import com.sylenor.engineeringmanager.module.mine.ui.photo.MyPhotoChoiceDialog;
import com.sylenor.engineeringmanager.module.work.data.bean.EnclosureBean;
import com.netease.yunxin.kit.common.ui.utils.CommonCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: GoAuthenticationActivity</p>
 * <p>Description: 去认证界面</p>
 **/
public class GoAuthenticationActivity extends BaseActivity<ActivityGoAuthenticationBinding> {

    //认证申请请求
    private JsonRequestProxy rq_applicationForAuthentication;

    //认证类型：2=企业，3=个人
    private final int TYPE_COMPANY = 2, TYPE_PERSONAL = 3;
    /**
     * Starts as company (2) and is changed only by the radio listener; canCommit, the commit
     * handler and rqProjectApprove all branch on it.
     */
    private int certifiedType = TYPE_COMPANY;

    /**
     * These codes only mark which image slot a picked photo fills; they are stored in
     * choosePhotoType and never used as activity request codes, since the album picker uses 200.
     */
    private final int CHOOSEPHOTO_COMPANY = 101, CHOOSEPHOTO_PERSONAL_FRONT = 102, CHOOSEPHOTO_PERSONAL_OPPOSITE = 103;
    /**
     * 0 matches no slot, so a photo that arrives before any image was tapped is ignored by both
     * switch statements.
     */
    private int choosePhotoType = 0;

    /**
     * Each file stays null until a photo is picked, which is what canCommit checks. Switching the
     * certification type does not clear them, so earlier picks survive toggling.
     */
    private File photoCompany, photoPersonalFront, photoPersonalOpposite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initRequest runs last, but the proxy it builds is only used after a commit tap, so it is
        // always ready by then.
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityGoAuthenticationBinding getViewBinding() {
        return ActivityGoAuthenticationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The tenant name fills both name fields, so those fields pass validation unless the user
        // clears them.
        String tenantName = mUserManager.getTenantName();
        mViewBinding.companyName.setText(tenantName);
        mViewBinding.personalName.setText(tenantName);

    }

    @Override
    protected void initValue() {
        // Runs before initEvent registers the radio listener, so checking rb_company here does not
        // fire it; that is why the company layout is shown explicitly on the next lines.
        certifiedType = TYPE_COMPANY;
        mViewBinding.rgType.check(R.id.rb_company);
        mViewBinding.layCompany.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvent() {
        // Title-bar clicks go to the base class's default listener.
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);

        mViewBinding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch shows one form layout and hides the other, keeping the visible form
                // in step with certifiedType; any other id leaves both unchanged.
                if (checkedId == R.id.rb_company) {
                    certifiedType = TYPE_COMPANY;
                    mViewBinding.layCompany.setVisibility(View.VISIBLE);
                    mViewBinding.layPersonal.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_personal) {
                    certifiedType = TYPE_PERSONAL;
                    mViewBinding.layCompany.setVisibility(View.GONE);
                    mViewBinding.layPersonal.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewBinding.ivYinyezhizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoosePhoto(CHOOSEPHOTO_COMPANY);
            }
        });
        mViewBinding.ivCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoosePhoto(CHOOSEPHOTO_PERSONAL_FRONT);
            }
        });
        mViewBinding.ivCardOpposite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoosePhoto(CHOOSEPHOTO_PERSONAL_OPPOSITE);
            }
        });

        mViewBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys become the uploaded file names: one entry for company, two for personal;
                // nothing is uploaded unless canCommit passes.
                Map<String, File> upLoadFiles = new HashMap<>();
                if (canCommit()) {
                    if (certifiedType == TYPE_COMPANY) {
                        upLoadFiles.put("营业执照.jpg", photoCompany);
                    } else {
                        upLoadFiles.put("身份证-1.jpg", photoPersonalFront);
                        upLoadFiles.put("身份证-2.jpg", photoPersonalOpposite);
                    }
                    uploadFileToServer(upLoadFiles);
                }
            }
        });

    }


    /**
     * Returns false at the first failing group with one toast. Text fields are checked before
     * photos, so a user with an empty field never sees the photo prompt. Personal bank fields are
     * sent later but are not required here.
     */
    private boolean canCommit() {
        if (certifiedType == TYPE_COMPANY) {
            if (StringUtil.isNull(mViewBinding.contactsName.getText().toString()) ||
                    StringUtil.isNull(mViewBinding.companyName.getText().toString()) ||
                    StringUtil.isNull(mViewBinding.companyMobile.getText().toString()) ||
                    StringUtil.isNull(mViewBinding.companyPhone.getText().toString()) ||
                    StringUtil.isNull(mViewBinding.companyTaxId.getText().toString())  ||
                    StringUtil.isNull(mViewBinding.companyBankAccount.getText().toString()) ||
                    StringUtil.isNull(mViewBinding.companyOpeningBank.getText().toString()) ||
                    StringUtil.isNull(mViewBinding.companyAddress.getText().toString())  ||
                    StringUtil.isNull(mViewBinding.companyBankNumber.getText().toString()) ) {
                Toast.makeText(getApplicationContext(), "请完善企业认证信息！", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (photoCompany == null) {
                Toast.makeText(getApplicationContext(), "请上传营业执照！", Toast.LENGTH_SHORT).show();
                return false;
            }

        } else {
            if (StringUtil.isNull(mViewBinding.personalName.getText().toString()) ||
                    StringUtil.isNull(mViewBinding.personalMobile.getText().toString()) ||
                    StringUtil.isNull(mViewBinding.personalIdCard.getText().toString())) {
                Toast.makeText(getApplicationContext(), "请完善个人认证信息！", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (photoPersonalFront == null || photoPersonalOpposite == null) {
                Toast.makeText(getApplicationContext(), "请完善身份证照片！", Toast.LENGTH_SHORT).show();
                return false;
            }

        }

        return true;
    }

    private void showChoosePhoto( int photoType) {
        // Stored in a field rather than read from the parameter because the album path finishes
        // later in onActivityResult, which needs to know the slot.
        this.choosePhotoType = photoType;
        MyPhotoChoiceDialog myPhotoChoiceDialog = new MyPhotoChoiceDialog(GoAuthenticationActivity.this);
        myPhotoChoiceDialog.show(new CommonCallback<File>() {
            @Override
            public void onSuccess(File file) {
                Log.e("vvr", "选择图片成功");
                // The file both fills the slot and previews it; an unmatched type drops the file.
                switch (choosePhotoType) {
                    case CHOOSEPHOTO_COMPANY:
                        photoCompany = file;
                        mViewBinding.ivYinyezhizhao.setImageURI(Uri.fromFile(file));
                        break;
                    case CHOOSEPHOTO_PERSONAL_FRONT:
                        photoPersonalFront = file;
                        mViewBinding.ivCardFront.setImageURI(Uri.fromFile(file));
                        break;
                    case CHOOSEPHOTO_PERSONAL_OPPOSITE:
                        photoPersonalOpposite = file;
                        mViewBinding.ivCardOpposite.setImageURI(Uri.fromFile(file));
                        break;
                }


            }

            @Override
            public void onFailed(int code) {
                // 对话框要求改用系统相册选择
                if (code == MyPhotoChoiceDialog.CODE_CHOOSE_ALBUM) {
                    // The album result comes back later through onActivityResult with request code
                    // 200, and choosePhotoType still names the slot.
                    chooseFromAlbum();
                }
            }

            // Exceptions from the dialog are swallowed, so the user sees no message and the slot
            // keeps its old photo.
            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    @Override
    protected void initRequest() {
        // One proxy is built per screen and reused for every submission; its listener handles all
        // responses.
        rq_applicationForAuthentication = new JsonRequestProxy(MineURL.applicationForAuthentication());
        rq_applicationForAuthentication.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String msg) {
                /***
                 * 正常、异常的错误及回调的错误信息，都调用到此处
                 */
                hideProgressDialog();
                // An empty message falls back to the generic rq_error string; the dialog shown by
                // rqProjectApprove is hidden first.
                ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
            }

            @Override
            public void onResponseLocal(String jsonStr) {
                /***
                 * 本地获取数据的回调
                 */
            }

            @Override
            public void onResult(String jsonStr) {
                /***
                 *  请求成功的错误码和提示信息判断
                 */
                hideProgressDialog();
                String msg = mDataParser.getValue(jsonStr, "msg", String.class);
                Integer code = mDataParser.getValue(jsonStr, "code", Integer.class);
                // Success requires a code present and equal to 0; a missing code takes the error
                // branch.
                if (code != null && code == 0) {
                    //成功
                    String data = mDataParser.getValue(jsonStr, "data", String.class);

                    ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? "申请提交成功！" : msg);
                    // The screen closes only on success, so after an error the user can fix the
                    // form and resubmit.
                    finish();
                } else {
                    ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg);
                }
            }

            @Override
            public void onResponseSuccess(String jsonStr) {
                /***
                 * 请求成功回调
                 */
            }
        });
    }

    /**
     * 处理Activity(相当于子容器)回传的值
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        携带有数据的Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 用户操作完成, 结果码返回OK
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Log.e("vvr", "选择图片成功:" + data.getData());
            // The content Uri is turned into a File because the upload map holds Files, while the
            // preview uses the Uri directly.
            File file = FileUtil.uriToFileApiQ(getActivity(), data.getData());
            switch (choosePhotoType) {
                case CHOOSEPHOTO_COMPANY:
                    photoCompany = file;
                    mViewBinding.ivYinyezhizhao.setImageURI(data.getData());
                    break;
                case CHOOSEPHOTO_PERSONAL_FRONT:
                    photoPersonalFront = file;
                    mViewBinding.ivCardFront.setImageURI(data.getData());
                    break;
                case CHOOSEPHOTO_PERSONAL_OPPOSITE:
                    photoPersonalOpposite = file;
                    mViewBinding.ivCardOpposite.setImageURI(data.getData());
                    break;
            }


        }

    }

    private void chooseFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");//相片类型
        startActivityForResult(intent, 200);
    }


    private void uploadFileToServer(Map<String, File> files) {
        // The dialog stays up through a successful upload and is hidden on every failure path
        // below. On success rqProjectApprove shows it again and the request listener hides it.
        showProgressDialog("请稍等");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A blocking network call, so it runs on this worker thread; every view update
                    // is posted to mHandler.
                    final String response = FileUpload.upLoadFilePost(FileURL.uploadFiles(), mUserManager.getUserCached(), files);
                    Log.e("WR", "UploadResponse:" + response);
                    final String fileStrs = mDataParser.getValue(response, "data", String.class);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Integer code = mDataParser.getValue(response, "code", Integer.class);
                            // Fails when the response is empty, has no code or has a non-zero
                            // code; the code is parsed on the main thread, while data is parsed
                            // before posting.
                            if (StringUtil.isNull(response) || code == null || code != 0) {
                                Toast.makeText(getApplicationContext(), "文件上传失败！", Toast.LENGTH_SHORT).show();
                                hideProgressDialog();
                            } else {
                                if (!StringUtil.isNull(fileStrs)) {
                                    // The data field must parse into at least one EnclosureBean;
                                    // an empty list or empty data counts as a failed upload.
                                    List<EnclosureBean> upLoadedFiles = mDataParser.parseList(fileStrs, EnclosureBean.class);
                                    if (upLoadedFiles != null && upLoadedFiles.size() > 0) {
                                        // The return skips the failure toast below and leaves the
                                        // progress dialog to the authentication request.
                                        rqProjectApprove( upLoadedFiles);
                                        return;
                                    }
                                }
                                Toast.makeText(getApplicationContext(), "文件上传失败！", Toast.LENGTH_SHORT).show();
                                hideProgressDialog();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception from the upload or parsing ends up here and is reported on the
                    // main thread with the same failure toast.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "文件上传失败！", Toast.LENGTH_SHORT).show();
                            hideProgressDialog();
                        }
                    });
                }
            }
        }).start();

    }

    private void rqProjectApprove(List<EnclosureBean> upLoadedFiles) {
        if (upLoadedFiles != null && upLoadedFiles.size() > 0) {
            // Ids are joined with a comma after each one. For example, ids 5 and 9 give "5,9,",
            // and the substring below trims this to "5,9". The size check above ensures there is a
            // trailing comma to remove.
            StringBuilder files=new StringBuilder();
            for (EnclosureBean bean : upLoadedFiles) {
                files.append(bean.getId());
                files.append(",");
            }
            showProgressDialog("请稍等");
            Map<String, Object> data = new HashMap<>();
            // The tenant id comes from the user manager, not from the form, and certifiedType is
            // sent as 2 or 3.
            data.put("certifiedTenantId", mUserManager.getTenantId());
            data.put("certifiedType", certifiedType);
            if (certifiedType == TYPE_COMPANY) {
                data.put("certifiedTenantName", mViewBinding.companyName.getText().toString());
                data.put("contactName", mViewBinding.contactsName.getText().toString());
                data.put("mobile", mViewBinding.companyMobile.getText().toString());
                data.put("phone", mViewBinding.companyPhone.getText().toString());
                data.put("dutyParagraph", mViewBinding.companyTaxId.getText().toString());
                data.put("accountName", mViewBinding.companyBankAccount.getText().toString());
                data.put("accountBank", mViewBinding.companyOpeningBank.getText().toString());
                data.put("accountNum", mViewBinding.companyBankNumber.getText().toString());
                data.put("address", mViewBinding.companyAddress.getText().toString());
                // Company requests carry the joined ids under businessLicense, while personal ones
                // use idCard; the other keys also differ by branch.
                data.put("businessLicense", files.substring(0, files.length()-1).toString());
            } else {
                data.put("certifiedTenantName", mViewBinding.personalName.getText().toString());
                data.put("mobile", mViewBinding.personalMobile.getText().toString());
                data.put("idCardSn", mViewBinding.personalIdCard.getText().toString());
                data.put("accountName", mViewBinding.personalBankAccount.getText().toString());
                data.put("accountBank", mViewBinding.personalOpeningBank.getText().toString());
                data.put("accountNum", mViewBinding.personalBankNumber.getText().toString());
                data.put("idCard", files.substring(0, files.length()-1).toString());
            }
            // The map is serialized by mDataParser and posted; the outcome arrives in the listener
            // set up in initRequest.
            rq_applicationForAuthentication.post(mDataParser.toDataStr(data));
        }
    }
}
