package com.melvabex.joke.streamapp;

import com.facebook.soloader.SoLoader;
import com.taobao.sophix.SophixEntry;

/**
 * Robolectric creates this in place of the manifest's SophixStubApplication (its "Test" name
 * convention). The host has no native libraries: Fresco's SoLoader goes into its test mode, then the
 * app starts as the manifest says.
 */
public class TestSophixStubApplication extends SophixStubApplication {

    @SophixEntry(StreamApplication.class)
    static class RealApplicationStub {
    }

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
