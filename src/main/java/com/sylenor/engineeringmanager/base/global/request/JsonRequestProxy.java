package com.sylenor.engineeringmanager.base.global.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.global.DataParser;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.base.utils.Logger;
import com.sylenor.engineeringmanager.base.utils.MD5;
import com.sylenor.engineeringmanager.base.utils.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * One server endpoint. post(json) sends the JSON body as an HTTP POST on a worker thread; the
 * answer comes back on the main thread: onResult(body) for an HTTP 200 answer with a numeric
 * "code", onResponseError(msg) for a failed connection, any other status or any other body. The
 * same proxy may post again; cancel() drops the answers of everything posted before it.
 * When a user with a token is logged in, the request is signed like FileUpload: headers
 * version, timestamp, tenant-id, userId, nonce and sign = MD5(version + timestamp + tenantId +
 * userId + nonce + token).
 */
public class JsonRequestProxy {

    // Daemon workers, so pending requests never keep the process alive.
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "json-request");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final String mUrl;
    private JsonResponseListener mListener;
    // Number of the latest post, and of the latest post made before cancel().
    private int mPostSeq;
    private int mCancelledSeq;

    public JsonRequestProxy(String url) {
        this(null, url);
    }

    /**
     * The context is not needed to send; this form exists for callers that pass one.
     */
    public JsonRequestProxy(Context context, String url) {
        mUrl = url;
    }

    public void setJsonResponseListener(JsonResponseListener listener) {
        mListener = listener;
    }

    /**
     * Sends body (JSON text) to the URL. Call on the main thread.
     */
    public void post(final String body) {
        final int seq = ++mPostSeq;
        // The user is read now, so the request is signed for whoever is logged in at this moment.
        final Person person = UserManager.getInstance().getUserCached();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                execute(seq, body, person);
            }
        });
    }

    /**
     * Answers of the requests posted so far are no longer delivered.
     */
    public void cancel() {
        mCancelledSeq = mPostSeq;
    }

    private void execute(int seq, String body, Person person) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            if (person != null && !StringUtil.isNull(person.getToken())) {
                sign(connection, person);
            }
            byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream os = connection.getOutputStream()) {
                os.write(bytes);
            }
            int code = connection.getResponseCode();
            final String result = code == HttpURLConnection.HTTP_OK ? read(connection.getInputStream()) : null;
            // Callers read the envelope's code as a number, so only an answer that has one is a result.
            if (new DataParser().getValue(result, "code", Integer.class) != null) {
                Logger.e("JsonRequestProxy", mUrl + " -> " + result);
                deliver(seq, new Runnable() {
                    @Override
                    public void run() {
                        mListener.onResult(result);
                    }
                });
            } else {
                Logger.e("JsonRequestProxy", mUrl + " -> HTTP " + code + ", " + result);
                deliverError(seq, "");
            }
        } catch (IOException e) {
            Logger.e("JsonRequestProxy", mUrl + " -> " + e);
            // The exception text is not meant for users; callers show their own message for "".
            deliverError(seq, "");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void sign(HttpURLConnection connection, Person person) {
        String version = "V1";
        long timestamp = System.currentTimeMillis();
        Long tenantId = person.getTenantId();
        Long userId = person.getUserId();
        String nonce = timestamp + UUID.randomUUID().toString();
        String sign = MD5.md5Encryption(version + timestamp + tenantId + userId + nonce + person.getToken());
        connection.setRequestProperty("version", version);
        connection.setRequestProperty("timestamp", String.valueOf(timestamp));
        connection.setRequestProperty("tenant-id", String.valueOf(tenantId));
        connection.setRequestProperty("userId", String.valueOf(userId));
        connection.setRequestProperty("nonce", nonce);
        connection.setRequestProperty("sign", sign);
    }

    private static String read(InputStream is) throws IOException {
        try (InputStream in = is) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private void deliverError(int seq, final String message) {
        deliver(seq, new Runnable() {
            @Override
            public void run() {
                mListener.onResponseError(message);
            }
        });
    }

    private void deliver(final int seq, final Runnable callback) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (seq > mCancelledSeq && mListener != null) {
                    callback.run();
                }
            }
        });
    }

    /**
     * Server answer callbacks, all on the main thread. This proxy calls onResult and
     * onResponseError; it keeps no local copy of answers and has no separate success stage, so
     * onResponseLocal and onResponseSuccess are not called.
     */
    public interface JsonResponseListener {

        void onResponseSuccess(String rspInfo);

        /**
         * The whole response body, e.g. {"code":0,"msg":"","data":...}.
         */
        void onResult(String rspInfo);

        /**
         * No usable answer (no connection, timeout, HTTP status other than 200, a body without a
         * numeric code). The message may be empty.
         */
        void onResponseError(String errorInfo);

        void onResponseLocal(String rspInfo);
    }
}
