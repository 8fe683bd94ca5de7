/*
 * Sends local files to a server in one multipart/form-data POST over HttpURLConnection and returns
 * the response body as a single string. The three static methods run the same steps and differ
 * only in the form field name ("files", "file" or "avatarFile") and whether a suffix is appended
 * to each filename. Each call picks a random boundary, sets headers, adds signed identity headers
 * when a Person is given, streams each map entry as one part, writes the closing delimiter, then
 * reads the body only on status 200. Once the output stream is open, it and the connection are
 * released in a finally block.
 */
package com.sylenor.engineeringmanager.base.file;

import android.util.Log;

import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.utils.MD5;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

public class FileUpload {

    /**
     *  上传文件
     * @param urlPath URL
     * @param person 用户信息
     * @param paramMap 上传文件Map
     * @return 服务器返回内容，失败时返回空字符串
     */
    public static String upLoadFilePost(String urlPath, Person person, Map<String, File> paramMap) throws IOException {
        // Collects response lines; for any status other than 200 the method returns an empty
        // string instead, matching the documented failure value.
        String result = "";
        String end = "\r\n";
        String twoHyphens = "--";
        // A random UUID boundary is unlikely to occur inside the file bytes; the same value must
        // appear in the Content-Type header, each part opener and the closing delimiter.
        String boundary = UUID.randomUUID().toString();

        URL url = new URL(urlPath);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

        // 1,200,000 ms is 20 minutes of allowed silence while reading; no connect timeout is set,
        // so the platform default applies.
        httpURLConnection.setReadTimeout(1200000);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("connection", "keep-alive");
        httpURLConnection.setRequestProperty("Charsert", "UTF-8");
        httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
        // With a null person no version, timestamp, id, nonce or sign headers are sent.
        if (person != null) {
            String version = "V1";
            httpURLConnection.setRequestProperty("version", version);
            // The one timestamp value feeds the header, the nonce and the sign input, so all three
            // agree.
            long timestamp = System.currentTimeMillis();
            httpURLConnection.setRequestProperty("timestamp", String.valueOf(timestamp));
            // A null tenantId or userId becomes the text "null" both in its header and in the sign
            // input, so the two stay consistent.
            Long tenantId = person.getTenantId();
            httpURLConnection.setRequestProperty("tenant-id", String.valueOf(tenantId));
            Long userId = person.getUserId();
            httpURLConnection.setRequestProperty("userId", String.valueOf(userId));
            // The nonce is the millisecond timestamp followed directly by a fresh UUID, giving a
            // value unique per request.
            String nonce = timestamp + UUID.randomUUID().toString();
            httpURLConnection.setRequestProperty("nonce", nonce);
            // The token is never sent as a header, only folded into this string; the field order
            // version, timestamp, tenantId, userId, nonce, token must stay fixed, since any change
            // alters the MD5 digest in the sign header.
            String signBefore = version + timestamp + tenantId + userId + nonce + person.getToken();
            String sign = MD5.md5Encryption(signBefore);
            httpURLConnection.setRequestProperty("sign", sign);
        }

        // Opening the output stream commits the request headers, so every setRequestProperty call
        // has to come before this line.
        DataOutputStream dos = new DataOutputStream(httpURLConnection.getOutputStream());
        try {
        if (paramMap != null){
            // Each entry becomes one part in the map's iteration order: the key is written as the
            // filename and the value is the file read; an empty or null map sends only the closing
            // delimiter.
            for (Map.Entry<String, File> entry : paramMap.entrySet()) {
                // 将文件写入数据流
                String tempParam = "Content-Disposition: form-data; name=\"files\"; filename=" + entry.getKey() + end;
                String contentType = "Content-Type: application/octet-stream; charset=UTF-8" + end + end;
                String file_data = twoHyphens + boundary + end + tempParam + contentType;
                // getBytes() uses the platform default charset, which decides how non-ASCII
                // filenames are encoded.
                dos.write(file_data.getBytes());
                InputStream is = new FileInputStream(entry.getValue());
                try {
                    byte[] bytes = new byte[1024];
                    int len;
                    while ((len = is.read(bytes)) != -1) {
                        dos.write(bytes, 0, len);
                    }
                } finally {
                    // Closed in finally so the file handle is released even when a write to the
                    // connection fails.
                    is.close();
                }
                // The CRLF after the file bytes ends this part before the next delimiter or the
                // closing one.
                dos.write(end.getBytes());
            }
        }

        // 请求结束标志
        String end_data = twoHyphens + boundary + twoHyphens + end;
        dos.write(end_data.getBytes());
        dos.flush();

        // 得到响应码
        int res = httpURLConnection.getResponseCode();
        Log.e("WR", "getResponseCode:" + res);
        // Only exactly 200 is treated as success; a 201 or 204 falls through to the empty result.
        if (res == HttpURLConnection.HTTP_OK) {
            InputStream is = httpURLConnection.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line = "";
            // readLine drops line terminators, so a multi-line body comes back joined with no
            // separators.
            while ((line = br.readLine()) != null) {
                result += line;
            }
            return result;
        }
        return "";
        } finally {
            dos.close();
            httpURLConnection.disconnect();
        }
    }

