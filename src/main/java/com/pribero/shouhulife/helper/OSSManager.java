/*
 * Wraps an Alibaba Cloud OSS client that uses short-lived STS credentials fetched from the app's
 * own server, and builds the upload, download and head requests, all aimed at one fixed bucket.
 * Init must run first: it creates two clients that share one credential provider, and the provider
 * keeps its last fetched credentials in static fields for reuse when a later fetch fails.
 * uploadImage uploads asynchronously and posts its result to the UI thread.
 * getDataRangeWithRightOpen downloads synchronously for OssModelLoader, and getOSSData produces
 * signed URLs valid for one day.
 */
package com.pribero.shouhulife.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pribero.shouhulife.entity.HttpResultBean;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class OSSManager {

    /**
     * Credentials from the most recent successful fetch, shared by both clients and reused as the
     * fallback when a refresh fails.
     */
    private static String  accessKeyId;
    private static String accessKeySecret;
    private static String securityToken;
    private static String expiration;
    private static OSSManager instance;
    /**
     * Client for object reads and writes, while ossUrl is a second client used only to sign URLs
     * in getOSSData. Both stay null until Init runs.
     */
    private static OSS ossService;
    private static OSS ossUrl;


    public OSS getOssService() {
        return ossService;
    }

    /**
     * Lazily creates the instance that getInstance hands out. The clients themselves are static,
     * so every instance shares them.
     */
    public static OSSManager getInstance(){
        if(instance==null)
            instance=new OSSManager();
        return instance;
    }

    /**
     * 获取ossclient
     */

    public void Init(Context context){
        // This guard makes Init idempotent: a second call keeps the existing clients and provider.
        if(ossService==null){


            OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {

                @Override
                public OSSFederationToken getFederationToken() {
                    LogUtil.i("oss",Thread.currentThread().getName());
                    try {
                        Response execute = OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder()
                                .url(URLConstants.URL_OSS)
                                .addHeader("Authorization", "Basic " + OkHttpUtils.getBasicString())
                                .build()).execute();
                        // Credentials are taken only when the HTTP call succeeds and the
                        // response's error flag is 0. The data field must be a JSON object with
                        // these four keys, and a missing key throws JSONException, which is caught
                        // below.
                        if (execute.isSuccessful()) {
                            String resultJson = execute.body().string();
                            HttpResultBean resultBean = new HttpResultBean(resultJson);
                            if (resultBean.getIsError() == 0) {
                                JSONObject json = new JSONObject(resultBean.getData());
                                accessKeyId = json.getString("AccessKeyId");
                                accessKeySecret = json.getString("AccessKeySecret");
                                securityToken = json.getString("SecurityToken");
                                expiration = json.getString("Expiration");



                                LogUtil.e("OSSManager ==============================" + accessKeyId);
                                LogUtil.e("OSSManager ==============================" + expiration);
                                return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // On any failure, the previously cached credentials are reused if there are
                    // any. Returning null leaves the SDK without a token for this request.
                    if (!android.text.TextUtils.isEmpty(accessKeyId)) {
                        return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
                    }

                    return null;
                }

            };


            // Connect and socket timeouts are both 15 * 1000 = 15000 ms, at most 10 requests run
            // at once, and each failed request is retried up to 2 times.
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(10);
            conf.setMaxErrorRetry(2);
            ossService = new OSSClient(context, URLConstants.OSS_ENDPOINT, credentialProvider, conf);
            ossUrl = new OSSClient(context, URLConstants.OSS_ENDPOINT, credentialProvider, conf);
        }
    }



    public interface UploadLishener{
        /**上传文件成功*/
        void onSuccess(String remotepath);
        void onFailure();

    }

    /**
     * Uploads in-memory bytes to the given object key. Every request builder here targets the same
     * bucket, so keys must be unique within it.
     */
    public static PutObjectRequest getImageOSSdata(byte[] data ,String remotePath){
        return new PutObjectRequest("yami-imgs", remotePath, data);
    }

    /**
     * Here data is a local file path. The Base64 MD5 of the file lets the server check the upload.
     * If reading the file for the MD5 throws, the request is still returned, but without the
     * content type or MD5.
     */
    public static PutObjectRequest getVideoOSSdata(String data ,String remotePath){
        PutObjectRequest put = new PutObjectRequest("yami-imgs", remotePath, data);
        try {
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("video/mp4");
            metadata.setContentMD5(BinaryUtil.calculateBase64Md5(data));

            put.setMetadata(metadata);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return put;
    }

    /**
     * Same as the byte overload, but uploads from a local file path. getUploadOSSdata builds an
     * identical request.
     */
    public  static PutObjectRequest getImageOSSdata(String data ,String remotePath){
        return new PutObjectRequest("yami-imgs", remotePath, data);
    }
    public  static PutObjectRequest getUploadOSSdata(String data ,String remotePath){
        return new PutObjectRequest("yami-imgs", remotePath, data);
    }

/**
 * Signs a URL valid for 24 * 60 * 60 = 86400 seconds, which is one day. Any exception, including
 * the one from a null client before Init, makes it return the key itself instead of a URL.
 */
public static String getOSSData(String key) {
    try {
        // 构造下载文件请求
        return ossUrl.presignConstrainedObjectURL("yami-imgs", key, 24 * 60 * 60);
    } catch (Exception e) {
        e.printStackTrace();
        return key;
    }
}
    public static String getUrl(String key){
        // Signed by the SDK from the current STS credentials, through the same client as getOSSData.
        return getOSSData(key);
    }

    /**
     * Converts a UTC time such as "1970-01-01T00:01:00" to epoch seconds, which gives 60 here, and
     * parse ignores any text after the seconds. Only the fallback paths, for empty or unparsable
     * input, add 30 seconds to the current skew-corrected time. A parsed value is returned
     * unchanged.
     */
    public static long setExpirationInGMTFormat(String expirationInGMTFormat) {

        long expirationInGMT;
        if (!TextUtils.isEmpty(expirationInGMTFormat)) {
            try {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                return df.parse(expirationInGMTFormat).getTime() / 1000;
            } catch (ParseException e) {
                if (OSSLog.isEnableLog()) {
                    e.printStackTrace();
                }
                expirationInGMT = DateUtil.getFixedSkewedTimeMillis() / 1000;
            }
        } else {
            expirationInGMT = DateUtil.getFixedSkewedTimeMillis() / 1000;
        }

        return expirationInGMT + 30l;
    }


    /**
     * Downloads the whole object for the key and blocks until done. The caller owns the returned
     * stream and must close it. Client and service errors yield null, but Init must have run, or
     * getOssService returns null and the call throws.
     */
    public static InputStream getDataRangeWithRightOpen(String key) {

        LogUtil.i("ttt", "---" + key);
        GetObjectRequest get = getDatadownloadToInBackground(key);
        try {
            GetObjectResult getresult = getInstance().getOssService().getObject(get);
            Log.d("Content-Length", "" + getresult.getContentLength());
            return getresult.getObjectContent();

        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static GetObjectRequest getDatadownloadToInBackground(String remotepath ) {

        return new GetObjectRequest("yami-imgs", remotepath);
    }

    /**
     * Builds a head request on the same bucket, which reads an object's metadata without its
     * content.
     */
    public static HeadObjectRequest getHeadObjectRequest(String remotepath){
        return new HeadObjectRequest("yami-imgs", remotepath);
    }

    /**
     * 上传图片
     */
    public void uploadImage(final Activity context, String path, final UploadLishener lishener) {

        // A fresh object key is generated for each upload. The listener receives this key, not a
        // URL, and it can be passed to getOSSData or used as a Glide model.
        final String remotePath = Tools.getImageRemotePath(context, FileUtils.generatePicFileName());
        PutObjectRequest upload = OSSManager.getImageOSSdata(PictureUtil.getImageData(path), remotePath);
        // Returns at once. The SDK invokes the callback on its own thread, which is why the
        // results hop to the UI thread with runOnUiThread below.
        OSSManager.getInstance().getOssService().asyncPutObject(upload, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                context.runOnUiThread(() -> {
                    // The listener may be null, in which case the outcome is dropped.
                    if (lishener != null) {
                        lishener.onSuccess(remotePath);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Both exception kinds are discarded, so the listener only learns that the upload
                // failed.
                context.runOnUiThread(() -> {
                    if (lishener != null) {
                        lishener.onFailure();
                    }
                });
            }
        });
    }


}
