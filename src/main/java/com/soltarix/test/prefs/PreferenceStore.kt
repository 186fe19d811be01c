/*
 * Wraps a single Preferences DataStore file named "test" in a singleton that offers typed setters
 * and getters, plus generic put and get that choose the typed call from the runtime type of the
 * value. The setters suspend until their edit finishes. The getters, getPreferences and put
 * instead block the calling thread with runBlocking and read only one snapshot of the data.
 */
package com.soltarix.test.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.obdatix.fanli.base.MyBaseApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object PreferenceStore {

    /**
     * The preferencesDataStore delegate keeps one DataStore per process for this file name, and
     * because it is an extension on MyBaseApplication it needs an instance to resolve.
     */
    private val MyBaseApplication.dataStore: DataStore<Preferences> by preferencesDataStore("test")
    /**
     * This is resolved once, when the object is first accessed, so MyBaseApplication.application
     * must already be set before any call here.
     */
    private val store = MyBaseApplication.application.dataStore

    // Reads every stored entry synchronously
    fun getPreferences(): Preferences {
        // first() takes the current snapshot and stops collecting, and runBlocking holds the
        // caller until that read completes.
        return  runBlocking {   store.data.first() }
    }

    //写入数据
    suspend fun setInt(key: String, value: Int) = store.edit {
        // edit applies the change atomically and returns once it is stored, so a later getter sees
        // the new value.
        it[intPreferencesKey(key)] = value
    }

    suspend fun setLong(key: String, value: Long) = store.edit {
        it[longPreferencesKey(key)] = value
    }

    suspend fun setString(key: String, value: String) = store.edit {
        it[stringPreferencesKey(key)] = value
    }

    suspend fun setBoolean(key: String, value: Boolean) = store.edit {
        it[booleanPreferencesKey(key)] = value
    }

    suspend fun setFloat(key: String, value: Float) = store.edit {
        it[floatPreferencesKey(key)] = value
    }

    suspend fun setDouble(key: String, value: Double) = store.edit {
        it[doublePreferencesKey(key)] = value
    }

    //读取数据
    fun getInt(key: String, defaultValue: Int = 0) = runBlocking {
        store.data.map {
            // A missing key yields defaultValue, and first() reads one snapshot instead of
            // following later changes.
            it[intPreferencesKey(key)] ?: defaultValue
        }.first()
    }

    fun getLong(key: String, defaultValue: Long = 0) = runBlocking {
        store.data.map {
            it[longPreferencesKey(key)] ?: defaultValue
        }.first()
    }

    /**
     * With the default of null the result type is String?.
     */
    fun getString(key: String, defaultValue: String? = null) = runBlocking {
        store.data.map {
            it[stringPreferencesKey(key)] ?: defaultValue
        }.first()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false) = runBlocking {
        store.data.map {
            it[booleanPreferencesKey(key)] ?: defaultValue
        }.first()
    }

    fun getFloat(key: String, defaultValue: Float = 0f) = runBlocking {
        store.data.map {
            it[floatPreferencesKey(key)] ?: defaultValue
        }.first()
    }

    fun getDouble(key: String, defaultValue: Double = 0.0) = runBlocking {
        store.data.map {
            it[doublePreferencesKey(key)] ?: defaultValue
        }.first()
    }

    fun <T> put(key: String, value: T) {
        runBlocking {
            // The runtime type of value selects the setter, so put("k", 3) writes an Int key and
            // put("k", 3L) a Long one; a Short or a null value falls to else and throws.
            when (value) {
                is Int -> setInt(key, value)
                is Long -> setLong(key, value)
                is String -> setString(key, value)
                is Boolean -> setBoolean(key, value)
                is Float -> setFloat(key, value)
                is Double -> setDouble(key, value)
                else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
            }
        }
    }

    /**
     * The runtime type of defaultValue selects the getter, so get("n", 0) reads as Int while
     * get("n", 0L) reads as Long; a null default matches no branch and throws, and the result is
     * cast to T.
     */
    fun <T> get(key: String, defaultValue: T) = when (defaultValue) {
        is Int -> getInt(key, defaultValue)
        is Long -> getLong(key, defaultValue)
        is String -> getString(key, defaultValue)
        is Boolean -> getBoolean(key, defaultValue)
        is Float -> getFloat(key, defaultValue)
        is Double -> getDouble(key, defaultValue)
        else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
    } as T

}
