// Stand-in for glide-webpdecoder's WebpDrawable (its decoder is native and can't load under Robolectric): only the
// type the app names when registering a transformation; nothing decodes into it here, Glide's own decoders read WebP.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.drawable.Drawable;

public abstract class WebpDrawable extends Drawable {}
