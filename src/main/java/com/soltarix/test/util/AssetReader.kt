/*
 * Reads a whole text asset into one string through the context's AssetManager.
 */
package com.soltarix.test.util

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AssetReader(private val context: Context) {
    fun readAssetFile(fileName: String): String {
        val sb = StringBuilder()
        val assetManager = context.assets
        return try {
            val inputStream = assetManager.open(fileName)
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                sb.append(line)
            }
            reader.close()
            sb.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
