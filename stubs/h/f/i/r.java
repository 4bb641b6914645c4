// Stand-in for RxHttp's form POST request (not served; the callers name it h.f.i.r): a POST of form
// fields to the configured base URL plus a path, sent with okhttp and answered through Gson.
package h.f.i;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class r implements t {
    private static OkHttpClient client;
    private static String baseUrl;

    private final String path;
    private final FormBody.Builder form = new FormBody.Builder();

    private r(String path) {
        this.path = path;
    }

    /**
     * Sets the client and the base URL (ending in a slash) that every request uses.
     */
    public static void init(OkHttpClient client, String baseUrl) {
        r.client = client;
        r.baseUrl = baseUrl;
    }

    public static r q(String path) {
        return new r(path);
    }

    public void g(String key, Object value) {
        form.add(key, String.valueOf(value));
    }

    @Override
    public <T> Observable<T> b(Class<T> type) {
        return Observable.create(emitter -> {
            Request request = new Request.Builder().url(baseUrl + path).post(form.build()).build();
            Call call = client.newCall(request);
            // Disposing cancels the call; its failure then goes nowhere (tryOnError).
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + request.url());
                }
                emitter.onNext(new Gson().fromJson(response.body().string(), type));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