    /**
     *  上传文件
     * @param urlPath URL
     * @param person 用户信息
     * @param fileSuffix 文件后缀
     * @param paramMap 上传文件Map
     * @return 服务器返回内容，失败时返回空字符串
     */
    public static String upLoadFilePost(String urlPath, Person person, String fileSuffix, Map<String, File> paramMap) throws IOException {
        // Same request flow and signing as the three-argument overload; only the part header
        // differs.
        String result = "";
        String end = "\r\n";
        String twoHyphens = "--";
        String boundary = UUID.randomUUID().toString();

        URL url = new URL(urlPath);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

        httpURLConnection.setReadTimeout(1200000);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("connection", "keep-alive");
        httpURLConnection.setRequestProperty("Charsert", "UTF-8");
        httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
        if (person != null) {
            String version = "V1";
            httpURLConnection.setRequestProperty("version", version);
            long timestamp = System.currentTimeMillis();
            httpURLConnection.setRequestProperty("timestamp", String.valueOf(timestamp));
            Long tenantId = person.getTenantId();
            httpURLConnection.setRequestProperty("tenant-id", String.valueOf(tenantId));
            Long userId = person.getUserId();
            httpURLConnection.setRequestProperty("userId", String.valueOf(userId));
            String nonce = timestamp + UUID.randomUUID().toString();
            httpURLConnection.setRequestProperty("nonce", nonce);
            String signBefore = version + timestamp + tenantId + userId + nonce + person.getToken();
            String sign = MD5.md5Encryption(signBefore);
            httpURLConnection.setRequestProperty("sign", sign);
        }

        DataOutputStream dos = new DataOutputStream(httpURLConnection.getOutputStream());
        try {
        if (paramMap != null){
            for (Map.Entry<String, File> entry : paramMap.entrySet()) {
                // 将文件写入数据流
                String tempParam = "Content-Disposition: form-data; name=\"file\"; filename=" + entry.getKey() + fileSuffix + end;
                String contentType = "Content-Type: application/octet-stream; charset=UTF-8" + end + end;
                String file_data = twoHyphens + boundary + end + tempParam + contentType;
                dos.write(file_data.getBytes());
                InputStream is = new FileInputStream(entry.getValue());
                try {
                    byte[] bytes = new byte[1024];
                    int len;
                    while ((len = is.read(bytes)) != -1) {
                        dos.write(bytes, 0, len);
                    }
                } finally {
                    is.close();
                }
                dos.write(end.getBytes());
            }
        }

        // 请求结束标志
        String end_data = twoHyphens + boundary + twoHyphens + end;
        dos.write(end_data.getBytes());
        dos.flush();

        // 得到响应码
        int res = httpURLConnection.getResponseCode();
        Log.e("WR", "getResponseCode:" + res);
        if (res == HttpURLConnection.HTTP_OK) {
            InputStream is = httpURLConnection.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line = "";
            while ((line = br.readLine()) != null) {
                result += line;
            }
            return result;
        }
        return "";
        } finally {
            dos.close();
            httpURLConnection.disconnect();
        }
    }

    /**
     *  上传用户头像文件
     * @param urlPath URL
     * @param person 用户信息
     * @param fileSuffix 文件后缀
     * @param paramMap 上传文件Map
     * @return 服务器返回内容，失败时返回空字符串
     */
    public static String upLoadAvatarFilePost(String urlPath, Person person, String fileSuffix, Map<String, File> paramMap) throws IOException {
        // Identical flow again; the avatar variant differs only in the part's field name.
        String result = "";
        String end = "\r\n";
        String twoHyphens = "--";
        String boundary = UUID.randomUUID().toString();

        URL url = new URL(urlPath);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

        httpURLConnection.setReadTimeout(1200000);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("connection", "keep-alive");
        httpURLConnection.setRequestProperty("Charsert", "UTF-8");
        httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
        if (person != null) {
            String version = "V1";
            httpURLConnection.setRequestProperty("version", version);
            long timestamp = System.currentTimeMillis();
            httpURLConnection.setRequestProperty("timestamp", String.valueOf(timestamp));
            Long tenantId = person.getTenantId();
            httpURLConnection.setRequestProperty("tenant-id", String.valueOf(tenantId));
            Long userId = person.getUserId();
            httpURLConnection.setRequestProperty("userId", String.valueOf(userId));
            String nonce = timestamp + UUID.randomUUID().toString();
            httpURLConnection.setRequestProperty("nonce", nonce);
            String signBefore = version + timestamp + tenantId + userId + nonce + person.getToken();
            String sign = MD5.md5Encryption(signBefore);
            httpURLConnection.setRequestProperty("sign", sign);
        }

        DataOutputStream dos = new DataOutputStream(httpURLConnection.getOutputStream());
        try {
        if (paramMap != null){
            for (Map.Entry<String, File> entry : paramMap.entrySet()) {
                // 将文件写入数据流
                String tempParam = "Content-Disposition: form-data; name=\"avatarFile\"; filename=" + entry.getKey() + fileSuffix + end;
                String contentType = "Content-Type: application/octet-stream; charset=UTF-8" + end + end;
                String file_data = twoHyphens + boundary + end + tempParam + contentType;
                dos.write(file_data.getBytes());
                InputStream is = new FileInputStream(entry.getValue());
                try {
                    byte[] bytes = new byte[1024];
                    int len;
                    while ((len = is.read(bytes)) != -1) {
                        dos.write(bytes, 0, len);
                    }
                } finally {
                    is.close();
                }
                dos.write(end.getBytes());
            }
        }

        // 请求结束标志
        String end_data = twoHyphens + boundary + twoHyphens + end;
        dos.write(end_data.getBytes());
        dos.flush();

        // 得到响应码
        int res = httpURLConnection.getResponseCode();
        Log.e("WR", "getResponseCode:" + res);
        if (res == HttpURLConnection.HTTP_OK) {
            InputStream is = httpURLConnection.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line = "";
            while ((line = br.readLine()) != null) {
                result += line;
            }
            return result;
        }
        return "";
        } finally {
            // Released here as in the other two methods, whether the body was read or not.
            dos.close();
            httpURLConnection.disconnect();
        }
    }
}
