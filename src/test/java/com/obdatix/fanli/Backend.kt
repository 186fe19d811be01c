/*
 * Holds shared test helpers. One StubServer is started lazily and reused. reset points the app at
 * it through the fanli.api system property and empties stored preferences and the recorded
 * requests. waitUntil pumps the main looper while network replies arrive, and pickLocation
 * completes the location picker flow. Tests call reset in @Before, before building any activity.
 * pickLocation needs the host to have just started LocationActivity for a result.
 */
package com.obdatix.fanli

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.obdatix.fanli.ui.activity.LocationActivity
import com.soltarix.test.prefs.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * The server stand-in for tests, started once on a free loopback port (once per Robolectric sandbox:
 * tests in other graphics modes get their own).
 */
object Backend {
    /**
     * Being lazy, the server is started by the first reset and reused after that, so requests from
     * earlier tests stay in its log until reset clears them.
     */
    val server: StubServer by lazy { StubServer.start() }

    /** A fresh start for each test: the app pointed at the server and nothing stored on the phone. */
    fun reset(): StubServer {
        // A test that later changes this property gets it restored by the next reset.
        System.setProperty("fanli.api", server.url())
        clearPreferences()
        server.requests.clear()
        return server
    }
}

/** Forgets all that the app stored on the phone: its store outlives each test's application. */
@Suppress("UNCHECKED_CAST")
fun clearPreferences() = runBlocking<Unit> {
    // The private store field of PreferenceStore is read by reflection and every key is cleared.
    // runBlocking makes the store empty before the caller goes on.
    val store = PreferenceStore::class.java.getDeclaredField("store").apply { isAccessible = true }
    (store.get(PreferenceStore) as DataStore<Preferences>).edit { it.clear() }
}

/** Runs the main looper until the condition holds, while replies arrive from other threads. */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    // The condition is always tried at least once, even with a zero timeout. Once the deadline has
    // passed with the condition still false, check throws IllegalStateException("timed out
    // waiting").
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}

/** A page's navigation to url, as a WebView hands it to its WebViewClient. */
fun webRequest(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

/** The URL the map picker's page navigates to once a place is chosen (Chunxi Road, Chengdu). */
const val PICKED_PLACE = "https://www.appsite.example/?city=成都&addr=锦江区春熙路&name=春熙路&latng=30.657,104.081"

/**
 * Runs the location picker that host just started: its page navigates to backUrl, and the picker's
 * result goes back to host, as the system hands it on.
 */
fun pickLocation(host: Activity, backUrl: String = PICKED_PLACE) {
    // This takes the intent the host started for a result, so the tap that opens the picker must
    // come first; if the host started none, reading its intent fails.
    val started = shadowOf(host).nextStartedActivityForResult
    val picker = Robolectric.buildActivity(LocationActivity::class.java, started.intent).setup().get()
    val page = picker.findViewById<WebView>(R.id.wv)
    // backUrl is handed to the page's WebViewClient as a navigation. The check that follows
    // requires the picker to have finished in response.
    shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, webRequest(backUrl))
    check(picker.isFinishing)
    // The picker's result code and intent are delivered to the host against the original request
    // intent.
    shadowOf(host).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
}
