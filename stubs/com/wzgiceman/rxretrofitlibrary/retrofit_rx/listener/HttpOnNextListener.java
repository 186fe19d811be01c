// Stand-in for the RxRetrofitLibrary demo module (never published, so not served by the registry
// here), written from the app's callers, with only the members the app uses.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

/**
 * Receives the result of one request on the main thread.
 */
public abstract class HttpOnNextListener<T> {

    public abstract void onNext(T t);

    public void onError(Throwable e) {
    }
}
