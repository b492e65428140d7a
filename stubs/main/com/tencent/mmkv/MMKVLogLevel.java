// Stand-in for MMKV's MMKVLogLevel (MMKV is native and can't load under Robolectric); written from the app's calls.
package com.tencent.mmkv;

public enum MMKVLogLevel { LevelDebug, LevelError }
