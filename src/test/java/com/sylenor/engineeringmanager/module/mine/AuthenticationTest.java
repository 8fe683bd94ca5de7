/*
 * Exercises the verification form, GoAuthenticationActivity, end to end against the stub server.
 * Tests fill company or personal fields, supply photos through the camera or gallery result paths,
 * and check the rows and files the multipart upload leaves in the stub database. Photos are small
 * real JPEGs made with java.awt and written into the cache's photos folder, where the FileProvider
 * URIs here point. setUp signs in the ordinary account and empties FileProvider's static cache.
 * The failing cases check that nothing reaches the file or application tables.
 */
package com.sylenor.engineeringmanager.module.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.ActivityGoAuthenticationBinding;
import com.sylenor.engineeringmanager.databinding.ActivityMainBinding;
import com.sylenor.engineeringmanager.databinding.FragmentMineBinding;
import com.sylenor.engineeringmanager.module.main.MainActivity;
import com.sylenor.engineeringmanager.module.main.ui.fragment.MineFragment;
import com.sylenor.engineeringmanager.module.mine.ui.activity.GoAuthenticationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.Db;
import stubserver.StubServer;

/** Mine: verification with photos and the multipart upload it sends. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthenticationTest {

    /**
     * A field initializer, so every test instance has the stub server's database before setUp
     * runs.
     */
    private final Db db = StubServer.start().db;

    @Before
    public void setUp() throws Exception {
        AppRunner.reset();
        // 登录时已开通即时通讯账号
        db.find("user", "userName", "zhangwei2").remove("accId");
        AppRunner.signIn("zhangwei2");
        // FileProvider 按授权缓存目录，而 Robolectric 每个测试换一个数据目录
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void companyVerificationFromTheMineTab() throws Exception {
        // setup() takes the main screen through create, start and resume, so the mine tab is live
        // and can be paused and resumed later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityMainBinding mb = AppRunner.binding(main.get());
        mb.myselfBtnGroup.performClick();
        FragmentMineBinding mine = AppRunner.binding(mineFragment(main.get()));
        // An unverified account sees the prompt from the mine_authentication string resource.
        assertEquals(main.get().getString(R.string.mine_authentication), mine.tvVipUpgrade.getText().toString());
        mine.tvVipUpgrade.performClick();
        GoAuthenticationActivity auth = (GoAuthenticationActivity) AppRunner.next();
        // Pausing the main screen while the form is in front lets the later resume act as a real
        // return to it.
        main.pause();
        ActivityGoAuthenticationBinding b = AppRunner.binding(auth);
        // The company name comes prefilled from the account's tenant; only the other fields are
        // typed in.
        assertEquals("示例装饰工程有限公司", b.companyName.getText().toString());
        b.contactsName.setText("王强");
        b.companyMobile.setText("13900000009");
        b.companyPhone.setText("021-5555");
        b.companyTaxId.setText("91310000MA1K");
        b.companyBankAccount.setText("示例装饰工程有限公司");
        b.companyOpeningBank.setText("建设银行");
        b.companyBankNumber.setText("6227000012345678");
        b.companyAddress.setText("上海市浦东新区");
        // 拍照：相机把照片写进给它的地址
        b.ivYinyezhizhao.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTakePhoto).performClick();
        // The camera intent is captured rather than run, so the test plays the camera's part
        // itself.
        ShadowActivity.IntentForResult camera = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        byte[] licence = jpeg(Color.BLUE);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI's last segment names the file inside the cache's photos folder, so the
        // photo lands where the form expects the capture.
        Files.write(new File(new File(auth.getCacheDir(), "photos"), output.getLastPathSegment()).toPath(), licence);
        // A capture that writes to EXTRA_OUTPUT returns no data, hence the null data intent.
        shadowOf(auth).receiveResult(camera.intent, Activity.RESULT_OK, null);
        b.tvCommit.performClick();
        // The form finishes itself after a successful submission, so finishing marks the end of
        // the upload.
        AppRunner.idleUntil(auth::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        JSONObject row = db.table("authentication_apply").get(0);
        // Company verification is stored with certifiedType 2, and the tax id lands in
        // dutyParagraph.
        assertEquals(2, row.getIntValue("certifiedType"));
        assertEquals(2, row.getIntValue("tenantId"));
        assertEquals("王强", row.getString("contactName"));
        assertEquals("91310000MA1K", row.getString("dutyParagraph"));
        // businessLicense holds a file id. Its file row gives the stored name and a URL on the
        // stub host.
        JSONObject file = db.find("file", "id", row.getString("businessLicense"));
        assertEquals("营业执照.jpg", file.getString("name"));
        // Stripping the host from the URL gives the key in db.files, and the stored bytes must
        // equal the photo byte for byte.
        assertArrayEquals(licence, db.files.get(file.getString("url").substring(StubServer.HOST.length())));
        // Submitting also sets the user's authentication to 1, which the mine tab later shows as
        // pending.
        assertEquals(1, db.find("user", "userId", 2001).getIntValue("authentication"));

        // 回到“我的”：从服务器刷新后显示审核中
        main.resume();
        AppRunner.idleUntil(() -> "认证中，查看>>>".equals(mine.tvVipUpgrade.getText().toString()));
    }

    @Test
    public void personalVerificationWithGalleryPhotos() throws Exception {
        GoAuthenticationActivity auth = AppRunner.launch(GoAuthenticationActivity.class);
        ActivityGoAuthenticationBinding b = AppRunner.binding(auth);
        b.rbPersonal.performClick();
        // The personal radio button swaps in the personal fields; this run is stored with
        // certifiedType 3.
        assertTrue(b.layPersonal.isShown());
        b.personalName.setText("张伟");
        b.personalMobile.setText("13800000001");
        b.personalIdCard.setText("310101199001011234");
        byte[] front = jpeg(Color.RED);
        byte[] back = jpeg(Color.GREEN);
        pickFromGallery(auth, b.ivCardFront, front);
        pickFromGallery(auth, b.ivCardOpposite, back);
        b.tvCommit.performClick();
        AppRunner.idleUntil(auth::isFinishing);

        JSONObject row = db.table("authentication_apply").get(0);
        assertEquals(3, row.getIntValue("certifiedType"));
        assertEquals("310101199001011234", row.getString("idCardSn"));
        // 身份证正面在前、反面在后
        String[] ids = row.getString("idCard").split(",");
        assertArrayEquals(front, bytesOf(ids[0]));
        assertArrayEquals(back, bytesOf(ids[1]));
    }

    @Test
    public void companyWithoutLicencePhotoIsNotSent() {
        GoAuthenticationActivity auth = AppRunner.launch(GoAuthenticationActivity.class);
        ActivityGoAuthenticationBinding b = AppRunner.binding(auth);
        // All eight company fields are filled, so the missing licence photo is the only reason
        // left for refusing the form.
        for (EditText e : new EditText[]{b.contactsName, b.companyMobile, b.companyPhone,
                b.companyTaxId, b.companyBankAccount, b.companyOpeningBank, b.companyBankNumber, b.companyAddress}) {
            e.setText("1");
        }
        b.tvCommit.performClick();
        assertEquals("请上传营业执照！", ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isFinishing());
        // An empty file table shows the upload never started.
        assertTrue(db.table("file").isEmpty());
    }

    @Test
    public void expiredSessionFailsTheUpload() throws Exception {
        GoAuthenticationActivity auth = AppRunner.launch(GoAuthenticationActivity.class);
        ActivityGoAuthenticationBinding b = AppRunner.binding(auth);
        b.rbPersonal.performClick();
        b.personalMobile.setText("13800000001");
        b.personalIdCard.setText("310101199001011234");
        pickFromGallery(auth, b.ivCardFront, jpeg(Color.RED));
        pickFromGallery(auth, b.ivCardOpposite, jpeg(Color.GREEN));
        // 账号在别处重新登录，本机的签名失效
        synchronized (db) {
            db.find("user", "userId", 2001).put("token", "other");
        }
        b.tvCommit.performClick();
        // Waits for the failure toast, since the upload's answer arrives asynchronously.
        AppRunner.idleUntilToast("文件上传失败！");
        assertFalse(auth.isFinishing());
        assertTrue(db.table("file").isEmpty());
        // Neither a file row nor an application row exists, so the rejected signature stopped the
        // request before anything was stored.
        assertTrue(db.table("authentication_apply").isEmpty());
    }

    /** 对话框选“从相册选择”，系统相册返回一张图片的 content 地址 */
    private static void pickFromGallery(GoAuthenticationActivity auth, View slot, byte[] image) throws Exception {
        slot.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvGetFromAlbum).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The photos folder may not exist yet in a fresh data directory, so it is created first.
        File dir = new File(auth.getCacheDir(), "photos");
        dir.mkdirs();
        File picked = File.createTempFile("gallery", ".jpg", dir);
        Files.write(picked.toPath(), image);
        // The authority is the package name plus .fileprovider, and the file must sit in the
        // photos folder for the URI to be produced.
        Uri uri = FileProvider.getUriForFile(auth, auth.getPackageName() + ".fileprovider", picked);
        // The picker's answer carries the content URI as the result intent's data.
        shadowOf(auth).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private byte[] bytesOf(String fileId) {
        String url = db.find("file", "id", fileId).getString("url");
        // The stored URL carries the stub host as a prefix; the remainder is the key into
        // db.files.
        return db.files.get(url.substring(StubServer.HOST.length()));
    }

    private static MineFragment mineFragment(MainActivity main) {
        // Only fragments currently added to the main screen are searched, so this fails unless the
        // mine tab was opened first.
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** 一张单色的小 JPEG 图片 */
    private static byte[] jpeg(Color color) throws Exception {
        // Headless mode lets java.awt draw and encode without a display.
        System.setProperty("java.awt.headless", "true");
        // A 40×30 RGB image filled with one color. Different colors give different bytes, which is
        // what makes the front and back order check meaningful.
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 40, 30);
        // Releases the graphics context before encoding; ImageIO then writes the JPEG into memory.
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }
}
