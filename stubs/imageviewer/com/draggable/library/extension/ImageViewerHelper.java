// Stand-in for the DraggableImageViewer helper (com.draggable.library.extension.ImageViewerHelper):
// opens a plain full-screen dialog with one ImageView. A local image (file path, file:// or
// content:// Uri) is shown at once; a network url is read on a worker thread and shown when it has
// arrived. A tap closes it.
package com.draggable.library.extension;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageViewerHelper {

    public static final ImageViewerHelper INSTANCE = new ImageViewerHelper();

    private ImageViewerHelper() {
    }

    /**
     * thumbUrl, view and showDownLoadBtn are ignored in this stub. The library's viewer uses
     * showDownLoadBtn to show a download button.
     */
    public void showSimpleImage(Context context, String url, String thumbUrl, View view, boolean showDownLoadBtn) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setContentDescription(url);
        Uri local = localUri(url);
        if (local != null) {
            imageView.setImageURI(local);
        } else if (url != null && url.startsWith("http")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try (InputStream in = new URL(url).openStream()) {
                        final Bitmap bitmap = BitmapFactory.decodeStream(in);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    } catch (IOException e) {
                        // not readable: the viewer stays black
                    }
                }
            }).start();
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    private static Uri localUri(String url) {
        if (url == null || url.isEmpty()) return null;
        if (url.startsWith("/")) return Uri.fromFile(new java.io.File(url));
        if (url.startsWith("file:") || url.startsWith("content:")) return Uri.parse(url);
        return null;
    }
}
