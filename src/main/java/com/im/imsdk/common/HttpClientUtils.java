/*
 * Runs the SDK's HTTP traffic over HttpURLConnection: JSON GET, DELETE, POST and PUT calls,
 * multipart file uploads, and file downloads to local paths. The list-based uploadFile and the
 * get, post, put and delete entry points hand their work to a shared cached thread pool. The
 * request methods block on that worker, read the server's BaseBean envelope and post the outcome
 * to OnRequestCallBack on the main thread through mainHandler. A 401 goes through retryAfterLogin,
 * which logs in and then reruns the same request. Downloads run on threads of their own and share
 * three synchronized maps keyed by URL, which let later callers join a running download and let
 * the stop methods cut it short.
 */
package com.im.imsdk.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.im.imsdk.R;
import com.im.imsdk.base.BaseBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.DownloadProgressInfo;
import com.im.imsdk.message.MessageUploadProgressCallback;
import com.im.imsdk.socket.LoginListener;
import com.im.imsdk.utils.Base64Util;
import com.im.imsdk.utils.FileUtil;
import com.im.imsdk.utils.MimeTypeUtil;
import com.im.imsdk.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class HttpClientUtils {

    private static final String TAG = "HttpClientUtils";
    private static final String CHARSET_UTF_8 = "UTF-8";

    /**
     * Generated once when the class loads, so every multipart body in the process uses this one
     * boundary. The Content-Type header and each part delimiter must carry the same value.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString();                          //边界标识   随机生成
    private static final String PREFIX = "--";
    private static final String LINE_END = "\r\n";
    /**
     * Each upload appends ";boundary=" and BOUNDARY to this value when it sets the header.
     */
    private static final String FORM_CONTENT_TYPE = "multipart/form-data;charset=utf-8";//内容类型
    /**
     * Both timeouts are in milliseconds (30 s) and are applied only by getHttpURLConnection. The
     * download thread opens its own connection and does not set them.
     */
    private static final int READ_TIME_OUT = 30000;
    private static final int CONNECT_TIME_OUT = 30000;
    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final String DOWN_LOAD_PROGRESS = "down_load_progress";

    /**
     * Progress listeners per download URL. The lists are CopyOnWriteArrayList so that a joining
     * caller can add to one while the download thread is iterating over it.
     */
    private static final Map<String, List<IMCallback<DownloadProgressInfo>>> fileDownloadProgressCallback = Collections.synchronizedMap(new HashMap<>());
    /**
     * Completion listeners per download URL. isFileDownloading only tests for a key in this map,
     * so a key here is what marks a URL as downloading.
     */
    private static final Map<String, List<IMCallback>> fileDownloadCompleteCallback = Collections.synchronizedMap(new HashMap<>());
    /**
     * Target path per downloading URL. The download loop checks for the key after every chunk and
     * stops writing once it is gone, which is how stopFileDownloadTask cancels a download.
     */
    private static final Map<String, String> fileUrlPathMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * A cached pool creates threads as needed and reuses idle ones, so slow requests do not queue
     * behind each other.
     */
    private static final ExecutorService mExecutorService = Executors.newCachedThreadPool(Executors.defaultThreadFactory());

    /**
     * Same as the three-argument get with no query parameters, so the URL is used unchanged.
     */
    public static void get(String requestUrl, OnRequestCallBack callBack) {
        get(requestUrl, null, callBack);
    }

    /**
     * 接口请求
     *
     * @param requestUrl 接口地址
     * @param callBack   回调
     */
    public static void get(String requestUrl, Map<String, Object> params, OnRequestCallBack callBack) {
        // Returns at once; callBack is invoked later on the main thread once getRequest finishes
        // on the pool thread.
        mExecutorService.submit(() -> {
            getRequest(RequestMethod.GET, requestUrl, params, callBack);
        });
    }

    /**
     * The params map is sent as a JSON body with no extra headers.
     */
    public static void post(String requestUrl, Map<String, Object> params, OnRequestCallBack callBack) {
        mExecutorService.submit(() -> {
            postOrPutRequest(RequestMethod.POST, requestUrl, null, params, callBack);
        });
    }

    /**
     * DELETE goes through getRequest, so its params become a query string and getHttpURLConnection
     * leaves doOutput off, meaning no body is sent.
     */
    public static void delete(String requestUrl, Map<String, Object> params, OnRequestCallBack callBack) {
        mExecutorService.submit(() -> {
            getRequest(RequestMethod.DELETE, requestUrl, params, callBack);
        });
    }

    /**
     * headParams are set after the default headers, so a key such as Content-Type replaces the
     * default value.
     */
    public static void post(String requestUrl, Map<String, String> headParams, Map<String, Object> params, OnRequestCallBack callBack) {
        mExecutorService.submit(() -> {
            postOrPutRequest(RequestMethod.POST, requestUrl, headParams, params, callBack);
        });
    }

    /**
     * Same path as POST but with the PUT method; the params become a JSON body.
     */
    public static void put(String requestUrl, Map<String, Object> params, OnRequestCallBack callBack) {
        mExecutorService.submit(() -> {
            postOrPutRequest(RequestMethod.PUT, requestUrl, null, params, callBack);
        });
    }


    /**
     * Passes isFile false, so each part's field name comes from the file's MIME type, and passes
     * no progress listener.
     */
    public static void uploadFile(List<File> file, String requestUrl, Map<String, String> params, OnRequestCallBack callBack) {
        uploadFile(file, requestUrl, params, false, null, callBack);
    }

    /**
     * 文件上传
     *
     * @param file       上传的文件
     * @param requestUrl 接口地址
     * @param callBack   回调
     */
    public static void uploadFile(List<File> file, String requestUrl, Map<String, String> params, boolean isFile, MessageUploadProgressCallback messageUploadProgressCallback, OnRequestCallBack callBack) {
        // The multipart body and the response are both handled by uploadRequest on a pool thread.
        mExecutorService.submit(() -> {
            uploadRequest(file, requestUrl, params, isFile, messageUploadProgressCallback, callBack);
        });
    }

    /**
     * A null or empty URL returns without calling either callback. A URL that does not already
     * contain BaseManager.fileDomain gets it prepended, so "a/b.jpg" becomes fileDomain +
     * "a/b.jpg". Callers pass isDownloadAgain false; true skips registration and deduplication.
     */
    public static void downloadFile(String fileUrl, String filePath, IMCallback<DownloadProgressInfo> progressCallback, IMCallback completeCallback, boolean isDownloadAgain) {
        if (TextUtils.isEmpty(fileUrl)) return;
        downloadRequest(fileUrl.contains(BaseManager.fileDomain) ? fileUrl : (BaseManager.fileDomain + fileUrl), filePath, progressCallback, completeCallback, isDownloadAgain);
    }

    /**
     * A request that met a 401 waits for the next login: it is sent again off the main thread
     * when the login succeeds, or answered with the 401 when it fails.
     */
    private static void retryAfterLogin(Runnable retry, OnRequestCallBack callBack) {
        BaseManager.getInstance().setLoginListener(new LoginListener() {
            @Override
            public void onSuccess() {
                // The retry starts as a fresh request and makes its own callback when it ends.
                mExecutorService.submit(retry);
            }

            @Override
            public void onError(int code, String msg) {
                // The code is always reported as 401 with the login's message. This call is made
                // directly on whatever thread invokes the listener, not through mainHandler.
                callBack.onError(401, msg);
            }
        });
        // Login is started only after the listener is set, so its outcome reaches this request.
        BaseManager.getInstance().login();
    }

    /**
     * Blocks the calling worker thread for the whole exchange. A URL starting with "http" (which
     * covers https) is used as is, and anything else is appended to Api.getBaseUrl(). Only HTTP
     * 200 is read as a body; 401 is deferred to a login retry, and any other code or exception
     * becomes onError.
     */
    private static void getRequest(String requestMethod, String requestUrl, Map<String, Object> params, OnRequestCallBack callBack) {
        requestUrl = requestUrl.startsWith("http") ? requestUrl : Api.getBaseUrl() + requestUrl;
        // These defaults are what an exception leaves behind. If the connection fails before any
        // response, the caller gets onError(0, null).
        boolean isSuccess = false;
        int responseCode = 0;
        String message = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        HttpURLConnection connection = null;

        try {
            // Keys are appended as their toString() and values as their URL-encoded toString(), in the map's iteration order. For
            // example {a=1, b=x} gives url?a=1&b=x. An empty non-null map leaves a trailing "?".
            if (params != null) {
                Set<Map.Entry<String, Object>> entries = params.entrySet();
                Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
                int index = 0;
                StringBuilder stringBuilder = new StringBuilder(requestUrl);
                stringBuilder.append("?");
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    stringBuilder.append(index == 0 ? "" : "&").append(entry.getKey()).append("=").append(URLEncoder.encode(String.valueOf(entry.getValue()), CHARSET_UTF_8));
                    index++;
                }
                requestUrl = stringBuilder.toString();
            }
            connection = getHttpURLConnection(requestUrl, requestMethod);
            // getResponseCode sends the request and waits for the status line, blocking for up to
            // the connect and read timeouts.
            responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                is = connection.getInputStream();
                baos = new ByteArrayOutputStream();
                // The body is gathered in memory 1 KB at a time, so the whole response must fit in
                // the heap.
                byte[] bytes = new byte[1024];
                int len;
                while ((len = is.read(bytes)) != -1) {
                    baos.write(bytes, 0, len);
                }
                // toString() decodes the bytes with the platform default charset.
                message = baos.toString();
                IMLog.i(TAG, requestUrl + " 请求成功:   " + message);
                isSuccess = true;
            } else if (responseCode == 401) {
                // The lambda needs an effectively final copy because requestUrl is reassigned
                // above.
                String finalRequestUrl = requestUrl;
                retryAfterLogin(() -> getRequest(requestMethod, finalRequestUrl, params, callBack), callBack);
                // The request is answered once, by its retry or by the failed login.
                return;
            } else {
                message = "responseCode:" + responseCode;
                IMLog.e(TAG, requestUrl + " 请求失败 code:  " + responseCode);
            }
        } catch (Exception e) {
            // isSuccess stays false, so the caller gets onError with whatever code was reached,
            // which is 0 if the failure came before a response.
            IMLog.e(TAG, requestUrl + " 请求失败:   " + e.getMessage());
        } finally {
            // This cleanup also runs on the 401 path, before the method returns.
            try {
                if (connection != null) {
                    connection.disconnect();
                }
                if (baos != null) {
                    baos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (isSuccess) {
            // Success is decided by the envelope, not by the HTTP status. A 200 whose BaseBean is
            // not successful still reaches onError with the bean's code and message.
            BaseBean bean = GsonUtil.jsonToBean(message, BaseBean.class);
            if (bean.getTimeStamp() > 0) {
                // The offset is the server clock minus the local clock. For example, a server
                // timestamp of 1,000,500 ms against a local 1,000,000 ms stores 500.
                BaseManager.SERVER_TIME_DIFF = bean.getTimeStamp() - System.currentTimeMillis();
                // The contact update stamp is recorded only for responses from the user/myinfo or
                // contact/ paths under the base URL.
                if (requestUrl.startsWith(Api.getBaseUrl() + "user/myinfo") || requestUrl.contains(Api.getBaseUrl() + "contact/")) {
                    ContactUtil.setUpdateTimeStamp(bean.getTimeStamp());
                }
            }
            if (bean.isSuccess()) {
                String finalMessage = message;
                // onSuccess receives only the "data" node as a string, and it is extracted inside
                // the posted runnable on the main thread.
                mainHandler.post(() -> callBack.onSuccess(GsonUtil.getNoteJsonString(finalMessage, "data")));
            } else {
                mainHandler.post(() -> callBack.onError(bean.getCode(), bean.getMsg()));
            }
        } else {
            String finalMessage1 = message;
            int finalResponseCode = responseCode;
            mainHandler.post(() -> callBack.onError(finalResponseCode, finalMessage1));
        }
    }

    /**
     * Same flow as getRequest, except that the parameters travel as a UTF-8 JSON body and a DNS
     * failure has its own error code.
     */
    private static void postOrPutRequest(String requestMethod, String requestUrl, Map<String, String> headParams, Map<String, Object> mapParams, OnRequestCallBack callBack) {
        requestUrl = requestUrl.startsWith("http") ? requestUrl : Api.getBaseUrl() + requestUrl;
        String message = "";
        boolean isSuccess = false;
        int responseCode = 0;
        HttpURLConnection connection = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            // With a null map the body stays empty and Content-Length is sent as 0.
            byte[] postDataBytes = new byte[]{};
            if (mapParams != null) {
                // Content-Length below counts these UTF-8 bytes rather than characters. For
                // example, {"a":1} is 7 bytes.
                postDataBytes = GsonUtil.toJsonString(mapParams).getBytes(CHARSET_UTF_8);
                IMLog.i(TAG, requestUrl + " 请求Body: " + GsonUtil.toJsonString(mapParams));
            }
            connection = getHttpURLConnection(requestUrl, requestMethod);

            connection.setRequestProperty("Content-Length", String.valueOf(postDataBytes.length));
            if (headParams != null) {
                IMLog.i(TAG, "请求Header: " + new Gson().toJson(headParams));
                for (String key : headParams.keySet()) {
                    connection.setRequestProperty(key, headParams.get(key));
                }
            }
            // Getting the output stream opens the connection itself, so the connect() that follows
            // has no further effect.
            connection.getOutputStream().write(postDataBytes);
            connection.connect();

            responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                is = connection.getInputStream();
                baos = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024];
                int len;
                while ((len = is.read(bytes)) != -1) {
                    baos.write(bytes, 0, len);
                }
                message = baos.toString();
                IMLog.i(TAG, requestUrl + " 请求成功:   " + message);
                isSuccess = true;
            } else if (responseCode == 401) {
                String finalRequestUrl = requestUrl;
                retryAfterLogin(() -> postOrPutRequest(requestMethod, finalRequestUrl, headParams, mapParams, callBack), callBack);
                // The request is answered once, by its retry or by the failed login.
                return;
            } else {
                message = "responseCode:" + responseCode;
                IMLog.e(TAG, requestUrl + " 请求异常 code:  " + responseCode);
            }
        } catch (Exception e) {
            IMLog.e(TAG, requestUrl + " 请求异常:   " + e.getMessage());
            // Only an unknown host is mapped, to code 1002 with the net_error string. Any other
            // exception leaves code 0 and message "", so the caller gets onError(0, "").
            if (e instanceof UnknownHostException) {
                responseCode = 1002;
                message = IMContext.getInstance().getApplicationContext().getString(R.string.net_error);
            }
        } finally {
            try {
                if (connection != null) {
                    connection.disconnect();
                }
                if (baos != null) {
                    baos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (isSuccess) {
            BaseBean bean = GsonUtil.jsonToBean(message, BaseBean.class);
            // The server time offset is updated as in getRequest, but the contact timestamp is not
            // touched here.
            if (bean.getTimeStamp() > 0) {
                BaseManager.SERVER_TIME_DIFF = bean.getTimeStamp() - System.currentTimeMillis();
            }
            if (bean.isSuccess()) {
                String finalMessage = message;
                mainHandler.post(() -> callBack.onSuccess(GsonUtil.getNoteJsonString(finalMessage, "data")));
            } else {
                mainHandler.post(() -> callBack.onError(bean.getCode(), bean.getMsg()));
            }
        } else {
            String finalMessage1 = message;
            int finalResponseCode = responseCode;
            mainHandler.post(() -> callBack.onError(finalResponseCode, finalMessage1));
        }
    }

    /**
     * 单个文件上传
     *
     * @param file       上传的文件
     * @param fileKey    上传的KEY
     * @param requestUrl 接口地址
     * @param callBack   回调
     */
    public static void uploadFile(File file, String fileKey, String requestUrl, Map<String, String> param, OnRequestCallBack callBack) {
        // Unlike the list variant, this overload does its network work on the calling thread. Only
        // a 401 retry is moved onto the pool.
        requestUrl = requestUrl.startsWith("http") ? requestUrl : Api.getBaseUrl() + requestUrl;
        String message = "";
        boolean isSuccess = false;
        int responseCode = 0;
        HttpURLConnection connection = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;
        try {
            connection = getHttpURLConnection(requestUrl, RequestMethod.POST);
            //设置RequestProperty
            connection.setRequestProperty("Content-Type", FORM_CONTENT_TYPE + ";boundary=" + BOUNDARY);

            dos = new DataOutputStream(connection.getOutputStream());

            // Each text part is written as "--" + BOUNDARY + CRLF, a Content-Disposition line, a
            // blank line, then the value and CRLF. For example, key "type" with value "1" gives a
            // part whose body is "1".
            if (param != null && param.size() > 0) {
                for (String key : param.keySet()) {
                    StringBuilder sb = new StringBuilder();
                    String value = param.get(key);
                    sb.append(PREFIX).append(BOUNDARY).append(LINE_END);
                    sb.append("Content-Disposition: form-data; name=\"").append(key).append("\"").append(LINE_END).append(LINE_END);
                    sb.append(value).append(LINE_END);
                    String params = sb.toString();
                    IMLog.i(TAG, key + "=" + params + "##");
                    // getBytes() without a charset encodes with the platform default.
                    dos.write(params.getBytes());
                }
            }


            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX).append(BOUNDARY).append(LINE_END);
            sb.append("Content-Disposition:form-data; name=\"").append(fileKey).append("\"; ").append("filename=\"").append(file.getName()).append("\"").append(LINE_END);
            // The file part is always labelled image/pjpeg, whatever the file holds.
            sb.append("Content-Type:").append("image/pjpeg").append(LINE_END);
            sb.append(LINE_END);
            String params = sb.toString();
            IMLog.i(TAG, file.getName() + "=" + params + "##");
            dos.write(params.getBytes());

            // The file is copied into the request 1 KB at a time and closed in the inner finally,
            // even if a write fails.
            InputStream fis = new FileInputStream(file);
            try {
                byte[] bytes = new byte[1024];
                int len;
                while ((len = fis.read(bytes)) != -1) {
                    dos.write(bytes, 0, len);
                }
            } finally {
                fis.close();
            }
            // A CRLF ends the file part, and end_data is the closing delimiter "--" + BOUNDARY +
            // "--" + CRLF.
            dos.write(LINE_END.getBytes());

            byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
            dos.write(end_data);
            dos.flush();

            responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                is = connection.getInputStream();
                baos = new ByteArrayOutputStream();
                byte[] responseBytes = new byte[1024];
                int readLen;
                while ((readLen = is.read(responseBytes)) != -1) {
                    baos.write(responseBytes, 0, readLen);
                }
                message = baos.toString();
                IMLog.i(TAG, requestUrl + " 请求成功:   " + message);

                isSuccess = true;

            } else if (responseCode == 401) {
                String finalRequestUrl = requestUrl;
                retryAfterLogin(() -> uploadFile(file, fileKey, finalRequestUrl, param, callBack), callBack);
                // The request is answered once, by its retry or by the failed login.
                return;
            } else {
                message = "responseCode:" + responseCode;
                IMLog.e(TAG, requestUrl + " 请求异常 code:  " + responseCode);
            }
        } catch (Exception e) {
            IMLog.e(TAG, requestUrl + " 请求异常:   " + e.getMessage());
        } finally {
            try {
                if (connection != null) {
                    connection.disconnect();
                }
                if (baos != null) {
                    baos.close();
                }
                if (is != null) {
                    is.close();
                }
                // The data stream is closed last, after the connection and the response streams.
                if (dos != null) {
                    dos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Unlike the JSON requests, uploads do not update the server time offset.
        if (isSuccess) {
            BaseBean bean = GsonUtil.jsonToBean(message, BaseBean.class);
            if (bean.isSuccess()) {
                String finalMessage = message;
                mainHandler.post(() -> callBack.onSuccess(GsonUtil.getNoteJsonString(finalMessage, "data")));
            } else {
                mainHandler.post(() -> callBack.onError(bean.getCode(), bean.getMsg()));
            }
        } else {
            String finalMessage1 = message;
            int finalResponseCode = responseCode;
            mainHandler.post(() -> callBack.onError(finalResponseCode, finalMessage1));
        }
    }

    /**
     * The first call for a URL registers its listeners and path. Calls with isDownloadAgain true,
     * used by the 401 and 302 restarts, skip that step and start a new thread directly.
     */
    private static void downloadRequest(String fileUrl, String filePath, IMCallback<DownloadProgressInfo> progressCallback,
                                        IMCallback completeCallback, boolean isDownloadAgain) {
        if (!isDownloadAgain) {
            // A URL that is already downloading gets the new listeners appended to its existing
            // lists, and no second thread starts. The running thread then reports to them as well.
            // Each list is checked on its own because the two maps are cleared at different
            // points.
            if (isFileDownloading(fileUrl)) {
                if (fileDownloadProgressCallback.get(fileUrl) != null) {
                    fileDownloadProgressCallback.get(fileUrl).add(progressCallback);
                }
                if (fileDownloadCompleteCallback.get(fileUrl) != null) {
                    fileDownloadCompleteCallback.get(fileUrl).add(completeCallback);
                }
                return;
            }

            // Registration happens on the caller's thread before the download thread starts, so a
            // second caller arriving right after sees the URL as downloading.
            List<IMCallback<DownloadProgressInfo>> progressList = new CopyOnWriteArrayList<>();
            progressList.add(progressCallback);
            fileDownloadProgressCallback.put(fileUrl, progressList);
            List<IMCallback> completeList = new CopyOnWriteArrayList<>();
            completeList.add(completeCallback);
            fileDownloadCompleteCallback.put(fileUrl, completeList);
            fileUrlPathMap.put(fileUrl, filePath);
        }

        // Each download gets a new plain thread rather than a pool thread.
        new Thread(() -> {
            HttpURLConnection connection = null;
            InputStream is = null;
            FileOutputStream fos = null;
            int responseCode = 0;
            DownloadProgressInfo downloadProgressInfo = new DownloadProgressInfo(0, 0);
            try {
                connection = (HttpURLConnection) new URL(fileUrl).openConnection();
                // Asking for an uncompressed body keeps the byte count read below in line with
                // Content-Length, which the completion check compares against.
                connection.setRequestProperty("Accept-Encoding", "identity");
                // getContentLength returns -1 when the server sends no length. Completion is then
                // reported as failure, since the byte count can never equal it.
                downloadProgressInfo.setTotalSize(connection.getContentLength());
                responseCode = connection.getResponseCode();
                IMLog.i(TAG, fileUrl + "   responseCode:  " + responseCode);
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    is = connection.getInputStream();
                    // The directory is everything up to and including the last "/", so
                    // "/a/b/c.jpg" creates "/a/b/" if it is missing.
                    String fileDirPath = filePath.substring(0, filePath.lastIndexOf("/") + 1);
                    File fileDir = new File(fileDirPath);
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }
                    File file = new File(filePath);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // FileOutputStream truncates an existing file, so a new download overwrites
                    // any earlier partial copy.
                    fos = new FileOutputStream(file);
                    int len;
                    int currentSize = 0;
                    byte[] buffer = new byte[1024];
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        // This is the cancellation point, checked after every 1 KB chunk. After a
                        // stop, the partial file stays on disk. stopFileDownloadTask also removes
                        // the completion listeners, so none fire.
                        if (fileUrlPathMap.containsKey(fileUrl)) {
                            currentSize += len;
                            downloadProgressInfo.setCurrentSize(currentSize);
                            if (fileDownloadProgressCallback.get(fileUrl) != null && fileDownloadProgressCallback.get(fileUrl).size() > 0) {
                                for (IMCallback<DownloadProgressInfo> callback : fileDownloadProgressCallback.get(fileUrl)) {
                                    // Progress listeners run on the download thread, not the main
                                    // thread, and each receives the same DownloadProgressInfo
                                    // instance, updated in place.
                                    callback.success(downloadProgressInfo);
                                }
                            }
                            IMLog.i(TAG, "文件下載中：" + downloadProgressInfo.getTotalSize() + "    " + downloadProgressInfo.getCurrentSize());
                        } else {
                            break;
                        }
                    }
                    fos.flush();
                    if (fileDownloadCompleteCallback.get(fileUrl) != null) {
                        // Success needs the counted bytes to equal Content-Length. For example,
                        // 2048 of 2048 calls success(""), while a loop that broke off at 1024 of
                        // 2048 calls fail(-1, "").
                        if (downloadProgressInfo.getCurrentSize() == downloadProgressInfo.getTotalSize()) {
                            for (IMCallback callback : fileDownloadCompleteCallback.get(fileUrl)) {
                                // These completion calls are made directly on the download thread.
                                // The error branches below post theirs to the main thread instead.
                                callback.success("");
                            }
                        } else {
                            for (IMCallback callback : fileDownloadCompleteCallback.get(fileUrl)) {
                                callback.fail(-1, "");
                            }
                        }
                        // Removing the key ends the "downloading" state, so a later downloadFile
                        // for this URL starts a fresh download.
                        fileDownloadCompleteCallback.remove(fileUrl);
                    }
                    IMLog.i(TAG, "文件下载成功");
                } else if (responseCode == 401) {
                    // When login succeeds, the path entry is put back, because the finally block
                    // below removes it. Without it, the restarted thread's loop would break at its
                    // first chunk.
                    BaseManager.getInstance().setLoginListener(() -> {
                        fileUrlPathMap.put(fileUrl, filePath);
                        downloadRequest(fileUrl, filePath, progressCallback, completeCallback, true);
                    });
                    BaseManager.getInstance().login();
                    // Completion listeners are told about the 401 at once, before the login
                    // outcome is known.
                    if (fileDownloadCompleteCallback.get(fileUrl) != null) {
                        for (IMCallback callback : fileDownloadCompleteCallback.get(fileUrl)) {
                            callback.fail(responseCode, fileUrl);
                        }
                    }
                } else if (responseCode == 302) {
                    // HttpURLConnection follows same-protocol redirects by itself, so a 302 seen
                    // here is one it did not follow, such as a switch between http and https.
                    String redirectUrl = connection.getHeaderField("Location");
                    IMLog.i(TAG, "重定向地址：" + redirectUrl);
                    // After 500 ms on the main thread, the completion listeners and the path are
                    // moved under the redirect URL, and the download restarts there with
                    // registration skipped.
                    mainHandler.postDelayed(() -> {
                        List<IMCallback> completeList = fileDownloadCompleteCallback.remove(fileUrl);
                        if (completeList != null) {
                            fileDownloadCompleteCallback.put(redirectUrl, completeList);
                        }
                        fileUrlPathMap.put(redirectUrl, filePath);
                        downloadRequest(redirectUrl, filePath, progressCallback, completeCallback, true);
                    }, 500);
                } else {
                    int finalResponseCode = responseCode;
                    // Any other status fails every completion listener on the main thread with
                    // that code and the URL, then clears the entry.
                    mainHandler.post(() -> {
                        if (fileDownloadCompleteCallback.get(fileUrl) != null) {
                            for (IMCallback callback : fileDownloadCompleteCallback.get(fileUrl)) {
                                callback.fail(finalResponseCode, fileUrl);
                            }
                            fileDownloadCompleteCallback.remove(fileUrl);
                        }
                    });
                }
            } catch (Exception e) {
                int finalResponseCode1 = responseCode;
                // Exceptions are reported the same way. The code is the last status read, which is
                // 0 if the failure came before a response.
                mainHandler.post(() -> {
                    if (fileDownloadCompleteCallback.get(fileUrl) != null) {
                        for (IMCallback callback : fileDownloadCompleteCallback.get(fileUrl)) {
                            callback.fail(finalResponseCode1, fileUrl);
                        }
                        fileDownloadCompleteCallback.remove(fileUrl);
                    }
                });
                IMLog.e(TAG, "文件下载失败  " + responseCode + "    " + e.getMessage());
                e.printStackTrace();
            } finally {
                try {
                    // Progress listeners and the path are dropped for this URL on every exit path,
                    // including 401 and 302. The completion map is handled by each branch above.
                    if (!TextUtils.isEmpty(fileUrl)) {
                        fileDownloadProgressCallback.remove(fileUrl);
                        fileUrlPathMap.remove(fileUrl);
                    }
                    if (connection != null) connection.disconnect();
                    if (is != null) is.close();

                    if (fos != null) fos.close();
                } catch (Exception e) {
                    IMLog.e(TAG, "流关闭失败  " + responseCode + "    " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 文件上传
     *
     * @param files 要上传的文件
     */
    private static void uploadRequest(List<File> files, String requestUrl, Map<String, String> param, boolean isFile, MessageUploadProgressCallback messageUploadProgressCallback, OnRequestCallBack callBack) {
        // Runs on a pool thread. It writes every text parameter, then one part per file in list
        // order, then a single closing delimiter.
        requestUrl = requestUrl.startsWith("http") ? requestUrl : Api.getBaseUrl() + requestUrl;
        String message = "";
        boolean isSuccess = false;
        int responseCode = 0;
        HttpURLConnection connection = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            connection = getHttpURLConnection(requestUrl, RequestMethod.POST);
            //设置RequestProperty
            connection.setRequestProperty("Content-Type", FORM_CONTENT_TYPE + ";boundary=" + BOUNDARY);

            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());

            if (param != null && param.size() > 0) {
                Iterator<String> it = param.keySet().iterator();
                while (it.hasNext()) {
                    StringBuilder sb = new StringBuilder();
                    String key = it.next();
                    String value = param.get(key);
                    sb.append(PREFIX).append(BOUNDARY).append(LINE_END);
                    sb.append("Content-Disposition: form-data; name=\"").append(key).append("\"").append(LINE_END).append(LINE_END);
                    sb.append(value).append(LINE_END);
                    String params = sb.toString();
                    dos.write(params.getBytes());
                    IMLog.i(TAG, LINE_END + params);
                }
            }

            for (File file : files) {
                // The MIME type is guessed from the file name's extension. For example, "a.jpg"
                // gives "image/jpeg", so the field name is "image". With isFile true, or an
                // unknown extension, the field is "file". A known type is still sent as
                // Content-Type even when isFile is true.
                String contentType = URLConnection.guessContentTypeFromName(file.getName());
                String fileKeyName;
                if (isFile || contentType == null) {
                    fileKeyName = "file";
                } else {
                    fileKeyName = contentType.split("/")[0];
                }
                StringBuilder sb = new StringBuilder();
                sb.append(PREFIX).append(BOUNDARY).append(LINE_END);
                sb.append("Content-Disposition:form-data; name=\"").append(fileKeyName).append("\"; ").append("filename=\"").append(file.getName()).append("\"").append(LINE_END);
                // application/octet-stream is used only when no type could be guessed.
                sb.append("Content-Type:").append(contentType == null ? "application/octet-stream" : contentType).append(LINE_END);
                sb.append(LINE_END);
                String params = sb.toString();
                dos.write(params.getBytes());
                IMLog.i(TAG, params);

                InputStream fis = new FileInputStream(file);
                try {
                    int len;
                    byte[] bytes = new byte[1024];
                    // Progress is posted as uploadChunk posts it, per file, with 0 as the first argument.
                    int total = (int) file.length();
                    int currentSize = 0;
                    while ((len = fis.read(bytes)) != -1) {
                        dos.write(bytes, 0, len);
                        currentSize += len;
                        int finalCurrentSize = currentSize;
                        if (messageUploadProgressCallback != null) {
                            // One runnable is posted per 1 KB chunk. With several files, the
                            // reported progress starts again from the first chunk for each one,
                            // because currentSize is reset per file.
                            mainHandler.post(() -> messageUploadProgressCallback.onUploadProgress(0, finalCurrentSize, total));
                        }
                    }
                } finally {
                    fis.close();
                }
                // The CRLF after each file's bytes ends that part before the next delimiter.
                dos.write(LINE_END.getBytes());
            }


            byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
            dos.write(end_data);
            IMLog.i(TAG, LINE_END + new String(end_data));
            dos.flush();

            responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                is = connection.getInputStream();
                baos = new ByteArrayOutputStream();
                byte[] responseBytes = new byte[1024];
                int readLen;
                while ((readLen = is.read(responseBytes)) != -1) {
                    baos.write(responseBytes, 0, readLen);
                }
                message = baos.toString();
                IMLog.i(TAG, requestUrl + " 请求成功:   " + message);
                isSuccess = true;
            } else if (responseCode == 401) {
                String finalRequestUrl = requestUrl;
                retryAfterLogin(() -> uploadRequest(files, finalRequestUrl, param, isFile, messageUploadProgressCallback, callBack), callBack);
                // The request is answered once, by its retry or by the failed login.
                return;
            } else {
                message = "responseCode:" + responseCode;
                IMLog.e(TAG, requestUrl + " 请求失败 code:  " + responseCode);
            }
        } catch (Exception e) {
            // Any exception becomes the send_message_fail string, with the code left at whatever
            // was reached, usually 0.
            message = IMContext.getInstance().getApplicationContext().getString(R.string.send_message_fail);
            IMLog.e(TAG, requestUrl + " 请求失败:   " + e.getMessage());
        } finally {
            try {
                if (connection != null) {
                    connection.disconnect();
                }
                if (baos != null) {
                    baos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (isSuccess) {
            BaseBean bean = GsonUtil.jsonToBean(message, BaseBean.class);
            if (bean.isSuccess()) {
                String finalMessage = message;
                mainHandler.post(() -> callBack.onSuccess(GsonUtil.getNoteJsonString(finalMessage, "data")));
            } else {
                mainHandler.post(() -> callBack.onError(bean.getCode(), bean.getMsg()));
            }
        } else {
            String finalMessage1 = message;
            int finalResponseCode = responseCode;
            mainHandler.post(() -> callBack.onError(finalResponseCode, finalMessage1));
        }
    }

    /**
     * 文件上传
     *
     * @param cutFile 要上传的文件
     */
    public static void uploadChunk(File cutFile, String requestUrl, Map<String, String> params, boolean isFile, MessageUploadProgressCallback messageUploadProgressCallback, OnRequestCallBack callBack) {
        // Sends one file, usually a piece of a larger one, as a multipart POST on the calling
        // thread. Only a 401 retry moves onto the pool.
        requestUrl = requestUrl.startsWith("http") ? requestUrl : Api.getBaseUrl() + requestUrl;
        String message = "";
        boolean isSuccess = false;
        int responseCode = 0;
        HttpURLConnection connection = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            connection = getHttpURLConnection(requestUrl, RequestMethod.POST);
            //设置RequestProperty
            connection.setRequestProperty("Content-Type", FORM_CONTENT_TYPE + ";boundary=" + BOUNDARY);

            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());

            if (params != null && params.size() > 0) {
                for (String key : params.keySet()) {
                    StringBuilder sb = new StringBuilder();
                    String value = params.get(key);
                    sb.append(PREFIX).append(BOUNDARY).append(LINE_END);
                    sb.append("Content-Disposition: form-data; name=\"").append(key).append("\"").append(LINE_END).append(LINE_END);
                    sb.append(value).append(LINE_END);
                    String paramString = sb.toString();
                    dos.write(paramString.getBytes());
                    IMLog.i(TAG, LINE_END + paramString);
                }
            }

            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX).append(BOUNDARY).append(LINE_END);
            // The field name is "File" when isFile is set, and otherwise comes from
            // FileUtil.getFileKey on the file name. Content-Type comes from MimeTypeUtil.
            sb.append("Content-Disposition:form-data; name=\"").append(isFile ? "File" : FileUtil.getFileKey(cutFile.getName())).append("\"; ").append("filename=\"").append(cutFile.getName()).append("\"").append(LINE_END);
            sb.append("Content-Type:").append(MimeTypeUtil.getMimeType(cutFile)).append(LINE_END);
            sb.append(LINE_END);
            String paramString = sb.toString();
            dos.write(paramString.getBytes());
            IMLog.i(TAG, paramString);

            InputStream fis = new FileInputStream(cutFile);
            try {
                int len;
                byte[] bytes = new byte[1024];
                int total = (int) cutFile.length();
                int currentSize = 0;
                while ((len = fis.read(bytes)) != -1) {
                    dos.write(bytes, 0, len);
                    currentSize += len;
                    int finalCurrentSize = currentSize;
                    // The null check sits inside the runnable, so a runnable is posted for every
                    // chunk even when no listener is given.
                    mainHandler.post(() -> {
                        if (messageUploadProgressCallback != null) {
                            messageUploadProgressCallback.onUploadProgress(0, finalCurrentSize, total);
                        }
                    });
                }
            } finally {
                fis.close();
            }
            dos.write(LINE_END.getBytes());
            byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
            dos.write(end_data);
            IMLog.i(TAG, LINE_END + new String(end_data));
            dos.flush();

            responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                is = connection.getInputStream();
                baos = new ByteArrayOutputStream();
                byte[] responseBytes = new byte[1024];
                int readLen;
                while ((readLen = is.read(responseBytes)) != -1) {
                    baos.write(responseBytes, 0, readLen);
                }
                message = baos.toString();
                IMLog.i(TAG, requestUrl + " 请求成功:   " + message);
                isSuccess = true;
            } else if (responseCode == 401) {
                IMLog.i(TAG, requestUrl + " 请求失败:   token已过期");
                String finalRequestUrl = requestUrl;
                // The retry resends the same piece with the same parameters and progress listener,
                // so progress restarts from zero.
                retryAfterLogin(() -> uploadChunk(cutFile, finalRequestUrl, params, isFile, messageUploadProgressCallback, callBack), callBack);
                // The request is answered once, by its retry or by the failed login.
                return;
            } else {
                message = "responseCode:" + responseCode;
                IMLog.e(TAG, requestUrl + " 请求失败 code:  " + responseCode);
            }
        } catch (Exception e) {
            // As in uploadRequest, any exception reports the send_message_fail text.
            message = IMContext.getInstance().getApplicationContext().getString(R.string.send_message_fail);
            IMLog.e(TAG, requestUrl + " 请求失败:   " + e.getMessage());
        } finally {
            try {
                if (connection != null) {
                    connection.disconnect();
                }
                if (baos != null) {
                    baos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (isSuccess) {
            BaseBean bean = GsonUtil.jsonToBean(message, BaseBean.class);
            if (bean.isSuccess()) {
                String finalMessage = message;
                mainHandler.post(() -> callBack.onSuccess(GsonUtil.getNoteJsonString(finalMessage, "data")));
            } else {
                mainHandler.post(() -> callBack.onError(bean.getCode(), bean.getMsg()));
            }
        } else {
            String finalMessage1 = message;
            int finalResponseCode = responseCode;
            mainHandler.post(() -> callBack.onError(finalResponseCode, finalMessage1));
        }
    }

    /**
     * HttpUrl对象  获取连接对象
     */
    private static HttpURLConnection getHttpURLConnection(String requestUrl, String requestMethod) throws IOException {
        // Builds a connection with the shared timeouts and headers. Nothing is sent until a caller
        // writes the body or asks for the response code.
        URL url = new URL(requestUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(CONNECT_TIME_OUT);//连接超时
        conn.setReadTimeout(READ_TIME_OUT);//读取超时
        // Only GET and DELETE leave output off, since they carry no body. POST, PUT and the
        // uploads need it on to write theirs.
        conn.setDoOutput(!Objects.equals(requestMethod, RequestMethod.GET) && !Objects.equals(requestMethod, RequestMethod.DELETE));//允许输出
        conn.setDoInput(true);//允许读入
        conn.setUseCaches(false);//不使用缓存
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("connection", "keep-alive");
        conn.setRequestMethod(requestMethod);//设置以什么方式发送请求
        conn.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
        // The token is read each time a connection is built, so a retry after login carries the
        // new token.
        conn.setRequestProperty("Authorization", "Bearer " + MyUserInfo.getInstance().getToken());
        // JSON is the default content type. Multipart uploads replace it after this call.
        conn.setRequestProperty("Content-Type", "application/json;charset:utf-8");
        conn.setRequestProperty("accept-language", "zh-cn");
        conn.setRequestProperty("CountryCode", BaseManager.countryCode);
        // The token is treated as a JWT. Its second dot-separated segment is Base64-decoded and
        // the "exp" claim is read in seconds. If less than 3600 s remain (say exp minus now is
        // 1800), a login starts in the background, while this request still goes out with the
        // current token. Parse failures are only printed.
        if (!TextUtils.isEmpty(MyUserInfo.getInstance().getToken())) {
            try {
                byte[] bs = Base64Util.decode(MyUserInfo.getInstance().getToken().split("\\.")[1]);
                String tokenInfo = new String(bs, CHARSET_UTF_8);
                long expTime = Long.parseLong(GsonUtil.getNoteJsonString(tokenInfo, "exp"));
                long millis = System.currentTimeMillis() / 1000;
                if (expTime - millis < 3600) {
                    BaseManager.getInstance().login();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return conn;
    }

    /**
     * Shows a toast for a failed download's code and returns whether it means the resource has
     * expired. 404 and 401 show resource_has_expired and return true. 403 shows net_error and
     * returns false. Any other code shows download_file_fail and returns false.
     */
    public static boolean isResourceExpired(int code) {
        if (code == 403) {
            ToastUtils.showToast(IMContext.getInstance().getApplicationContext().getString(R.string.net_error));
            return false;
        }
        if (code == 404 || code == 401) {
            ToastUtils.showToast(IMContext.getInstance().getApplicationContext().getString(R.string.resource_has_expired));
            return true;
        }

        ToastUtils.showToast(IMContext.getInstance().getApplicationContext().getString(R.string.download_file_fail));
        return false;
    }

    /**
     * Only the completion map is consulted. Its key is removed when the download finishes, fails
     * or is stopped.
     */
    public static boolean isFileDownloading(String fileUrl) {
        return fileDownloadCompleteCallback.containsKey(fileUrl);
    }

    /**
     * Drops both listener lists but leaves the path entry, so the download thread keeps writing
     * the file with no one to report to.
     */
    public static void removeFileDownloadCallback(String fileUrl) {
        if (isFileDownloading(fileUrl)) {
            fileDownloadProgressCallback.remove(fileUrl);
            fileDownloadCompleteCallback.remove(fileUrl);
        }
    }

    /**
     * Stops only the first download whose target path contains groupId as a substring, then leaves
     * the loop.
     */
    public static void stopGroupDownloadTask(String groupId) {
        for (String url : fileUrlPathMap.keySet()) {
            String filePath = fileUrlPathMap.get(url);
            if (filePath != null && filePath.contains(groupId)) {
                stopFileDownloadTask(url);
                break;
            }
        }
    }

    /**
     * Removing the path is what ends the transfer: the download loop breaks at its next chunk.
     */
    public static void stopFileDownloadTask(String fileUrl) {
        removeFileDownloadCallback(fileUrl);
        fileUrlPathMap.remove(fileUrl);
    }


    /**
     * Plain strings, because they are passed straight to setRequestMethod and compared with
     * Objects.equals.
     */
    private static class RequestMethod {
        public static final String GET = "GET";
        public static final String POST = "POST";
        public static final String PUT = "PUT";
        public static final String DELETE = "DELETE";
    }

    /**
     * The request methods deliver both calls through mainHandler. The one exception is the
     * failed-login error from retryAfterLogin, which is called directly.
     */
    public interface OnRequestCallBack {
        void onSuccess(String data);

        void onError(int code, String errorInfo);
    }

    public interface OnDownloadCallBack {
        void onSuccess();

        void onError(int code, String errorInfo);
    }

    public interface OnUpLoadCallBack {
        void onProgress(int currentProgress);

        void onSuccess(String data);

        void onError(int code, String errorInfo);
    }
}
