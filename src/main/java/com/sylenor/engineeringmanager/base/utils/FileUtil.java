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
import java.util.Map;
import java.util.UUID;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * Turns a picked Uri into a File that can be uploaded. A file:// Uri is used as it is; a
     * content:// Uri (Android 10 scoped storage) is copied into the app's cache folder, each pick to
     * a file of its own that ends with its display name. Returns null when the Uri cannot be read.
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
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, UUID.randomUUID() + "_" + displayName);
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

    /**
     * Upload key for a picked file: its name, or the name with a number in front when files already
     * holds it, so each picked file keeps its own upload entry.
     */
    public static String uniqueKey(Map<String, File> files, String name) {
        String key = name;
        int n = 1;
        while (files.containsKey(key)) {
            key = (n++) + "_" + name;
        }
        return key;
    }
}
