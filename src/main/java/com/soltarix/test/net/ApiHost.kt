/*
 * Rewrites only the scheme and host of a URL.
 */
package com.soltarix.test.net

/**
 * The one setting that points the app at its server: the system property fanli.api, a scheme and
 * host such as http://127.0.0.1:8080, takes the place of the host in every URL the app calls.
 * Unset, URLs stay as the code names them.
 */
object ApiHost {
    fun resolve(url: String): String {
        val host = System.getProperty("fanli.api") ?: return url
        // Keeps the URL from the first slash after "//" onward, so for ProductService.BASE_URL
        // only its trailing "/" remains after the property's host. url must have a slash after its
        // host; otherwise indexOf gives -1 and substring throws.
        return host.trimEnd('/') + url.substring(url.indexOf('/', url.indexOf("//") + 2))
    }
}
