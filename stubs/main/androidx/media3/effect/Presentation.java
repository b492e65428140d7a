// Stand-in for media3-effect's Presentation (not served; no GL video pipeline under Robolectric, so the
// Transformer stand-in applies no effects); written from the app's calls.
package androidx.media3.effect;

public final class Presentation implements GlEffect {
    private Presentation() {}

    public static Presentation createForHeight(int height) { return new Presentation(); }
}
