/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): where downloaded image files are kept, by
 * key (the uri).
 */
package me.panpf.sketch.cache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.locks.ReentrantLock;

public interface DiskCache {
    boolean exist(String key);

    Entry get(String key);

    Editor edit(String key);

    /** Held while an entry is read or written, so one key is downloaded once. */
    ReentrantLock getEditLock(String key);

    void clear();

    interface Entry {
        File getFile();

        InputStream newInputStream() throws IOException;
    }

    interface Editor {
        OutputStream newOutputStream() throws IOException;

        void commit() throws IOException;

        void abort();
    }
}
