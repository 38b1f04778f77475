/*
 * Static helpers for the SDK with no shared state: a common request parameter map, a native
 * library path adder chosen by API level, reflection on fields and constructors, array prepend and
 * membership, RSA decryption and signing, file deletion and zip extraction. Several helpers catch
 * failures and return null or false. rsaDecrypt and unzip instead rethrow any Throwable unchecked
 * through sneakyThrow.
 */
package sdk.api;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.license.SDKHttpConfig;
import com.baidu.license.plugin.soloader.ISoPathAdder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;

import sdk.core.impl.codec.BytesDecoder;
import sdk.core.impl.plugin.soloader.SoPathAdderApi14;
import sdk.core.impl.plugin.soloader.SoPathAdderApi23;
import sdk.core.impl.plugin.soloader.SoPathAdderApi26;
import sdk.core.impl.plugin.soloader.SoPathAdderLegacy;

/**
 * @Description SDK专用工具包
 */
public class SdkUtils {

    /**
     * 组装SDK公共请求参数
     */
    public static HashMap<String, Object> getCommonParams(){
        // Values are read from SDKHttpConfig's static fields at call time, so an unset field gives
        // a null value; each call returns a new map.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", SDKHttpConfig.appId);
        params.put("sdkVersion", SDKHttpConfig.sdkVersion);
        params.put("packageName", SDKHttpConfig.packageName);
        params.put("platform", "Android");
        return params;
    }

    /**
     * 根据系统版本号创建So路径添加器
     */
    public static ISoPathAdder createSoPathAdder() {
        // Checks run from the newest level to the oldest. For example, API 24 fails the 26 check
        // and gets the Api23 adder, and anything below 14 gets the legacy one.
        if (Build.VERSION.SDK_INT >= 26) {
            return new SoPathAdderApi26();
        } else if (Build.VERSION.SDK_INT >= 23) {
            return new SoPathAdderApi23();
        } else if (Build.VERSION.SDK_INT >= 14) {
            return new SoPathAdderApi14();
        } else {
            return new SoPathAdderLegacy();
        }
    }

