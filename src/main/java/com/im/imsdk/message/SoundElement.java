/*
 * Voice message element: a local file path, a server UUID and download URL, an int duration and an
 * int file size, all set independently with no checks. It takes its element type from
 * MessageBaseElement. FileUtil.getFileUUID can derive the UUID from a download URL and
 * FileUtil.getRecordDownloadDir gives the per-group folder for a local copy, but this class links
 * none of its fields itself.
 */
package com.im.imsdk.message;

public class SoundElement extends MessageBaseElement {

    private String soundFilePath;
    private String soundUUID;
    private String soundDownloadUrl;
    private int soundDuration;
    private int soundFileSize;

    public String getSoundFilePath() {
        return soundFilePath;
    }

    public void setSoundFilePath(String soundFilePath) {
        this.soundFilePath = soundFilePath;
    }

    public String getSoundUUID() {
        return soundUUID;
    }

    public void setSoundUUID(String soundUUID) {
        this.soundUUID = soundUUID;
    }

    public String getSoundDownloadUrl() {
        return soundDownloadUrl;
    }

    public void setSoundDownloadUrl(String soundDownloadUrl) {
        this.soundDownloadUrl = soundDownloadUrl;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public void setSoundDuration(int soundDuration) {
        this.soundDuration = soundDuration;
    }

    public int getSoundFileSize() {
        return soundFileSize;
    }

    public void setSoundFileSize(int soundFileSize) {
        this.soundFileSize = soundFileSize;
    }
}
