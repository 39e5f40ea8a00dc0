/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): a DiskCache of files named by the MD5 of
 * their key, in the app's (external) cache directory under sketch/<appVersion>; the least recently used files are
 * deleted beyond maxSize bytes.
 */
package me.panpf.sketch.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import me.panpf.sketch.Configuration;

public class LruDiskCache implements DiskCache {
    private final File dir;
    private final long maxSize;
    private final Map<String, ReentrantLock> locks = new HashMap<>();

    public LruDiskCache(Context context, Configuration configuration, int appVersion, int maxSize) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        this.dir = new File(base, "sketch" + File.separator + appVersion);
        this.maxSize = maxSize;
    }

    private File file(String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            return new File(dir, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean exist(String key) {
        return file(key).exists();
    }

    @Override
    public synchronized Entry get(String key) {
        final File file = file(key);
        if (!file.exists()) {
            return null;
        }
        file.setLastModified(System.currentTimeMillis());
        return new Entry() {
            @Override
            public File getFile() {
                return file;
            }

            @Override
            public InputStream newInputStream() throws IOException {
                return new FileInputStream(file);
            }
        };
    }

    @Override
    public synchronized Editor edit(String key) {
        final File file = file(key);
        final File temp = new File(dir, file.getName() + ".tmp");
        // Unlike Sketch, which can return null when an edit of the key is already open, this
        // always returns a new editor, and two editors of one key write the same temp file.
        return new Editor() {
            @Override
            public OutputStream newOutputStream() throws IOException {
                dir.mkdirs();
                return new FileOutputStream(temp);
            }

            @Override
            public void commit() throws IOException {
                if (!temp.renameTo(file)) {
                    throw new IOException("can't commit " + file);
                }
                // The trim runs on the committing thread; the DiskLruCache that Sketch wraps trims
                // on a background executor.
                trim();
            }

            @Override
            public void abort() {
                temp.delete();
            }
        };
    }

    @Override
    public synchronized ReentrantLock getEditLock(String key) {
        ReentrantLock lock = locks.get(key);
        if (lock == null) {
            lock = new ReentrantLock();
            locks.put(key, lock);
        }
        return lock;
    }

    private synchronized void trim() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (int i = 0; size > maxSize && i < files.length; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }

    @Override
    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
