/*
 * Builds an upload credential object from one of two response shapes. parseTokenResponse reads a
 * Gson object whose "signature" field is itself JSON text and has to be parsed a second time.
 * parseSubtitleResponse reads a raw string through slash-separated paths and builds the storage
 * key from a prefix plus the video id. When the response does not report success, both return an
 * object whose fields are all null.
 */
package com.baidu.processor.publish.model;

import com.baidu.processor.util.JsonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 上传凭证信息
 */
public class STSInfo {
    public String bucket;
    public String ak;
    public String sk;
    public String token;
    public String boskey;
    public String videoId;

    /**
     * The fields are filled only when "message" is exactly "OK" and a "data" object is present.
     */
    public static STSInfo parseTokenResponse(JsonObject resObj) {
        STSInfo stsInfo = new STSInfo();
        String message = resObj.get("message").getAsString();
        if (message.equals("OK") && resObj.has("data")) {
            JsonObject dataObj = resObj.get("data").getAsJsonObject();
            stsInfo.videoId = dataObj.get("video_id").getAsString();
            stsInfo.bucket = dataObj.get("bucket").getAsString();
            stsInfo.boskey = dataObj.get("bos_key").getAsString();
            // signature
            String signature = dataObj.get("signature").getAsString();
            // "signature" holds JSON as a string, so it is parsed into its own object before the
            // credential fields are read.
            JsonParser jsonParser = new JsonParser();
            JsonElement signatureEle = jsonParser.parse(signature);
            JsonObject signatureObj = signatureEle.getAsJsonObject();
            stsInfo.ak = signatureObj.get("stsAccessKey").getAsString();
            stsInfo.sk = signatureObj.get("stsSecretKey").getAsString();
            stsInfo.token = signatureObj.get("stsToken").getAsString();
        }
        return stsInfo;
    }

    public static STSInfo parseSubtitleResponse(String response, String videoId) {
        STSInfo stsInfo = new STSInfo();
        // A path such as "result/bucket" reads the bucket field nested inside result.
        boolean success = JsonUtil.getInstance().fromJson(response, "success", boolean.class);
        if (success) {
            stsInfo.bucket = JsonUtil.getInstance().fromJson(response, "result/bucket", String.class);
            stsInfo.ak = JsonUtil.getInstance().fromJson(response, "result/accessKeyId", String.class);
            stsInfo.sk = JsonUtil.getInstance().fromJson(response, "result/secretAccessKey", String.class);
            stsInfo.token = JsonUtil.getInstance().fromJson(response, "result/sessionToken", String.class);
            String perfix = JsonUtil.getInstance().fromJson(response, "result/keyPrefix", String.class);
            // No separator is added. For example, prefix "up/" and video id "42" give "up/42".
            String boskey = perfix + videoId;
            stsInfo.boskey = boskey;
        }
        return stsInfo;
    }
}
