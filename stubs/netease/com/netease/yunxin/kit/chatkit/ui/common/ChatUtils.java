// Stand-in for the NetEase chatkit-ui utilities (com.netease.yunxin.kit.chatkit.ui.common.ChatUtils):
// file name and size of a content:// or file:// Uri.
package com.netease.yunxin.kit.chatkit.ui.common;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

public class ChatUtils {

    private ChatUtils() {
    }

    /**
     * 文件名：content 用 DISPLAY_NAME，file 用路径末段
     */
    public static String getUrlFileName(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
            if (name != null && name.length() > 0) return name;
        } else if (uri.getPath() != null) {
            return new File(uri.getPath()).getName();
        }
        return uri.getLastPathSegment();
    }

    /**
     * 文件大小（字节，十进制字符串），取不到时为 "0"
     */
    public static String getUrlFileSize(Context context, Uri uri) {
        if (uri == null) return "0";
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String size = queryColumn(context, uri, OpenableColumns.SIZE);
            if (size != null && size.length() > 0) return size;
            return "0";
        }
        if (uri.getPath() != null) {
            File file = new File(uri.getPath());
            if (file.isFile()) return String.valueOf(file.length());
        }
        return "0";
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // 查询失败按取不到处理
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }
}
