/*
 * Holds build-wide constants: a debug switch, the package id, build type and flavor, version code
 * and name, then a group of app keys, ids, secrets and an RSA private key stored as strings. All
 * are static final primitives or strings, so the compiler inlines them into each caller, and a
 * changed value only takes effect once callers are recompiled.
 */
package com.melvabex.joke.streamapp;

public final class AppConfig {
    public static final boolean DEBUG = false;
    /**
     * Seven of the eight PushConfig permission names repeat this id as literal text instead of
     * referencing this constant, so changing it does not change them.
     */
    public static final String PACKAGE_NAME = "com.melvabex.joke";

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 557;
    public static final String VERSION_NAME = "2.0.1";

    public static final String APP_KEY_PRIMARY = "YOUR_APP_KEY_PRIMARY";
    public static final String APP_ID_PRIMARY = "YOUR_APP_ID_PRIMARY";
    public static final String APP_ID_SECONDARY = "YOUR_APP_ID_SECONDARY";
    public static final String APP_SECRET_PRIMARY = "YOUR_APP_SECRET_PRIMARY";
    public static final String APP_ID_TERTIARY = "YOUR_APP_ID_TERTIARY";
    public static final String APP_KEY_SECONDARY = "YOUR_APP_KEY_SECONDARY";
    public static final String APP_ID_QUATERNARY = "YOUR_APP_ID_QUATERNARY";
    public static final String APP_SECRET_SECONDARY = "YOUR_APP_SECRET_SECONDARY";
    public static final String RSA_PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";
    public static final String APP_ID_QUINARY = "YOUR_APP_ID_QUINARY";
    public static final String APP_ID_SENARY = "YOUR_APP_ID_SENARY";

    public static final String APP_SECRET_TERTIARY = "YOUR_APP_SECRET_TERTIARY";
}
