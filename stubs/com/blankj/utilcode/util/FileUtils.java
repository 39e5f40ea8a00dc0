// Stand-in for blankj AndroidUtilCode's FileUtils (served only for AndroidX): createFileByDeleteOldFile,
// deleteAllInDir and isFileExists.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean createFileByDeleteOldFile(File file) {
        if (file == null) return false;
        if (file.exists() && !file.delete()) return false;
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean deleteAllInDir(File dir) {
        if (dir == null) return false;
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory() ? !(deleteAllInDir(f) && f.delete()) : !f.delete()) return false;
            }
        }
        return true;
    }

    /** deleteAllInDir under its ProGuard name, kept for MainActivity's licence-file setup, which is left as it is */
    public static boolean e(File dir) {
        return deleteAllInDir(dir);
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }
}
