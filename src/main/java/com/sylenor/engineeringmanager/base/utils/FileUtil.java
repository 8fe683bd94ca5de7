package com.sylenor.engineeringmanager.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * Turns a picked Uri into a File that can be uploaded. A file:// Uri is used as it is; a
     * content:// Uri (Android 10 scoped storage) is copied into the app's cache folder under its
     * display name. Returns null when the Uri cannot be read.
     */
    public static File uriToFileApiQ(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String displayName = null;
        Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                displayName = cursor.getString(0);
            }
            cursor.close();
        }
        if (StringUtil.isNull(displayName)) {
            displayName = System.currentTimeMillis() + "_" + uri.getLastPathSegment();
        }
        displayName = new File(displayName).getName();
        if (displayName.isEmpty() || ".".equals(displayName) || "..".equals(displayName)) {
            displayName = String.valueOf(System.currentTimeMillis());
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, displayName);
        try (InputStream is = resolver.openInputStream(uri);
             OutputStream os = new FileOutputStream(file)) {
            if (is == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
