// Stand-in for Luban's rename listener (not served here): the file name of a compressed copy.
package top.zibin.luban;

public interface OnRenameListener {
    String rename(String filePath);
}
