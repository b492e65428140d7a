/*
 * Re-encodes a video into the output file, scaled to 480 pixels high, and drops frames to keep the
 * rate at or below 30 fps. Progress, completion and errors reach the caller only through the
 * supplied Transformer listener.
 */
package com.android.twines.app.util

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.effect.FrameDropEffect
import androidx.media3.effect.GlEffect
import androidx.media3.effect.Presentation
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.Transformer

object VideoTransformUtil {
    fun transform(context: Context, inputFileUri: String, outputFilePath: String, listener: Transformer.Listener) {

        // The first list holds audio processors and is empty, so no audio effect is applied. The
        // video effects run in list order: resizing first, then frame dropping.
        val mediaItem = EditedMediaItem.Builder(MediaItem.fromUri(inputFileUri))
            .setEffects(
                Effects(
                    emptyList(),
                    listOf<GlEffect>(
                        Presentation.createForHeight(480),
                        FrameDropEffect.createDefaultFrameDropEffect(30f)
                    )
                )
            ).build()

        val transformer = Transformer.Builder(context)
            .addListener(listener)
            .build()
        // Returns once the export starts and keeps no reference to the transformer. The outcome
        // arrives only on the listener.
        transformer.start(mediaItem, outputFilePath)
    }
}
