/*
 * Checks the server for a newer app build, then downloads and installs it. A version check posts
 * through one reused JsonRequestProxy and compares the answer's versionCode with the installed
 * long version code; the listener is called on the main thread. Each download runs on its own
 * daemon thread under an id from a counter. The id's entry in a concurrent map is the stop signal:
 * removing it stops the worker, which checks for it after each chunk. Progress and the install
 * intent are posted back to the main thread.
 */
package com.sylenor.engineeringmanager.base.version;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;

import com.sylenor.engineeringmanager.base.base.BaseApplication;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.DataParser;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.url.MDURL;
import com.sylenor.engineeringmanager.base.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 版本更新。
 * doVersionCheck asks the server for the latest version (MDURL.queryLatestVersion(), answer
 * data = VersionUpdate) and reports it to OnVersionUpdateListener when its versionCode is higher
 * than the installed one, otherwise (or on any failure) reports null.
 * downloadNewVersion streams the package to the app's Documents folder on a worker thread,
 * reports progress on the main thread and opens the system installer when it is complete.
 */
public class VersionHelper {

    /**
     * Static, so ids keep increasing across helper instances; starting at 1 keeps every id
     * positive.
     */
    private static final AtomicLong NEXT_DOWNLOAD_ID = new AtomicLong(1);

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final DataParser mDataParser = new DataParser();
    // Downloads still running, by id; stopDownload removes the entry and the worker stops.
    private final Map<Long, File> mRunningDownloads = new ConcurrentHashMap<>();
    private OnVersionUpdateListener mOnVersionUpdateListener;
    private OnProgressListener mProgressListener;
    private JsonRequestProxy mVersionRequest;

    public void setOnVersionUpdateListener(OnVersionUpdateListener listener) {
        mOnVersionUpdateListener = listener;
    }

    public void setProgressListener(OnProgressListener listener) {
        mProgressListener = listener;
    }

