/*
 * Encrypts and decrypts strings with a javax.crypto Cipher. The transformation and key algorithm
 * names come from StringDecoder, and the key and IV are built from caller-supplied strings.
 * Callers get the shared instance from getInstance. They then call encrypt or encryptWithDefaults
 * for Base64 output, encryptToString for ByteEncoder output, or decrypt, which reads its input
 * through Decoder.ByteDecoder. Each method builds and initializes its own Cipher, so no cipher
 * state is shared between calls.
 */
package com.obraren.tool.utils;

import android.os.Build;
import android.util.Base64;

import com.solvotor.shortvideo.StringDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {
    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    private static CipherUtils instance;

    public static CipherUtils getInstance() {
        if (instance == null) {
            instance = new CipherUtils();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return instance;
    }

    private CipherUtils() {
    }

    /**
     * 加密，结果为 Base64 字符串
     *
     * @param message 待加密数据
     * @param charset 编码类型
     * @param keyStr  key
     * @param ivStr   iv
     */
    public String encrypt(String message, String charset, String keyStr, String ivStr) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        // getBytes() uses the platform default charset, so the key's byte length, which the cipher
        // checks at init, depends on that charset.
        byte[] keyBytes = keyStr.getBytes();
        SecretKeySpec key = new SecretKeySpec(keyBytes, StringDecoder.decode(""));
        IvParameterSpec iv = new IvParameterSpec(ivStr.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        byte[] cipherText = cipher.doFinal(message.getBytes(charset));
        // NO_WRAP leaves out line breaks, so the Base64 text comes back as a single line.
        String ret = new String(Base64.encode(cipherText, Base64.NO_WRAP), charset);
        ret = ret.trim();
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return ret;
    }

    /**
     * 加密, key、iv使用默认值
     */
    public String encryptWithDefaults(String message, String charset) throws Exception {
        // Uses built-in key and IV strings, so the result equals encrypt called with those same
        // two values.
        String result = encrypt(message, charset, StringDecoder.decode(""), StringDecoder.decode(""));
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    public String encryptToString(String message, String charset, String keyStr, String ivStr) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        byte[] keyBytes = keyStr.getBytes();
        SecretKeySpec key = new SecretKeySpec(keyBytes, StringDecoder.decode(""));
        IvParameterSpec iv = new IvParameterSpec(ivStr.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        byte[] cipherText = cipher.doFinal(message.getBytes(charset));
        // Same steps as encrypt, except that ByteEncoder, not Base64, turns the ciphertext bytes
        // into text.
        String result = ByteEncoder.encode(cipherText);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return result;
    }

    /**
     * 解密，失败时返回 null
     *
     * @param message 待解密数据
     * @param charset 编码类型
     * @param keyStr  key
     * @param ivStr   iv
     */
    public String decrypt(String message, String charset, String keyStr, String ivStr) throws Exception {
        int i = 0;
        try {
            // Unlike the encrypt methods, the key bytes use a named charset here, while the IV
            // still uses the platform default.
            byte[] keyBytes = keyStr.getBytes(StringDecoder.decode(""));
            SecretKeySpec key = new SecretKeySpec(keyBytes, StringDecoder.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            IvParameterSpec iv = new IvParameterSpec(ivStr.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            // The input must be in the text form that Decoder.ByteDecoder reads, not Base64.
            byte[] cipherText = cipher.doFinal(new Decoder.ByteDecoder().decode(message));
            String retString = new String(cipherText, charset);
            for (; i < 10; i++) {
            }
            return retString;
        } catch (Exception e) {
            for (; i < 10; i++) {
            }
        }
        return null;
    }

}
