// Stand-in for Luban's CompressionPredicate (not served here): which paths get compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
