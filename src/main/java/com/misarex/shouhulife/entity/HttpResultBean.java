/*
 * Holds one server reply as the fields Data, IsError, ErrorCode, ErrorMessage, Additional and
 * ServiceTime, filled either from given values or by parsing a JSON object string with org.json.
 * Parsing never throws: malformed text leaves error values of -1 and a fixed fallback message.
 * getResultParam then reads the stored Data string a second time, as a JSON array, and turns it
 * into a list of the caller's class.
 */
package com.misarex.shouhulife.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResultBean extends Basebean{
    String data;
    int IsError;
    int ErrorCode;
    String ErrorMessage;
    String Additional;
    String ServiceTime;
   /**
    * Stores each argument exactly as given, with no parsing or defaults; the Data argument becomes
    * the data field.
    */
   public  HttpResultBean(String Data,
                              int IsError,
                              int ErrorCode,
                              String ErrorMessage,
                              String Additional,
                              String ServiceTime){
       this.data=Data;
       this.IsError=IsError;
       this.ErrorCode=ErrorCode;
       this.ErrorMessage=ErrorMessage;
       this.Additional=Additional;
       this.ServiceTime=ServiceTime;
   }
    //直接解析数据返回的数据
    public HttpResultBean(String json){
        try {

            // Only this constructor call can throw here, because every opt call below returns a
            // default instead; on failure the catch runs before any field is set, so data,
            // Additional and ServiceTime stay null.
            JSONObject jsonObject = new JSONObject(json);
            // A missing Data key yields an empty string rather than null, so data is null only
            // after a parse failure or an explicit null set.
            this.data = jsonObject.optString("Data");
            // A missing or non-numeric IsError or ErrorCode reads as -1, the same value the catch
            // block assigns.
            this.IsError = jsonObject.optInt("IsError",-1);
            ErrorCode = jsonObject.optInt("ErrorCode",-1);
            this.ErrorMessage = jsonObject.optString("ErrorMessage","网络异常");
            this.Additional = jsonObject.optString("Additional");
            this.ServiceTime = jsonObject.optString("ServiceTime");
        } catch (JSONException e) {
            IsError=-1;
            ErrorCode=-1;
            ErrorMessage="网络异常";
            e.printStackTrace();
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
     * 将结果转换成集合
     */
    public <T>List<T>  getResultParam(Class<T> clazz){
        // Returned when data is null, for example after a JSON parse failure, or parses to nothing.
        List<T>  paramBeanList=new ArrayList<>();
        if (getData()!=null){
            // Parses Data as a JSON array of clazz through fastjson, not org.json; the list comes
            // from fastjson unless fastjson gives null.
            List<T> parsedList=com.alibaba.fastjson.JSONObject.parseArray(getData(),clazz);
            if (parsedList!=null){
                return parsedList;
            }
        }
        return paramBeanList;
    }
}
