// Stand-in for media3-effect's GlEffect (media3-effect is not served); written from the app's calls.
package androidx.media3.effect;

import androidx.media3.common.Effect;

public interface GlEffect extends Effect {}
