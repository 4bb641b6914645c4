package cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * A cookie jar whose cookies are kept per host: loadCookies gives the host's stored list,
 * saveCookies replaces it.
 */
public interface CookieStore extends CookieJar {

    List<Cookie> loadCookies(HttpUrl url);

    void saveCookies(HttpUrl url, List<Cookie> cookies);
}
