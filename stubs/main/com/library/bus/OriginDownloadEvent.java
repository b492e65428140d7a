// OriginDownloadEvent of the image-preview library: posted when the original of the chat image at a list position has downloaded.
package com.library.bus;

public class OriginDownloadEvent {
    private final int position;

    public OriginDownloadEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
