/* Stand-in for the Baidu cloud-video licence module (com.baidu.license), a vendor host not in this build.
 * Its licence server always refuses: no licence is ever granted here. */
package com.baidu.license.plugin.soloader;

import java.io.File;

/** Adds a folder to a class loader's native library path. */
public interface ISoPathAdder {
    void addSoPath(ClassLoader classLoader, File folder) throws Throwable;
}
