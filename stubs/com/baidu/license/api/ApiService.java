/* Stand-in for the Baidu cloud-video licence module (com.baidu.license), a vendor host not in this build.
 * Its licence server always refuses: no licence is ever granted here. */
package com.baidu.license.api;

/** Retrofit interface of the licence server (no calls are made through it in this build). */
public interface ApiService {
}
