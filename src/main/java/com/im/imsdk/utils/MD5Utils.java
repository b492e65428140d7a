/*
 * Computes MD5 digests of file contents by streaming each file in 8 KB chunks, so a large file is
 * never held in memory whole; the path overload only wraps the File one.
 */
package com.im.imsdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class MD5Utils {

    /**
     * 文件内容的 MD5（小写十六进制），读取失败时返回空串
     */
    public static String getFileMD5String(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x keeps each byte's leading zero, so 0x0A becomes "0a" and a successful
                // result is always 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getFileMD5String(String filePath) {
        return getFileMD5String(new File(filePath));
    }
}
