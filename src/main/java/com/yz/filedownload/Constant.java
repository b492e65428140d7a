/*
 * Keeps, in one static field, the local path that the latest download call writes to.
 */
package com.yz.filedownload;

public class Constant {
    //当前下载文件的本地路径
    public static String FILE_PATH = "";
}
