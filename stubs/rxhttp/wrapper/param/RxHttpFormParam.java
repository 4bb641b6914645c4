// Stand-in for RxHttp's form POST request (not served): a POST of form fields to the configured
// base URL plus a path, sent with okhttp and answered through Gson.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public final class RxHttpFormParam {
    private final String path;
    private final FormBody.Builder form = new FormBody.Builder();

    RxHttpFormParam(String path) {
        this.path = path;
    }

    public void add(String key, Object value) {
        form.add(key, String.valueOf(value));
    }

    /**
     * On subscribe, performs the request on the subscribing thread and emits the JSON answer parsed
     * into the given class; HTTP (non-2xx) and IO errors go to onError.
     */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.create(emitter -> {
            Request request = new Request.Builder().url(RxHttp.baseUrl + path).post(form.build()).build();
            Call call = RxHttp.client.newCall(request);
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
