/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, carrying ciphertext as
 * Base64 text. Both methods derive the key and IV the same way, so a value encrypted with a given
 * sKey and aesiv decrypts only with the same pair.
 */
package com.pribero.shouhulife.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES加密、解密
 */
public class DES {

    /**
     * 加密
     *
     * @param data
     * @param sKey
     * @param aesiv
     */
    public static String encryptDES(String data, String sKey, String aesiv) throws Exception {
        IvParameterSpec iv;
        SecretKeySpec skeySpec;
        // When aesiv is given, both key and IV are Base64-decoded. Otherwise the raw bytes of sKey
        // serve as both, so sKey must then yield exactly 8 bytes, or the IV is rejected at init.
        if (aesiv != null) {
            iv = new IvParameterSpec(Base64.decode(aesiv));
            skeySpec = new SecretKeySpec(Base64.decode(sKey), "DES");
        } else {
            iv = new IvParameterSpec(sKey.getBytes());
            skeySpec = new SecretKeySpec(sKey.getBytes(), "DES");
        }
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] b = cipher.doFinal(data.getBytes());

        return Base64.encode(b);
    }

    /**
     * 解密
     *
     * @param data
     * @param sKey
     * @param aesiv
     */
    public static String decryptDES(String data, String sKey, String aesiv) throws Exception {
        new Base64();
        byte[] by = Base64.decode(data);
        IvParameterSpec iv;
        SecretKeySpec skeySpec;
        if (aesiv != null) {
            iv = new IvParameterSpec(Base64.decode(aesiv));
            skeySpec = new SecretKeySpec(Base64.decode(sKey), "DES");
        } else {
            iv = new IvParameterSpec(sKey.getBytes());
            skeySpec = new SecretKeySpec(sKey.getBytes(), "DES");
        }
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        byte[] original = cipher.doFinal(by);
        // new String here and data.getBytes in encryptDES both use the platform default charset,
        // so both sides must share that charset to round-trip non-ASCII text.
        return new String(original);
    }


}
