/*
 * Drives PersistentCookieStore the way OkHttp would. answer parses Set-Cookie header strings for
 * one API URL and passes them to saveFromResponse, and sent renders what loadForRequest returns as
 * space-joined name=value pairs in list order. Each test gets a fresh TemporaryFolder, so no
 * cookies carry over between tests.
 */
package cookie.store;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The app's cookie jar: cookies per host on disk, merged by name, expired ones dropped.
 */
public class PersistentCookieStoreTest {
    private static final HttpUrl API = HttpUrl.get("http://api.test/m/queryConfigByKey");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void answer(PersistentCookieStore store, String... headers) {
        List<Cookie> cookies = new ArrayList<>();
        for (String header : headers) {
            // Cookie.parse takes the domain from the host of API, so every cookie saved here
            // belongs to api.test.
            cookies.add(Cookie.parse(API, header));
        }
        store.saveFromResponse(API, cookies);
    }

    private static String sent(PersistentCookieStore store, HttpUrl url) {
        List<Cookie> cookies = store.loadForRequest(url);
        return cookies.stream().map(cookie -> cookie.name() + "=" + cookie.value()).collect(Collectors.joining(" "));
    }

    @Test
    public void aNewStoreOnTheSameFolderKeepsTheHostsCookies() {
        File dir = folder.getRoot();
        // The first store is dropped right after saving; only what it wrote under dir can reach
        // the second store.
        answer(new PersistentCookieStore(dir), "sid=1; Max-Age=3600", "lang=zh");
        PersistentCookieStore next = new PersistentCookieStore(dir);
        assertEquals("sid=1 lang=zh", sent(next, API));
        // Another host gets no cookies, so the joined string is empty.
        assertEquals("", sent(next, HttpUrl.get("http://other.test/")));
    }

    @Test
    public void aResponseReplacesCookiesByNameAndAnExpiredOneRemovesIt() {
        PersistentCookieStore store = new PersistentCookieStore(folder.getRoot());
        answer(store, "a=1", "b=1", "c=1");
        // Max-Age=0 expires c at once, and b=2 replaces b=1 by name; a is absent from this answer
        // and is kept.
        answer(store, "b=2", "c=; Max-Age=0");
        assertEquals("a=1 b=2", sent(store, API));
    }
}
