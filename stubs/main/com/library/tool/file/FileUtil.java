// FileUtil of the image-preview library: creates and copies the files a preview saves.
package com.library.tool.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtil {
    /** Deletes a file at the path, then creates it empty with its folders. */
    public static boolean createFileByDeleteOldFile(String path) {
        File file = new File(path);
        if (file.exists() && !file.delete()) return false;
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyFile(File source, String path) {
        try {
            Files.copy(source.toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyFile(File source, String folder, String name) {
        new File(folder).mkdirs();
        return copyFile(source, new File(folder, name).getPath());
    }

    public static void createNewFileAndCopyFile(String path, File source) {
        if (createFileByDeleteOldFile(path)) copyFile(source, path);
    }
}
