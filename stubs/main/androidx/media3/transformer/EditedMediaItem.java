// Stand-in for media3-transformer's EditedMediaItem (not served): the media item to export; written from the app's calls.
package androidx.media3.transformer;

import androidx.media3.common.MediaItem;

public final class EditedMediaItem {
    final MediaItem mediaItem;

    private EditedMediaItem(MediaItem mediaItem) { this.mediaItem = mediaItem; }

    public static final class Builder {
        private final MediaItem mediaItem;

        public Builder(MediaItem mediaItem) { this.mediaItem = mediaItem; }

        public Builder setEffects(Effects effects) { return this; }

        public EditedMediaItem build() { return new EditedMediaItem(mediaItem); }
    }
}
