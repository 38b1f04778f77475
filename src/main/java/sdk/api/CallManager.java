/*
 * Tracks Retrofit calls per requesting class. createProxy wraps an ApiService in a dynamic proxy
 * whose handler forwards each method. When the result is a Call, the handler files it in the
 * static pendingCalls map under the caller's outer class name. cancelCalls cancels one of those
 * Calls and drops it, removing the tag once its list is empty. The map is shared by every
 * CallManager instance.
 */
package sdk.api;

import com.baidu.license.api.ApiService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * endpoint call manager
 * 用于接管ApiService中所有网络请求，统一接管请求列表
 *
 */
public class CallManager {
    /**
     * 全局call list
     */
    public final static HashMap<String, ArrayList<Call>> pendingCalls = new HashMap<String, ArrayList<Call>>();

    /**
     * 处理具体的Call
     */
    static class CallTrackingHandler implements InvocationHandler {
        public ApiService service;

        public CallTrackingHandler(ApiService service) {
            this.service = service;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {

            try {
                Object result = method.invoke(service, args);

                // 获取调用方的类名
                if (result instanceof Call) {
                    // The class of stack frame 3, counted from invoke, is treated as the
                    // requester; that count depends on the proxy dispatch frames that sit between
                    // the caller and this handler.
                    StackTraceElement[] elements = new Throwable().getStackTrace();
                    if (elements != null && elements.length > 3) {
                        String tag = elements[3].getClassName();
                        if (tag.contains("$")) {
                            tag = tag.substring(0, tag.indexOf("$"));
                        }

                        ArrayList<Call> list = null;
                        if (pendingCalls.get(tag) != null) {
                            list = pendingCalls.get(tag);
                        }else {
                            list = new ArrayList<Call>();
                        }

                        list.add((Call) result);
                        pendingCalls.put(tag, list);
                    }
                }

                return result;
            } catch (Throwable th) {
                // Anything thrown, including the InvocationTargetException that wraps errors from
                // the target method, is rethrown as is without being declared.
                throw sneakyThrow(th);
            }
        }

        /**
         * 以非受检方式抛出异常
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T)t;
        }
    }

    /**
     * 使用代理call，截获所有的call请求并保存到列表
     */
    public ApiService createProxy(ApiService service) {
        if (service == null) {
            return null;
        }

        return (ApiService) Proxy.newProxyInstance(service.getClass().getClassLoader(),
                service.getClass().getInterfaces(),
                new CallTrackingHandler(service));
    }

    /**
     * 取消网络请求
     * @param tag 发起请求的调用方类名
     */
    public void cancelCalls(String tag, Call call){
        ArrayList<Call> list = pendingCalls.get(tag);
        if (list != null && list.size() > 0) {
            // Cancellation happens only when the tag has recorded calls, and call must then be
            // non-null.
            call.cancel();
            list.remove(call);
            if (list.size() == 0) {
                pendingCalls.remove(tag);
            }
        }
    }
}
