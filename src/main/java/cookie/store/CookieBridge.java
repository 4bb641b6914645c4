package cookie.store;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * The cookie jar side of a CookieStore: requests get the host's unexpired cookies, and a
 * response's cookies are merged into the host's list by name.
 */
public class CookieBridge {

    public static List<Cookie> loadForRequest(CookieStore store, HttpUrl url) {
        return unexpired(store.loadCookies(url));
    }

    public static void saveFromResponse(CookieStore store, HttpUrl url, List<Cookie> cookies) {
        List<Cookie> merged = new ArrayList<>();
        for (Cookie old : store.loadCookies(url)) {
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                replaced |= cookie.name().equals(old.name());
            }
            if (!replaced) {
                merged.add(old);
            }
        }
        merged.addAll(cookies);
        // A cookie that comes back already expired deletes the one of that name.
        store.saveCookies(url, unexpired(merged));
    }

    private static List<Cookie> unexpired(List<Cookie> cookies) {
        long now = System.currentTimeMillis();
        List<Cookie> list = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.expiresAt() > now) {
                list.add(cookie);
            }
        }
        return list;
    }
}
