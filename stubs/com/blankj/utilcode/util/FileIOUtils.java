// Stand-in for blankj AndroidUtilCode's FileIOUtils (served only for AndroidX): c(file, text) =
// writeFileFromString, creating the file and its folders, replacing what was there.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class FileIOUtils {
    private FileIOUtils() {
    }

    public static boolean c(String path, String content) {
        return path != null && c(new File(path), content);
    }

    public static boolean c(File file, String content) {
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
}
