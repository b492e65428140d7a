/*
 * Reports upload progress for the file at an index as current and total sizes.
 */
package com.im.imsdk.message;

public interface MessageUploadProgressCallback {

    void onUploadProgress(int index, int currentSize, int totalSize);
}
