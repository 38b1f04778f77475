package sdk.api;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lets the HTTP cache answer when the server can't be reached: a failed request is tried again
 * from the cache only.
 */
public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            // Only an IOException falls back to the cache; an HTTP error reply is returned as it
            // is.
            return chain.proceed(request);
        } catch (IOException e) {
            Request cached = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            Response response = chain.proceed(cached);
            // With FORCE_CACHE, OkHttp answers 504 when nothing usable is cached. The original
            // network error is rethrown then.
            if (response.code() == 504) {
                response.close();
                throw e;
            }
            return response;
        }
    }
}
