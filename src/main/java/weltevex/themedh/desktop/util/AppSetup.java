package weltevex.themedh.desktop.util;

import java.io.File;

import cookie.store.PersistentCookieStore;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;

import weltevex.themedh.desktop.App;
import weltevex.themedh.desktop.model.ApiConfig;

/**
 * Sets up the HTTP client that the requests go through: cookies kept in the cache folder, and the
 * base URL ApiConfig.baseUrl unless the system property themedh.baseUrl names another.
 */
public class AppSetup {

    public static final String BASE_URL_PROPERTY = "themedh.baseUrl";

    public static void init(App app) {
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new PersistentCookieStore(new File(app.getCacheDir(), "cookies")))
                .build();
        RxHttp.init(client, System.getProperty(BASE_URL_PROPERTY, ApiConfig.baseUrl));
    }
}
