/*
 * Wraps one server response envelope. The string constructor pulls Data, the error flag, the error
 * code, the message, Additional and ServiceTime out of the response text, and getResultParam then
 * parses the Data string into a typed list with fastjson. JSON errors are caught inside the
 * constructor and turned into an error state in the fields.
 */
package com.pribero.shouhulife.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResultBean extends Basebean {
    String data;
    int IsError;
    int ErrorCode;
    String ErrorMessage;
    String Additional;
    String ServiceTime;//服务器时间

    public HttpResultBean(String data, int isError, int errorCode, String errorMessage, String additional, String serviceTime) {
        this.data = data;
        IsError = isError;
        ErrorCode = errorCode;
        ErrorMessage = errorMessage;
        Additional = additional;
        ServiceTime = serviceTime;
    }

    public HttpResultBean(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            this.data = jsonObject.optString("Data");
            // The opt readers fall back to the given defaults, -1 for both codes and the fixed
            // message, when a key is missing or cannot be converted. Plain optString returns an
            // empty string for a missing key, so data, Additional and ServiceTime are empty, not
            // null, after a successful parse.
            this.IsError = jsonObject.optInt("IsError", -1);
            this.ErrorCode = jsonObject.optInt("ErrorCode", -1);
            this.ErrorMessage = jsonObject.optString("ErrorMessage", "网络异常");
            this.Additional = jsonObject.optString("Additional");
            this.ServiceTime = jsonObject.optString("ServiceTime");

        } catch (JSONException e) {
            e.printStackTrace();
            this.IsError = -1;
            this.ErrorCode = -1;
            this.ErrorMessage = "网络异常";
        }
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getIsError() {
        return IsError;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public String getAdditional() {
        return Additional;
    }

    public String getServiceTime() {
        return ServiceTime;
    }

    public void setIsError(int isError) {
        IsError = isError;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setAdditional(String additional) {
        Additional = additional;
    }

    public void setServiceTime(String serviceTime) {
        ServiceTime = serviceTime;
    }

    @Override
    public String toString() {
        return "HttpResultBean{" +
                "data='" + data + '\'' +
                ", IsError=" + IsError +
                ", ErrorCode=" + ErrorCode +
                ", ErrorMessage='" + ErrorMessage + '\'' +
                ", Additional='" + Additional + '\'' +
                ", ServiceTime='" + ServiceTime + '\'' +
                '}';
    }


    /**
     * Returns a non-null list: null data keeps the initial empty list, and a null result from
     * fastjson is swapped for a new empty list. Malformed Data text is not caught here, so a parse
     * exception reaches the caller.
     */
    public <T> List<T> getResultParam(Class<T> clas) {
        List<T> params = new ArrayList<T>();
        if (getData() != null) {
            params = com.alibaba.fastjson.JSONObject.parseArray(getData(), clas);
        }
        if (params == null) {
            params = new ArrayList<T>();
        }
        return params;
    }
}
