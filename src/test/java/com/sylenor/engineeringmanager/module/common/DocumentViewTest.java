/*
 * Tests the in-app web viewer that a file row opens. setUp stores one file row and its bytes on
 * the stub server, then launches the attachment list with that row's id. It taps the single row
 * and keeps the started TbsWebviewActivity and its WebView for the tests. The tests check the
 * loaded URL, the JavaScript interface registered as "webkit" and the chrome client's file
 * chooser. Robolectric shadows read the started intents and deliver the activity results.
 */
package com.sylenor.engineeringmanager.module.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.databinding.ActivityCommonWebviewBinding;
import com.sylenor.engineeringmanager.databinding.ActivityProjectEnclosureBinding;
import com.sylenor.engineeringmanager.module.login.ui.activity.LoginActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.ProjectEnclosureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

/** An attachment opened in the in-app document viewer, its JavaScript bridge and photo chooser. */
@RunWith(RobolectricTestRunner.class)
public class DocumentViewTest {

    /**
     * The file's URL is appended to this prefix as it stands, with no encoding.
     */
    private static final String VIEWER = "https://view.officeapps.live.com/op/view.aspx?src=";

    private TbsWebviewActivity web;
    private WebView wv;
    private String fileUrl;

    @Before
    public void setUp() {
        AppRunner.reset();
        AppRunner.signIn("lina");
        // 服务器上已有一个附件
        Db db = StubServer.get().db;
        JSONObject row = new JSONObject(true);
        // Holding the db lock from nextId to insert keeps any other use of the db from taking the
        // same id in between.
        synchronized (db) {
            row.put("id", db.nextId("file", "id"));
            row.put("name", "施工合同.docx");
            // putFile returns the path the bytes are served at; with StubServer.HOST in front it
            // becomes the row's url.
            row.put("url", StubServer.HOST + db.putFile("/files/" + row.get("id") + "/contract.docx", "合同".getBytes(StandardCharsets.UTF_8)));
            // The two characters of the content are 6 bytes in UTF-8.
            row.put("size", 6L);
            db.insert("file", row);
            fileUrl = row.getString("url");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectEnclosureActivity.class);
        // The list screen receives the file id as a string extra.
        intent.putExtra(ProjectEnclosureActivity.IDS_CONTENT, row.getString("id"));
        ProjectEnclosureActivity list = AppRunner.launch(ProjectEnclosureActivity.class, intent);
        ListView lv = ((ActivityProjectEnclosureBinding) AppRunner.binding(list)).lvEnclosure;
        AppRunner.idleUntil(() -> lv.getAdapter().getCount() == 1);
        // The row is clicked with its own view, and the viewer it starts is taken as the next
        // activity.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        web = (TbsWebviewActivity) AppRunner.next();
        wv = ((ActivityCommonWebviewBinding) AppRunner.binding(web)).wvCommon;
    }

    @Test
    public void attachmentOpensInTheViewerAndDialsFromThePage() {
        assertTrue(AppRunner.texts(web.getWindow().getDecorView()).contains("施工合同.docx"));
        // The WebView must load the viewer prefix followed by the file URL.
        assertEquals(VIEWER + fileUrl, shadowOf(wv).getLastLoadedUrl());
        // 页面里的 JS 调用 webkit.makePhoneCall
        assertSame(web, shadowOf(wv).getJavascriptInterface("webkit"));
        // The bridge method is called directly, as the page's script would; it must start a dial
        // intent, which needs no call permission.
        web.makePhoneCall("13800000002");
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void pageCancelsTheAccount() {
        web.cancelAccount();
        // Cancelling clears the cached user and starts the login screen, which is read from the
        // application's started activities.
        assertNull(UserManager.getInstance().getUserCached());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void siteLinkedFromTheViewerCannotUseTheBridge() {
        // Once the WebView has gone to another site, both bridge calls must do nothing: the user
        // stays cached and no activity is started.
        wv.loadUrl("https://example.com/");
        web.cancelAccount();
        web.makePhoneCall("13800000002");
        assertNotNull(UserManager.getInstance().getUserCached());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void photoChooserAnswersThePage() throws IOException {
        List<Uri[]> chosen = new ArrayList<>();
        ValueCallback<Uri[]> callback = chosen::add;
        // The chooser hook is called with null params and must start a chooser for a result.
        shadowOf(wv).getWebChromeClient().onShowFileChooser(wv, callback, null);
        ShadowActivity.IntentForResult chooser = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // A result whose data is the picked uri reaches the callback as a one-element array, and a
        // media-scan broadcast is sent.
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, chosen.get(0));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));
        // 拍照：相机写入交给它的地址，返回的 Intent 里没有 data
        shadowOf(wv).getWebChromeClient().onShowFileChooser(wv, callback, null);
        chooser = shadowOf(web).getNextStartedActivityForResult();
        // The camera intent is the first of the chooser's initial intents, and its EXTRA_OUTPUT
        // names where the photo is written.
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // Writing bytes to the output uri stands in for the camera's photo.
        try (OutputStream os = web.getContentResolver().openOutputStream(output)) {
            os.write(new byte[]{1, 2, 3});
        }
        // With no data in the result, the callback is given the output uri instead.
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        assertArrayEquals(new Uri[]{output}, chosen.get(1));
        // 页面没有在等待选择结果时
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        // The result then only shows the error toast.
        assertEquals("发生错误", ShadowToast.getTextOfLatestToast());
    }
}
