// Stand-in for the RxRetrofitLibrary demo module (never published, so not served by the registry
// here), written from the app's callers, with only the members the app uses.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx;

import android.app.Application;

/**
 * Holds the application the HTTP layer was started with.
 */
public class RxRetrofitApp {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
