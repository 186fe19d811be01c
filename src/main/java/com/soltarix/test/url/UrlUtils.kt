package com.soltarix.test.url

object UrlUtils {
    fun isWebUrl(url: String): Boolean = url.startsWith("http://") || url.startsWith("https://")
}
