// Stand-in for RxHttp's request factory (not served): the client and base URL every request uses,
// and the form POST the callers start from.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public final class RxHttp {
    static OkHttpClient client;
    static String baseUrl;

    /**
     * Sets the client and the base URL (ending in a slash) that every request uses.
     */
    public static void init(OkHttpClient client, String baseUrl) {
        RxHttp.client = client;
        RxHttp.baseUrl = baseUrl;
    }

    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }
}
