/*
 * Lazily builds one ApiService for the SDK. getService creates the shared Retrofit once, using an
 * OkHttp client with a disk cache, and then wraps its ApiService in a CallManager proxy that
 * records each returned Call. cancelCall later trims a caller tag the same way the proxy does and
 * asks that CallManager to cancel and forget the matching Call. LicenseManager.sContext must be
 * set before the first getService call, because the cache directory is taken from it.
 */
package sdk.api;

import android.text.TextUtils;

import com.baidu.license.LicenseManager;
import com.baidu.license.SDKHttpConfig;
import com.baidu.license.api.ApiService;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @Description api管理器，负责加载ApiService
 */
public class ApiManager {
    public static ArrayList<String> cachedKeys = new ArrayList<String>();
    /**
     * call记录器
     */
    public CallManager callManager;

    public ApiService service;

    /**
     * 静态单例类
     */
    public volatile static ApiManager instance = null;

    /**
     * 获取当前单例
     */
    public static ApiManager getInstance(){
        // This is double-checked locking; the volatile field makes the constructed instance
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    public static ApiService getService() {
        ApiManager manager = getInstance();
        // If either field is null, both are rebuilt, but a Retrofit already stored in
        // RetrofitHolder is reused.
        if (manager.service == null || manager.callManager == null) {
            if (RetrofitHolder.retrofit == null) {
                String rootPath = LicenseManager.sContext.getFilesDir().getAbsolutePath() + File.separator + "httpcache";
                // 应用files目录下的httpcache
                File httpCacheDirectory = new File(rootPath);
                // 设置缓存 50M
                Cache cache = new Cache(httpCacheDirectory, 50 * 1024 * 1024);

                // 创建okhttp
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(new CacheInterceptor())
                        .cache(cache)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .build();

                // 创建Retrofit
                RetrofitHolder.retrofit = new Retrofit.Builder()
                        .client(client)
                        .baseUrl(SDKHttpConfig.HOST)
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())// rxjava
                        .addConverterFactory(GsonConverterFactory.create()) // json数据转换
                        .build();
            }
            // 创建ApiService
            ApiService service = RetrofitHolder.retrofit.create(ApiService.class);
            // A fresh CallManager replaces any old one, yet calls it recorded stay tracked because
            // pendingCalls is a static map.
            manager.callManager = new CallManager();
            manager.service = manager.callManager.createProxy(service);
        }
        return manager.service;
    }

    /**
     * 取消请求
     */
    public void cancelCall(String tag, Call call) {
        if (callManager == null || TextUtils.isEmpty(tag)) {
            return;
        }
        // 通用类，取出key
        if (tag.contains("$")) {
            // Keeps the outer class name, so com.x.Home$2 becomes com.x.Home, matching the tags
            // the proxy stores.
            tag = tag.substring(0, tag.indexOf("$"));
        }
        callManager.cancelCalls(tag, call);
    }
}
