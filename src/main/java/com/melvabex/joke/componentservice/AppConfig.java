/*
 * Build-wide constants: a debug switch, the package name, build and version fields, and base URLs.
 * Because they are static final constants, the compiler copies their values into callers, so
 * callers must be recompiled to see a change.
 */
package com.melvabex.joke.componentservice;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.melvabex.joke.componentservice";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    public static final String API_URL_HTTP ="http://api.apphost.example/";
    public static final String API_URL_HTTPS ="https://api.apphost.example/";
    public static final String WEB_URL ="https://m.sitehost.example/";
    public static final String LOG_URL ="https://logs.sitehost.example/";

}
