package sdk.api;

import retrofit2.Retrofit;

/**
 * retrofit相关
 */
public class RetrofitHolder {

    /**
     * Retrofit实例
     */
    public static Retrofit retrofit;

}
