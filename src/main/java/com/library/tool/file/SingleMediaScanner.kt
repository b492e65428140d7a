package com.library.tool.file

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

/**
 * Scans one file path into the media store. The constructor connects, the connected callback
 * starts the scan, and completion disconnects and notifies the optional listener.
 */
class SingleMediaScanner(context: Context?, private val path: String, private val listener: ScanListener?) :
    MediaScannerConnection.MediaScannerConnectionClient {
    private val mMs: MediaScannerConnection?
    override fun onMediaScannerConnected() {
        // mMs is assigned in init before connect() is called, so it is already set when this
        // callback runs.
        mMs!!.scanFile(path, null)
    }

    override fun onScanCompleted(path: String, uri: Uri?) {
        mMs!!.disconnect()
        if (listener != null) {
            listener.onScanFinish()
        }
    }

    interface ScanListener {
        fun onScanFinish()
    }

    init {
        mMs = MediaScannerConnection(context, this)
        mMs.connect()
    }
}
