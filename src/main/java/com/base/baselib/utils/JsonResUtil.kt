/*
 * Loads a flat JSON object of string resources into a key/value map, then looks up strings by key,
 * optionally filling positional placeholders. initFromFile reads from bundled assets in debug
 * builds and from a file under a given directory otherwise. initFromAsset always reads a separate
 * set of asset files. The map starts empty, so an init must run before lookups return anything. An
 * empty read, from a missing file or a failed open, leaves the previous map in place.
 */
package com.base.baselib.utils

import android.content.Context
import com.base.baselib.BuildConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

object JsonResUtil {
    /**
     * Stores the last code passed to either init, even an unrecognised one that fell back to the
     * English file.
     */
    var language: String = "en"
        private set
    /**
     * A successful parse replaces the whole map rather than merging into it, so keys absent from
     * the new file disappear.
     */
    var stringsMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Lines are joined with no separator. On IOException the trace is printed and whatever was
     * read so far, possibly nothing, is returned.
     */
    private fun getJsonFromAsset(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()

        try {
            val assetManager = context.assets
            val bf =
                BufferedReader(InputStreamReader(assetManager.open(fileName)))

            bf.use {
                var line: String? = null;
                while (true) {
                    line = bf.readLine();
                    if (line == null) {
                        break;
                    }
                    stringBuilder.append(line);
                }
            }
        } catch (e: IOException) {
            e.printStackTrace();
        }
        return stringBuilder.toString()
    }

    private fun getJsonFromFile(
        fileName: String,
        path: String
    ): String {
        val stringBuilder = StringBuilder()

        // Looks only in the common subdirectory of path, and a missing file yields an empty
        // string.
        val file = File("$path/common/${fileName}")
        if (!file.exists()) {
            return ""
        }

        try {
            val bf =
                BufferedReader(
                    InputStreamReader(
                        FileInputStream(file)
                    )
                )
            bf.use {
                var line: String?
                while (true) {
                    line = bf.readLine()
                    if (line == null) {
                        break
                    }
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }

    /**
     * Malformed JSON makes Gson throw here.
     */
    private fun parseJsonToMap(json: String): MutableMap<String, String> {
        val gson = GsonBuilder().serializeNulls().create()

        return gson.fromJson<MutableMap<String, String>>(
            json,
            object : TypeToken<Map<String, String>>() {}.type
        )
    }

    fun initFromFile(context: Context, language: String, path: String) {
        this.language = language
        // Unknown codes fall back to English; for example, "fr" loads android-en.json while
        // language stays "fr".
        val fileName = when (language) {
            "zh-Hant" -> {
                "android-zh-Hant.json"
            }
            "zh-Hans" -> {
                "android-zh-Hans.json"
            }
            "en" -> {
                "android-en.json"
            }
            else -> {
                "android-en.json"
            }
        }
        // Debug builds read the same file name from assets, while release builds read
        // path/common/<fileName>.
        val json = if (BuildConfig.DEBUG) {
            getJsonFromAsset(context, fileName)
        } else {
            getJsonFromFile(fileName, path)
        }
        if (json.isNotEmpty()) {
            // Parsing happens first, so a Gson exception propagates before the old map is touched.
            val parsed = parseJsonToMap(json)
            // Emptying the old map object before swapping means anyone still holding that instance
            // sees it empty.
            stringsMap.clear()
            stringsMap = parsed
        }
    }

    fun getString(key: String): String {
        return stringsMap[key] ?: ""
    }

    /**
     * Only the first placeholder kind found, checked in the order %@, %s, %d, %ld, is replaced,
     * with each argument filling the next occurrence from left to right. For example, "%s of %s"
     * with (3, 10) gives "3 of 10". Extra arguments are ignored, unfilled placeholders stay, and a
     * missing key gives an empty string.
     */
    fun getString(key: String, vararg args: Any): String {
        val value = stringsMap[key]
        if (value != null) {
            var result: String = value
            if (result.contains("%@")) {
                for (arg in args) {
                    result = result.replaceFirst("%@", arg.toString())
                }
            } else if (result.contains("%s")) {
                for (arg in args) {
                    result = result.replaceFirst("%s", arg.toString())
                }
            } else if (result.contains("%d")) {
                for (arg in args) {
                    result = result.replaceFirst("%d", arg.toString())
                }
            } else if (result.contains("%ld")) {
                for (arg in args) {
                    result = result.replaceFirst("%ld", arg.toString())
                }
            }
            return result
        }
        return ""
    }

    /**
     * Follows the same flow as initFromFile but always reads the local-android-*.json assets, in
     * any build type.
     */
    fun initFromAsset(context: Context, language: String) {
        this.language = language
        val fileName = when (language) {
            "zh-Hant" -> {
                "local-android-zh-Hant.json"
            }
            "zh-Hans" -> {
                "local-android-zh-Hans.json"
            }
            "en" -> {
                "local-android-en.json"
            }
            else -> {
                "local-android-en.json"
            }
        }
        val json = getJsonFromAsset(context, fileName)
        if (json.isNotEmpty()) {
            stringsMap.clear()
            stringsMap = parseJsonToMap(json)
        }
    }
}
