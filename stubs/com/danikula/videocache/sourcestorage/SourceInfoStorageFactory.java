// Stand-in for AndroidVideoCache's SourceInfoStorageFactory (the fork is not on Maven Central). The storage keeps each URL's length and mime type in preferences.
package com.danikula.videocache.sourcestorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.danikula.videocache.SourceInfo;

public class SourceInfoStorageFactory {
    public static SourceInfoStorage newSourceInfoStorage(Context context) {
        final SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("videocache_source_info", Context.MODE_PRIVATE);
        return new SourceInfoStorage() {
            public SourceInfo get(String url) {
                String value = prefs.getString(url, null);
                if (value == null) return null;
                int bar = value.indexOf('|');
                return new SourceInfo(url, Long.parseLong(value.substring(0, bar)), value.substring(bar + 1));
            }

            public void put(String url, SourceInfo info) {
                prefs.edit().putString(url, info.length + "|" + (info.mime == null ? "" : info.mime)).apply();
            }
        };
    }
}