    public void doVersionCheck() {
        // The proxy and its listener are built on the first check only; later checks post again
        // through the same proxy.
        if (mVersionRequest == null) {
            mVersionRequest = new JsonRequestProxy(MDURL.queryLatestVersion());
            mVersionRequest.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
                @Override
                public void onResponseSuccess(String rspInfo) {
                }

                @Override
                public void onResult(String rspInfo) {
                    VersionUpdate latest = null;
                    // Only an envelope with code 0 is read; any other code reports null, the same
                    // as no update.
                    Integer code = mDataParser.getValue(rspInfo, "code", Integer.class);
                    if (code != null && code == 0) {
                        String data = mDataParser.getValue(rspInfo, "data", String.class);
                        latest = mDataParser.parseObject(data, VersionUpdate.class);
                    }
                    // Equal or lower codes count as no update. For example, server 12 with
                    // installed 12 reports null, while server 13 reports the object.
                    if (latest != null && latest.versionCode <= installedVersionCode()) {
                        latest = null;
                    }
                    notifyVersion(latest);
                }

                @Override
                public void onResponseError(String errorInfo) {
                    // Network and envelope failures also report null, so a listener cannot tell a
                    // failed check from being up to date.
                    notifyVersion(null);
                }

                @Override
                public void onResponseLocal(String rspInfo) {
                }
            });
        }
        // Calling again while a check is running posts a second request, and both answers reach
        // the listener.
        mVersionRequest.post("{}");
    }

    private void notifyVersion(VersionUpdate versionUpdate) {
        if (mOnVersionUpdateListener != null) {
            mOnVersionUpdateListener.onVersionUpdate(versionUpdate);
        }
    }

    /**
     * PackageInfoCompat reads the long version code on every platform version.
     */
    private static long installedVersionCode() {
        Context context = BaseApplication.getInstance();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            // 0 makes any server version above 0 count as newer.
            return 0;
        }
    }

    /**
     * True for an http:// or https:// address.
     */
    public boolean isHttpUrl(String url) {
        return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
    }

    /**
     * Starts downloading the package of versionUpdate and returns the download's id (never -1,
     * which would mean no download service). Throws IOException when the storage folder cannot
     * be used.
     */
    public long downloadNewVersion(Context context, VersionUpdate versionUpdate) throws IOException {
        // The application context is what the worker and the posted install keep, so the caller's
        // activity is not held.
        final Context appContext = context.getApplicationContext();
        // 同 FileStoragePath.PATH_ENCLOSURE，按当前 context 取（FileProvider 按它校验路径）
        File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // A null folder means external storage is not available; a missing folder is created.
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            throw new IOException("cannot create " + dir);
        }
        final String url = versionUpdate.getAppUrl();
        String name = Uri.parse(url).getLastPathSegment();
        // The URL's last path segment is used when it ends in .apk, e.g. a URL ending in
        // /release.apk saves release.apk. Otherwise the name is app-<versionCode>.apk, like
        // app-13.apk.
        if (name == null || !name.endsWith(".apk")) {
            name = "app-" + versionUpdate.versionCode + ".apk";
        }
        final File file = new File(dir, name);
        final long id = NEXT_DOWNLOAD_ID.getAndIncrement();
        // Registered before the thread starts, so the worker's first check already finds the
        // entry.
        mRunningDownloads.put(id, file);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                download(appContext, id, url, file);
            }
        }, "apk-download-" + id);
        thread.setDaemon(true);
        thread.start();
        return id;
    }

    /**
     * Stops the download with this id and deletes what was saved of it.
     */
    public void stopDownload(Context context, long downloadId) {
        // Removing the entry is what ends the worker's loop; the file is deleted here and again by
        // the worker once it stops.
        File file = mRunningDownloads.remove(downloadId);
        if (file != null) {
            file.delete();
        }
    }

    private void download(final Context context, final long id, String url, final File file) {
        HttpURLConnection connection = null;
        boolean complete = false;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any status other than 200 takes the failure path below.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // The length is -1 when the server sends none; progress is then reported only at
            // completion.
            long total = connection.getContentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream is = connection.getInputStream(); OutputStream os = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                // The map is checked after each read, so after stopDownload at most the chunk
                // already read is dropped and the loop ends.
                while ((len = is.read(buffer)) != -1 && mRunningDownloads.containsKey(id)) {
                    os.write(buffer, 0, len);
                    done += len;
                    // Example: total 2,000,000 and done 1,010,000 give percent 50, reported as
                    // progress 0.505.
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    // Progress is reported once per whole percent; without a length only at the end.
                    if (percent >= 0 && percent != lastPercent) {
                        lastPercent = percent;
                        postProgress(done / (float) total);
                    }
                }
            }
            // Completion requires the entry to still be present, so a stream read to the end after
            // stopDownload still counts as stopped.
            complete = mRunningDownloads.remove(id) != null;
        } catch (IOException e) {
            Logger.e("VersionHelper", "download " + url + ": " + e);
            // The failure toast shows only if the download had not been stopped first; a stopped
            // download fails silently.
            if (mRunningDownloads.remove(id) != null) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastFactory.showToast(context, "安装包下载失败！");
                    }
                });
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Runs after the connection is closed; postProgress(1f) gives the listener 100% even when
        // the length was unknown.
        if (complete) {
            postProgress(1f);
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The install intent comes after the final progress callback, because both are
                    // posted to the same main-thread handler in order.
                    install(context, file);
                }
            });
        } else {
            // Stopped or failed: nothing of it is kept.
            file.delete();
        }
    }

    private void postProgress(final float progress) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the callback runs, so clearing it also drops updates
                // already posted.
                if (mProgressListener != null) {
                    mProgressListener.onProgressUpdate(progress);
                }
            }
        });
    }

    /**
     * Hands the package to the system installer through the app's FileProvider
     * (authority "<package>.fileprovider").
     */
    private static void install(Context context, File apk) {
        // The file must lie under a path declared for this FileProvider, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the context here is the application context; the read grant
        // lets the installer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public interface OnVersionUpdateListener {

        /**
         * versionUpdate is null when there is no newer version.
         */
        void onVersionUpdate(VersionUpdate versionUpdate);
    }

    public interface OnProgressListener {

        /**
         * progress from 0 to 1.
         */
        void onProgressUpdate(float progress);
    }
}
