/*
 * Cuts the first N lines off a text file in place and returns them. It reads them through a
 * RandomAccessFile, shifts the remaining bytes down over them, then truncates the file to its new
 * length.
 */
package com.melvabex.joke.dataAnalysis;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class LogFileUtils {

    /**
     * 删除日志文件中，前N行内容  并返回被删除的行
     *
     * @param lineNum N行
     */
    public static List<String> removeFirstLines(File file, int lineNum) throws IOException {
        // Null file, missing file and a lineNum of zero or below each return null after logging,
        // and none of them touches the file.
        if (null == file) {
            LogUtils.e("file为null");
            return null;
        }
        if (!file.exists()) {
            LogUtils.e("file不存在");
            return null;
        }
        if (lineNum <= 0) {
            LogUtils.e("待删除日志数量(lineNum)为0");
            return null;
        }
        RandomAccessFile raf = null;
        //被读取的文件 数据 存储  也就是前lineNum行的内容
        List<String> strList = null;
        try {
            raf = new RandomAccessFile(file, "rw");
            //覆盖文件的开始位置
            long writeIndex = raf.getFilePointer();
            // A file with fewer than lineNum lines stops at its end, and only those lines are
            // removed. An empty file leaves strList null, so null is returned.
            for (int i = 0; i < lineNum; i++) {
                String line = raf.readLine();
                if (null != line) {
                    // readLine turns each byte into one char, so encoding back as ISO-8859-1
                    // recovers the raw bytes, which are then decoded as UTF-8.
                    String newLine = new String(line.getBytes("ISO-8859-1"), "utf-8");
                    if (null == strList) {
                        strList = new ArrayList<>();
                        LogUtils.d("初始化strList");
                    }
                    strList.add(newLine);
                } else {
                    LogUtils.e("读取整行内容为null");
                    break;
                }
            }
            //读文件的开始位置
            long readIndex = raf.getFilePointer();
            // Moves the rest of the file forward in 1024-byte chunks. writeIndex never passes
            // readIndex, so no unread byte is overwritten. For example, "ab\ncd\nef\n" with
            // lineNum 2 reads from 6 and writes "ef\n" at 0.
            byte[] buf = new byte[1024];
            while (true) {
                int hasRead = raf.read(buf);
                if (-1 == hasRead) {
                    break;
                }
                raf.seek(writeIndex);
                //覆写文件
                raf.write(buf, 0, hasRead);

                readIndex += hasRead;
                writeIndex += hasRead;
                raf.seek(readIndex);
            }
            // Drops the now-duplicated tail. In the example above the length becomes 3, leaving
            // "ef\n".
            raf.setLength(writeIndex);
            return strList;
        } catch (IOException e) {
            LogUtils.e("readAndRemoveFirstLines error");
            // The error is logged and then rethrown, so callers still see the failure.
            throw e;
        } finally {
            if (null != raf) {
                try {
                    raf.close();
                } catch (IOException e) {
                    LogUtils.e("close RandomAccessFile error");
                    throw e;
                }
            }
        }
    }
}
