// Stand-in for media3-transformer's ExportResult (not served); written from the app's calls.
package androidx.media3.transformer;

public final class ExportResult {
    ExportResult() {}
}
