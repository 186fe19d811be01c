/*
 * Decodes a response in two passes: first untyped to read the status, then typed against clazz
 * only when status is 0.
 */
package com.soltarix.test.util

import com.obdatix.fanli.bean.RepositoryBean

object ResponseParser {
    fun <T> parseResponse(json: String, clazz: Class<*>): RepositoryBean<T> {
        val resp = JsonUtils.parseObject(
            json,
            RepositoryBean::class.java
        ) as RepositoryBean<String>
        val result = RepositoryBean<T>()

        // Status 2 yields a new bean with status 2 and the error copied; a failed typed parse
        // returns the new bean unfilled.
        if (resp.status == 0) {
            try {
                return JsonUtils.parseRepositoryBean(json, clazz) as RepositoryBean<T>
            } catch (_: Exception) {
                // Parse errors are handled by returning a default bean.
            }
        } else {
            result.status = resp.status
            result.error = resp.error
        }

        return result
    }
}
