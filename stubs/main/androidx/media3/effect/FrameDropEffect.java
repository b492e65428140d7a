// Stand-in for media3-effect's FrameDropEffect (not served; no GL video pipeline under Robolectric, so the
// Transformer stand-in applies no effects); written from the app's calls.
package androidx.media3.effect;

public final class FrameDropEffect implements GlEffect {
    private FrameDropEffect() {}

    public static FrameDropEffect createDefaultFrameDropEffect(float targetFrameRate) { return new FrameDropEffect(); }
}
