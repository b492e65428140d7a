// Stand-in for MMKV (native, can't load under Robolectric): each ID is a SharedPreferences file under the root
// directory given to initialize; written from the app's calls.
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static String rootDir;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelError;
    private static final Map<String, MMKV> instances = new HashMap<>();
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) { this.sp = sp; }

    public static String initialize(String root) {
        new File(root).mkdirs();
        rootDir = root;
        instances.clear(); // a new start opens its files again
        return root;
    }

    public static void setLogLevel(MMKVLogLevel level) { logLevel = level; }

    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = instances.get(id);
        if (kv == null) {
            Context app = ActivityThread.currentApplication();
            kv = new MMKV(app.getSharedPreferences(new File(rootDir, id + ".xml"), Context.MODE_PRIVATE));
            instances.put(id, kv);
            if (logLevel == MMKVLogLevel.LevelDebug) Log.d("MMKV", "open " + id);
        }
        return kv;
    }

    public boolean encode(String key, String value) { return sp.edit().putString(key, value).commit(); }

    public boolean encode(String key, boolean value) { return sp.edit().putBoolean(key, value).commit(); }

    public boolean encode(String key, int value) { return sp.edit().putInt(key, value).commit(); }

    public boolean encode(String key, long value) { return sp.edit().putLong(key, value).commit(); }

    public boolean encode(String key, float value) { return sp.edit().putFloat(key, value).commit(); }

    public boolean encode(String key, Parcelable value) {
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            return encode(key, Base64.encodeToString(p.marshall(), Base64.NO_WRAP));
        } finally {
            p.recycle();
        }
    }

    public String decodeString(String key) { return sp.getString(key, null); }

    public String decodeString(String key, String defaultValue) { return sp.getString(key, defaultValue); }

    /**
     * A key read as a type other than the one it was written with makes SharedPreferences throw
     * ClassCastException in this stub, while MMKV itself does not throw.
     */
    public int decodeInt(String key) { return sp.getInt(key, 0); }

    public int decodeInt(String key, int defaultValue) { return sp.getInt(key, defaultValue); }

    public long decodeLong(String key) { return sp.getLong(key, 0); }

    public long decodeLong(String key, long defaultValue) { return sp.getLong(key, defaultValue); }

    public boolean decodeBool(String key, boolean defaultValue) { return sp.getBoolean(key, defaultValue); }

    public float decodeFloat(String key, float defaultValue) { return sp.getFloat(key, defaultValue); }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String s = sp.getString(key, null);
        if (s == null) return null;
        Parcel p = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(s, Base64.NO_WRAP);
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(p);
        } catch (ReflectiveOperationException e) {
            return null;
        } finally {
            p.recycle();
        }
    }

    public boolean containsKey(String key) { return sp.contains(key); }

    /**
     * MMKV's edit() returns the MMKV itself, so each put is stored at once; this stub returns a
     * plain SharedPreferences editor, whose changes are kept only after commit or apply.
     */
    public SharedPreferences.Editor edit() { return sp.edit(); }
}