    /**
     * 判断文件是否已经存在
     */
    public static boolean fileExists(String path) {
        // Null or empty paths return false; otherwise the result is File.exists, which is also
        // true for directories.
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据字段名获取值
     */
    public static Object getFieldValue(final Object object, final String fieldName) {
        // Returns null both when the field is missing or unreadable and when its value is null, so
        // callers cannot tell these cases apart.
        Field field = findField(object, fieldName);
        if (field != null) {
            field.setAccessible(true);
            try {
                return field.get(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 根据字段与值组装类对象属性
     */
    public static void setFieldValue(final Object object, final String fieldName, final Object value) {
        Field field = findField(object, fieldName);
        if (field != null) {
            field.setAccessible(true);
            try {
                field.set(object, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取指定Object包含字段引用
     */
    public static Field findField(Object instance, String name) {
        // Searches declared fields of any visibility from the runtime class upward and returns the
        // first match, so a subclass field hides a superclass field of the same name. Fields
        // declared on Object are never checked, and a null instance throws.
        Class clazz = instance.getClass();
        while (clazz != Object.class) {
            try {
                return clazz.getDeclaredField(name);
            } catch (Exception e) {
                // ignore and search next
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    /**
     * Prepend an element to the start of the target array and return a new array.
     * @param type  component type for the array
     * @param array The array to add the element to. Can be empty, but cannot be null.
     * @param elm   The element to prepend to the array.
     * @return A new array instance whose size is one larger than the input array. The first element of the
     * new array, instead of containing a value from the original array, will contain the value of 'elm'.
     */
    public static Object prependToArray(Class type, Object[] array, Object elm) {
        // For array [a, b] and elm x the result is [x, a, b]; type must accept elm and every
        // element, otherwise Array.set throws.
        Object newArray = Array.newInstance(type, array.length + 1);
        Array.set(newArray, 0, elm);

        for (int i = 1; i < Array.getLength(newArray); i++) {
            Array.set(newArray, i, array[i - 1]);
        }
        return newArray;
    }

    /**
     * RSA解码
     */
    public static String rsaDecrypt(String data, String privateKey) {
        KeyFactory keyFactory = null;
        Cipher cipher = null;
        try {
            byte[] sourceBytes = BytesDecoder.decode(data);
            byte[] keyBytes = BytesDecoder.decode(privateKey);
            // Both the ciphertext and the key are passed through BytesDecoder first, and the key
            // bytes must be PKCS#8.
            keyFactory = KeyFactory.getInstance("RSA");
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
            PrivateKey key = keyFactory.generatePrivate(keySpec);
            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] result = null;
            try {
                byte[] divedData = sourceBytes;
                int len = divedData.length;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int index = 0;
                int validCount = 0; // 有效byte数量
                int blockCount = 0;

                // Ciphertext is decrypted in slices of at most 128 bytes, the block length of a
                // 1024-bit RSA key, and the plain outputs are joined. For example, 256 bytes gives
                // slices at index 0 and 128.
                while (len - index > 0) {
                    if (len - index > 128) {
                        validCount = 128;
                    } else {
                        validCount = len - index;
                    }
                    byte[] divedSourceData = cipher.doFinal(divedData, index, validCount);
                    out.write(divedSourceData, 0, divedSourceData.length);

                    blockCount++;
                    index = blockCount * 128;
                }
                result = out.toByteArray();
                out.close();
            } catch (Exception e) {
                // Any block failure sets result to null, so new String(result) then throws, and
                // the outer catch rethrows that.
                result = null;
            }
            String content = new String(result);
            return content;
        }catch (Throwable th){
            throw sneakyThrow(th);
        }
    }

    /**
     * 初始化类实例
     */
    public static Object createInstance(Class<?> inner, Class<?>[] parameterTypes, Object[] initargs) {
        try {
            // getDeclaredConstructor plus setAccessible allows non-public constructors. Any
            // failure, including a missing constructor or one that throws, yields null.
            Constructor c = inner.getDeclaredConstructor(parameterTypes);
            c.setAccessible(true);

            return c.newInstance(initargs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * RSA签名
     */
    public static String rsaSign(String plainStr, String privateKey, String enc) {
        try {
            // The key is standard Base64 of a PKCS#8 key; the text is encoded with charset enc and
            // signed with SHA1withRSA.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(priKey);
            signature.update(plainStr.getBytes(enc));

            byte[] signed = signature.sign();
            // Base64.DEFAULT wraps long output in lines and ends it with a newline. Any failure,
            // such as an unknown charset, returns null instead.
            return Base64.encodeToString(signed, Base64.DEFAULT);
        }  catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 数组是否包含元素
     */
    public static <T> boolean contains(T[] array, T obj) {
        int i;
        if (array != null) {
            // A match is identity or equals, so a null obj matches a null element, and a null
            // array gives false. The loop breaks early, and i reaching length means not found; for
            // example, [a, b] with b stops at 1 and returns true.
            for (i = 0; i < array.length; i++)
                if ((array[i] == obj) || ((array[i] != null) && (array[i].equals(obj))))
                    break;
            if (i == array.length) {
                i = -1;
            }
        } else {
            i = -1;
        }
        return i == -1 ? false : true;
    }

    /**
     * 递归删除文件
     */
    public static boolean deleteRecursive(File file) {
        if (file == null) {
            return true;
        }

        if (file.isDirectory()) {
            String[] children = file.list();
            // Children are deleted first because File.delete fails on a non-empty directory; the
            // first failure stops the walk and leaves the rest in place.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String file) {
        boolean result = true;
        // Empty paths and files that do not exist both count as success; only a failed delete or
        // an exception returns false.
        if (TextUtils.isEmpty(file)) {
            return result;
        }

        try {
            File soFile = new File(file);
            if (soFile.exists()) {
                result = soFile.delete();
            }
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    public static void unzip(File archive, String decompressDir) {
        FileOutputStream fos = null;
        try {
            // The target directory is created if needed; entries are written under its absolute
            // path but checked against its canonical path.
            File file = new File(decompressDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            String dir = file.getAbsolutePath();
            String canonicalDir = file.getCanonicalPath();
            ZipFile zip = new ZipFile(archive);
            ZipEntry entry = null;
            String entryName = null;
            InputStream in = null;
            int len = 0;
            byte[] buffer = new byte[10 * 1024];
            for (Enumeration<?> entries = zip.entries(); entries.hasMoreElements(); ) {
                entry = (ZipEntry) entries.nextElement();
                entryName = entry.getName();
                // Directory entries are skipped, because folders are created later from each
                // file's parent path.
                if ("./".equals(entryName) || ".".equals(entryName) || entryName.endsWith("/")) {
                    // 只解压文件，不管目录
                    continue;
                }
                in = zip.getInputStream(entry);
                String str = dir + File.separator + entryName;

                file = new File(str);
                // 跳过会解压到目标目录之外的条目
                if (!file.getCanonicalPath().startsWith(canonicalDir + File.separator)) {
                    in.close();
                    continue;
                }
                if (!file.exists()) {
                    File parent = file.getParentFile();
                    // 判断上级目录是否存在,不存在则创建
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    file.createNewFile();
                }
                // An existing file is overwritten from the start, and data is copied in 10 KB
                // chunks.
                fos = new FileOutputStream(file);
                while ((len = in.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                in.close();
                fos.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * 以非受检方式抛出异常
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked cast to T, inferred as RuntimeException at the call sites, lets checked
        // exceptions escape without a throws clause; the return type only exists so callers can
        // write throw.
        throw (T)t;
    }

}
