/*
 * Wraps DES encryption for strings. The public methods turn text into bytes with the ENCODE
 * charset, run the private byte-level encrypt or decrypt, and carry ciphertext as Base64 text. The
 * one-argument variants use defaultKey and the two-argument ones take a caller key; a string
 * decrypts only with the key that encrypted it.
 */
package com.pribero.shouhulife.util;

import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 加密明码录入输出
 */
public class DesUtil {
    /**
     * 默认密钥
     *
     */
      private static final String defaultKey = "";
    private static final String ENCODE = "";

    private static final String DES = "DES";

    /**
     * Round-trip check that prints an encrypted value, then the decryption of a fresh encryption,
     * which should equal the input.
     */
    public static void main(String[] args) throws Exception {

        System.out.println(encrypt(""));
        System.out.println(decrypt(encrypt("")));
    }

    public static String encrypt(String data) throws Exception {

        return Base64.encode(encrypt(data.getBytes(ENCODE),defaultKey.getBytes(ENCODE)));
    }

    /**
     * Null input returns null instead of failing. encrypt has no such check, so it throws on null
     * data.
     */
    public static String decrypt(String data) throws IOException,
            Exception {
        if (data == null)
            return null;
        byte[] buf = Base64.decode(data);
        byte[] bt = decrypt(buf,defaultKey.getBytes(ENCODE));
        return new String(bt, ENCODE);
    }
    public static String encrypt(String data,String key) throws Exception {

        return Base64.encode(encrypt(data.getBytes(ENCODE),key.getBytes(ENCODE)));
    }

    public static String decrypt(String data,String key) throws IOException,
            Exception {
        if (data == null)
            return null;
        byte[] buf = Base64.decode(data);
        byte[] bt = decrypt(buf,key.getBytes(ENCODE));
        return new String(bt, ENCODE);
    }

    /**
     * Description 根据键值进行加密
     *
     * @param data
     * @param key  加密键byte数组
     */
    private static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        // 生成一个可信任的随机数源
        SecureRandom sr = new SecureRandom();

        // 从原始密钥数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密钥工厂，然后用它把DESKeySpec转换成
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        // DESKeySpec uses only the first 8 key bytes and throws InvalidKeyException if fewer are
        // supplied. Keys that agree in their first 8 bytes therefore behave identically.
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance(DES);

        // 用密钥初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);

        return cipher.doFinal(data);
    }

    /**
     * Description 根据键值进行解密
     *
     * @param data
     * @param key  加密键byte数组
     */
    private static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        // 生成一个可信任的随机数源
        SecureRandom sr = new SecureRandom();

        // 从原始密钥数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密钥工厂，然后用它把DESKeySpec转换成
        // 一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        // Same key derivation as encrypt. A wrong key usually ends in a padding exception from
        // doFinal, though it can also produce garbled text.
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance(DES);

        // 用密钥初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);

        // 现在，获取数据并解密
        return cipher.doFinal(data);
    }
}
