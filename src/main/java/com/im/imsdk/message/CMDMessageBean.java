/*
 * Immutable frame pairing an integer command code with a typed payload. Both fields carry @Expose,
 * so GsonUtil's expose-only converters include them.
 */
package com.im.imsdk.message;

import com.google.gson.annotations.Expose;

/**
 * WebSocket 帧 {cmd, data}
 */
public class CMDMessageBean<T> {

    @Expose
    private final int cmd;
    @Expose
    private final T data;

    public CMDMessageBean(int cmd, T data) {
        this.cmd = cmd;
        this.data = data;
    }
}
