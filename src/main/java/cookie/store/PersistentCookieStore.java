/*
 * Keeps cookies per URL host in two optional layers: a ConcurrentHashMap in memory and a
 * DiskLruCache that getCache opens lazily on first use. saveCookies writes to both layers.
 * loadCookies tries memory first, then disk, and copies any non-empty disk result into memory.
 * loadForRequest and saveFromResponse pass this store on to CookieBridge.
 */
package cookie.store;

import okio.Source;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

import net.http.DiskCacheUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.io.FileSystem;

public class PersistentCookieStore
  implements CookieStore
{
  /**
   * Null until getCache first runs, and it stays null for good when no directory was given.
   */
  private DiskLruCache cache;
  private File cacheDir;
  /**
   * Null when memory caching is off, so every use checks for null first.
   */
  private Map<String, List<Cookie>> cookieMap;
  /**
   * Size limit handed to the disk cache; the one-argument constructor passes Integer.MAX_VALUE.
   */
  private long maxSize;

  public PersistentCookieStore(File file)
  {
    // The disk cache size is effectively unbounded. The memory map is on.
    this(file, Integer.MAX_VALUE, true);
  }

  public PersistentCookieStore(File file, long maxSize, boolean memoryCacheEnabled)
  {
    // At least one layer must exist. A null file with memory on gives a memory-only store.
    if ((!memoryCacheEnabled) && (file == null))
      throw new IllegalArgumentException("Memory or disk caching must be enabled");
    if (memoryCacheEnabled)
      this.cookieMap = new ConcurrentHashMap<>();
    this.cacheDir = file;
    this.maxSize = maxSize;
  }

  /**
   * Runs in the finally of saveCookies even after a commit, so any exception from abort is
   * swallowed. Null means no edit was opened.
   */
  private void abortEditor(DiskLruCache.Editor editor)
  {
    if (editor != null)
      try
      {
        editor.abort();
        return;
      }
      catch (Exception e)
      {
      }
  }

  /**
   * Synchronized so that two first callers create only one cache. Returns null when there is no
   * directory, and callers then skip all disk work.
   */
  private synchronized DiskLruCache getCache()
  {
    if ((this.cacheDir != null) && (this.cache == null))
      this.cache = DiskCacheUtil.createDiskLruCache(FileSystem.SYSTEM, this.cacheDir, 1, 1, this.maxSize);
    return this.cache;
  }

  // md5 hex of the host, used as disk cache key
  private static String cacheKey(String host)
  {
    // The key is always 32 lowercase hex characters, whatever characters the host contains.
    return ByteString.encodeUtf8(host).md5().hex();
  }

  // entry layout: cookie count, then one cookie per line
  private List<Cookie> readCookies(HttpUrl url, Source source)
    throws IOException
  {
    List<Cookie> cookies = new ArrayList<>();
    try
    {
      BufferedSource bufferedSource = Okio.buffer(source);
      // The count is the 4-byte int that writeCookies wrote; for example, 2 means two cookie lines
      // follow.
      int count = bufferedSource.readInt();
      for (int index = 0; index < count; index++)
        cookies.add(Cookie.parse(url, bufferedSource.readUtf8LineStrict()));
    }
    finally
    {
      // Closed in finally so the snapshot stream is released even when a line is missing or
      // parsing throws.
      source.close();
    }
    return cookies;
  }

  private void writeCookies(DiskLruCache.Editor editor, List<Cookie> cookies)
    throws IOException
  {
    // Value index 0 matches the getSource(0) that loadCookies reads back.
    BufferedSink bufferedSink = Okio.buffer(editor.newSink(0));
    bufferedSink.writeInt(cookies.size());
    // Each cookie ends with byte 10, a newline, which readUtf8LineStrict needs to find the end of
    // the line.
    for (Cookie cookie : cookies)
      bufferedSink.writeUtf8(cookie.toString()).writeByte(10);
    // Closing flushes the buffered bytes into the editor before saveCookies commits.
    bufferedSink.close();
  }

  @Override
  public List<Cookie> loadCookies(HttpUrl url)
  {
    // Entries are keyed by host alone, so http and https URLs of the same host share cookies.
    String host = url.host();
    if (this.cookieMap != null)
    {
      List<Cookie> memoryCookies = this.cookieMap.get(host);
      // A memory hit skips the disk, even when the stored list is empty.
      if (memoryCookies != null)
        return Collections.unmodifiableList(memoryCookies);
    }
    List<Cookie> cookies = new ArrayList<>();
    DiskLruCache diskCache = getCache();
    if (diskCache != null)
    {
      DiskLruCache.Snapshot snapshot = null;
      try
      {
        snapshot = diskCache.get(cacheKey(host));
        if (snapshot == null)
          return Collections.unmodifiableList(cookies);
        List<Cookie> diskCookies = readCookies(url, snapshot.getSource(0));
        if (!diskCookies.isEmpty())
          cookies.addAll(diskCookies);
      }
      catch (Exception e)
      {
        // A read failure leaves cookies empty, because readCookies' list is only added after a
        // full read.
        e.printStackTrace();
      }
      finally
      {
        DiskCacheUtil.closeQuietly(snapshot);
      }
    }
    // Only non-empty results go into memory, so a host with no cookies rereads the disk on each
    // call.
    if (!cookies.isEmpty())
    {
      if (this.cookieMap != null)
        this.cookieMap.put(host, cookies);
    }
    return Collections.unmodifiableList(cookies);
  }

  @Override
  public void saveCookies(HttpUrl url, List<Cookie> cookies)
  {
    String host = url.host();
    // The caller's list is stored as given, without a copy.
    if (this.cookieMap != null)
      this.cookieMap.put(host, cookies);
    DiskLruCache diskCache = getCache();
    if (diskCache != null)
    {
      DiskLruCache.Editor editor = null;
      try
      {
        // edit may return null; then only the memory layer is updated.
        editor = diskCache.edit(cacheKey(host));
        if (editor != null)
        {
          writeCookies(editor, cookies);
          editor.commit();
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      finally
      {
        abortEditor(editor);
      }
    }
  }

    @Override
    public List loadForRequest(HttpUrl httpUrl) {
        return CookieBridge.loadForRequest(this, httpUrl);
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List list) {
        CookieBridge.saveFromResponse(this, httpUrl, list);
    }
}
