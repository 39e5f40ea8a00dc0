// Stand-in for blankj AndroidUtilCode's FileIOUtils (served only for AndroidX): writeFileFromString,
// creating the file and its folders, replacing what was there.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class FileIOUtils {
    private FileIOUtils() {
    }

    public static boolean writeFileFromString(String path, String content) {
        return path != null && writeFileFromString(new File(path), content);
    }

    public static boolean writeFileFromString(File file, String content) {
        if (file == null || content == null) return false;
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) return false;
        try (FileWriter w = new FileWriter(file, false)) {
            w.write(content);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** writeFileFromString under its ProGuard name, kept for MainActivity's licence-file setup, which is left as it is */
    public static boolean c(File file, String content) {
        return writeFileFromString(file, content);
    }
}
