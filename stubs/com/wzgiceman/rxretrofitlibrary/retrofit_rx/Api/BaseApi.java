// Stand-in for the RxRetrofitLibrary demo module (never published, so not served by the registry
// here), written from the app's callers, with only the members the app uses.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import android.content.Context;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Retrofit;

/**
 * One request: the server it goes to, how to build its call from a Retrofit, and who gets the
 * result.
 */
public abstract class BaseApi<T> {

    private final HttpOnNextListener<T> listener;
    private String baseUrl;

    public BaseApi(HttpOnNextListener<T> listener, Context context) {
        this.listener = listener;
    }

    public HttpOnNextListener<T> getListener() {
        return listener;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** A Retrofit base URL, ending in '/'. */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public abstract Observable<T> getObservable(Retrofit retrofit);
}
