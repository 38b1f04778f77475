/*
 * Fetches a reward list for one reward_type over HTTP, then downloads each non-empty reward
 * picture from OSS into BaseApplicasion.GIFT_PATH_LUCKY, one file at a time. getLuckyData parses
 * the response into model, and setLuckyData queues the picture URLs in giftlist. downLuckyImg
 * takes the head of that queue, drops it when the file already exists or once its download has
 * been handled, and calls itself for the next URL. The queue lives in the instance and is shared
 * across the asynchronous callbacks.
 */
package com.pribero.shouhulife.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.pribero.shouhulife.entity.huidan.LuckyActiveModel;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.helper.UserModel;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DownLoadLuckDrawImg {
    /**
     * Pending picture URLs in order. setLuckyData appends to the list and downLuckyImg drains it
     * from index 0. Nothing clears it, so a second fetch appends to whatever is still queued.
     */
    private List<String> giftlist=new ArrayList<>();
    private Context activity;
    private LuckyActiveModel model;
    public DownLoadLuckDrawImg(Context activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when UserModel.getMyUid returns 0. luckyvalue is sent as reward_type. Only
     * responses with isError == 0 are parsed. Request errors are only printed and are never
     * retried.
     */
    public void getLuckyData(int luckyvalue){
        if (UserModel.getMyUid(activity)==0)return;
        OkHttpUtils.get()
                .url(URLConstants.URL_LUCKY_DATA)
                .addParams("uid",UserModel.getMyUid(activity))
                .addParams("reward_type",luckyvalue)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(HttpResultBean httpResultBean) {
                        super.onResponse(httpResultBean);
                        if(httpResultBean.getIsError()==0){
                            model= JSONObject.parseObject(httpResultBean.getData(), LuckyActiveModel.class);
                            setLuckyData();
                        }
                    }
                });
    }


    /**
     * Skips null or empty rewardpic values. For example, three entries with one empty picture
     * queue two URLs. A null model queues nothing and starts no downloads.
     */
    private void setLuckyData() {
        if (model!=null){
            for (int i = 0; i <model.squarelist.size() ; i++) {
                if(!TextUtils.isEmpty(model.squarelist.get(i).rewardpic)){
                    giftlist.add(model.squarelist.get(i).rewardpic);
                }
            }
            LogUtil.e("Lucky ---- 开始下载："+giftlist.size());
            downLuckyImg();
        }
    }
    /**
     * An empty queue ends the chain. Each call handles only giftlist.get(0).
     */
    private void downLuckyImg(){
        if(giftlist!=null&&giftlist.size()>0){
            String url = giftlist.get(0);
            LogUtil.e("Lucky ----",url);
            // The file name is the text after the last '/', so "a/b/rose.png" becomes "rose.png".
            // With no '/', lastIndexOf gives -1, so substring(0) keeps the whole URL. URLs sharing
            // a last segment map to one file, and the later one is skipped as already existing.
            String finalFileName = url.substring(url.lastIndexOf("/") + 1);
            if(!FileUtils.isFileExists(BaseApplicasion.GIFT_PATH_LUCKY+"/"+finalFileName)){
                LogUtil.d("Lucky -----","开始下载:"+BaseApplicasion.GIFT_PATH_LUCKY+"/"+finalFileName);
                GetObjectRequest get = OSSManager.getDatadownloadToInBackground(giftlist.get(0));
                OSSManager.getInstance().getOssService().asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                        Log.e("Lucky", "HelloMoonFragment--onSuccess--");
                        InputStream is = null;
                        FileOutputStream fos = null;
                        byte[] buf = new byte[2048];
                        int len;
                        try {
                            is = result.getObjectContent();
                            File file = new File(BaseApplicasion.GIFT_PATH_LUCKY+"/"+finalFileName);
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                            fos = new FileOutputStream(file);
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Deletes any partly written file, so a later run does not mistake it
                            // for a finished download.
                            new File(BaseApplicasion.GIFT_PATH_LUCKY+"/"+finalFileName).delete();
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Runs after try/finally whether or not the copy failed, so a failed write
                        // still moves to the next URL. remove(url) drops the first equal element,
                        // which is the head just processed.
                        giftlist.remove(url);
                        downLuckyImg();
                    }

                    @Override
                    public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        if (clientException != null) {
                            Log.e("Lucky", "HelloMoonFragment--ErrorCode--clientException" + clientException.getMessage());
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            Log.e("AgoraRTMService", "HelloMoonFragment--ErrorCode--" + serviceException.getErrorCode());
                            Log.e("AgoraRTMService", "HelloMoonFragment--RequestId--" + serviceException.getRequestId());
                            Log.e("AgoraRTMService", "HelloMoonFragment--HostId--" + serviceException.getHostId());
                            Log.e("AgoraRTMService", "HelloMoonFragment--RawMessage--" + serviceException.getRawMessage());
                        }
                    }
                });
            }else {
                // The file is already on disk, so the head is dropped and the next URL starts at
                // once without a network call.
                giftlist.remove(0);
                downLuckyImg();
                LogUtil.e("Lucky ----","文件存在-"+giftlist.size());
            }
        }
    }

}
