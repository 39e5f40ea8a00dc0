package com.melvabex.joke.http;

/**
 * 空的占位类
 */
class HttpPlaceholder {
}
