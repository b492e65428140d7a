/*
 * Guesses a MIME type from the file name's extension alone, falling back to
 * application/octet-stream when unknown.
 */
package com.im.imsdk.utils;

import java.io.File;
import java.net.URLConnection;

public class MimeTypeUtil {

    public static String getMimeType(File file) {
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
        return mimeType == null ? "application/octet-stream" : mimeType;
    }
}
