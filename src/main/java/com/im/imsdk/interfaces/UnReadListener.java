package com.im.imsdk.interfaces;

/**
 * The interface Un read listener.
 */
public interface UnReadListener {

    /**
     * Status listener.
     *
     * @param status 是否已读
     */
    void onListener(boolean status,String targetId);
}
