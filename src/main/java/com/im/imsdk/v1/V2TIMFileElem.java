/*
 * Reads and sets file details on a wrapped FileElement. Each accessor casts the held element,
 * which V2TIMMessage.getFileElem and getAttachmentTextElem bind to a FileElement.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.FileElement;

public class V2TIMFileElem extends V2TIMElem {

    private FileElement element() {
        return (FileElement) getElement();
    }

    public String getPath() {
        return element().getFilePath();
    }

    public String getUUID() {
        return element().getFileUUID();
    }

    public String getFileName() {
        return element().getFileName();
    }

    public String getFileUrl() {
        return element().getFileDownloadUrl();
    }

    public int getFileSize() {
        return element().getFileSize();
    }

    /**
     * Writes through to the FileElement object that the owning Message also holds.
     */
    public void setFileSize(int fileSize) {
        element().setFileSize(fileSize);
    }
}
