/*
 * Sums file sizes under a folder and formats byte counts with a unit.
 */
package com.android.twines.app.util

import java.io.File
import java.math.BigDecimal

object DataCleanManager {

    /**
     * Recurses into subdirectories and sums as Double; a plain file or an unreadable folder, where
     * listFiles gives null, counts as 0.
     */
    fun getFolderSize(file: File): Float =
        file.listFiles()?.sumOf { (if (it.isDirectory) getFolderSize(it) else it.length().toFloat()).toDouble() }?.toFloat() ?: 0f

    //字节数格式化为 B/KB/MB/GB
    fun getUnit(size: Number): String {
        var value = size.toDouble()
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var i = 0
        // Example: 1536 divides once to 1.5, giving 1.50KB; 512 stays at scale 0 as 512B; TB stops
        // the loop.
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        return BigDecimal(value).setScale(if (i == 0) 0 else 2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i]
    }
}
