// Stand-in for media3-transformer's Composition (not served); written from the app's calls.
package androidx.media3.transformer;

public final class Composition {
    Composition() {}
}
