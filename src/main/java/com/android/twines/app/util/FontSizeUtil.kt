/*
 * Reads the system-wide font scale by reflection, calling ActivityManagerNative.getDefault() and
 * then getConfiguration() on the result, and returns that Configuration's fontScale.
 */
package com.android.twines.app.util

import android.content.res.Configuration
import android.util.Log

class FontSizeUtil {
    companion object {
        /**
         * 获取系统字体大小(Float类型)
         */
        fun getSystemFontSize():Float {
            try {
                //根据IActivityManager的全路径类名获取类:android.app.IActivityManager
                val iActivityManagerClazz = Class.forName("android.app.IActivityManager")

                //根据ActivityManagerNative的全路径类名获取类:android.app.ActivityManagerNative
                val clazz = Class.forName("android.app.ActivityManagerNative")

                //获取ActivityManagerNative类中的方法:getDefault
                val getDefaultMethod = clazz.getDeclaredMethod("getDefault")

                /*使用反射调用静态方法getDefault()
                * 相当于代码ActivityManagerNative.getDefault*/
                val objIActMag = getDefaultMethod.invoke(clazz)

                //得到IActivityManager类中的方法:getConfiguration
                val getConfigurationMethod =
                    iActivityManagerClazz.getDeclaredMethod("getConfiguration")

                /*通过反射调用getConfiguration()方法
                * 相当于ActivityManagerNative.getDefault().getConfiguration()
                * getConfiguration()运行结果是一个Configuration实例*/
                val mCurConfig = getConfigurationMethod.invoke(objIActMag)

                //FontScale在Configuration中是一个变量,这里返回就是系统当前字体的大小:1.0,0.86,1.29等
                val fontSize = (mCurConfig as Configuration).fontScale
                Log.w("FontSizeUtil", "getFontSize(), Font size is $fontSize")

                return fontSize
            } catch (e: Exception) {
                // Any failure in the chain is caught here and only printed, such as a missing
                // class or method, a refused reflective call or a result that is not a
                // Configuration.
                e.printStackTrace()
            }
            // 0f is the failure result, which callers can tell apart from a real scale such as
            // 1.0.
            return 0f
        }
    }
}
