// Stand-in for RxHttp's request interface (not served; the callers cast to it as h.f.i.t): turns a
// request into an Observable of the parsed answer.
package h.f.i;

import io.reactivex.rxjava3.core.Observable;

public interface t {

    /**
     * On subscribe, performs the request on the subscribing thread and emits the JSON answer parsed
     * into the given class; HTTP (non-2xx) and IO errors go to onError.
     */
    <T> Observable<T> b(Class<T> type);
}
