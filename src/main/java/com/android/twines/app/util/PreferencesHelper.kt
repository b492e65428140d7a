/*
 * Wraps a single Preferences DataStore file named "settings" so callers can store and observe
 * typed values by string key. Each save, remove or clear suspends inside an edit transaction,
 * while each getter returns a Flow that maps the stored preferences and emits again whenever the
 * store changes. Number and boolean getters substitute zero or false when the key is absent, and
 * the string getter yields null.
 */
package com.android.twines.app.util

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate keeps one DataStore per process for the "settings" file, so every helper built from
 * any Context reads and writes the same data.
 */
private val Context.dataStore by preferencesDataStore("settings")

class PreferencesHelper(private val context: Context) {

    private val dataStore: DataStore<Preferences> = context.dataStore

    // Save String Value
    suspend fun saveString(key: String, value: String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }

    // Get String Flow
    fun getString(key: String): Flow<String?> {
        // Emits null until the key is written; the map runs on every change to the store, so it
        // may repeat the same value after writes to other keys.
        return dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(key)]
        }
    }

    // Save Int Value
    suspend fun saveInt(key: String, value: Int) {
        dataStore.edit { preferences ->
            preferences[intPreferencesKey(key)] = value
        }
    }

    // Get int Flow
    fun getInt(key: String): Flow<Int> {
        return dataStore.data.map { preferences ->
            preferences[intPreferencesKey(key)] ?: 0  // Default to 0 if not set
        }
    }

    // Save Boolean Value
    suspend fun saveBoolean(key: String, value: Boolean) {
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(key)] = value
        }
    }

    // Get Boolean Flow
    fun getBoolean(key: String): Flow<Boolean> {
        // Absent keys read as false, so an unset flag and a saved false look the same to
        // collectors.
        return dataStore.data.map { preferences ->
            preferences[booleanPreferencesKey(key)] ?: false
        }
    }

    // Save Float Value
    suspend fun saveFloat(key: String, value: Float) {
        dataStore.edit { preferences ->
            preferences[floatPreferencesKey(key)] = value
        }
    }

    // Get Float Flow
    fun getFloat(key: String): Flow<Float> {
        return dataStore.data.map { preferences ->
            preferences[floatPreferencesKey(key)] ?: 0.0f
        }
    }

    // Save Long Value
    suspend fun saveLong(key: String, value: Long) {
        dataStore.edit { preferences ->
            preferences[longPreferencesKey(key)] = value
        }
    }

    // Get Long Flow
    fun getLong(key: String): Flow<Long> {
        return dataStore.data.map { preferences ->
            preferences[longPreferencesKey(key)] ?: 0L
        }
    }

    // Remove key
    suspend fun remove(key: String) {
        dataStore.edit { preferences ->
            preferences.remove(stringPreferencesKey(key))
        }
    }

    // Clear all
    suspend fun clear() {
        // Empties the whole shared store, not only the keys written through this instance.
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
