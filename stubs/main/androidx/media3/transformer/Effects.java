// Stand-in for media3-transformer's Effects (not served; the Transformer stand-in applies no effects); written
// from the app's calls.
package androidx.media3.transformer;

import androidx.media3.common.Effect;
import androidx.media3.common.audio.AudioProcessor;

import java.util.List;

public final class Effects {
    public Effects(List<AudioProcessor> audioProcessors, List<Effect> videoEffects) {}
}
