/*
 * Looks up country data by country code from a JSON list stored in common/country.json under
 * AppConfig.UNZIP_PATH. getCountry loads the file on first use, getJsonFromFile reads it into one
 * string, and converJsonToMap parses it with Gson into a list. The list is held in this object's
 * field and is then scanned linearly on each lookup.
 */
package com.android.twines.app.util

import com.android.twines.app.config.AppConfig
import com.android.twines.data.model.bean.CountryBean
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

object CountryUtil {
    /**
     * An empty list means "not loaded". While the file is missing or empty, every getCountry call
     * tries to read it again.
     */
    private var countryMap: MutableList<CountryBean> = ArrayList()

    private fun init(fileName: String, path: String) {
        val json = getJsonFromFile(fileName, path)
        // An empty read, from a missing file or an IOException before any line, leaves the current
        // list as it was.
        if (json.isNotEmpty()) {
            countryMap.clear()
            countryMap = converJsonToMap(json)
        }
    }

    fun getCountry(key: String): CountryBean? {
        if (countryMap.isEmpty()){
            init("country.json",AppConfig.UNZIP_PATH)
        }
        countryMap.forEach {
            // Returns the first entry whose countryCode equals the key exactly; the match is
            // case-sensitive.
            if (it.countryCode == key) return it
        }
        return null
    }

    /**
     * 使用gson将json数据转换成列表
     */
    private fun converJsonToMap(json: String): MutableList<CountryBean> {
        val gson = GsonBuilder().serializeNulls().create()
        return gson.fromJson(json, object : TypeToken<MutableList<CountryBean>>() {}.type)
    }

    /**
     * 读取指定目录下common文件夹里的json文件内容
     */
    fun getJsonFromFile(fileName: String, path: String): String {
        val stringBuilder = StringBuilder()
        // Example: a path of "/data/x" and "country.json" gives "/data/x/common/country.json".
        val file = File("$path/common/$fileName")
        if (!file.exists()) return ""
        var fileInputStream: FileInputStream? = null
        var inputStreamReader: InputStreamReader? = null
        var bf: BufferedReader? = null
        try {
            fileInputStream = FileInputStream(file)
            inputStreamReader = InputStreamReader(fileInputStream)
            bf = BufferedReader(inputStreamReader)
            var str = bf.readLine()
            while (null != str) {
                // readLine strips line breaks, so the lines are joined directly with no separator.
                stringBuilder.append(str)
                str = bf.readLine()
            }
        } catch (e: IOException) {
            // After a read error, whatever was read up to that point is still returned.
            e.printStackTrace()
        } finally {
            fileInputStream?.close()
            inputStreamReader?.close()
            bf?.close()
        }
        return stringBuilder.toString()
    }


}
