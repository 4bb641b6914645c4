// Stand-in for RxHttp's net.http.DiskCacheUtil (not served): opens okhttp's DiskLruCache for
// PersistentCookieStore and closes its snapshots.
package net.http;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.io.FileSystem;

public final class DiskCacheUtil {

    public static DiskLruCache createDiskLruCache(FileSystem fileSystem, File directory, int appVersion,
                                                  int valueCount, long maxSize) {
        return new DiskLruCache(fileSystem, directory, appVersion, valueCount, maxSize, TaskRunner.INSTANCE);
    }

    /**
     * Closes a snapshot or other closeable, ignoring null and close errors.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
