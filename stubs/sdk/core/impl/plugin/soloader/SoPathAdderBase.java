/* Stand-in for the licence SDK internals (sdk.core.impl), a vendor host not in this build. */
package sdk.core.impl.plugin.soloader;

import com.baidu.license.plugin.soloader.ISoPathAdder;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/** Puts a folder first in a BaseDexClassLoader's native library directories. */
abstract class SoPathAdderBase implements ISoPathAdder {
    @SuppressWarnings("unchecked")
    @Override
    public void addSoPath(ClassLoader classLoader, File folder) throws Throwable {
        Object pathList = field(classLoader, "pathList").get(classLoader);
        Field dirs = field(pathList, "nativeLibraryDirectories");
        Object value = dirs.get(pathList);
        if (value instanceof List) {
            ((List<File>) value).remove(folder);
            ((List<File>) value).add(0, folder);
        } else {
            File[] old = (File[]) value;
            File[] now = new File[old.length + 1];
            now[0] = folder;
            System.arraycopy(old, 0, now, 1, old.length);
            dirs.set(pathList, now);
        }
    }

    private static Field field(Object o, String name) throws NoSuchFieldException {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
